/*
 * One upload of a content URI: its type, key/value string, parameters and callback, reading the
 * data through the content resolver. openStream opens the data; length gives its size when the
 * provider knows it (else -1).
 */
package session;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import transfer.TransferParams;

public class UploadSession {
    public final String type;
    public final String kvMap;
    public final TransferParams params;
    public final ContentResolver contentResolver;
    public final Uri uri;

    public UploadSession(String type, String kvMap, TransferParams params, ContentResolver contentResolver, Uri uri) {
        this.type = type;
        this.kvMap = kvMap;
        this.params = params;
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    public InputStream openStream() throws IOException {
        InputStream in = contentResolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("ContentResolver.openInputStream() return null. " + uri);
        }
        return in;
    }

    public long length() {
        try (AssetFileDescriptor fd = contentResolver.openAssetFileDescriptor(uri, "r")) {
            return fd == null ? -1L : fd.getLength();
        } catch (IOException | RuntimeException e) {
            return -1L;
        }
    }
}
