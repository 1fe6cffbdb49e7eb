/*
 * Shows pictures full screen, one per page, starting at the tapped one, with "n/total" above them.
 * A tap closes the viewer; "保存" downloads the current picture and copies it into the device's
 * Pictures collection (a failed download says "下载失败").
 */
package com.dx.ttchat.commonview.photo.show.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.activity.msg.PageChangeListener;
import com.dx.ttchat.commonview.photo.show.entity.ImageInfos;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

public class ShowPicAnimationActivity extends BaseActivity {
    public ArrayList<ImageInfos> images = new ArrayList<>();
    public int currentPosition = 0;
    public ViewPager viewPager;
    public TextView descText;
    public TextView saveButton;
    public boolean downloading = false;

    /** Opens the viewer on list (of ImageInfos) at position. */
    public static void start(Activity activity, int position, List list) {
        Intent intent = new Intent(activity, ShowPicAnimationActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("images", new ArrayList<Object>(list == null ? new ArrayList<>() : list));
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void start(Activity activity, int position, ArrayList list) {
        start(activity, position, (List) list);
    }

    public static void j(Activity activity, int position, ArrayList<ImageInfos> list) {
        start(activity, position, (List) list);
    }

    public static void open(Activity activity, int position, ArrayList<ImageInfos> list) {
        start(activity, position, (List) list);
    }

    /** Writes "n/total" for the current page. */
    public static void setDesc(ShowPicAnimationActivity activity) {
        activity.descText.setText((activity.currentPosition + 1) + "/" + activity.images.size());
    }

    public static void onDownloadFinished(ShowPicAnimationActivity activity) {
        activity.downloading = false;
        activity.saveButton.setEnabled(true);
    }

    /** Copies the downloaded picture into Pictures/ttchat. */
    public static void handleDownloadedFile(ShowPicAnimationActivity activity, String path) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "ttchat_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/ttchat");
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                ToastUtil.show("保存失败");
                return;
            }
            try (InputStream in = new FileInputStream(new File(path));
                 OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            ToastUtil.show("已保存到相册");
        } catch (Exception e) {
            ToastUtil.show("保存失败");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFloatCarVisiable(false);
        Object extra = getIntent().getSerializableExtra("images");
        if (extra instanceof ArrayList) {
            for (Object o : (ArrayList<Object>) extra) {
                if (o instanceof ImageInfos) {
                    images.add((ImageInfos) o);
                } else if (o != null) {
                    images.add(new ImageInfos(String.valueOf(o)));
                }
            }
        }
        currentPosition = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), Math.max(0, images.size() - 1)));
        setContentView(buildContent());
        viewPager.setAdapter(new PicAdapter());
        viewPager.setCurrentItem(currentPosition);
        viewPager.addOnPageChangeListener(new PageChangeListener(this, 13));
        setDesc(this);
    }

    @Override
    public void setStatusBar() {
        getWindow().setStatusBarColor(Color.BLACK);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private View buildContent() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        descText = new TextView(this);
        descText.setTextColor(Color.WHITE);
        descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams descLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        descLp.topMargin = dp(40);
        root.addView(descText, descLp);
        saveButton = new TextView(this);
        saveButton.setText("保存");
        saveButton.setTextColor(Color.WHITE);
        saveButton.setPadding(dp(16), dp(8), dp(16), dp(8));
        FrameLayout.LayoutParams saveLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        saveLp.bottomMargin = saveLp.rightMargin = dp(24);
        root.addView(saveButton, saveLp);
        saveButton.setOnClickListener(v -> download());
        return root;
    }

    /** Downloads the current picture, then saves it. */
    public void download() {
        if (downloading || images.isEmpty()) {
            return;
        }
        downloading = true;
        saveButton.setEnabled(false);
        Glide.with(this).asFile().load(images.get(currentPosition).getUrl()).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                onDownloadFinished(ShowPicAnimationActivity.this);
                handleDownloadedFile(ShowPicAnimationActivity.this, resource.getAbsolutePath());
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                onDownloadFinished(ShowPicAnimationActivity.this);
                ToastUtil.show("下载失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** One full-screen picture per page; a tap closes the viewer. */
    final class PicAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> finish());
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(ShowPicAnimationActivity.this).load(images.get(position).getUrl()).into(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
