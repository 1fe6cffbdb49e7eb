/*
 * A handle the disk-cache holder gives out for a key's committed value (kind 12 holds the cache's
 * entries.Editor, the key's files, in target).
 */
package editing;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import entries.Editor;

public final class EditHandle {
    public final int kind;
    public Object target;

    public EditHandle(int kind) {
        this.kind = kind;
    }

    public File getFile() {
        return ((Editor) target).getFile(0);
    }

    public InputStream getInputStream() throws IOException {
        return ((Editor) target).getInputStream(0);
    }

    public long getLength() {
        return ((Editor) target).getLength(0);
    }
}
