/*
 * Shows an incoming-call dialog. It inflates receipt_calling, requires sixteen child views by
 * numeric ID, binds eight of them and fills them from the pending call stored in AppDataCache. The
 * cached call state is taken and the cache field cleared, so each pending state is handed to one
 * dialog only. Its session supplies the call ID, media type and caller ID. Audio calls swap one
 * image and one text, and the CallExtra avatar and nickname fill the header when present. Two
 * image views get click listeners of one class told apart by index, and an event_call_plus_end
 * subscription is registered last.
 */
package com.dx.ttchat.callplus;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.dispatch.ActionCallbackAdapter;

import views.ViewFinder;

import cn.rongcloud.callplus.api.RCCallPlusMediaType;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.model.CallExtra;
import com.dx.ttchat.util.AppDataCache;
import com.google.gson.Gson;

import ui.binding.ProfileHeaderBinding;

public class ReveiveCallDialogActivity extends BaseActivity {
    /**
     * Holds the root and eight of the checked views. The other eight IDs only have to exist in the
     * layout.
     */
    public ProfileHeaderBinding binding;
    public String callId;
    public int mediaType;
    /**
     * Taken from AppDataCache in onCreate. Afterwards the cache field is null and only this
     * activity keeps the call state, in its saved state too when it is recreated.
     */
    public CallSessionInfo incomingCall;
    public String callerUserId;

    // Give helper classes access to the activity's context.
    public static Activity getActivityContext(ReveiveCallDialogActivity activity) {
        // Returns the inherited mContext for helper classes.
        return activity.mContext;
    }

    /**
     * Returns the same field as getActivityContext, so the two accessors give identical results.
     */
    public static Activity getDialogContext(ReveiveCallDialogActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On every API level except 26 the requested orientation is set to 1; on API 26 it is left
        // as declared.
        if (!(Build.VERSION.SDK_INT == 26)) {
            this.setRequestedOrientation(1);
        }

        LayoutInflater inflater = this.getLayoutInflater();
        View rootView = inflater.inflate(R.layout.receipt_calling, null, false);
        // missingId is set to each numeric ID just before that ID is looked up, so the exception
        // at the end names the first view not found.
        int missingId = 2131296448;
        ImageView imageView = (ImageView)ViewFinder.findChildView(2131296448, rootView);
        if (imageView != null) {
            missingId = 2131296595;
            ImageView imageView2 = (ImageView)ViewFinder.findChildView(2131296595, rootView);
            if (imageView2 != null) {
                missingId = 2131296596;
                ImageView imageView3 = (ImageView)ViewFinder.findChildView(2131296596, rootView);
                if (imageView3 != null) {
                    missingId = 2131296603;
                    TextView textView = (TextView)ViewFinder.findChildView(2131296603, rootView);
                    if (textView != null) {
                        missingId = 2131296605;
                        ImageView imageView4 = (ImageView)ViewFinder.findChildView(2131296605, rootView);
                        if (imageView4 != null) {
                            missingId = 2131296682;
                            // Some lookups are only null-checked and their views discarded. The
                            // layout must still contain them, or onCreate throws.
                            if ((CheckBox)ViewFinder.findChildView(2131296682, rootView) != null) {
                                missingId = 2131297471;
                                TextView textView2 = (TextView)ViewFinder.findChildView(2131297471, rootView);
                                if (textView2 != null) {
                                    missingId = 2131297698;
                                    if ((TextView)ViewFinder.findChildView(2131297698, rootView) != null) {
                                        missingId = 2131297714;
                                        if ((TextView)ViewFinder.findChildView(2131297714, rootView) != null) {
                                            missingId = 2131298244;
                                            View dividerView = ViewFinder.findChildView(2131298244, rootView);
                                            if (dividerView != null) {
                                                missingId = 2131298254;
                                                if ((LinearLayout)ViewFinder.findChildView(2131298254, rootView) != null) {
                                                    missingId = 2131298256;
                                                    if ((LinearLayout)ViewFinder.findChildView(2131298256, rootView) != null) {
                                                        missingId = 2131298257;
                                                        if ((LinearLayout)ViewFinder.findChildView(2131298257, rootView) != null) {
                                                            missingId = 2131298268;
                                                            if ((LinearLayout)ViewFinder.findChildView(2131298268, rootView) != null) {
                                                                missingId = 2131298483;
                                                                if ((TextView)ViewFinder.findChildView(2131298483, rootView) != null) {
                                                                    missingId = 2131298493;
                                                                    TextView textView3 = (TextView)ViewFinder.findChildView(2131298493, rootView);
                                                                    if (textView3 != null) {
                                                                        // The root must be a RelativeLayout; any other root
                                                                        // type fails this cast.
                                                                        RelativeLayout layout = (RelativeLayout)rootView;
                                                                        this.binding = new ProfileHeaderBinding(layout, imageView, imageView2, imageView3, textView, imageView4, textView2, dividerView, textView3);
                                                                        this.setContentView((View)layout);
                                                                        // Precondition: callPlusState must be set before
                                                                        // this activity starts, because the session reads
                                                                        // below use it without a null check.
                                                                        this.incomingCall = AppDataCache.getInstance().callPlusState;
                                                                        // Clearing the cache means a later launch finds null
                                                                        // unless a new state is stored first; when recreated,
                                                                        // the call comes from the saved state.
                                                                        AppDataCache.getInstance().callPlusState = null;
                                                                        if (this.incomingCall == null && savedInstanceState != null) {
                                                                            this.incomingCall = new Gson().fromJson(savedInstanceState.getString("incomingCall"), CallSessionInfo.class);
                                                                        }
                                                                        this.callId = this.incomingCall.session.getCallId();
                                                                        // The media type is kept as its integer value so it
                                                                        // can be compared against
                                                                        // RCCallPlusMediaType.AUDIO.getValue().
                                                                        this.mediaType = this.incomingCall.session.getMediaType().getValue();
                                                                        this.callerUserId = this.incomingCall.session.getCallerUserId();
                                                                        this.log_w("callerUId :" + this.callerUserId + ", callId=" + this.callId + ", call_type=" + this.mediaType);
                                                                        // Only audio calls change the image and text; any
                                                                        // other media type keeps what the layout defines.
                                                                        if (this.mediaType == RCCallPlusMediaType.AUDIO.getValue()) {
                                                                            ((ImageView)this.binding.statusView).setImageResource(2131231196);
                                                                            ((TextView)this.binding.contentView).setText("发来语音邀请");
                                                                        }

                                                                        CallExtra extra = this.incomingCall.extra;
                                                                        // Avatar and nickname are applied only when the call
                                                                        // carries a CallExtra; without one, the header keeps
                                                                        // its layout contents.
                                                                        if (extra != null) {
                                                                            com.bumptech.glide.e_2.y(this, extra.getFrom_avatar(), 2131230851, (ImageView)this.binding.iconView);
                                                                            ((TextView)this.binding.footerView).setText(this.incomingCall.extra.getFrom_nickname());
                                                                        }

                                                                        ((ImageView)this.binding.headerView).setOnClickListener(new CallDialogClickListener(this, 0));
                                                                        ((ImageView)this.binding.titleView).setOnClickListener(new CallDialogClickListener(this, 1));
                                                                        // Registered after all views are bound, so the
                                                                        // adapter created for event_call_plus_end receives a
                                                                        // fully set-up activity.
                                                                        this.mRxManager.register("event_call_plus_end", new ActionCallbackAdapter(this, 8));
                                                                        // The only successful exit; every failed lookup
                                                                        // falls through to the exception below.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the last recorded numeric ID into a readable resource name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("incomingCall", new Gson().toJson(this.incomingCall));
    }
}
