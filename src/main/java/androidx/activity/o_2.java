/*
 * Told when a back-press callback holder (androidx.activity.t_2, field c) is enabled or disabled.
 */
package androidx.activity;

public interface o_2 {
    void onEnabledChanged(boolean enabled);
}
