package com.dx.ttchat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.MyLevelActivity;
import com.dx.ttchat.activity.UserTrendsActivity;
import com.dx.ttchat.activity.account.MyDaojuActivity;
import com.dx.ttchat.model.Daoju;
import com.dx.ttchat.model.VoiceNote;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient;
import app.dialog.VoiceNoteDialog;
import app.ui3.DanmuFragment;
import app.ui3.TrendsClickListener;
import common.AppUtils;
import io.rong.imkit.utils.RouteUtils;

/** Jobs that stopped one step short: a video's delete, a voice note's owner, the update remind, the charm rules, a poster prop. */
public class ShortStepsTest extends ProfileApp {

    @Test
    public void aVideoDeletedFromMyTrendsStaysGone() {
        logIn("13800000004"); // 月半弯, who posted the seed's video
        View delete = videoDelete(videosTab());
        assertNotNull(delete);
        delete.performClick();
        assertTrue(clickInDialog("确定"));
        assertNull(videoDelete(videosTab()));
    }

    @Test
    public void aManReachesTheOwnerOfADriftingVoiceNote() throws Exception {
        logIn("13900000001");
        MMKV.defaultMMKV().encode("sysInit", ApiClient.getInstance().getService().initApp("").execute().body().getData());
        MainActivity main = open(MainActivity.class);
        while (nextStarted() != null) {
            // what the main screen started on its own
        }
        View note = ((ViewGroup) ((DanmuFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DanmuFragment).findFirst().get()).binding.subtitleView).getChildAt(0);
        note.performClick();
        idle(2);
        VoiceNoteDialog dialog = (VoiceNoteDialog) main.getSupportFragmentManager().findFragmentByTag("VoiceNotePlayDialogFragment");
        View reach = (View) dialog.binding.dirtyRect;
        assertEquals(View.VISIBLE, reach.getVisibility());
        reach.performClick();
        idle(1);
        assertEquals(((VoiceNote) note.getTag()).getUser_id(), nextStarted().getStringExtra(RouteUtils.TARGET_ID));
    }

    @Test
    public void loginWithANewerVersionServedOffersTheUpdate() {
        // the app installed is older than the stand-in's latest version (1.0.0)
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        newUser();
        MainActivity main = (MainActivity) AppUtils.getTopActivity();
        for (int i = 0; i < 8 && main.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment") == null; i++) {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    ((DialogFragment) f).getDialog().cancel(); // the reminds before it
                }
            }
            idle(3);
        }
        DialogFragment update = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment");
        assertNotNull(first(update.getDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && "发现新版本".contentEquals(((TextView) v).getText())));
    }

    @Test
    public void charmRulesReadPlusTen() {
        newUser();
        MyLevelActivity level = open(MyLevelActivity.class);
        level.binding.rankTab.performClick();
        idle(2);
        View rules = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(first(rules, v -> v instanceof TextView && "+10".contentEquals(((TextView) v).getText())));
        assertNotNull(first(rules, v -> v instanceof TextView && "-5".contentEquals(((TextView) v).getText())));
    }

    @Test
    public void thePosterPropOpensItsPoster() {
        logIn("13800000004"); // holds the seed's poster prop
        MyDaojuActivity props = open(MyDaojuActivity.class);
        View use = first(props.getWindow().getDecorView(), v -> v.getTag() instanceof Daoju
                && ((Daoju) v.getTag()).getTemplate().getType() == 4 && "使用".contentEquals(((TextView) v).getText()));
        use.performClick();
        idle(2);
        assertNotNull(props.getSupportFragmentManager().findFragmentByTag("FjjcDialogFragment"));
    }

    /** 我的动态 opened anew on its 视频 tab. */
    private static UserTrendsActivity videosTab() {
        UserTrendsActivity trends = open(UserTrendsActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserTrendsActivity.class)
                .putExtra("uid", com.dx.ttchat.MyApplication.getInstance().getUser().getUser_id()));
        click(trends, "视频");
        return trends;
    }

    /** The delete icon of the tab's first video, or null when it lists none. */
    private static View videoDelete(UserTrendsActivity trends) {
        return first(trends.getWindow().getDecorView(), v -> Shadows.shadowOf(v).getOnClickListener() instanceof TrendsClickListener
                && ((TrendsClickListener) Shadows.shadowOf(v).getOnClickListener()).kind == 1);
    }
}
