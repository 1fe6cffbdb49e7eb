/*
 * Handles clicks inside the photo grid adapter, with the action fixed at construction. Action 0 is
 * the camera cell, 1 opens the preview at the tapped item, and any other value toggles the tapped
 * item's selection under type and count rules. Results reach PhotosActivity through
 * adapter.callback.target.
 */
package app.photo.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.dispatch2.MultiCallback;
import com.dx.ttchat.commonview.photo.PhotosActivity;
import com.dx.ttchat.commonview.photo.preivew.PhotoPreviewActivity;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.MultiTargetHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;

import media.PicItem;
import mime.MimeTypeUtil;
import photopicker.PhotoAdapter;
import toast.ToastUtil;

public final class PhotoGridClickListener implements View.OnClickListener {
    public final int action;
    public final PhotoAdapter adapter;

    public PhotoGridClickListener(PhotoAdapter autoCallCheckListener, int action) {
        this.action = action;
        this.adapter = autoCallCheckListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                int position = (Integer)view.getTag();
                PhotoAdapter adapter = this.adapter;
                // The view tag is the adapter position, and header rows are not in items. For
                // example, header count 1 and position 5 give items index 4.
                int index = position - adapter.getHeaderCount();
                PicItem picItem = (PicItem)adapter.items.get(index);
                // Deselecting needs no checks.
                if (adapter.selectedMap.get(picItem.path) != null) {
                    adapter.selectedMap.remove(picItem.path);
                } else {
                    // A video whose duration is over 900000 is refused. Only a MultiTargetHandler
                    // is built, and the selection and activity are left unchanged.
                    if (picItem.type.contains("video") && picItem.duration > 900000L) {
                        new MultiTargetHandler(adapter.context);
                        return;
                    }
                    // Single mode replaces any earlier pick and skips the type and count rules.
                    if (adapter.singleMode) {
                        adapter.selectedMap.clear();
                        adapter.selectedMap.put(picItem.path, picItem);
                    } else {
                        String path = picItem.path;
                        int imageCount = 0;
                        int videoCount = 0;
                        // Already selected paths are counted by MIME type, and then the candidate
                        // is added to the counts. A type containing neither image nor video counts
                        // toward neither.
                        for (String selectedPath : (Set<String>)adapter.selectedMap.keySet()) {
                            String selectedType = MimeTypeUtil.getMimeType(selectedPath);
                            if (selectedType.contains("image")) {
                                imageCount++;
                                continue;
                            }
                            if (selectedType.contains("video")) {
                                videoCount++;
                            }
                        }
                        String mimeType = MimeTypeUtil.getMimeType(path);
                        if (mimeType.contains("image")) {
                            imageCount++;
                        } else if (mimeType.contains("video")) {
                            videoCount++;
                        }
                        String message;
                        // The rules are checked in order. Mixing images and videos is refused
                        // first, with a message chosen by the candidate's type. More than one
                        // video is refused next. Last, images are checked against maxCount. For
                        // example, with maxCount 9, eight selected images plus one gives 9 and is
                        // allowed, while nine plus one gives 10 and is refused.
                        if (videoCount > 0 && imageCount > 0) {
                            if (mimeType.contains("image")) {
                                message = "请删除视频后选择照片";
                            } else {
                                message = "请删除照片后选择视频";
                            }
                        } else if (videoCount > 1) {
                            message = "\u89c6\u9891\u53ea\u80fd\u9009\u62e9\u4e00\u4e2a";
                        } else {
                            int maxCount = adapter.maxCount;
                            if (imageCount > maxCount) {
                                message = "最多只能选择" + maxCount + "张图片";
                            } else {
                                message = null;
                            }
                        }
                        if (message != null) {
                            ToastUtil.show(message);
                            return;
                        }
                        adapter.selectedMap.put(picItem.path, picItem);
                    }
                }
                // The activity is told about every change (add, remove or single replace) but not
                // about refusals.
                PhotosActivity photosActivity = (PhotosActivity)adapter.callback.target;
                photosActivity.refreshSendState(photosActivity.adapter.getSelectedItems());
                return;
            }
            case 1: {
                PicItem tag = (PicItem)view.getTag();
                // The preview index comes from a second view tag.
                Integer positionTag = (Integer)view.getTag(2131298062);
                MultiCallback callback = this.adapter.callback;
                int index = positionTag;
                Intent intent = new Intent();
                PhotosActivity photosActivity = (PhotosActivity)callback.target;
                intent.setClass(photosActivity.self, PhotoPreviewActivity.class);
                intent.putExtra("index", index);
                intent.putExtra("sendOrigin", photosActivity.sendOrigin);
                // This passes the activity's maxSelectCount, not the selected count that
                // PhotosActionListener sends.
                intent.putExtra("maxselnum", photosActivity.maxSelectCount);
                intent.putExtra("isJudgeVideo", photosActivity.judgeVideo);
                intent.putExtra("hasVideo", photosActivity.hasVideo);
                if (!TextUtils.isEmpty(photosActivity.toastMessage)) {
                    intent.putExtra("toastmsg", photosActivity.toastMessage);
                }
                if (!TextUtils.isEmpty(photosActivity.sendString)) {
                    intent.putExtra("sendstr", photosActivity.sendString);
                }
                HashMap folderMap = photosActivity.folderMap;
                String folderName = photosActivity.allPhotosLabel;
                // The preview list is the folder stored under allPhotosLabel, falling back to
                // allItems when that key is absent. The index above refers into this list.
                LinkedList previewItems = folderMap.get(folderName) == null ? photosActivity.allItems : (LinkedList)folderMap.get(folderName);
                AppDataCache.getInstance().previewItems = previewItems;
                ArrayList<String> pathList = new ArrayList<>();
                for (PicItem picItem : (ArrayList<PicItem>)photosActivity.adapter.getSelectedItems()) {
                    pathList.add(picItem.path);
                }
                if (pathList.size() > 0) {
                    intent.putStringArrayListExtra("selector_list", pathList);
                }
                photosActivity.startActivityForResult(intent, 0);
                return;
            }
            case 0: {
                MultiCallback callback = this.adapter.callback;
                PhotosActivity photosActivity = (PhotosActivity)callback.target;
                // Any value other than 0 (PERMISSION_GRANTED) means the camera permission is
                // missing.
                if (photosActivity.self.checkSelfPermission("android.permission.CAMERA") != 0) {
                    // When a rationale is allowed, the permission is requested directly. Otherwise
                    // a dialog appears whose confirm button makes the same request through
                    // PhotosDialogClickListener action 0.
                    if (photosActivity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        PhotosActivity.requestCameraPermission(photosActivity, 100);
                    } else {
                        new AlertDialog.Builder(photosActivity.self)
                                .setMessage("\u60a8\u9700\u8981\u5728\u8bbe\u7f6e\u91cc\u6253\u5f00\u76f8\u673a\u6743\u9650\u3002")
                                .setPositiveButton("\u786e\u8ba4", new PhotosDialogClickListener(callback, 0))
                                .setNegativeButton("\u53d6\u6d88", null).create().show();
                    }
                } else {
                    if (photosActivity.onlyVideo) PhotosActivity.startVideoCapture(photosActivity); else PhotosActivity.startImageCapture(photosActivity);
                }
                return;
            }
        }
    }
}
