package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BitOperator;

import io.netty.buffer.ByteBuf;

/**
 * Wraps one parameter body for a settings request. The parameter id decides which request class
 * reqMessage must be, and a mismatch fails with ClassCastException during encode.
 */
public class SetSettingParamReqMessage <T> extends ReqMessage{
	private int size;
	private int paramId;
	private T reqMessage;
	public int getSize() {
		return size;
	}
	public void setSize(int size) {
		this.size = size;
	}
	public int getParamId() {
		return paramId;
	}
	public void setParamId(int paramId) {
		this.paramId = paramId;
	}
	public T getReqMessage() {
		return reqMessage;
	}
	public void setReqMessage(T reqMessage) {
		this.reqMessage = reqMessage;
	}

	/**
	 * The layout is size as one byte, the parameter id as 4 bytes, then a 2-byte body length and
	 * the body. Each fixed length must equal what the matching encode writes, or the receiver
	 * misreads every later field.
	 */
	@Override
	public void encode(ByteBuf out) throws Exception {
		// Only the low 8 bits of size are written.
		out.writeByte(size);
		out.writeBytes(BitOperator.integerTo4Bytes(paramId));
		// each parameter writes its body length, then its body
		switch (paramId) {
		case 61440:
			out.writeBytes(BitOperator.integerTo2Bytes(17));
			((PowerMangerReqMessage)reqMessage).encode(out);
			break;
		case 61441:
			out.writeBytes(BitOperator.integerTo2Bytes(12));
			((DateSettingReqMessage)reqMessage).encode(out);
			break;
		case 61442:
			out.writeBytes(BitOperator.integerTo2Bytes(17));
			((UserSettingReqMessage)reqMessage).encode(out);
			break;
		case 61443:
			out.writeBytes(BitOperator.integerTo2Bytes(308));
			((TerminalInfoReqMessage)reqMessage).encode(out);
			break;
		case 61444:
			FunctionSwitchReqMessage functionSwitchReqMessage=(FunctionSwitchReqMessage)reqMessage;
			// the NTRIP block follows only with positioning assistance 2
			out.writeBytes(BitOperator.integerTo2Bytes(functionSwitchReqMessage.getPositioningAssistance()==2?180:10));
			functionSwitchReqMessage.encode(out);
			break;
		case 61445:
			out.writeBytes(BitOperator.integerTo2Bytes(1113));
			((CentralPlatformReqMessage)reqMessage).encode(out);
			break;
		case 61446:
			out.writeBytes(BitOperator.integerTo2Bytes(121));
			((LocalSettingReqMessage)reqMessage).encode(out);
			break;
		case 61447:
			out.writeBytes(BitOperator.integerTo2Bytes(189));
			((Net3g4gSettingReqMessage)reqMessage).encode(out);
			break;
		case 61448:
			out.writeBytes(BitOperator.integerTo2Bytes(197));
			((WifiSettingReqMessage)reqMessage).encode(out);
			break;
		case 61450:
			out.writeBytes(BitOperator.integerTo2Bytes(108));
			((FtpSettingReqMessage)reqMessage).encode(out);
			break;
		case 61451:
			out.writeBytes(BitOperator.integerTo2Bytes(144));
			((IOSettingReqMessage)reqMessage).encode(out);
			break;
		case 61452:
			out.writeBytes(BitOperator.integerTo2Bytes(55));
			((SpeedReqMessage)reqMessage).encode(out);
			break;
		case 61453:
			out.writeBytes(BitOperator.integerTo2Bytes(15));
			((TemperatureReqMessage)reqMessage).encode(out);
			break;
		case 61454:
			out.writeBytes(BitOperator.integerTo2Bytes(36));
			((AccelerationSpeedReqMessage)reqMessage).encode(out);
			break;
		case 61455:
			out.writeBytes(BitOperator.integerTo2Bytes(15));
			((VoltageReqMessage)reqMessage).encode(out);
			break;
		case 61461:
			out.writeBytes(BitOperator.integerTo2Bytes(12));
			((FuelGaugeReqMessage)reqMessage).encode(out);
			break;
		case 61462:
			out.writeBytes(BitOperator.integerTo2Bytes(22));
			((SpeakerSettingReqMessage)reqMessage).encode(out);
			break;
		case 61475:
			out.writeBytes(BitOperator.integerTo2Bytes(17));
			((BasicSettingReqMessage)reqMessage).encode(out);
			break;
		case 61476:
			EncodingSettingReqMessage encodingSettingReqMessage=(EncodingSettingReqMessage)reqMessage;
			// The length grows with the channel count: maxChannel 4 gives 18 + 69*4 = 294 bytes.
			out.writeBytes(BitOperator.integerTo2Bytes(18+69*encodingSettingReqMessage.getMaxChannel()));
			encodingSettingReqMessage.encode(out);
			break;
		case 61477:
			out.writeBytes(BitOperator.integerTo2Bytes(96));
			((TimedRecordingReqMessage)reqMessage).encode(out);
			break;
		case 61478:
			out.writeBytes(BitOperator.integerTo2Bytes(8));
			((DiskManageReqMessage)reqMessage).encode(out);
			break;
		case 61696:
			out.writeBytes(BitOperator.integerTo2Bytes(62));
			((DsmReqMessage)reqMessage).encode(out);
			break;
		case 61697:
			out.writeBytes(BitOperator.integerTo2Bytes(37));
			((AdasReqMessage)reqMessage).encode(out);
			break;
		// Both ids share one body class and one length.
		case 61698:
		case 61699:
			out.writeBytes(BitOperator.integerTo2Bytes(16));
			((BsdReqMessage)reqMessage).encode(out);
			break;
		case 61700:
			out.writeBytes(BitOperator.integerTo2Bytes(28));
			((TopDsmReqMessage)reqMessage).encode(out);
			break;
		case 61701:
			out.writeBytes(BitOperator.integerTo2Bytes(14));
			((CovReqMessage)reqMessage).encode(out);
			break;
		case 61702:
			out.writeBytes(BitOperator.integerTo2Bytes(29));
			((AdasCalibrationReqMessage)reqMessage).encode(out);
			break;
		// Both ids share one body class and one length.
		case 61703:
		case 61704:
			out.writeBytes(BitOperator.integerTo2Bytes(102));
			((BsdCalibrationReqMessage)reqMessage).encode(out);
			break;
		case 61705:
			out.writeBytes(BitOperator.integerTo2Bytes(6));
			((FaceRecognitionReqMessage)reqMessage).encode(out);
			break;
		case 61464:
			SerialPortReqMessage serialPortReqMessage=(SerialPortReqMessage)reqMessage;
			// The count byte, then eight bytes a port: 3 ports give a length of 25.
			out.writeBytes(BitOperator.integerTo2Bytes(1+serialPortReqMessage.getSerialPortSubReqMessageList().size()*8));
			serialPortReqMessage.encode(out);
			break;
		case 61456:
			MotionDetectionReqMessage motionDetectionReqMessage=(MotionDetectionReqMessage)reqMessage;
			// 9 bytes, then 21 a channel
			out.writeBytes(BitOperator.integerTo2Bytes(9+21*motionDetectionReqMessage.getChannelNum()));
			motionDetectionReqMessage.encode(out);
			break;
		// An unknown id writes only size and id, with no length and no body.
		default:
			break;
		}
	}

}
