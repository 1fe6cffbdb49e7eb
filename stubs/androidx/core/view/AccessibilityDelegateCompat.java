/* Stand-in for AndroidX Core AccessibilityDelegateCompat (Google's repository is not reachable here): bridges to View.AccessibilityDelegate. */
package androidx.core.view;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateCompat {
    private final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            AccessibilityDelegateCompat.this.onInitializeAccessibilityNodeInfo(host, AccessibilityNodeInfoCompat.wrap(info));
        }
        @Override public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateCompat.this.onInitializeAccessibilityEvent(host, event);
        }
        @Override public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return AccessibilityDelegateCompat.this.performAccessibilityAction(host, action, args);
        }
    };

    public AccessibilityDelegateCompat() {}

    View.AccessibilityDelegate getBridge() { return bridge; }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        View.AccessibilityDelegate d = new View.AccessibilityDelegate();
        d.onInitializeAccessibilityNodeInfo(host, info.unwrap());
    }
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        new View.AccessibilityDelegate().onInitializeAccessibilityEvent(host, event);
    }
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return new View.AccessibilityDelegate().performAccessibilityAction(host, action, args);
    }
}
