/*
 * Hosts a web page for invite sharing on top of CommonWebActivity and reacts to actions that the
 * page sends through handleJsAction. start reads the cached WebInit stored under the MMKV key
 * "webInit" and passes its share address as the "url" extra. The page can set shareWxHide with an
 * "isShareWxHide" action. A later "toInvite" action passes that value into the share dialog, so
 * the order of the two actions decides what the dialog receives.
 */
package com.dx.ttchat.activity.invite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.invite.click.ActionClickListener;

import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.model.WebInit;
import com.tencent.mmkv.MMKV;

import app.dialog.InviteShareDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteShareWebActivity extends CommonWebActivity {
    /**
     * Stays 0 until the page sends a parseable "isShareWxHide" status; it is handed to the dialog
     * on each "toInvite".
     */
    public int shareWxHide;

    public static void start(Context context){
        Intent intent = new Intent(context,InviteShareWebActivity.class);
        WebInit webInit =  MMKV.defaultMMKV().decodeParcelable("webInit",WebInit.class);
        intent.putExtra("url", webInit.getWeb_share());
        context.startActivity(intent);
    }
    @Override
    public final void handleJsAction(String action, JSONObject parm) {
        // The base class handles every action first; the branches below only add behaviour for
        // these three names.
        super.handleJsAction(action, parm);
        if("toInvite".equals(action)){
            InviteShareDialog dialog = new InviteShareDialog();
            Bundle bundle = new Bundle();
            // The dialog gets the value current at the moment of the tap, not a value captured
            // earlier.
            bundle.putInt("isShareWxHide",shareWxHide);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "InviteShareDialogFragment");
        }else if("myInvite".equals(action)){
            startActivity(new Intent(mContext,MyInviteActivity.class));
        }else if("isShareWxHide".equals(action)){
            String status = null;
            // A missing "status" key leaves status null, and the JSONException is dropped.
            try {
                status = parm.getString("status");
            }  catch (JSONException e) {
            }
            // shareWxHide changes only when status is present and numeric; for example "1" sets it
            // to 1, while "abc" leaves the previous value.
            if(!isNull(status)){
                try {
                    shareWxHide = Integer.parseInt(status);
                }catch (NumberFormatException e){
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarHeight(binding.statusBarView);
        ((RelativeLayout) binding.titleBar).setVisibility(View.GONE);
        ((LinearLayout) binding.noNavTitleBar).setVisibility(View.VISIBLE);
        ((ImageView) binding.backImage).setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public final void setStatusBar() {
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flag = setStatusBarDarkFont(flag,false);
        getWindow().getDecorView().setSystemUiVisibility(flag);
    }
}
