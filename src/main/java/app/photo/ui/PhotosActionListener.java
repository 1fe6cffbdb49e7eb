/*
 * Handles clicks on several PhotosActivity controls with one listener class. The action fixed at
 * construction picks the behaviour: 0 returns the selected uris as the result, 1 closes the
 * screen, 2 runs the slide-closed animation, 3 toggles sending originals, and any other value
 * opens the preview of the current selection. Every branch reads and writes the activity's fields
 * directly.
 */
package app.photo.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.callback.CallbackDispatcher;
import com.dx.ttchat.R;
import com.dx.ttchat.commonview.photo.PhotosActivity;
import com.dx.ttchat.commonview.photo.preivew.PhotoPreviewActivity;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.DensityUtil;

import java.io.File;
import java.util.ArrayList;

import media.PicItem;
import toast.ToastUtil;

public final class PhotosActionListener implements View.OnClickListener {
    public final int action;
    public final PhotosActivity activity;

    public PhotosActionListener(PhotosActivity photosActivity, int action) {
        this.action = action;
        this.activity = photosActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Previews only the selected items, starting at index 0, and passes the selected count
            // as maxselnum.
            default: {
                Intent intent = new Intent();
                PhotosActivity photosActivity = this.activity;
                intent.setClass(photosActivity.self, PhotoPreviewActivity.class);
                intent.putExtra("index", 0);
                intent.putExtra("sendOrigin", photosActivity.sendOrigin);
                intent.putExtra("maxselnum", photosActivity.adapter.getSelectedItems().size());
                intent.putExtra("hasVideo", photosActivity.hasVideo);
                if (!TextUtils.isEmpty(photosActivity.toastMessage)) {
                    intent.putExtra("toastmsg", photosActivity.toastMessage);
                }
                if (!TextUtils.isEmpty(photosActivity.sendString)) {
                    intent.putExtra("sendstr", photosActivity.sendString);
                }
                // The item objects travel through the AppDataCache singleton. The intent carries
                // only their paths.
                AppDataCache.getInstance().previewItems = photosActivity.adapter.getSelectedItems();
                ArrayList<String> pathList = new ArrayList<>();
                for (PicItem picItem : (ArrayList<PicItem>) photosActivity.adapter.getSelectedItems()) {
                    pathList.add(picItem.path);
                }
                // The path list extra is added only when something is selected.
                if (pathList.size() > 0) {
                    intent.putStringArrayListExtra("selector_list", pathList);
                }
                photosActivity.startActivityForResult(intent, 0);
                return;
            }
            case 3: {
                PhotosActivity photosActivity = this.activity;
                boolean wasOrigin = photosActivity.sendOrigin;
                photosActivity.sendOrigin = !wasOrigin;
                // wasOrigin true means the flag has just been switched off, so the icon, colour
                // and label are reset and no size is computed.
                if (wasOrigin) {
                    photosActivity.originCheckIcon.setImageResource(2131231814);
                    photosActivity.originSizeText.setTextColor(-6710887);
                    photosActivity.originSizeText.setText(R.string.str_origin_size);
                    return;
                }
                photosActivity.originCheckIcon.setImageResource(2131231815);
                photosActivity.originSizeText.setTextColor(-13777735);
                long totalSize;
                photopicker.PhotoAdapter selectionAdapter = photosActivity.adapter;
                // A null adapter or an empty selection both give a total of 0.
                if (selectionAdapter != null && selectionAdapter.getSelectedItems().size() > 0) {
                    totalSize = 0L;
                    for (PicItem picItem : (ArrayList<PicItem>) photosActivity.adapter.getSelectedItems()) {
                        totalSize += picItem.size;
                    }
                } else {
                    totalSize = 0L;
                }
                // The label shows the summed size of the selection. For example, items of
                // 1,000,000 and 500,000 bytes give 1,500,000, which formatSize renders inside the
                // label. A zero total shows the bare label.
                if (totalSize > 0L) {
                    String sizeText = DensityUtil.formatSize(totalSize);
                    photosActivity.originSizeText.setText("原图(共" + sizeText + ")");
                    return;
                }
                photosActivity.originSizeText.setText("原图");
                return;
            }
            case 2: {
                PhotosActivity photosActivity = this.activity;
                // This guard drops clicks while a slide is running. PhotosAnimatorListener clears
                // the flag on end or cancel.
                if (photosActivity.isAnimating) {
                    return;
                }
                photosActivity.isAnimating = true;
                (photosActivity.slideAnimator = ValueAnimator.ofInt(photosActivity.maxPreviewHeight, 0)).setDuration(200L);
                photosActivity.slideAnimator.setRepeatCount(0);
                photosActivity.slideAnimator.setInterpolator(new LinearInterpolator());
                photosActivity.slideAnimator.addUpdateListener(new PhotosAnimationUpdateListener(photosActivity, 0));
                photosActivity.slideAnimator.addListener(new PhotosAnimatorListener(photosActivity, 0));
                photosActivity.slideAnimator.start();
                return;
            }
            case 1: {
                // The close event is posted before finishing, so subscribers hear about it while
                // the activity is still alive.
                CallbackDispatcher.getInstance().postToSubjects("", "event_close_photo_activity");
                Activity photosActivity = this.activity;
                photosActivity.finish();
                photosActivity.overridePendingTransition(2130772027, 2130771990);
                return;
            }
            case 0: {
                ArrayList resultList = new ArrayList<>();
                PhotosActivity photosActivity = this.activity;
                boolean canRead = true;
                for (PicItem picItem : (ArrayList<PicItem>) photosActivity.adapter.getSelectedItems()) {
                    // One item over 300,000,000 bytes aborts the whole return with a toast.
                    // Nothing is set as the result and the screen stays open.
                    if (picItem.size > 300000000L) {
                        ToastUtil.show("文件不能大于300M！");
                        return;
                    }
                    resultList.add(picItem.uri);
                    // canRead turns false at the first unreadable path and stays false. After
                    // that, the && skips further File checks.
                    if (canRead && !new File(picItem.path).canRead()) {
                        canRead = false;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("android.intent.extra.RETURN_RESULT", resultList);
                intent.putExtra("file_can_read", canRead);
                // -1 is Activity.RESULT_OK. The caller gets the uri list plus one flag covering
                // all the files.
                photosActivity.setResult(-1, intent);
                photosActivity.finish();
                photosActivity.overridePendingTransition(2130772027, 2130771990);
                return;
            }
        }
    }
}
