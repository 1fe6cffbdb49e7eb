/* Stand-in for AndroidX Core AccessibilityNodeInfoCompat (Google's repository is not reachable here): wraps AccessibilityNodeInfo. */
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    private final AccessibilityNodeInfo info;

    private AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) { this.info = info; }
    public static AccessibilityNodeInfoCompat wrap(AccessibilityNodeInfo info) { return new AccessibilityNodeInfoCompat(info); }
    public AccessibilityNodeInfo unwrap() { return info; }

    public void addAction(AccessibilityActionCompat action) { info.addAction((AccessibilityNodeInfo.AccessibilityAction) action.action); }
    public void addAction(int action) { info.addAction(action); }
    public boolean removeAction(AccessibilityActionCompat action) { return info.removeAction((AccessibilityNodeInfo.AccessibilityAction) action.action); }
    public void setClassName(CharSequence name) { info.setClassName(name); }
    public void setClickable(boolean b) { info.setClickable(b); }
    public void setCheckable(boolean b) { info.setCheckable(b); }
    public void setChecked(boolean b) { info.setChecked(b); }
    public void setSelected(boolean b) { info.setSelected(b); }
    public void setEnabled(boolean b) { info.setEnabled(b); }
    public void setContentDescription(CharSequence s) { info.setContentDescription(s); }
    public void setText(CharSequence s) { info.setText(s); }
    public void setBoundsInParent(android.graphics.Rect bounds) { info.setBoundsInParent(bounds); }
    public void setScrollable(boolean b) { info.setScrollable(b); }
    public void setHeading(boolean b) { info.setHeading(b); }
    public void setCollectionInfo(Object collectionInfo) {
        info.setCollectionInfo(collectionInfo == null ? null : (AccessibilityNodeInfo.CollectionInfo) ((CollectionInfoCompat) collectionInfo).info);
    }
    public void setCollectionItemInfo(Object itemInfo) {
        info.setCollectionItemInfo(itemInfo == null ? null : (AccessibilityNodeInfo.CollectionItemInfo) ((CollectionItemInfoCompat) itemInfo).info);
    }

    public static class AccessibilityActionCompat {
        public static final AccessibilityActionCompat ACTION_CLICK = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
        public static final AccessibilityActionCompat ACTION_LONG_CLICK = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK);
        public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
        public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
        final Object action;
        AccessibilityActionCompat(Object action) { this.action = action; }
        public AccessibilityActionCompat(int actionId, CharSequence label) { this(new AccessibilityNodeInfo.AccessibilityAction(actionId, label)); }
        public int getId() { return ((AccessibilityNodeInfo.AccessibilityAction) action).getId(); }
        public CharSequence getLabel() { return ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel(); }
    }

    public static class CollectionInfoCompat {
        final Object info;
        CollectionInfoCompat(Object info) { this.info = info; }
        public static CollectionInfoCompat obtain(int rowCount, int columnCount, boolean hierarchical) {
            return new CollectionInfoCompat(new AccessibilityNodeInfo.CollectionInfo(rowCount, columnCount, hierarchical));
        }
        public static CollectionInfoCompat obtain(int rowCount, int columnCount, boolean hierarchical, int selectionMode) {
            return new CollectionInfoCompat(new AccessibilityNodeInfo.CollectionInfo(rowCount, columnCount, hierarchical, selectionMode));
        }
        public int getRowCount() { return ((AccessibilityNodeInfo.CollectionInfo) info).getRowCount(); }
        public int getColumnCount() { return ((AccessibilityNodeInfo.CollectionInfo) info).getColumnCount(); }
    }

    public static class CollectionItemInfoCompat {
        final Object info;
        CollectionItemInfoCompat(Object info) { this.info = info; }
        public static CollectionItemInfoCompat obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
            return new CollectionItemInfoCompat(new AccessibilityNodeInfo.CollectionItemInfo(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
        }
    }
}
