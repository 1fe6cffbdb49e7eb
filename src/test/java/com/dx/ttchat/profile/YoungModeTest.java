package com.dx.ttchat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import com.dx.ttchat.activity.setting.SettingActivity;
import com.dx.ttchat.activity.young.YoungShowActivity;
import com.dx.ttchat.activity.young.YoungVerifyCodeActivity;
import com.dx.ttchat.view.VerificationCodeView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

/** Young mode: turned on from the settings by a password typed twice, and off by that password only. */
public class YoungModeTest extends ProfileApp {

    @Test
    public void onByPasswordAndOffByTheSamePassword() throws Exception {
        newUser();
        SettingActivity settings = open(SettingActivity.class);
        ((android.view.View) settings.binding.item6Layout).performClick();
        YoungShowActivity show = (YoungShowActivity) next();
        ((Button) show.binding.primary).performClick();

        YoungVerifyCodeActivity first = (YoungVerifyCodeActivity) next();
        enter(first, "1234");
        YoungVerifyCodeActivity again = (YoungVerifyCodeActivity) next();
        enter(again, "1234");
        assertTrue(MMKV.defaultMMKV().decodeBool("young_mode_open", false));
        show = (YoungShowActivity) next();
        assertTrue(show.openedMode);
        assertEquals("关闭青少年模式", ((Button) show.binding.primary).getText().toString());

        ((Button) show.binding.primary).performClick();
        YoungVerifyCodeActivity close = (YoungVerifyCodeActivity) next();
        enter(close, "4321");
        assertFalse(close.isFinishing());
        assertTrue(MMKV.defaultMMKV().decodeBool("young_mode_open", false));
        assertNull(nextStarted());
        enter(close, "1234");
        assertFalse(MMKV.defaultMMKV().decodeBool("young_mode_open", true));
        assertTrue(close.isFinishing());
        assertTrue(show.isFinishing());
    }

    @Test
    public void theMainScreensTipOpensYoungMode() throws Exception {
        newUser();
        com.dx.ttchat.activity.MainActivity main =
                (com.dx.ttchat.activity.MainActivity) app.util6.AppUtils.findActivity(com.dx.ttchat.activity.MainActivity.class);
        app.dialog.YoungModeDialog tip = new app.dialog.YoungModeDialog();
        tip.show(main.getSupportFragmentManager(), "YoungModeTipDialog");
        idle(1);
        ((android.widget.TextView) tip.binding.secondary).performClick();
        idle(1);
        assertEquals(YoungShowActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(MMKV.defaultMMKV().decodeBool("young_dialog_showed", false));
    }

    /** Types the four digits and taps the screen's button. */
    private static void enter(YoungVerifyCodeActivity screen, String code) {
        ((VerificationCodeView) screen.binding.fifth).setCode(code);
        ((Button) screen.binding.first).performClick();
        idle(1);
    }
}
