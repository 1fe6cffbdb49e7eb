/* Stand-in for PermissionToastView (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the view that holds the permission explanation toast. */
package com.dtf.face.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PermissionToastView extends LinearLayout {
    public PermissionToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
