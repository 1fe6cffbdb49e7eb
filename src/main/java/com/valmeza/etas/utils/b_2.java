/*
 * The beauty SDK's licence pack (authpack), which MyApplication's beauty setup hands to
 * faceunity.fuSetup. It is read from the app's assets (faceunity/authpack.bin); with no pack there
 * it is empty, and the SDK's setup fails as it would without a licence.
 */
package com.valmeza.etas.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import com.dx.ttchat.MyApplication;

public final class b_2 {
    private b_2() {
    }

    public static byte[] a() {
        if (MyApplication.appContext == null) return new byte[0];
        try (InputStream in = MyApplication.appContext.getAssets().open("faceunity/authpack.bin")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
