/*
 * Builds a screen with a title bar, a pull-to-refresh layout and a vertical RecyclerView, then
 * fills two in-memory lists with fixed Banner and XUser sample records. onCreate inflates the
 * layout and checks each required child view in a fixed order. Only when all are present does it
 * build the binding, set the content view and attach the listeners. The back image and the refresh
 * layout get listener objects built with this activity, so their callbacks hold a reference back
 * to it. If any lookup returns null, control falls through to a NullPointerException naming the
 * missing resource.
 */
package com.dx.ttchat.activity.test;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.r0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.model.Banner;
import com.dx.ttchat.model.XUser;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.binding.TitleBarBinding;

import app.listener.BannerClickListener;

import java.util.ArrayList;

public class Test2Activity extends BaseActivity {

    /**
     * Assigned only after every required view is found; it stays null if onCreate throws. Later
     * steps read views back out of it through casts.
     */
    public r0_2 binding;
    /**
     * Raw lists that onCreate assigns as ArrayList<Banner> and ArrayList<XUser>. Because the
     * fields are raw, adds are unchecked and readers must cast each element.
     */
    public ArrayList banners, users;
    public static final int ZERO_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent and attachToRoot false, the root's layout_ attributes are not applied
        // at inflation; setContentView installs the root afterwards.
        View view = getLayoutInflater().inflate(R.layout.activity_test2, null, false);
        // Every required view is looked up in turn; the first missing one is reported below.
        int id = 2131296889;
        // The cast runs before the null test. A null result casts without error, but a view of
        // another class throws ClassCastException instead of reaching the missing-view message.
        if ((TextView) ViewFinder.findChildViewById(2131296889, view) != null) {
            id = 2131296891;
            if ((ConstraintLayout) ViewFinder.findChildViewById(2131296891, view) != null) {
                id = 2131297725;
                if ((ProgressView) ViewFinder.findChildViewById(2131297725, view) != null) {
                    id = 2131297943;
                    // Kept in a local because it goes into the binding; views that are only
                    // checked for presence are not kept.
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131297943, view);
                    if (recyclerView != null) {
                        id = 2131298124;
                        SmartRefreshLayout refreshView = (SmartRefreshLayout) ViewFinder.findChildViewById(2131298124, view);
                        if (refreshView != null) {
                            id = 2131298244;
                            if ((ImageView) ViewFinder.findChildViewById(2131298244, view) != null) {
                                id = 2131298316;
                                View titleBarView = ViewFinder.findChildViewById(2131298316, view);
                                if (titleBarView != null) {
                                    // The included title bar view is handed to TitleBarBinding, so
                                    // its own children are resolved there, not in this chain.
                                    TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
                                    // The inflated root itself must be a ConstraintLayout, or this
                                    // cast throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The binding is built before setContentView and before any
                                    // listener setup, because every step below reads its views
                                    // through it.
                                    binding = new r0_2(root, recyclerView, refreshView, titleBar);
                                    setContentView(root);

                                    ((TitleBarBinding) binding.d).backImage.setOnClickListener(new BannerClickListener(this, 27));
                                    ((TitleBarBinding) binding.d).titleText.setText("礼物记录");

                                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) binding.c;
                                    // The header and footer are created with this activity as
                                    // context and with no XML attributes.
                                    ClassicsHeader header = new ClassicsHeader(this, null);
                                    header.i();
                                    refreshLayout.w(header);
                                    refreshLayout.v(new ClassicsFooter(this, null));

                                    ((SmartRefreshLayout) binding.c).u(new CallbackDispatcher(this, 24));
                                    ((SmartRefreshLayout) binding.c).B = true;

                                    // Vertical orientation lays the list rows out top to bottom.
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    ((RecyclerView) binding.b_4).setLayoutManager(linearLayoutManager);

                                    // Each banner gets only an image path; no other Banner field
                                    // is set here. List order is insertion order, so banner comes
                                    // first and banner2 last.
                                    banners = new ArrayList<Banner>();

                                    Banner banner = new Banner();
                                    banner.setImg_path("https://static.example/banner_1456488485.png");
                                    banners.add(banner);

                                    Banner banner1 = new Banner();
                                    banner1.setImg_path("https://static.example/13/04/wKgADFcv1_qpXKHEAAUv6X53qd8710.jpg");
                                    banners.add(banner1);

                                    Banner banner2 = new Banner();
                                    banner2.setImg_path("https://static.example/13/03/wKgADFcu9l36He_cAABnGXFeYCk153.jpg");
                                    banners.add(banner2);

                                    // Five users, each with avatar, nickname, brief and signature
                                    // set in that order; user1 is at index 0 and user5 at index 4.
                                    users = new ArrayList<XUser>();

                                    XUser user1 = new XUser();
                                    user1.setAvatar("https://static.example/13/03/wKgADFcu9l36He_cAABnGXFeYCk153.jpg");
                                    user1.setNickname("飞鸟与与");
                                    user1.setBrief("杭州·余杭区｜27岁");
                                    user1.setSignature("我在西湖边静候佳音，我愿化身石桥只等你路");
                                    users.add(user1);

                                    XUser user2 = new XUser();
                                    user2.setAvatar("https://static.example/13/04/wKgADFcv1_qpXKHEAAUv6X53qd8710.jpg");
                                    user2.setNickname("你在哪里");
                                    user2.setBrief("济南·余杭区｜55岁");
                                    user2.setSignature("我在西湖边静候佳音");
                                    users.add(user2);

                                    XUser user3 = new XUser();
                                    user3.setAvatar("https://static.example/13/04/wKgADFcv5uimuIfIAACgFNXna78197.jpg");
                                    user3.setNickname("你在哪里3");
                                    user3.setBrief("济南·余杭区｜15岁");
                                    user3.setSignature("我在西湖边静候佳音");
                                    users.add(user3);

                                    XUser user4 = new XUser();
                                    user4.setAvatar("https://files.example/20170510102715KLXWRIvQ2NuVAkpho3_1339.jpg");
                                    user4.setNickname("你在哪里4");
                                    user4.setBrief("济南·余杭区｜22岁");
                                    user4.setSignature("我在西湖边静候佳音");
                                    users.add(user4);

                                    XUser user5 = new XUser();
                                    user5.setAvatar("https://files.example/20170509154819Rd5PzOHv3wosb76Ymq_734.jpg");
                                    user5.setNickname("你在哪里5");
                                    user5.setBrief("济南·余杭区｜12岁");
                                    user5.setSignature("我在西湖边静候佳音");
                                    users.add(user5);
                                    // Returning here skips the throw below, so the throw runs only
                                    // when some lookup returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the value assigned just before the failed lookup. For example, if the
        // RecyclerView lookup returns null, id is 2131297943, and that resource's name goes into
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
