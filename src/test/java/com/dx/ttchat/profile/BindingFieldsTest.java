package com.dx.ttchat.profile;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.ZSKFWebActivity;
import com.dx.ttchat.activity.setting.AboutActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.ui3.ProfileSettingsFragment;

/** The 我的 tab's 客服 entry, 关于我们's version check and the edit-profile voice row. */
public class BindingFieldsTest extends ProfileApp {
    @Test
    public void customerServiceLeavesTheAvatarShown() throws Exception {
        newUser();
        ProfileSettingsFragment tab = profileTab();
        tab.binding.accountRow.performClick();
        assertEquals(ZSKFWebActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(View.VISIBLE, tab.binding.avatarImage.getVisibility());
    }

    @Test
    public void aboutChecksTheVersion() throws Exception {
        newUser();
        AboutActivity about = open(AboutActivity.class);
        ((View) about.binding.g).performClick();
        idle(2);
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVoiceSignKeepsThePropertyRow() throws Exception {
        newUser();
        ApiClient.getInstance().getService().createVoiceSign("voice/sign.aac", "12").execute();
        EditInfoActivity info = open(EditInfoActivity.class);
        assertEquals("12s", ((TextView) info.binding.statusView).getText().toString());
        assertEquals(View.VISIBLE, info.binding.sideBar.getVisibility());
    }
}
