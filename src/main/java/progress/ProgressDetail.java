/*
 * A note on a decode's progress step (what was being done).
 */
package progress;

public class ProgressDetail {
    public String message;
}
