/*
 * Encodes speaker settings as exactly seven sub-setting blocks taken from the list, followed by
 * one volume byte.
 */
package com.teldatro.app.businessing.message.request;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

//扬声器设置
public class SpeakerSettingReqMessage extends ReqMessage{
	private List<SpeakerSettingSubReqMessage> speakerSettingSubReqMessages=new ArrayList<>();
	
	private int volume;

	public List<SpeakerSettingSubReqMessage> getSpeakerSettingSubReqMessages() {
		return speakerSettingSubReqMessages;
	}

	public void setSpeakerSettingSubReqMessages(
			List<SpeakerSettingSubReqMessage> speakerSettingSubReqMessages) {
		this.speakerSettingSubReqMessages = speakerSettingSubReqMessages;
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	@Override
	public void encode(ByteBuf out) throws Exception {
		// The list must hold at least seven entries. Fewer throws IndexOutOfBoundsException with
		// the earlier blocks already written, and entries past the seventh are ignored.
		for (int i = 0; i < 7; i++)
		{
			speakerSettingSubReqMessages.get(i).encode(out);
		}
		// The cast keeps only the low 8 bits of volume.
		out.writeByte((byte)volume);
	}

}
