/*
 * Told when a child view is attached to a parent it watches.
 */
package ack;

import android.view.View;
import android.view.ViewGroup;

public interface AckListener {
    void onChildAttached(ViewGroup parent, View child);
}
