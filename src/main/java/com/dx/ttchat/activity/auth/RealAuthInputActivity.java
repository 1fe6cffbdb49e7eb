/*
 * Drives the real-name verification screen. onCreate checks twelve required views and binds seven
 * of them, including a ProgressView and a title bar HeaderBinding. It then loads the current
 * user's MyInfo and, for each step already marked done, hides that step's button and shows its
 * done image. It also subscribes to an event through mRxManager. startFaceVerify launches face
 * verification through ZIMFacadeBuilder and needs verifyToken to be assigned first, which onCreate
 * does not do.
 */
package com.dx.ttchat.activity.auth;

import android.app.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import app.callback.CallbackDispatcher;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.view.ProgressView;

import app.listener.BannerClickListener;
import app.ui2.MultiTypeHolder;
import header.HeaderBinding;
import binding.ActivityRealAuthInputBinding;
import ui.auth.RealAuthInputClickListener;

public class RealAuthInputActivity extends BaseActivity {

    public ActivityRealAuthInputBinding binding;
    public String verifyToken;
    public MyInfo myInfo;
    public final static int DEFAULT_TYPE = 0;
    public static Activity activityOf(RealAuthInputActivity activity) { return activity.mContext; }


    /**
     * Sends verifyToken, true and a null argument to the face SDK. The outcome reaches a
     * CallbackDispatcher built with this activity and 19. A null verifyToken is passed straight
     * through.
     */
    public final void startFaceVerify() {
        ZIMFacadeBuilder.create(mappContext)
                .verify(verifyToken, true, null, new CallbackDispatcher(this,19));

    }

    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        getWindow().setStatusBarColor(0xFFD8E7FF);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //加载布局文件为View
        View inflate = getLayoutInflater().inflate(R.layout.activity_real_auth_input, null, false);
        View rootView = inflate;
        // id always names the view being looked up, so the exception at the end can report which
        // one is missing.
        int id = 2131296418;
        ImageView btnScan = (ImageView) ViewFinder.findChildViewById(id, rootView);
        if (btnScan != null) {
            id = 2131297002;
            ImageView btnScan1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (btnScan1 != null) {
                id = 2131297004;
                RelativeLayout center = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                if (center != null) {
                    id = 2131297011;
                    TextView tvContent = (TextView) ViewFinder.findChildViewById(id, rootView);
                    if (tvContent != null) {
                        id = 2131297012;
                        TextView tvDesc = (TextView) ViewFinder.findChildViewById(id, rootView);
                        if (tvDesc != null) {
                            id = 2131297144;
                            ImageView quickbadge = (ImageView) ViewFinder.findChildViewById(id, rootView);
                            if (quickbadge != null) {
                                id = 2131297725;
                                ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(id, rootView);
                                if (progressView != null) {
                                    id = 2131298244;
                                    TextView fab = (TextView) ViewFinder.findChildViewById(id, rootView);
                                    if (fab != null) {
                                        id = 2131298256;
                                        ImageView tvPoint = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                        if (tvPoint != null) {
                                            id = 2131298257;
                                            ImageView tvPoint1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                            if (tvPoint1 != null) {
                                                id = 2131298258;
                                                RelativeLayout tvServerAuth = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                if (tvServerAuth != null) {
                                                    id = 2131298316;
                                                    // rootView is narrowed to the title bar subtree for
                                                    // HeaderBinding; inflate still holds the full layout
                                                    // used below.
                                                    rootView = ViewFinder.findChildViewById(id, rootView);
                                                    if (rootView != null) {
                                                        HeaderBinding battery_dialog = HeaderBinding.bind(rootView);
                                                        // The binding takes only the root and seven views.
                                                        // The other lookups above, such as center,
                                                        // quickbadge and fab, only check that the view
                                                        // exists.
                                                        binding = new ActivityRealAuthInputBinding((ConstraintLayout) inflate, btnScan, btnScan1, tvContent, tvDesc, progressView, battery_dialog);

                                                        //视图集合不为空时添加数据
                                                        setContentView(inflate);
                                                        // Read once here, after the content is set. The
                                                        // visibility checks below use this snapshot and are
                                                        // not redone by this method if MyInfo changes later.
                                                        myInfo = getApplicationContext().getMyInfo();


                                                        ((TextView) ((HeaderBinding) binding.titleBar).titleView).setText("实名认证");

                                                        ((ImageView) ((HeaderBinding) binding.titleBar).backView).setOnClickListener(new BannerClickListener(this,13));

                                                        ((TextView) binding.realNameAuthText).setOnClickListener(new RealAuthInputClickListener(this,0));

                                                        ((TextView) binding.serverAuthText).setOnClickListener(new RealAuthInputClickListener(this,1));

                                                        // Already verified steps show the done image instead of the button
                                                        if (myInfo.getAuth_real_name() == 1) {
                                                            ((TextView) binding.realNameAuthText).setVisibility(View.GONE);
                                                            ((ImageView) binding.realNameDoneImage).setVisibility(View.VISIBLE);
                                                        }
                                                        // Only the exact value 1 counts as done. Any other
                                                        // value, including 0, leaves the server auth text
                                                        // visible and the done image unchanged.
                                                        if (myInfo.getAuth_server() == 1) {
                                                            ((TextView) binding.serverAuthText).setVisibility(View.GONE);
                                                            ((ImageView) binding.serverDoneImage).setVisibility(View.VISIBLE);
                                                        }
                                                        // Subscribes to the event named event_auth_girl_ok,
                                                        // with a MultiTypeHolder built with this activity
                                                        // and 22 as the handler.
                                                        mRxManager.on("event_auth_girl_ok", new MultiTypeHolder(this, 22));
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

        // Thrown only when one of the nested lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));


    }


}
