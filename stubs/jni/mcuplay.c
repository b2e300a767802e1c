/*
 * Stand-in for libmcuplay, the native RTSP player that com.zj.pub.mcu.JniRealtimePlayer loads (the vendor's
 * library is not to be had). It has no RTSP client: a connection always fails (-1), no frame is ever ready
 * (rp_getData gives one byte, 0), and the channel reports itself broken (rp_getTcpStatus gives 1), so the
 * player shows its error prompt. Build it, where a JDK and a C compiler are at hand, with
 *   gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o libmcuplay.so stubs/jni/mcuplay.c
 * and put its folder on java.library.path.
 */
#include <jni.h>

#define F(name) Java_com_zj_pub_mcu_JniRealtimePlayer_##name

JNIEXPORT jint JNICALL F(rp_1initilaze)(JNIEnv *env, jobject self, jint playhandle, jint heardview) { return 0; }
JNIEXPORT jint JNICALL F(rp_1createRtspConn)(JNIEnv *env, jobject self, jstring url) { return -1; }
JNIEXPORT jint JNICALL F(rp_1play)(JNIEnv *env, jobject self) { return -1; }
JNIEXPORT jint JNICALL F(rp_1stop)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT jint JNICALL F(rp_1startRecord)(JNIEnv *env, jobject self, jstring name) { return -1; }
JNIEXPORT jint JNICALL F(rp_1stopRecord)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT jint JNICALL F(rp_1capture)(JNIEnv *env, jobject self, jstring url) { return -1; }
JNIEXPORT jint JNICALL F(rp_1destroy)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT jint JNICALL F(rp_1getTcpStatus)(JNIEnv *env, jobject self) { return 1; }
JNIEXPORT jint JNICALL F(rp_1playWidth)(JNIEnv *env, jobject self) { return 0; }
JNIEXPORT jint JNICALL F(rp_1playHeight)(JNIEnv *env, jobject self) { return 0; }

JNIEXPORT jbyteArray JNICALL F(rp_1getData)(JNIEnv *env, jobject self) {
    jbyteArray data = (*env)->NewByteArray(env, 1);
    jbyte none = 0;
    (*env)->SetByteArrayRegion(env, data, 0, 1, &none);
    return data;
}
