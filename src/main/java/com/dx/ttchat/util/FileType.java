/*
 * What a file is, by its name's extension: a type number as the platform's media scanner numbers
 * them (video 21 to 30, pictures 31 to 36) and its MIME type.
 */
package com.dx.ttchat.util;

public final class FileType {
    public final int type;
    public final String mimeType;

    public FileType(int type, String mimeType) {
        this.type = type;
        this.mimeType = mimeType;
    }
}
