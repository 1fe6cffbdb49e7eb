/* Stand-in for FaceUnity's DiscreteSeekBar (beauty panel; the SDK can't be had here): a SeekBar
 * with a minimum (getMin/setMin, as Android's own). */
package com.faceunity.nama.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DiscreteSeekBar extends SeekBar {
    public DiscreteSeekBar(Context context) {
        super(context);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
