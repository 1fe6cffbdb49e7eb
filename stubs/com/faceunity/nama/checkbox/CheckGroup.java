/* Stand-in for FaceUnity's CheckGroup (beauty panel; the SDK can't be had here): a LinearLayout
 * whose CheckBoxes act as one choice. The app's merged listeners use its short names: a the checked
 * id (-1 none), b the listener put on each child, c the guard flag while states are being set,
 * c(id, checked) to set one child's state, a(group, id) to record the checked id. */
package com.faceunity.nama.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public class CheckGroup extends LinearLayout {
    /** Told when the checked child changes. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckGroup group, int checkedId);
    }

    public int a = -1;
    public CompoundButton.OnCheckedChangeListener b;
    public boolean c;
    private OnCheckedChangeListener listener;

    public CheckGroup(Context context) {
        super(context);
    }

    public CheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        listener = l;
    }

    public int getCheckedCheckBoxId() {
        return a;
    }

    /** Sets the checked state of the child with that id. */
    public void c(int id, boolean checked) {
        View v = findViewById(id);
        if (v instanceof CompoundButton) ((CompoundButton) v).setChecked(checked);
    }

    /** Records the checked id and tells the listener. */
    public static void a(CheckGroup group, int id) {
        group.a = id;
        if (group.listener != null) group.listener.onCheckedChanged(group, id);
    }

    public void check(int id) {
        if (id != -1 && id == a) return;
        c = true;
        if (a != -1) c(a, false);
        if (id != -1) c(id, true);
        c = false;
        a(this, id);
    }
}
