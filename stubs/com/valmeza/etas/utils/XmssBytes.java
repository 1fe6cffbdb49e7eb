/*
 * Stand-in bridge to BouncyCastle's XMSSUtil (bcprov-jdk15on 1.70, served) under the renamed name
 * and argument order that the app's merged key-encoding code uses
 * (com.valmeza.etas.utils.XmssBytes).
 */
package com.valmeza.etas.utils;

import java.io.IOException;

import org.bouncycastle.pqc.crypto.xmss.XMSSUtil;

public final class XmssBytes {

    private XmssBytes() {
    }

    /** The first size bytes of bytes as a big-endian number. */
    public static long bytesToBigEndian(int size, byte[] bytes) {
        return XMSSUtil.bytesToXBigEndian(bytes, 0, size);
    }

    /** Whether index is a valid leaf index of a tree of this height. */
    public static boolean isIndexValid(int height, long index) {
        return XMSSUtil.isIndexValid(height, index);
    }

    /** length bytes of bytes from offset on, copied. */
    public static byte[] extractBytesAtOffset(int offset, int length, byte[] bytes) {
        return XMSSUtil.extractBytesAtOffset(bytes, offset, length);
    }

    /** The object of type clazz that data holds in Java serialized form (BDS state). */
    public static Object deserialize(byte[] data, Class<?> clazz) throws IOException, ClassNotFoundException {
        return XMSSUtil.deserialize(data, clazz);
    }
}
