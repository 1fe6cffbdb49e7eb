/*
 * The gift animation player's monitor: each state change with the play type, the player's what
 * and extra codes and any error text.
 */
package monitor;

public interface MonitorListener {
    void monitor(boolean state, String playType, int what, int extra, String errorInfo);
}
