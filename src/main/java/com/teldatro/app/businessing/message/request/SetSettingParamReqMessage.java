/*
 * Serializes one set-parameter request into a Netty ByteBuf: a size byte, a four-byte parameter
 * id, a two-byte body length, then the body that the nested message writes itself. The caller must
 * set paramId and a reqMessage of the class that id selects before calling encode. A mismatched
 * class throws ClassCastException at the cast, and a null reqMessage throws NullPointerException.
 * Most body lengths are constants. Four are computed from values the nested message reports, and
 * an id no case matches writes only the size and the id.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.app.businessing.processor.iBusinessProtocol;
import com.teldatro.streaminglib.utils.BitOperator;

import io.netty.buffer.ByteBuf;

/**
 * T is not checked anywhere; encode casts reqMessage to the class that paramId selects, so the
 * type argument has no effect on what is written.
 */
public class SetSettingParamReqMessage <T> extends ReqMessage{
	/**
	 * Written as a single byte, so only its low 8 bits reach the buffer.
	 */
	private int size;
	/**
	 * Chooses the case in encode, and with it the body length and the class that reqMessage is
	 * cast to.
	 */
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

	@Override
	public void encode(ByteBuf out) throws Exception {
		// writeByte keeps the low 8 bits of the int, so a size of 300 would go out as 44 (300
		// minus 256).
		out.writeByte(size);
		out.writeBytes(BitOperator.integerTo4Bytes(paramId));
		// each parameter writes its body length, then its body
		switch (paramId) {
		case iBusinessProtocol.PARAM_POWER_MANAGE:
			out.writeBytes(BitOperator.integerTo2Bytes(17));
			((PowerMangerReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_DATE_LANGUAGE:
			out.writeBytes(BitOperator.integerTo2Bytes(12));
			((DateSettingReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_USER_MANAGE:
			out.writeBytes(BitOperator.integerTo2Bytes(17));
			((UserSettingReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_TERMINAL_INFO:
			// The 308 equals the sum of the sixteen fixed slot widths that TerminalInfoReqMessage
			// pads its strings to.
			out.writeBytes(BitOperator.integerTo2Bytes(308));
			((TerminalInfoReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_FUNCTION_SWITCH:
			// The length is chosen from getPositioningAssistance before the body is encoded, so
			// the value read here must be the one encode will act on; any value other than 2,
			// including an unset 0, gives 10.
			FunctionSwitchReqMessage functionSwitchReqMessage=(FunctionSwitchReqMessage)reqMessage;
			// the NTRIP block follows only with positioning assistance 2
			out.writeBytes(BitOperator.integerTo2Bytes(functionSwitchReqMessage.getPositioningAssistance()==2?180:10));
			functionSwitchReqMessage.encode(out);
			break;
		case iBusinessProtocol.PARAM_CENTRAL_PLATFORM:
			out.writeBytes(BitOperator.integerTo2Bytes(1113));
			((CentralPlatformReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_LOCAL_SETTING:
			out.writeBytes(BitOperator.integerTo2Bytes(121));
			((LocalSettingReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_3G_4G_SETTING:
			out.writeBytes(BitOperator.integerTo2Bytes(189));
			((Net3g4gSettingReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_WIFI_SETTING:
			out.writeBytes(BitOperator.integerTo2Bytes(197));
			((WifiSettingReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_FTP_SETTING:
			out.writeBytes(BitOperator.integerTo2Bytes(108));
			((FtpSettingReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_IO_SETTING:
			out.writeBytes(BitOperator.integerTo2Bytes(144));
			((IOSettingReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_SPEED:
			out.writeBytes(BitOperator.integerTo2Bytes(55));
			((SpeedReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_TEMPERATURE:
			out.writeBytes(BitOperator.integerTo2Bytes(15));
			((TemperatureReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_ACCELERATION_SPEED:
			out.writeBytes(BitOperator.integerTo2Bytes(36));
			((AccelerationSpeedReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_VOLTAGE:
			out.writeBytes(BitOperator.integerTo2Bytes(15));
			((VoltageReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_FUEL_GAUG_SETTING:
			out.writeBytes(BitOperator.integerTo2Bytes(12));
			((FuelGaugeReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_SPEAKER_SETTING:
			out.writeBytes(BitOperator.integerTo2Bytes(22));
			((SpeakerSettingReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_RECORD_BASIC_SETTING:
			out.writeBytes(BitOperator.integerTo2Bytes(17));
			((BasicSettingReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_RECORD_ENCODING_SETTING:
			EncodingSettingReqMessage encodingSettingReqMessage=(EncodingSettingReqMessage)reqMessage;
			// The base is 18 bytes plus 69 for each channel, so a maxChannel of 4 gives 18 + 276 =
			// 294.
			out.writeBytes(BitOperator.integerTo2Bytes(18+69*encodingSettingReqMessage.getMaxChannel()));
			encodingSettingReqMessage.encode(out);
			break;
		case iBusinessProtocol.PARAM_TIMED_RECORDING_SETTING:
			out.writeBytes(BitOperator.integerTo2Bytes(96));
			((TimedRecordingReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_DISK_MANAGE_SETTING:
			out.writeBytes(BitOperator.integerTo2Bytes(8));
			((DiskManageReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_DSM:
			out.writeBytes(BitOperator.integerTo2Bytes(62));
			((DsmReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_ADAS:
			out.writeBytes(BitOperator.integerTo2Bytes(37));
			((AdasReqMessage)reqMessage).encode(out);
			break;
		// Both BSD ids share one body class and one length of 16; only the id written above tells
		// them apart.
		case iBusinessProtocol.PARAM_BSD:
		case iBusinessProtocol.PARAM_BSD2:
			out.writeBytes(BitOperator.integerTo2Bytes(16));
			((BsdReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_TOP_DSM:
			out.writeBytes(BitOperator.integerTo2Bytes(28));
			((TopDsmReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_COV:
			out.writeBytes(BitOperator.integerTo2Bytes(14));
			((CovReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_ADAS_CALIBRATION:
			out.writeBytes(BitOperator.integerTo2Bytes(29));
			((AdasCalibrationReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_BSD_CALIBRATION:
		// As with the two BSD ids, both calibration ids use the same class and the 102-byte
		// length.
		case iBusinessProtocol.PARAM_BSD_2_CALIBRATION:
			out.writeBytes(BitOperator.integerTo2Bytes(102));
			((BsdCalibrationReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_FACE_RECOGNITION:
			out.writeBytes(BitOperator.integerTo2Bytes(6));
			((FaceRecognitionReqMessage)reqMessage).encode(out);
			break;
		case iBusinessProtocol.PARAM_MAIN_SERIAL_PORT_SETTING:
			SerialPortReqMessage serialPortReqMessage=(SerialPortReqMessage)reqMessage;
			// The count byte, then eight bytes a port: 3 ports give a length of 25.
			out.writeBytes(BitOperator.integerTo2Bytes(1+serialPortReqMessage.getSerialPortSubReqMessageList().size()*8));
			serialPortReqMessage.encode(out);
			break;
		case iBusinessProtocol.PARAM_MOTION_DETECTION:
			// The length comes from getChannelNum, not from counting bytes as they are written, so
			// it is right only if the nested encode writes 21 bytes for each of that many
			// channels; 8 channels give 9 + 168 = 177.
			MotionDetectionReqMessage motionDetectionReqMessage=(MotionDetectionReqMessage)reqMessage;
			// 9 bytes, then 21 a channel
			out.writeBytes(BitOperator.integerTo2Bytes(9+21*motionDetectionReqMessage.getChannelNum()));
			motionDetectionReqMessage.encode(out);
			break;
		// No length or body follows for an unknown id, so the output is just the size byte and the
		// four id bytes.
		default:
			break;
		}
	}

}
