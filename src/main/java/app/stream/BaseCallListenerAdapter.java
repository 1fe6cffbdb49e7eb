/*
 * The transport-stream extractor's state that its table readers update: the section readers by
 * PID (a program map table reader is added for each program the PAT names), how many of those
 * are still pending, and its mode (2 keeps reading the PAT for more programs).
 */
package app.stream;

import android.util.SparseArray;

public class BaseCallListenerAdapter {
    public final SparseArray<Object> sectionReaders = new SparseArray<>();
    public int pendingCount;
    public int mode;

    public BaseCallListenerAdapter(int mode) {
        this.mode = mode;
    }
}
