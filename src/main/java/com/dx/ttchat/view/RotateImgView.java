/*
 * An AppCompatImageView subclass with no added behavior; both constructors only forward to the
 * superclass.
 */
package com.dx.ttchat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RotateImgView extends AppCompatImageView {

    public RotateImgView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public RotateImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
