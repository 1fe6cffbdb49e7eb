/*
 * Sends clicks on the user home page to one of eleven actions, picked by the mode fixed at
 * construction, so one listener class can serve many views. Each action is a static helper that
 * reads and writes state held on the HomePageActivity, such as targetUserId, userHome, binding,
 * dialog and selectedGift. Actions that contact the server build a Retrofit Call through
 * ApiClient. They pass it to getDataFromServer with a HomePageRequestCallback whose mode decides
 * how the reply is handled. Navigation actions start an activity and pass the viewed user's id as
 * the "uid" extra. Modes 3, 6, 7 and 8 dereference userHome, so it must be loaded before those
 * views are clicked.
 */
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dx.ttchat.R;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.HomeTrendsActivity;
import com.dx.ttchat.activity.MyGiftActivity;
import com.dx.ttchat.activity.ReportActivity;
import com.dx.ttchat.activity.TaGiftActivity;
import com.dx.ttchat.model.Trends;

import app.api.ApiClient;
import app.ui.click.CommonDialog;
import toast.ToastUtil;

import retrofit2.Call;

public final class HomePageClickListener2 implements View.OnClickListener {
    /**
     * Selects the action in onClick. Values 0 to 9 map to fixed helpers, and any other value
     * resets the sign icon.
     */
    public final int mode;
    public final HomePageActivity activity;

    public HomePageClickListener2(HomePageActivity activity, int index){
        this.mode = index;
        this.activity =activity;

    }

    @Override
    public final void onClick(View v) {
        // The clicked view is passed through to every helper, but only openTrends, previewAvatar
        // and onMenuClick read its tag or id.
        HomePageActivity homeActivity = activity;
        switch (mode){
            case 0:
                openTrends(homeActivity,v);
                break;

            case 1:
                openTaGift(homeActivity,v);
                break;
            case 2:
                openMyGift(homeActivity,v);
                break;
            case 3:
                startCall(homeActivity,v);
                break;
            case 4:
                sendGift(homeActivity,v);
                break;
            case 5:
                previewAvatar(homeActivity,v);
                break;
            case 6:
                onMenuClick(homeActivity,v);
                break;
            case 7:
                callTarget(homeActivity,v);
                break;
            case 8:
                copyUserId(homeActivity,v);
                break;
            case 9:
                toggleVoiceSign(homeActivity,v);
                break;
            // Every mode outside 0 to 9, including negative values, ends up here.
            default:
                resetSignIcon(homeActivity,v);
                break;
        }
    }

    /**
     * Picks the call type from the profile flags. Video wins when both video_status and
     * voice_status are "1", and audio is used only when video is off. Nothing happens when neither
     * flag is "1". isFloat passes 1 when the float view is VISIBLE and 0 when it is INVISIBLE or
     * GONE.
     */
    private static void callTarget(HomePageActivity homePageActivity,View v) {
        int isFloat = 0;
        if (homePageActivity.binding.animationView.getVisibility() == View.VISIBLE) {
            isFloat = 1;
        }
        // Putting the literal first means a null status counts as off instead of throwing.
        if ("1".equals(homePageActivity.userHome.getVideo_status())) {
            homePageActivity.callPlusVideo(homePageActivity.targetUserId, isFloat);
        } else if ("1".equals(homePageActivity.userHome.getVoice_status())) {
            homePageActivity.callPlusAudio(homePageActivity.targetUserId, isFloat);
        }
    }

    /**
     * Opens the trends screen for the viewed user. When the clicked view carries a Trends tag,
     * trend type 4 sends page_index 1 and every other type sends page_index 0. With no Trends tag,
     * the page_index extra is not set at all.
     */
    private static void openTrends(HomePageActivity homePageActivity,View v) {
        Object tag = v.getTag();
        Intent trendsIntent = new Intent(HomePageActivity.getHostActivity(homePageActivity), HomeTrendsActivity.class);
        trendsIntent.putExtra("uid", homePageActivity.targetUserId);
        if (tag != null && tag instanceof Trends) {
            if (((Trends) tag).getTrend_type() == 4) {
                trendsIntent.putExtra("page_index", 1);
            } else {
                trendsIntent.putExtra("page_index", 0);
            }
        }
        homePageActivity.startActivity(trendsIntent);
    }

    /**
     * Puts the viewed user's id on the clipboard as plain text with a null label. The toast
     * appears only when the clipboard service was obtained.
     */
    private static void copyUserId(HomePageActivity homePageActivity,View v) {
        ClipboardManager cm = (ClipboardManager) HomePageActivity.getHostActivity(homePageActivity).getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData myClip = ClipData.newPlainText(null, homePageActivity.userHome.getId());
            cm.setPrimaryClip(myClip);
            ToastUtil.show("已复制");
        }
    }

    /**
     * Opens the gift list of the viewed user, passing its id as uid.
     */
    private static void openTaGift(HomePageActivity homePageActivity,View v) {
        Intent thatIntent = new Intent(HomePageActivity.getHostActivity(homePageActivity), TaGiftActivity.class);
        thatIntent.putExtra("uid",homePageActivity.targetUserId);
        homePageActivity.startActivity(thatIntent);
    }

    /**
     * Opens the current user's own gift screen, which needs no extras.
     */
    private static void openMyGift(HomePageActivity homePageActivity,View v) {
        Intent videoIntent = new Intent(HomePageActivity.getHostActivity(homePageActivity), MyGiftActivity.class);
        homePageActivity.startActivity(videoIntent);
    }

    /**
     * Uses the same video-then-audio choice and float flag as callTarget, under its own mode
     * number.
     */
    private static void startCall(HomePageActivity homePageActivity,View v) {
        int isFloat = 0;
        if (homePageActivity.binding.animationView.getVisibility() == View.VISIBLE) {
            isFloat = 1;
        }
        if ("1".equals(homePageActivity.userHome.getVideo_status())) {
            homePageActivity.callPlusVideo(homePageActivity.targetUserId, isFloat);
        } else if ("1".equals(homePageActivity.userHome.getVoice_status())) {
            homePageActivity.callPlusAudio(homePageActivity.targetUserId, isFloat);
        }
    }

    /**
     * Runs from the gift dialog and reads the typed message from its edit_text field. When isNull
     * reports the text as missing, nothing is sent and the dialog stays open.
     */
    private static void sendGift(HomePageActivity homePageActivity,View v) {
        EditText editText = (EditText) homePageActivity.dialog.findViewById(R.id.edit_text);
        String tip = editText.getEditableText().toString();
        if (!homePageActivity.isNull(tip)) {
            homePageActivity.dialog.dismiss();
            // selectedGift must already be set when this click arrives, because its goods id names
            // the gift to send.
            String id = homePageActivity.selectedGift.getGoods_id();
            Call call = (Call) ApiClient.getInstance()
                    .getService()
                    .sendGift(null,homePageActivity.targetUserId,id, tip,"1");
            // Mode 5 tells the reply handler to post the gift message, reload the profile and play
            // the gift animation.
            homePageActivity.getDataFromServer(call, new HomePageRequestCallback(homePageActivity, 5));
        }
    }
    /**
     * With exactly one avatar, index 0 is always shown. Otherwise the view tag is a 1-based
     * position turned into a 0-based index, so a tag of 3 opens index 2, and a tag of 0 or less is
     * clamped to 0. The tag must be an Integer here.
     */
    private static void previewAvatar(HomePageActivity homePageActivity,View v) {
        if (homePageActivity.avatarUrls.size() == 1) {
            HomePageActivity.showAvatarPreview(homePageActivity, 0);
        } else {
            int index = (int) v.getTag() - 1;
            if (index < 0) {
                index = 0;
            }
            HomePageActivity.showAvatarPreview(homePageActivity, index);
        }
    }

    /**
     * Handles menu items by view id, and an id not listed does nothing. Each server call is paired
     * with a HomePageRequestCallback mode that updates the matching state when the reply arrives.
     */
    private static void onMenuClick(HomePageActivity homePageActivity,View v) {
        switch (v.getId()) {
            // Toggles the subscription. Reply mode 2 chooses the subscribed or cancelled toast
            // from the returned type.
            case 2131297359:
                int tempn=HomePageActivity.DEFAULT_ZERO;
                Call call2 = (Call) ApiClient.getInstance()
                        .getService()
                        .toggleSubscribe(homePageActivity.targetUserId);

                homePageActivity.getDataFromServer(call2, new HomePageRequestCallback(homePageActivity, 2));
                break;

            case 2131297360:
                int tempn1=HomePageActivity.DEFAULT_ZERO;
                homePageActivity.log_w("menu_3");
                // A user whose is_black is already "1" is unblocked at once, and reply mode 7
                // falls to the handler's default branch, which sets is_black back to "0".
                // Otherwise a confirmation dialog is shown and handed cancelRunnable. getIs_black
                // must not be null here.
                if (homePageActivity.userHome.getIs_black().equals("1")) {

                    Call call3 = (Call) ApiClient.getInstance()
                            .getService()
                            .removeBlack(null,homePageActivity.targetUserId);

                    homePageActivity.getDataFromServer(call3, new HomePageRequestCallback(homePageActivity, 7));

                } else {
                    CommonDialog dialog2 = new CommonDialog(homePageActivity,
                            "确定要拉黑Ta吗？",
                            "拉黑后你将不再收到对方的消息和呼叫",
                            "再想想",
                            "确定",
                            0xff8a8a8a,
                            0xffff4c4c,
                            homePageActivity.cancelRunnable);
                    dialog2.show();
                }
                break;
            case 2131297361:
                int tempn2=HomePageActivity.DEFAULT_ZERO;
                homePageActivity.log_w("menu_4");
                // Opens the report screen with the viewed user's id as uid.
                Intent reportIntent = new Intent(HomePageActivity.getHostActivity(homePageActivity), ReportActivity.class);
                reportIntent.putExtra("uid", homePageActivity.targetUserId);
                homePageActivity.startActivity(reportIntent);
                break;
            case 2131297358:
                int tempn3=HomePageActivity.DEFAULT_ZERO;
                homePageActivity.log_w("menu_1");
                // Toggles the like. Reply mode 3 updates the like button and userHome.is_like from
                // the returned type.
                Call call4 = (Call) ApiClient.getInstance()
                        .getService()
                        .toggleLike(null,homePageActivity.targetUserId);

                homePageActivity.getDataFromServer(call4, new HomePageRequestCallback(homePageActivity, 3));
                break;
        }
    }

    private static void toggleVoiceSign(HomePageActivity homePageActivity,View v) {
        // The pause happens only when both the flag and the player say playback is running. If
        // voicePlaying is true but the player is not playing, the click changes nothing.
        if (homePageActivity.voicePlaying) {
            //语音在播放，点击暂停语音
            if (homePageActivity.mediaPlayer != null && homePageActivity.mediaPlayer.isPlaying()) {
                homePageActivity.mediaPlayer.pause();
                // Clearing the flag, stopping the wave animation and restoring the play icon
                // together makes the next click take the play branch.
                homePageActivity.voicePlaying = false;
                homePageActivity.binding.loadingAnimation.cancelAnimation();
                homePageActivity.binding.avatarImage.setImageResource(R.drawable.icon_zhanshi_boffang_anniu);

            }
        } else {
            //点击播放
            homePageActivity.playVoiceSign();
        }
    }

    /**
     * Sets the voice-sign button (binding.avatarImage) to a fixed drawable resource id.
     */
    private static void resetSignIcon(HomePageActivity homePageActivity,View v) {
        homePageActivity.binding.avatarImage.setImageResource(2131232599);
    }
}
