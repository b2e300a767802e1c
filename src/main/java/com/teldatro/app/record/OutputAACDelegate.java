/*
 * Callback contract for receiving encoded AAC packets as byte arrays.
 */
package com.teldatro.app.record;

interface OutputAACDelegate {

    void outputAACPacket(byte data[]);

}
