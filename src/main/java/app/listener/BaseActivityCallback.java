/*
 * Holds a BaseActivity and an int mode, both fixed at construction, as a ChoiceCallbackAlt
 * implementation.
 */
package app.listener;

import com.dx.ttchat.BaseActivity;

import app.picker.ChoiceCallbackAlt;

public final class BaseActivityCallback implements ChoiceCallbackAlt{
    public final int mode;
    public final BaseActivity activity;
    public BaseActivityCallback(BaseActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }
}
