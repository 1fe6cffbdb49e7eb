/*
 * Previews the photo picker's items full screen (the list comes through
 * AppDataCache.previewItems, the start page in the "index" extra). The top bar shows "n/total"
 * and a select mark for the current item; the bottom bar has the "原图" toggle and the send
 * button. Back returns the selection (paths in "SelItemList", with "sendOrigin") to PhotosActivity
 * with RESULT_OK; send returns it with RESULT_FIRST_USER, which makes PhotosActivity send at once.
 * At most "maxselnum" items can be selected; "toastmsg" is shown when that limit is hit.
 */
package com.dx.ttchat.commonview.photo.preivew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.activity.msg.PageChangeListener;
import com.dx.ttchat.util.AppDataCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import media.PicItem;
import toast.ToastUtil;

public class PhotoPreviewActivity extends BaseActivity {
    public List mediaList = new ArrayList();
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public int currentIndex = 0;
    public int selectedPosition = 0;
    public int maxSelectNum = 9;
    public boolean sendOrigin = false;
    public String toastMessage;
    public String sendString;

    public ViewPager viewPager;
    public TextView countText;
    public CheckBox selectBox;
    public CheckBox originBox;
    public TextView sendButton;
    /** The play mark shown over a video item. */
    public View videoIndicator;
    /** Full screen: status bar and both bars hidden (a tap on the photo switches it). */
    public boolean immersive;
    public View topBar;
    public View bottomBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFloatCarVisiable(false);
        Intent intent = getIntent();
        List items = AppDataCache.getInstance().previewItems;
        if (items != null) {
            mediaList = new ArrayList(items);
        }
        currentIndex = Math.max(0, Math.min(intent.getIntExtra("index", 0), Math.max(0, mediaList.size() - 1)));
        selectedPosition = currentIndex;
        maxSelectNum = intent.getIntExtra("maxselnum", 9);
        sendOrigin = intent.getBooleanExtra("sendOrigin", false);
        toastMessage = intent.getStringExtra("toastmsg");
        sendString = intent.getStringExtra("sendstr");
        ArrayList<String> sel = intent.getStringArrayListExtra("selector_list");
        if (sel != null) {
            selectedPaths.addAll(sel);
        }
        setContentView(buildContent());
        originBox.setChecked(sendOrigin);
        viewPager.setAdapter(new PreviewAdapter());
        viewPager.addOnPageChangeListener(new PageChangeListener(this, 12));
        viewPager.setCurrentItem(currentIndex);
        if (!mediaList.isEmpty()) {
            new PageChangeListener(this, 12).onPageSelected(currentIndex);
        }
        updateSendButton();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private View buildContent() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView play = new ImageView(this);
        play.setImageResource(android.R.drawable.ic_media_play);
        play.setVisibility(View.GONE);
        root.addView(play, new FrameLayout.LayoutParams(dp(56), dp(56), Gravity.CENTER));
        videoIndicator = play;

        LinearLayout top = new LinearLayout(this);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0x99000000);
        top.setPadding(dp(12), dp(32), dp(12), dp(8));
        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setOnClickListener(v -> returnSelection(Activity.RESULT_OK));
        top.addView(back);
        countText = new TextView(this);
        countText.setTextColor(Color.WHITE);
        countText.setGravity(Gravity.CENTER);
        top.addView(countText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        selectBox = new CheckBox(this);
        selectBox.setText("选择");
        selectBox.setTextColor(Color.WHITE);
        selectBox.setOnClickListener(v -> toggleCurrent());
        top.addView(selectBox);
        root.addView(top, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        topBar = top;

        LinearLayout bottom = new LinearLayout(this);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x99000000);
        bottom.setPadding(dp(12), dp(8), dp(12), dp(8));
        originBox = new CheckBox(this);
        originBox.setText("原图");
        originBox.setTextColor(Color.WHITE);
        originBox.setOnCheckedChangeListener((b, checked) -> sendOrigin = checked);
        bottom.addView(originBox, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new TextView(this);
        sendButton.setTextColor(Color.WHITE);
        sendButton.setBackgroundColor(0xFFFF4C4C);
        sendButton.setPadding(dp(16), dp(6), dp(16), dp(6));
        sendButton.setOnClickListener(v -> send());
        bottom.addView(sendButton);
        root.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bottomBar = bottom;
        return root;
    }

    private PicItem itemAt(int index) {
        return index >= 0 && index < mediaList.size() ? (PicItem) mediaList.get(index) : null;
    }

    /** Brings the select mark in line with the current item. */
    public void updateCurrentItem() {
        PicItem item = itemAt(currentIndex);
        selectBox.setChecked(item != null && selectedPaths.contains(item.path));
    }

    public void toggleCurrent() {
        PicItem item = itemAt(currentIndex);
        if (item == null) {
            return;
        }
        if (selectedPaths.contains(item.path)) {
            selectedPaths.remove(item.path);
        } else if (selectedPaths.size() >= maxSelectNum) {
            ToastUtil.show(TextUtils.isEmpty(toastMessage) ? "最多选择" + maxSelectNum + "项" : toastMessage);
        } else {
            selectedPaths.add(item.path);
        }
        updateCurrentItem();
        updateSendButton();
    }

    public void updateSendButton() {
        String label = TextUtils.isEmpty(sendString) ? "发送" : sendString;
        sendButton.setText(selectedPaths.isEmpty() ? label : label + "(" + selectedPaths.size() + ")");
    }

    private Intent resultIntent() {
        Intent data = new Intent();
        data.putExtra("sendOrigin", sendOrigin);
        data.putExtra("takepic", false);
        data.putStringArrayListExtra("SelItemList", selectedPaths);
        return data;
    }

    public void returnSelection(int resultCode) {
        setResult(resultCode, resultIntent());
        finish();
    }

    /** Sends the selection (or the current item when nothing is selected). */
    public void send() {
        if (selectedPaths.isEmpty()) {
            PicItem item = itemAt(currentIndex);
            if (item == null) {
                return;
            }
            selectedPaths.add(item.path);
        }
        Intent data = resultIntent();
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : selectedPaths) {
            uris.add(Uri.fromFile(new File(path)));
        }
        data.putExtra(Intent.EXTRA_RETURN_RESULT, uris);
        setResult(Activity.RESULT_FIRST_USER, data);
        finish();
    }

    @Override
    public boolean onKeyBack() {
        returnSelection(Activity.RESULT_OK);
        return true;
    }

    final class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mediaList.size();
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
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            PicItem item = itemAt(position);
            if (item != null) {
                Object model = item.uri != null ? item.uri : item.path;
                Glide.with(PhotoPreviewActivity.this).load(model).into(image);
            }
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
