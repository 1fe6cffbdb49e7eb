/*
 * Web page screen that adds three page actions on top of the shared web-screen handling: it opens
 * an invite share dialog, opens the invite list screen, or stores a flag that the dialog later
 * receives. The flag lives in shareWxHideStatus, so a page must send isShareWxHide before toInvite
 * for the dialog to see the new value.
 */
package com.dx.ttchat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.c_2;

import app.dialog.InviteShareDialog;

import com.dx.ttchat.activity.invite.MyInviteActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ZSKFWebActivity extends CommonWebActivity {
    public static final int defaultStatus = 0;
    /**
     * Starts at 0 and keeps its last good value; a missing "status" key or a non-numeric status
     * leaves it unchanged.
     */
    public int shareWxHideStatus;

    @Override
    public final void handleJsAction(String action, JSONObject message) {
        // The parent handles every action first, and the branches below only add to that.
        super.handleJsAction(action, message);
        if ("toInvite".equals(action)) {
            InviteShareDialog fragment = new InviteShareDialog();
            Bundle bundle = new Bundle();
            // The dialog gets the flag's value at the moment it opens; later isShareWxHide
            // messages do not reach an open dialog.
            bundle.putInt("isShareWxHide", this.shareWxHideStatus);
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "InviteShareDialogFragment");
        } else if ("myInvite".equals(action)) {
            Intent intent = new Intent(this.mContext, MyInviteActivity.class);
            startActivity(intent);
        } else if ("isShareWxHide".equals(action)) {
            String status = null;
            try {
                status = message.getString("status");
            } catch (JSONException e) {
            }
            if (!isNull(status)) {
                try {
                    this.shareWxHideStatus = Integer.parseInt(status);
                } catch (NumberFormatException e2) {
                }
            }
        }
    }

    @Override
    public final void setStatusBar() {
        // Sets a fully transparent status bar; unlike the other screens here, this override does
        // not call the parent's version.
        getWindow().setStatusBarColor(0);
        int uiVisibility = setStatusBarDarkFont(1280, false);
        getWindow().getDecorView().setSystemUiVisibility(uiVisibility);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the status-bar spacer, then hides the title layout (visibility 8, GONE), shows the
        // action row (0, VISIBLE) and makes its image clickable.
        setStatusBarHeight(this.binding.statusBarView);
        ((RelativeLayout) this.binding.titleBar).setVisibility(8);
        ((LinearLayout) this.binding.noNavTitleBar).setVisibility(0);
        ((ImageView) this.binding.backImage).setImageResource(2131232363);
        ((ImageView) this.binding.backImage).setOnClickListener(new c_2(this, 25));
    }
}
