/*
 * Handles the feedback screen's clicks: kind 0 closes it, 1 picks an image, 2 previews it, 3
 * removes the chosen image, and any other kind submits. A submission with an image first uploads
 * it and continues in `SettingCallback`; without an image it submits at once.
 */
package com.dx.ttchat.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import toast.ToastUtil;

public final class FeedBackClickListener implements View.OnClickListener {
    public final int kind;

    public final FeedBackActivity activity;

    public FeedBackClickListener(FeedBackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FeedBackActivity outer = activity;
        switch (kind) {
            case 0: {
                int youngMode = FeedBackActivity.INITIAL_VALUE;
                outer.finish();
                return;
            }
            case 1:
                FeedBackActivity.openPhotoPicker(outer);
                return;
            case 2:
                FeedBackActivity.previewImage(outer);
                return;
            case 3:
                // Clear the chosen picture and allow a new one
                ((ImageView) outer.binding.b).setImageResource(2131232382);
                ((ImageView) outer.binding.d).setVisibility(8);
                ((ImageView) outer.binding.b).setClickable(false);
                ((RelativeLayout) outer.binding.a).setClickable(true);
                // Clearing `imagePath` is what makes the next submit skip the upload. The upload
                // area becomes clickable again, while the placeholder image stops taking clicks.
                outer.imagePath = null;
                return;
            default:
                // Empty content is rejected before any upload, so no image is sent for feedback
                // that cannot be submitted.
                if (outer.isNull(((EditText) outer.binding.c).getEditableText().toString())) {
                    ToastUtil.show("请输入反馈内容");
                } else if (!outer.isNull(outer.imagePath)) {
                    outer.showProgressDialog("正在上传图片");
                    // `SettingCallback` closes this progress dialog on both success and failure of
                    // the upload.
                    outer.sendFileToOss("feedback", outer.imagePath, new SettingCallback(outer, 1));
                } else {
                    outer.submitFeedback();
                }
                return;
        }
    }
}
