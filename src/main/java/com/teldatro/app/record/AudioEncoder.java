package com.teldatro.app.record;

/**
 * Field type of AudioRecordManager.audioEncoder; nothing is encoded through it.
 */
public class AudioEncoder {
}
