/*
 * The chat input bar: a row of greeting chips (hint texts, tapped to send one), the text box with a
 * voice/keyboard toggle, an emoji-free send button and a "+" button that opens a panel (photo,
 * video, voice call, video call, gift). Typed text goes to the conversation as a TextMessage through
 * MyExtensionViewModel's send handler and the box is cleared when it was taken. In voice mode the
 * "hold to talk" button records an AAC clip (MediaRecorder) and hands the file, start time and
 * length in seconds to the voice handler. Call and gift buttons post the matching option ("audio",
 * "video", "gift") under "event_chat_qinmi_option", which the conversation acts on; photo and video
 * buttons (ids photo_view, video_view) go to the click listener given with setHintTxtAdapter.
 * In customer-service chats (cs_flag attribute or setCsFlag) the call and gift buttons are hidden.
 */
package com.dx.ttchat.rong.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dx.ttchat.R;

import com.dx.ttchat.rong.util.Events;

import io.rong.message.TextMessage;

import java.io.File;
import java.util.List;

public class MyExtension extends LinearLayout {
    private final LinearLayout hintRow;
    private final HorizontalScrollView hintScroll;
    private final EditText editText;
    private final Button voiceToggle;
    private final Button holdToTalk;
    private final Button sendButton;
    private final Button plusButton;
    private final LinearLayout panel;
    private final Button callAudio;
    private final Button callVideo;
    private final Button gift;
    private final TextView photo;
    private final TextView video;
    private MyExtensionViewModel viewModel;
    private View.OnClickListener hintListener;
    private boolean voiceMode;
    private boolean csFlag;
    private MediaRecorder recorder;
    private File recordFile;
    private long recordStart;

    public MyExtension(Context context) {
        this(context, null);
    }

    public MyExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xF7, 0xF7, 0xF7));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyExtension);
            csFlag = a.getBoolean(R.styleable.MyExtension_cs_flag, false);
            a.recycle();
        }
        int pad = dp(6);

        hintScroll = new HorizontalScrollView(context);
        hintRow = new LinearLayout(context);
        hintRow.setOrientation(HORIZONTAL);
        hintScroll.addView(hintRow);
        hintScroll.setVisibility(GONE);
        addView(hintScroll);

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(pad, pad, pad, pad);
        voiceToggle = button("🎤");
        inputRow.addView(voiceToggle);
        editText = new EditText(context);
        editText.setHint("说点什么...");
        inputRow.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        holdToTalk = button("按住 说话");
        holdToTalk.setVisibility(GONE);
        inputRow.addView(holdToTalk, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = button("发送");
        inputRow.addView(sendButton);
        plusButton = button("+");
        inputRow.addView(plusButton);
        addView(inputRow);

        panel = new LinearLayout(context);
        panel.setOrientation(HORIZONTAL);
        panel.setPadding(pad, pad, pad, pad);
        panel.setVisibility(GONE);
        photo = panelItem("图片", "photo_view");
        video = panelItem("视频", "video_view");
        callAudio = button("语音通话");
        callVideo = button("视频通话");
        gift = button("礼物");
        panel.addView(photo);
        panel.addView(video);
        panel.addView(callAudio);
        panel.addView(callVideo);
        panel.addView(gift);
        addView(panel);

        OnClickListener own = v -> onViewClicked(this, v);
        voiceToggle.setOnClickListener(own);
        sendButton.setOnClickListener(own);
        plusButton.setOnClickListener(own);
        callAudio.setOnClickListener(own);
        callVideo.setOnClickListener(own);
        gift.setOnClickListener(own);
        editText.setOnClickListener(own);
        holdToTalk.setOnTouchListener((v, e) -> onHoldToTalk(e));
        setCsFlag(csFlag);
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private Button button(String text) {
        Button b = new Button(getContext());
        b.setText(text);
        b.setAllCaps(false);
        return b;
    }

    private TextView panelItem(String text, String idName) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setPadding(dp(12), dp(12), dp(12), dp(12));
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        t.setId(id != 0 ? id : View.generateViewId());
        return t;
    }

    public void setCsFlag(boolean csFlag) {
        this.csFlag = csFlag;
        int v = csFlag ? GONE : VISIBLE;
        callAudio.setVisibility(v);
        callVideo.setVisibility(v);
        gift.setVisibility(v);
    }

    /** Binds the bar to the conversation's model; the model's text box is this bar's. */
    public void setViewModel(MyExtensionViewModel model) {
        this.viewModel = model;
        if (model != null) model.attach(this, editText);
    }

    public EditText getInputEditText() {
        return editText;
    }

    /** Shows the greeting chips; a tap gives listener a view whose tag is the chip's text. */
    public void setHintTxtAdapter(List<String> texts, View.OnClickListener listener) {
        this.hintListener = listener;
        hintRow.removeAllViews();
        if (texts != null) {
            int id = getResources().getIdentifier("tv_message", "id", getContext().getPackageName());
            for (String s : texts) {
                TextView chip = new TextView(getContext());
                chip.setText(s);
                chip.setTag(s);
                if (id != 0) chip.setId(id);
                chip.setPadding(dp(10), dp(6), dp(10), dp(6));
                chip.setOnClickListener(listener);
                hintRow.addView(chip);
            }
        }
        hintScroll.setVisibility(texts == null || texts.isEmpty() ? GONE : VISIBLE);
        photo.setOnClickListener(listener);
        video.setOnClickListener(listener);
    }

    /** Closes the panel and the keyboard (a tap on the overlay above the list). */
    public void overViewClick() {
        panel.setVisibility(GONE);
        hideKeyboard();
        if (viewModel != null && viewModel.getOverView() != null) viewModel.getOverView().setVisibility(GONE);
    }

    public boolean isPanelOpen() {
        return panel.getVisibility() == VISIBLE;
    }

    public void showSoftInputKeyBoard() {
        setVoiceMode(false);
        panel.setVisibility(GONE);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, 0);
        showOverView();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void showOverView() {
        if (viewModel != null && viewModel.getOverView() != null) viewModel.getOverView().setVisibility(VISIBLE);
    }

    private void setVoiceMode(boolean voice) {
        voiceMode = voice;
        editText.setVisibility(voice ? GONE : VISIBLE);
        sendButton.setVisibility(voice ? GONE : VISIBLE);
        holdToTalk.setVisibility(voice ? VISIBLE : GONE);
        voiceToggle.setText(voice ? "⌨" : "🎤");
    }

    /** The bar's own buttons. */
    public static void onViewClicked(MyExtension ext, View v) {
        if (v == ext.sendButton) {
            String text = ext.editText.getText() == null ? "" : ext.editText.getText().toString();
            if (TextUtils.isEmpty(text.trim())) return;
            boolean taken = ext.viewModel == null || ext.viewModel.send(TextMessage.obtain(text));
            if (taken) ext.editText.setText("");
        } else if (v == ext.voiceToggle) {
            ext.setVoiceMode(!ext.voiceMode);
            ext.panel.setVisibility(GONE);
            ext.hideKeyboard();
        } else if (v == ext.plusButton) {
            boolean open = ext.panel.getVisibility() != VISIBLE;
            ext.panel.setVisibility(open ? VISIBLE : GONE);
            if (open) {
                ext.hideKeyboard();
                ext.showOverView();
            }
        } else if (v == ext.editText) {
            ext.panel.setVisibility(GONE);
            ext.showOverView();
        } else if (v == ext.callAudio) {
            ext.panel.setVisibility(GONE);
            Events.post("audio", "event_chat_qinmi_option");
        } else if (v == ext.callVideo) {
            ext.panel.setVisibility(GONE);
            Events.post("video", "event_chat_qinmi_option");
        } else if (v == ext.gift) {
            ext.panel.setVisibility(GONE);
            Events.post("gift", "event_chat_qinmi_option");
        }
    }

    private boolean onHoldToTalk(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                holdToTalk.setText("松开 发送");
                return true;
            case MotionEvent.ACTION_UP:
                holdToTalk.setText("按住 说话");
                stopRecording(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                holdToTalk.setText("按住 说话");
                stopRecording(false);
                return true;
            default:
                return true;
        }
    }

    private void startRecording() {
        try {
            File dir = new File(getContext().getCacheDir(), "voice");
            if (!dir.exists()) dir.mkdirs();
            recordFile = new File(dir, "voice_" + System.currentTimeMillis() + ".aac");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recordStart = System.currentTimeMillis();
        } catch (Exception ex) {
            releaseRecorder();
            recordFile = null;
        }
    }

    private void stopRecording(boolean send) {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
        }
        releaseRecorder();
        int seconds = (int) ((System.currentTimeMillis() - recordStart) / 1000);
        if (send && recordFile != null && seconds >= 1 && viewModel != null) {
            viewModel.sendAudio(Uri.fromFile(recordFile), recordStart, Math.min(seconds, 60));
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            try {
                recorder.release();
            } catch (RuntimeException ignored) {
            }
            recorder = null;
        }
    }
}
