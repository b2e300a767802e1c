/*
 * Hands out heap buffers from one shared Netty pooled allocator. Each starts at 256 bytes and can
 * grow up to Integer.MAX_VALUE. release lowers a buffer's reference count so its pooled memory can
 * be reused.
 */
package com.teldatro.streaminglib.utils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.util.ReferenceCountUtil;

public class PooledByteBufHelper {
    private static final int initCapacity = 256;
    private static final int maxCapacity = Integer.MAX_VALUE;

    private static final PooledByteBufAllocator alloc = new PooledByteBufAllocator();

    public static ByteBuf createByteBuf()
    {
        return alloc.heapBuffer(initCapacity, maxCapacity);
    }

    public static void release(ByteBuf src)
    {
        ReferenceCountUtil.release(src);
    }

}
