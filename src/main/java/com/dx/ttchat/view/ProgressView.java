/*
 * An image view used as a spinner. startRotation shows it with the progress drawable and animates
 * at constant speed to 36000 degrees over 100 seconds, one turn per second. stopRotation snaps the
 * rotation back to 0 and hides the view with GONE.
 */
package com.dx.ttchat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dx.ttchat.R;

public class ProgressView extends AppCompatImageView {

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //开始旋转
    public final void startRotation(){
        setVisibility(VISIBLE);
        setImageResource(R.drawable.progress);

        this.animate().setInterpolator(null);//匀速旋转
        //转很多圈，持续较长时间
        this.animate().rotation(360*100).setDuration(1000*100);
    }
    //结束旋转
    public final void stopRotation(){
        //恢复原状
        int degree = 0;
        this.animate().rotation(degree).setDuration(0);
        setVisibility(GONE);
    }
}
