/*
 * Decodes an FTP settings reply from a fixed-layout byte block into port, address, user name and
 * password fields. decode reads a four-byte port, then three fixed-width text fields that
 * BitOperator.bytesToString converts.
 */
package com.teldatro.app.businessing.message.response

import com.teldatro.app.utils.BitOperator
import com.teldatro.streaminglib.utils.BigBitOperator

class FtpSettingResMessage:ResponseMessage() {
    var ftpPort : Int = 0
    var ftpIp : String ?= null
    var ftpUsername : String ?= null
    var ftpPassword : String ?= null
    /**
     * Layout from offset: port at bytes 0-3, address at 4-67, user at 68-87, password at 88-107,
     * so data must hold offset+108 bytes or arraycopy throws.
     */
    override fun decode(data: ByteArray, offset: Int) {
        ftpPort = BigBitOperator.fourBytes2Int(data[offset],data[offset+1],data[offset+2],data[offset+3])
        var arrayByte :ByteArray = ByteArray(64)
        System.arraycopy(data,offset+4,arrayByte,0,64)
        ftpIp = BitOperator.bytesToString(arrayByte)
        var ftpUser = ByteArray(20)
        System.arraycopy(data,offset+68,ftpUser,0,20)
        ftpUsername = BitOperator.bytesToString(ftpUser)
        var ftpPass = ByteArray(20)
        System.arraycopy(data,offset+88,ftpPass,0,20)
        ftpPassword = BitOperator.bytesToString(ftpPass)
    }
}
