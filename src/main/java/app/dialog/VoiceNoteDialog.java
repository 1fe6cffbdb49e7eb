/*
 * Plays a cached voice note in a small dialog and shows the sender's avatar, nickname, age, gender
 * styling and duration. onCreateView builds the BlockCache binding and sizes the window.
 * onActivityCreated runs after it, fills the views from AppDataCache.voiceNote, may request the
 * sender's details, starts playback at once and attaches the click listeners. The MediaPlayer is
 * created lazily by startPlayback and released in onDismiss, which also posts
 * event_vn_dialog_dismiss. stopAndDismiss closes through a background step when a player exists.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.e_2;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.MultiCaseAction;
import com.dx.ttchat.model.ChatUserInfo;
import com.dx.ttchat.model.VoiceNote;
import com.dx.ttchat.util.AppDataCache;

import app.api.ApiClient;
import app.callback.CallbackDispatcher;
import app.invite.click.ResponseCallback;
import app.listener.HomePageMediaCompletionListener;
import app.listener.HomePageMediaPreparedListener;
import app.subscriber.MultiCaseSubscriber;
import app.ui3.TaskDispatcher;
import app.upload.WindowUtils;
import views.ViewFinder;
import ui.binding.BlockCache;

import io.rong.imkit.R;

import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoiceNoteDialog extends BaseDialogFragment {

    /**
     * Null until startPlayback runs, and null again after onDismiss releases it.
     */
    public MediaPlayer mediaPlayer;
    public VoiceNote voiceNote;

    public BlockCache binding;


    public ChatUserInfo nodeUser;

    public Handler handler;

    public int playTime;

    public boolean playing = false;

    /**
     * Set to 3 when the current user has gender 2 and the sender's gender differs.
     */
    public int revealState;

    /**
     * Set by stopAndDismiss before closing starts.
     */
    public boolean dismissing = false;

    /**
     * When a player exists, the MultiCaseAction runs on the io scheduler and its result reaches
     * MultiCaseSubscriber on the main thread; without a player the dialog closes at once.
     */
    public final void stopAndDismiss() {
        dismissing = true;
        if (mediaPlayer != null) {
            Observable.defer(new MultiCaseAction(this, 5)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiCaseSubscriber(this, 4));
        } else {
            dismiss();
        }
    }

    public void startPlayback() {
        // The null check turns repeat calls into no-ops while a player exists, so only one player
        // is active at a time.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            // playTime restarts at 0 for each new player.
            playTime = 0;
            try {
                mediaPlayer.setDataSource(voiceNote.getContent());
                // prepareAsync returns immediately; the prepared and completion listeners receive
                // the later callbacks.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new HomePageMediaPreparedListener(this,1));
                mediaPlayer.setOnCompletionListener(new HomePageMediaCompletionListener(this, 1));
                ((ImageView) binding.owner).setImageResource(2131232604);
                playing = true;
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);
        // Unlike the other dialogs' cached items, voiceNote is not cleared from AppDataCache here.
        voiceNote = AppDataCache.getInstance().voiceNote;

        int gender = getCurrentUser().getGender();
        // This runs only when the genders differ. Gender 2 shows the reveal image and sets
        // revealState to 3; any other gender fetches the sender's details with ResponseCallback
        // code 22. Equal genders change nothing.
        if (gender != voiceNote.getUser_gender()) {
            if (gender == 2) {
                ((ImageView) binding.dirtyRect).setImageResource(2131232603);
                ((ImageView) binding.dirtyRect).setVisibility(View.VISIBLE);
                revealState = 3;
            } else {
                getDataFromServer(ApiClient.getInstance().getApi().getUserDetail(voiceNote.getUser_id()), new ResponseCallback(this,22));
            }
        }

        e_2.y(this, voiceNote.getUser_avatar(), 2131230851, (ImageView) binding.boundsRect);

        ((TextView) binding.pendingBlocks).setText(voiceNote.getUser_nickname());

        // Sender gender 1 switches the background, the icon and the age colour; other values keep
        // the layout defaults.
        if (voiceNote.getUser_gender() == 1) {
            ((ImageView) binding.tempRect).setImageResource(2131231143);
            ((ImageView) binding.slotI).setImageResource(2131232580);
            ((TextView) binding.visibleRect).setTextColor(0xff67a5ff);
        }

        String age = voiceNote.getUser_age();
        if (age != null) {
            // A trailing 岁 is stripped, so "23岁" shows as "23"; a null age shows as empty.
            if (age.endsWith("岁")) {
                age = age.substring(0, age.length()-1);
            }
        } else {
            age = "";
        }
        ((TextView) binding.visibleRect).setText(age);
        ((TextView) binding.slotK).setText(voiceNote.getDuring() + "s");

        // Playback starts automatically when the dialog is created, before any tap.
        startPlayback();

        ((ImageView) binding.owner).setOnClickListener(new VoicePlayClickListener(this, 1));
        ((ImageView) binding.dirtyRect).setOnClickListener(new CallClickListener(this));
        ((View) binding.manager).setOnClickListener(new VoicePlayClickListener(this, 2));
        ((ImageView) binding.boundsRect).setOnClickListener(new VoicePlayClickListener(this, 3));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(com.dx.ttchat.R.layout.dialog_voice_note, container, false);

        TextView ageView = (TextView) requireView(root, 2131296361);
        ImageView avatarView = (ImageView) requireView(root, 2131296448);
        // only its presence is checked
        requireView(root, 2131296476);
        ImageView revealView = (ImageView) requireView(root, 2131296587);
        ImageView actionView = (ImageView) requireView(root, 2131296708);
        ImageView genderBackground = (ImageView) requireView(root, 2131297167);
        TextView nicknameView = (TextView) requireView(root, 2131297471);
        LottieAnimationView animationView = (LottieAnimationView) requireView(root, 2131297671);
        ImageView playView = (ImageView) requireView(root, 2131297673);
        ImageView genderIcon = (ImageView) requireView(root, 2131298091);
        // only its presence is checked
        requireView(root, 2131298244);
        View touchArea = requireView(root, 2131298254);
        TextView durationView = (TextView) requireView(root, R.id.time);

        RelativeLayout layout = (RelativeLayout) root;
        BlockCache cache = new BlockCache();
        cache.visibleRect = ageView;
        cache.boundsRect = avatarView;
        cache.dirtyRect = revealView;
        cache.cropRect = actionView;
        cache.tempRect = genderBackground;
        cache.pendingBlocks = nicknameView;
        cache.animationView = animationView;
        cache.owner = playView;
        cache.slotI = genderIcon;
        cache.manager = touchArea;
        cache.slotK = durationView;
        binding = cache;

        Window window = getDialog().getWindow();
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = WindowUtils.attributesWithPadding(window, 0, 0, 0, 0);
        // 275 dp in pixels, rounded to the nearest pixel: at density 2.75 this is 756.25 + 0.5,
        // truncated to 756.
        params.width = (int) (275.0f * metrics.density + 0.5f);
        params.height = -2;
        params.gravity = 17;
        WindowUtils.applyAttributes(window, params);

        ((ImageView) binding.cropRect).setOnClickListener(new VoicePlayClickListener(this, 0));

        return layout;
    }

    private static View requireView(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        CallbackDispatcher.getInstance().postToSubjects("event_vn_dialog_dismiss", "event_vn_dialog_dismiss");

        if (mediaPlayer != null) {
            // Releasing the player and clearing the field lets a later startPlayback build a fresh
            // player instead of reusing a released one.
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (handler != null) {
            // Removes any posted stopTask so it cannot run after dismissal.
            handler.removeCallbacks(stopTask);
        }

        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // getDialog can return null, for example when the fragment is not shown as a dialog, hence
        // the check; the key listener is set again on every resume.
        if (dialog != null) {
            dialog.setOnKeyListener(new CallSessionInfo(this, 1));
        }
    }

    /**
     * Removed from handler in onDismiss when a handler is present.
     */
    public final TaskDispatcher stopTask = new TaskDispatcher(this,11);
}
