package com.teldatro.app.mvp.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * The recorded files of one device, as the platform lists them.
 */
public class ReplayListBean {
    private List<DeviceFileDetailsBean> deviceFileDetails;

    public List<DeviceFileDetailsBean> getDeviceFileDetails() {
        return deviceFileDetails;
    }

    /**
     * One recorded file: its channel, time span "yyyy-MM-dd HH:mm:ss", alarm flag, resource type
     * (0 audio+video, 1 audio, 2 video), stream type (1 main, 2 sub), storage (0 main, 1 backup) and
     * size in bytes. The player asks for its address with the same values (ReplayUrlReq).
     */
    public static class DeviceFileDetailsBean implements Serializable {
        private int channelNum;
        private String startTime;
        private String endTime;
        private String alarmSign;
        private int resourceType;
        private int streamType;
        private int storageType;
        private long fileSize;

        public int getChannelNum() {
            return channelNum;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getAlarmSign() {
            return alarmSign;
        }

        public int getResourceType() {
            return resourceType;
        }

        public int getStreamType() {
            return streamType;
        }

        public int getStorageType() {
            return storageType;
        }

        public long getFileSize() {
            return fileSize;
        }
    }
}
