/*
 * How far a decode has come: bytes done of the total (-1 when unknown).
 */
package progress;

public class ProgressInfo {
    public long done;
    public long total = -1;
}
