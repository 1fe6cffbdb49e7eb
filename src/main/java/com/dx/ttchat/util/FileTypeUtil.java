/*
 * The media file types known to the post screen, keyed by upper-case extension (MP4, JPG, ...),
 * numbered as the platform's media scanner numbers them: MP4 21, M4V 22, 3GPP 23, 3GPP2 24,
 * WMV 25, ASF 26, MKV 27, TS 28, AVI 29, WEBM 30, JPEG 31, GIF 32, PNG 33, BMP 34, WBMP 35,
 * WEBP 36.
 */
package com.dx.ttchat.util;

import java.util.HashMap;

public final class FileTypeUtil {
    public static final HashMap<String, FileType> fileTypes = new HashMap<>();

    private static void add(String extension, int type, String mimeType) {
        fileTypes.put(extension, new FileType(type, mimeType));
    }

    static {
        add("MP4", 21, "video/mp4");
        add("M4V", 22, "video/mp4");
        add("3GP", 23, "video/3gpp");
        add("3GPP", 23, "video/3gpp");
        add("3G2", 24, "video/3gpp2");
        add("3GPP2", 24, "video/3gpp2");
        add("WMV", 25, "video/x-ms-wmv");
        add("ASF", 26, "video/x-ms-asf");
        add("MKV", 27, "video/x-matroska");
        add("TS", 28, "video/mp2ts");
        add("AVI", 29, "video/avi");
        add("WEBM", 30, "video/webm");
        add("JPG", 31, "image/jpeg");
        add("JPEG", 31, "image/jpeg");
        add("GIF", 32, "image/gif");
        add("PNG", 33, "image/png");
        add("BMP", 34, "image/x-ms-bmp");
        add("WBMP", 35, "image/vnd.wap.wbmp");
        add("WEBP", 36, "image/webp");
    }

    private FileTypeUtil() {
    }
}
