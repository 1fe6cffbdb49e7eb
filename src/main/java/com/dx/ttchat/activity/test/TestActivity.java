/*
 * Builds a test screen: onCreate inflates a layout and looks up each required child view in a
 * fixed order. Only if all of them are present does it store the kept views in binding and call
 * onViewsBound. onViewsBound then uses binding to attach TestClickListener instances with indices
 * 0 to 4, start two Glide image requests for the same URL and read metadata from a local video
 * file. It also seeds the RongIM user info cache with two demo users, fills the ExpandTextView
 * with a long fixed text and loads enterAnimation. Listener classes reach the activity's context
 * through contextOf, and everything in onViewsBound depends on binding having been set first.
 */
package com.dx.ttchat.activity.test;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import views.ViewFinder;

import app.transform.BlurTransformation;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.view.ExpandTextView;
import com.google.android.material.datepicker.c_2;

import com.bumptech.glide.Glide;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.io.File;

import app.ui.listeners.BlurredImageTarget;
import app.ui.listeners.TestClickListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import transition.CrossFadeTransition;

import binding.ActivityQuestionDoneBinding;

public class TestActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    static {
        String downloadsDir = Environment.DIRECTORY_DOWNLOADS;
    }

    /**
     * Stays null until onCreate has found every required view; onViewsBound reads its fields by
     * position (e as the Button, b as the ExpandTextView, c, f, g and h as ImageViews), so it must
     * only run after this is assigned.
     */
    public c_2 binding;

    // Gives the listener classes access to the protected context.
    public static Activity contextOf(TestActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent so its root can be cast to RelativeLayout and
        // passed to setContentView once all lookups succeed.
        View view = getLayoutInflater().inflate(R.layout.activity_test, null, false);
        // id always holds the resource ID of the lookup being tried, so a null result falls
        // through to the throw with that ID; e.g. if the Lottie view exists but the view for
        // 2131296571 does not, id is still 2131296571 when the exception is built.
        int id = 2131296395;
        LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.findChildView(2131296395, view);
        if (lottieView != null) {
            id = 2131296571;
            // Some views are only checked for presence and not kept, but a missing one still
            // aborts setup just like a kept one.
            if ((Button) ViewFinder.findChildView(2131296571, view) != null) {
                id = 2131296610;
                if ((TextView) ViewFinder.findChildView(2131296610, view) != null) {
                    id = 2131296611;
                    if ((TextView) ViewFinder.findChildView(2131296611, view) != null) {
                        id = 2131296612;
                        if ((LinearLayout) ViewFinder.findChildView(2131296612, view) != null) {
                            id = 2131296613;
                            if ((TextView) ViewFinder.findChildView(2131296613, view) != null) {
                                id = 2131296924;
                                ExpandTextView expandTextView = (ExpandTextView) ViewFinder.findChildView(2131296924, view);
                                if (expandTextView != null) {
                                    id = 2131297119;
                                    ImageView firstImage = (ImageView) ViewFinder.findChildView(2131297119, view);
                                    if (firstImage != null) {
                                        id = 2131297121;
                                        ImageView secondImage = (ImageView) ViewFinder.findChildView(2131297121, view);
                                        if (secondImage != null) {
                                            id = 2131298244;
                                            if ((TextView) ViewFinder.findChildView(2131298244, view) != null) {
                                                id = 2131298254;
                                                if ((RelativeLayout) ViewFinder.findChildView(2131298254, view) != null) {
                                                    id = 2131298270;
                                                    Button button = (Button) ViewFinder.findChildView(2131298270, view);
                                                    if (button != null) {
                                                        id = 2131298516;
                                                        ImageView thirdImage = (ImageView) ViewFinder.findChildView(2131298516, view);
                                                        if (thirdImage != null) {
                                                            id = 2131298648;
                                                            ImageView fourthImage = (ImageView) ViewFinder.findChildView(2131298648, view);
                                                            if (fourthImage != null) {
                                                                id = 2131298649;
                                                                ImageView fifthImage = (ImageView) ViewFinder.findChildView(2131298649, view);
                                                                if (fifthImage != null) {
                                                                    RelativeLayout layout = (RelativeLayout) view;
                                                                    binding = new c_2(lottieView, expandTextView,
                                                                            firstImage, secondImage, button, thirdImage,
                                                                            fourthImage, fifthImage, layout);
                                                                    // The content view is set before onViewsBound, so
                                                                    // listeners and image loads are applied to views
                                                                    // that are already part of the window.
                                                                    setContentView(layout);
                                                                    onViewsBound();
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
        // Reached only when some lookup returned null; the resource name of the last tried id
        // makes the error point at the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void onViewsBound() {
        ((Button) binding.e).setOnClickListener(new TestClickListener(this, 0));

        ImageView imageView = (ImageView) binding.c;
        RequestManager requestManager = com.bumptech.glide.e_2.n(mContext);
        String imgUrl = "https://images.example/sample_734.jpg";
        // The chain is only built when a request manager came back; the URL is combined with a
        // cross-fade, a blur made from 66 and 1 and rounded corners of 4, and the chain ends with
        // the image view from binding.c.
        if (requestManager != null) {
            ((RequestBuilder<Drawable>) requestManager
                    .as(Drawable.class)
                    .load(imgUrl)
                    .transform(new CrossFadeTransition(), new BlurTransformation(66, 1),
                            new RoundedCorners(4)
                    ))
                    .into(imageView);
        }

        // A second request for the same URL is built from the activity and handed to a
        // BlurredImageTarget instead of a view, with LoadOptions.DEFAULT, so its result goes to
        // that target object.
        RequestBuilder<android.graphics.Bitmap> imageRequest = Glide.get(this).getRequestManagerRetriever()
                .get(this)
                .asBitmap()
                .load(imgUrl);
        BlurredImageTarget target = new BlurredImageTarget(this);
        imageRequest.into(target);

        Uri uri = Uri.fromFile(new File("/storage/emulated/0/Android/data/com.dx.ttchat/files/RongCloud/Media/video/1723705569977.mp4"));
        // Any exception in this block, such as a missing file or Integer.parseInt on a null width,
        // is caught and ignored, so the user cache, listeners and text below are still set up.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try{
            retriever.setDataSource(mContext, uri);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            String frameRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

            // The retriever is released right after the five reads; from here on only the returned
            // strings are used.
            retriever.release();



            int videoWidth = Integer.parseInt(width);
            int videoHeight = Integer.parseInt(height);
            // Rotation and frame rate are parsed only when non-empty, since extractMetadata
            // returns null for a key the file does not provide.
            if (!TextUtils.isEmpty(rotation)) {
                float videoRotation = Float.parseFloat(rotation);
            }
            if (!TextUtils.isEmpty(frameRate)) {
                float captureFramerate = Float.parseFloat(frameRate);
            }
            System.out.println("Width: " + width);
            System.out.println("Height: " + height);
            System.out.println("Duration: " + duration);
            System.out.println("frameRate: " + frameRate);
            System.out.println("rotation: " + rotation);


        }catch (Exception e){
            try { retriever.release(); } catch (Exception ignored) {}
        }

        // Two demo users sharing one avatar URI are written into the RongIM user info cache, each
        // using its ID as its display name too.
        UserInfo userInfo = new UserInfo("demo_user","demo_user", Uri.parse("https://avatars.example/default_avatar.jpg"));
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
        UserInfo userInfo2 = new UserInfo("demo_user2","demo_user2", Uri.parse("https://avatars.example/default_avatar.jpg"));
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo2);

        ((ImageView) binding.f).setOnClickListener(new TestClickListener(this, 1));

        // A long fixed paragraph, with the digits 123456 inside it, set as the ExpandTextView's
        // text on the next line.
        String str2 = "韩正转达习近平主席对普京总统的亲切问候和良好祝愿并表示，站在中俄建交75周年的历史新起点上，在两国元首战略引领下123456，新时代中俄关系持续高水平运行，中方对两国合作前景充满信心。中方高度评价东方经济论坛的作用和影响,积极支持和参与俄远东地区开发合作";
        ((ExpandTextView) binding.b).setText(str2);

        // Click handler for the expand toggle of the text view
        ExpandTextView expandTextView = (ExpandTextView) binding.b;
        TestClickListener expandClick = new TestClickListener(this, 2);
        // The ExpandTextView's inner binding may be null, so the toggle text's tag is cleared and
        // listener index 2 attached only when it exists.
        ActivityQuestionDoneBinding expandBinding = expandTextView.binding;
        if (expandBinding != null) {
            ((TextView) expandBinding.toggleText).setTag(null);
            ((TextView) expandTextView.binding.toggleText).setOnClickListener(expandClick);
        }

        ((ImageView) binding.g).setOnClickListener(new TestClickListener(this, 3));

        ((ImageView) binding.h).setOnClickListener(new TestClickListener(this, 4));

        // Loaded at the very end of setup from the activity's resources, so enterAnimation stays
        // null until onViewsBound has run.
        enterAnimation = AnimationUtils.loadAnimation(this, 2130772048);

    }

    public Animation enterAnimation;
}
