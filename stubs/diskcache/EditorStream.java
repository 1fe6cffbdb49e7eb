/* Stand-in for DiskLruCache's Editor.FaultHidingOutputStream under the renamed name the app's
 * merged code uses (diskcache.EditorStream): writes to an entry's dirty file; a failed write does
 * not throw but marks the editor (r_2.b), so committing it drops the entry instead. */
package diskcache;

import com.bumptech.glide.manager.r_2;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class EditorStream extends FilterOutputStream {
    private final r_2 editor;

    public EditorStream(r_2 editor, OutputStream out) {
        super(out);
        this.editor = editor;
    }

    @Override
    public void write(int oneByte) {
        try {
            out.write(oneByte);
        } catch (IOException e) {
            editor.b = true;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        try {
            out.write(buffer, offset, length);
        } catch (IOException e) {
            editor.b = true;
        }
    }

    @Override
    public void close() {
        try {
            out.close();
        } catch (IOException e) {
            editor.b = true;
        }
    }

    @Override
    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            editor.b = true;
        }
    }
}
