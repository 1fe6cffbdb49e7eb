/*
 * Told when a dialog has been dismissed.
 */
package com.dx.ttchat.util;

public interface DismissListener {
    void onDismiss();
}
