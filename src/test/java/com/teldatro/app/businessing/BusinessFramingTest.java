/*
 * Tests the 7E framing of the business protocol. The first test builds a message and encodes it
 * into a frame. It checks that no flag byte is left inside the frame, unescapes the frame with
 * transfer, verifies the trailing XOR check byte and decodes it back. The other two tests feed
 * sub-packages into MessagePackageGroupedBuffer. They show that it returns a parsed message only
 * once every part numbered 1..packageCount is held, joins the parts in package-number order and
 * keeps a retransmitted part once.
 */
package com.teldatro.app.businessing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teldatro.app.businessing.handle.coder.BusinessProtocolDecoder;
import com.teldatro.app.businessing.handle.coder.BusinessProtocolEncoder;
import com.teldatro.app.businessing.message.MessagePackage;
import com.teldatro.app.businessing.message.request.ReqMessage;
import com.teldatro.app.businessing.message.response.FaceManageResMessage;
import com.teldatro.app.businessing.processor.MessagePackageGroupedBuffer;
import com.teldatro.app.utils.BitOperator;
import com.teldatro.streaminglib.utils.BigBitOperator;

import org.junit.Test;

import java.util.Arrays;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/** The rules of the 7E framing as the app's coder applies them. */
public class BusinessFramingTest {

    @Test
    public void flagBytesAreEscapedAndTheCheckCodeCoversHeaderAndBody() throws Exception {
        // The body holds both the flag byte 0x7e and 0x7d, so escaping is exercised for each of
        // them, including at the very end of the body.
        final byte[] body = {0x7e, 0x01, 0x7d, 0x02, 0x7d};
        ReqMessage message = new ReqMessage() {
            @Override
            public void encode(ByteBuf buf) {
                buf.writeBytes(body);
            }
        };
        message.setMsgId(0x0C09);
        message.setSimNo("00000000000");
        // Serial number 0x7e7d puts the same two bytes into the header, so the header is escaped
        // too, not just the body.
        message.setSerialNo(0x7e7d);
        byte[] frame = BusinessProtocolEncoder.encodeMessage(message);

        assertEquals(0x7e, frame[0]);
        assertEquals(0x7e, frame[frame.length - 1]);
        // Strips the opening and closing flags. Only these two may equal 0x7e.
        byte[] inner = Arrays.copyOfRange(frame, 1, frame.length - 1);
        for (byte b : inner) {
            assertEquals(false, b == 0x7e);
        }
        // transfer undoes the escaping and yields the raw bytes that the check code was computed
        // over.
        byte[] plain = BusinessProtocolDecoder.transfer(Unpooled.wrappedBuffer(inner));
        // A 12-byte header, 5 body bytes and 1 check byte give 18 unescaped bytes.
        assertEquals(12 + body.length + 1, plain.length);
        // The last byte must equal the XOR of every byte before it, header included.
        assertEquals(BigBitOperator.getXor(Arrays.copyOf(plain, plain.length - 1)), plain[plain.length - 1]);

        MessagePackage decoded = BusinessProtocolDecoder.decode(Unpooled.wrappedBuffer(inner));
        assertEquals(0x0C09, decoded.getMsgId());
        assertEquals(0x7e7d, decoded.getSerialNo());
        assertArrayEquals(body, decoded.getData());
    }

    @Test
    public void subPackagesAreJoinedByPackageNumberWhateverTheirOrder() {
        byte[] whole = twoFaces();
        MessagePackageGroupedBuffer buffer = new MessagePackageGroupedBuffer();

        // Package 2 of 2 arrives first. The group is incomplete, so the buffer returns null.
        assertNull(buffer.addPackage(part(2, Arrays.copyOfRange(whole, 84, 164))));
        // Package 1 completes the group, and the buffer returns the message parsed from data
        // joined in package order.
        FaceManageResMessage faces = (FaceManageResMessage) buffer.addPackage(part(1, Arrays.copyOfRange(whole, 0, 84)));

        assertEquals(1, faces.getResult());
        assertEquals("A", faces.getFaceManageSubResMessages().get(0).getName());
        assertEquals("B", faces.getFaceManageSubResMessages().get(1).getName());
    }

    @Test
    public void aRetransmittedSubPackageIsJoinedOnce() {
        byte[] whole = twoFaces();
        MessagePackageGroupedBuffer buffer = new MessagePackageGroupedBuffer();

        assertNull(buffer.addPackage(part(1, Arrays.copyOfRange(whole, 0, 84))));
        // The duplicate of package 1 still returns null. If both copies were joined, the second
        // face would be read from the repeated first part instead of from B.
        assertNull(buffer.addPackage(part(1, Arrays.copyOfRange(whole, 0, 84))));
        FaceManageResMessage faces = (FaceManageResMessage) buffer.addPackage(part(2, Arrays.copyOfRange(whole, 84, 164)));

        assertEquals("A", faces.getFaceManageSubResMessages().get(0).getName());
        assertEquals("B", faces.getFaceManageSubResMessages().get(1).getName());
    }

    /** A face list of two faces: type, result, count, then 80 bytes a face, cut after the first face. */
    private static byte[] twoFaces() {
        // 4 leading bytes plus two 80-byte faces make 164 bytes. The split at 84 ends the first
        // part right after face A.
        byte[] whole = new byte[4 + 160];
        // Byte 1 is read back as result 1 in the first grouping test.
        whole[1] = 1;
        whole[3] = 2;
        // Each name is padded with zero bytes to its fixed 80-byte slot.
        System.arraycopy(BitOperator.rightPad("A".getBytes(), 80, (byte) 0), 0, whole, 4, 80);
        System.arraycopy(BitOperator.rightPad("B".getBytes(), 80, (byte) 0), 0, whole, 84, 80);
        return whole;
    }

    /**
     * Builds part number no of a two-part 0x8C09 answer, with dataLength kept equal to the data's
     * length.
     */
    private static MessagePackage part(int no, byte[] data) {
        MessagePackage p = new MessagePackage();
        p.setMsgId(0x8C09);
        p.setSimNo("000000000000");
        p.setPackageCount(2);
        p.setPackageNo(no);
        p.setData(data);
        p.setDataLength(data.length);
        return p;
    }
}
