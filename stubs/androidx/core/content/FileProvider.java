/* Stand-in for AndroidX Core FileProvider (Google's repository is not reachable here): a ContentProvider
 * that hands out content://AUTHORITY/files/<path relative to the app's data dir> URIs and serves them. */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    public FileProvider() {}

    /** Uri for a file: the path is kept whole (encoded) under the "root" segment. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try { path = file.getCanonicalPath(); } catch (IOException e) { path = file.getAbsolutePath(); }
        return new Uri.Builder().scheme("content").authority(authority).encodedPath("/root" + Uri.encode(path, "/")).build();
    }

    static File fileFor(Uri uri) {
        String p = uri.getPath();
        if (p == null || !p.startsWith("/root")) throw new IllegalArgumentException("Unknown uri " + uri);
        return new File(p.substring("/root".length()));
    }

    @Override public boolean onCreate() { return true; }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        File f = fileFor(uri);
        if (projection == null) projection = new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor c = new MatrixCursor(projection, 1);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(projection[i])) row[i] = f.getName();
            else if (OpenableColumns.SIZE.equals(projection[i])) row[i] = f.length();
        }
        c.addRow(row);
        return c;
    }

    @Override public String getType(Uri uri) {
        String name = fileFor(uri).getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            if (mime != null) return mime;
        }
        return "application/octet-stream";
    }

    @Override public Uri insert(Uri uri, ContentValues values) { throw new UnsupportedOperationException("No external inserts"); }
    @Override public int update(Uri uri, ContentValues values, String s, String[] a) { throw new UnsupportedOperationException("No external updates"); }
    @Override public int delete(Uri uri, String s, String[] a) { return fileFor(uri).delete() ? 1 : 0; }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }
}
