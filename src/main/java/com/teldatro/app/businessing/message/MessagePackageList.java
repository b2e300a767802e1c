/*
 * Rebuilds one response from the fragments of a split message. Each addPackage call puts a
 * fragment into a priority queue ordered by MessagePackageComparator, adds one to the count and
 * adds the fragment's length to the running total. It reports true once the count reaches the
 * fragment count. formatFrame then takes the fragments out in the queue's order, joins their
 * payloads into one array sized by that total, and decodes the array into the response type chosen
 * by msgId. setMsgId must be called before formatFrame; an id with no matching case produces null.
 */
package com.teldatro.app.businessing.message;

import com.teldatro.app.businessing.message.response.FaceManageResMessage;
import com.teldatro.app.businessing.message.response.LoginResMessage;
import com.teldatro.app.businessing.message.response.QuerySettingParamResMessage;
import com.teldatro.app.businessing.message.response.ResponseMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.businessing.processor.MessagePackageComparator;
import com.teldatro.streaminglib.utils.Logger;

import java.util.PriorityQueue;

public class MessagePackageList {
	/**
	 * Only the starting size of the queue; the PriorityQueue grows past it when needed.
	 */
	private static final int capacity = 200;

	private int msgId;
	private String simNo;

	private PriorityQueue<MessagePackage> packageList = null;
	private int count = 0;
	private int dataTotal = 0;
	
	public MessagePackageList() {
		this.packageList = new PriorityQueue<MessagePackage>(capacity, new MessagePackageComparator());
	}
	
	public boolean addPackage(MessagePackage mPackage) {
		this.packageList.add(mPackage);
		
		count ++ ;
		dataTotal += mPackage.getDataLength();

		int total = mPackage.getPackageCount();
		Logger.info("packageNo added:"+mPackage.getPackageNo() +";count:"+count+";total:"+total+";dataTotal:" + dataTotal);
		
		// Uses the fragment count carried by the fragment just added. For example, with a total of
		// 3, the first two calls return false and the third returns true.
		if( count >= total) {
			Logger.info("count:"+count+";total:"+total);
			return true;
		}
		
		return false;
	}
	
	public ResponseMessage formatFrame() throws Exception {

		// Sized from the sum of dataLength over all added fragments, so the copies below fill it
		// exactly when each fragment's length was already counted here.
		byte[] frmData = new byte[dataTotal];
		
		MessagePackage pkg = null;
		int dataStartIndex = 0;
		// poll removes fragments in comparator order, so each payload lands right after the one
		// before it.
		while ((pkg = packageList.poll()) != null) {
			int dataLen = pkg.getDataLength();
			
			byte[] dBuf = pkg.getData();
			System.arraycopy(dBuf, 0, frmData, dataStartIndex, dataLen);
			
			dataStartIndex = dataStartIndex + dataLen;
		}

		ResponseMessage responseMessage = formatMessage(frmData);
		packageList.clear();
		return responseMessage;
	}
	
	/**
	 * Zeroes every queued fragment's payload before it is removed; an empty queue returns at once.
	 */
	public void clearBuffer() {
		if(packageList.size() == 0) {
			return ;
		}
		MessagePackage pkg = null;
		while ((pkg = packageList.poll()) != null) {
			pkg.clear();
		}
		packageList.clear();
	}

	/**
	 * The response type comes from the msgId field, not from the fragments. Known ids get a new
	 * response object, which is given the id and decodes the joined bytes.
	 */
	private ResponseMessage formatMessage(byte[] data){
		ResponseMessage responseMessage = null;
		switch (msgId){
			case 32769:
				responseMessage = new UniversalResMessage();
				((UniversalResMessage) responseMessage).setMsgId(msgId);
				((UniversalResMessage) responseMessage).decode(data, 0);
				break;
			// This type is decoded starting at offset 3; every other case starts at offset 0.
			case 35843:
				responseMessage = new QuerySettingParamResMessage();
				((QuerySettingParamResMessage) responseMessage).setMsgId(msgId);
				((QuerySettingParamResMessage) responseMessage).decode(data, 3);
				break;
			case 35841:
				responseMessage = new LoginResMessage();
				((LoginResMessage) responseMessage).setMsgId(msgId);
				((LoginResMessage) responseMessage).decode(data, 0);
				break;
			case 35849:
				responseMessage = new FaceManageResMessage();
				((FaceManageResMessage) responseMessage).setMsgId(msgId);
				((FaceManageResMessage) responseMessage).decode(data, 0);
				break;
			default:
				break;
		}
		return responseMessage;
	}

	public int getMsgId() {
		return msgId;
	}

	public void setMsgId(int msgId) {
		this.msgId = msgId;
	}

	public String getSimNo() {
		return simNo;
	}

	public void setSimNo(String simNo) {
		this.simNo = simNo;
	}
}
