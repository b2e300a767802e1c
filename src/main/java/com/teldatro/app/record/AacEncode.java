package com.teldatro.app.record;

/**
 * Field type of AudioRecordManager.aacEncode; the intercom sends G.711, so nothing encodes AAC
 * through it.
 */
public class AacEncode {
}
