/*
 * The state behind the chat input bar (MyExtension): its text box, the gift offered by the
 * conversation's first interaction (initInteract), the path of a photo just taken (mPhotoPath), the
 * overlay view that hides the bar's panels, and the conversation's handlers for a typed message
 * (OnSendClickListener: true when the message went on its way and the box may be cleared) and for a
 * recorded voice clip (OnSendAudioListener).
 */
package com.dx.ttchat.rong.weight;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dx.ttchat.model.GiftInfo;

import io.rong.imlib.model.MessageContent;

public class MyExtensionViewModel extends ViewModel {
    public interface OnSendClickListener {
        boolean onSendClick(MessageContent messageContent);
    }

    public interface OnSendAudioListener {
        void onSendAudio(Uri file, long startTime, int duration);
    }

    private final MutableLiveData<GiftInfo> initInteract = new MutableLiveData<>();
    private final MutableLiveData<String> mPhotoPath = new MutableLiveData<>();
    private EditText editText;
    private View overView;
    private View extension;
    private OnSendClickListener onSendClickListener;
    private OnSendAudioListener onSendAudioListener;

    /** Ties the model to its input bar (called by the bar when it gets the model). */
    void attach(View extension, EditText editText) {
        this.extension = extension;
        this.editText = editText;
    }

    public EditText getEditTextWidget() {
        return editText;
    }

    public View getExtension() {
        return extension;
    }

    public MutableLiveData<GiftInfo> getInitInteract() {
        return initInteract;
    }

    public MutableLiveData<String> getmPhotoPath() {
        return mPhotoPath;
    }

    public void setOverView(View overView) {
        this.overView = overView;
    }

    public View getOverView() {
        return overView;
    }

    public void setOnSendClickListener(OnSendClickListener l) {
        this.onSendClickListener = l;
    }

    public void setOnSendAudioListener(OnSendAudioListener l) {
        this.onSendAudioListener = l;
    }

    /** Passes typed content to the conversation; true when it was taken (the box may be cleared). */
    boolean send(MessageContent content) {
        OnSendClickListener l = onSendClickListener;
        return l == null || l.onSendClick(content);
    }

    void sendAudio(Uri file, long startTime, int duration) {
        OnSendAudioListener l = onSendAudioListener;
        if (l != null) l.onSendAudio(file, startTime, duration);
    }
}
