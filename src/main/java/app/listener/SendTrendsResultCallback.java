/*
 * Handles activity results and async callbacks for the screen that posts a trend, with the mode
 * fixed at construction choosing the branch. As an ActivityResultCallback, mode 2 takes media
 * returned by a picker and every other mode takes a camera recording. Both fill the video or image
 * state on SendTrendsActivity and refresh the send button. As an Action1, mode 0 passes a chosen
 * video path to the activity, mode 1 submits the post after a word check, and other modes finish
 * an image upload. selectedImages, uploadedUrls, videoPath and videoKey live on the activity and
 * are read back by submitTrends.
 */
package app.listener;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.activity.SendTrendsActivity;
import com.dx.ttchat.util.FileType;
import com.dx.ttchat.util.FileTypeUtil;
import com.dx.ttchat.view.ProgressView;
import com.dx.ttchat.view.RoundImageView;

import app.api.ApiClient;
import config.AppConst;
import toast.ToastUtil;

import java.util.ArrayList;

import retrofit2.Call;

import rx.functions.Action1;

public final class SendTrendsResultCallback implements Action1, ActivityResultCallback {
    public final SendTrendsActivity activity;
    public final int mode;
    public SendTrendsResultCallback(SendTrendsActivity activity, int index){
        this.mode = index;
        this.activity =activity;

    }

    /**
     * Shows the image grid again only when at least one image is selected, then redraws the list
     * and hides the progress view.
     */
    private static void onUploadFinished(SendTrendsActivity sActivity, String path) {
        if (sActivity.selectedImages.size() > 0) {
            ((RecyclerView) sActivity.binding.listView).setVisibility(View.VISIBLE);
        }
        sActivity.updateImageGrid();
        ((ProgressView) sActivity.binding.progressView).stopRotation();
    }

    @Override
    public final void onActivityResult(Object result){
        SendTrendsActivity sActivity=activity;
        int tmp=this.mode;
        switch (tmp) {
            case 2:
                ActivityResult pickResult = (ActivityResult) result;
                tmp = SendTrendsActivity.DEFAULT_FLAG;
                // -1 is Activity.RESULT_OK. A cancelled pick falls through to the return and
                // changes nothing.
                if (pickResult.getResultCode() == -1) {
                    Intent intent2 = pickResult.getData();
                    boolean fileCanRead = intent2.getBooleanExtra("file_can_read", false);
                    ArrayList<Uri> uris = intent2.getParcelableArrayListExtra("android.intent.extra.RETURN_RESULT");
                    // Two or more uris always go to the batch path, and a single uri is first
                    // checked for video. A null or empty list does nothing.
                    if (uris != null && uris.size() > 1) {
                        sActivity.processSelectedUris(uris, fileCanRead);
                    } else if (uris != null && uris.size() == 1) {
                        Uri uri = uris.get(0);
                        String filePath = null;
                        // A file uri gives the path directly, and any other scheme is resolved
                        // through the content resolver's _data column.
                        if (uri.getScheme().startsWith("file")) {
                            filePath = uri.getEncodedPath();
                        } else {
                            String[] proj = new String[]{"_data"};
                            ContentResolver cResolver = sActivity.getContentResolver();
                            String sortOrder = null;
                            Cursor cursor = cResolver.query(uri, proj, null, null, sortOrder);
                            int column_index = cursor.getColumnIndexOrThrow("_data");
                            cursor.moveToFirst();
                            filePath = cursor.getString(column_index);
                            cursor.close();
                        }
                        // 按扩展名查找文件类型
                        int lastIndexOf = filePath.lastIndexOf(".");
                        // The text after the last dot is upper-cased and looked up in
                        // FileTypeUtil.fileTypes, so clip.mp4 is looked up as MP4. A name with no
                        // dot gives null and takes the non-video path.
                        FileType videoOrImage;
                        if (lastIndexOf < 0) {
                            videoOrImage = null;
                        } else {
                            videoOrImage = (FileType) FileTypeUtil.fileTypes.get(filePath.substring(lastIndexOf + 1).toUpperCase());
                        }
                        // Type codes 21 to 25 take the video branch. Anything else, including an
                        // unknown extension, is sent to processSelectedUris with the one-item
                        // list.
                        if (videoOrImage != null && videoOrImage.type >= 21 && videoOrImage.type <= 25) {
                            sActivity.videoPath = filePath;
                            sActivity.videoUri = uri;
                            ((RecyclerView) sActivity.binding.listView).setVisibility(View.GONE);
                            ((RelativeLayout) sActivity.binding.refreshLayout).setVisibility(View.VISIBLE);
                            // A chosen video replaces any selected images and hides their grid.
                            sActivity.selectedImages.clear();
                            // needsCompress copies the file_can_read extra from the picker result.
                            sActivity.needsCompress = fileCanRead;
                            // The video's MediaStore _ID is read from the uri to fetch a MINI_KIND
                            // thumbnail. The thumbnail becomes the cover and is saved as a PNG,
                            // and the returned key is kept in videoKey.
                            String[] fields = {MediaStore.Video.Media._ID};
                            Cursor cursor = sActivity.getContentResolver().query(uri, fields, null, null, null);
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
                            long videoId = cursor.getLong(columnIndex);
                            cursor.close();
                            Bitmap thumbnail = MediaStore.Video.Thumbnails.getThumbnail(
                                    sActivity.getContentResolver(),
                                    videoId,
                                    MediaStore.Video.Thumbnails.MINI_KIND,
                                    null
                            );
                            ((RoundImageView) sActivity.binding.bottomView).setImageBitmap(thumbnail);
                            sActivity.videoKey = SendTrendsActivity.saveBitmapAsPng(thumbnail);
                            sActivity.updateSendButton();
                        } else {
                            sActivity.processSelectedUris(uris, fileCanRead);
                        }
                    }
                }return;
            default:
                ActivityResult cameraResult = (ActivityResult) result;
                tmp = SendTrendsActivity.DEFAULT_FLAG;
                if(cameraResult.getResultCode() ==Activity.RESULT_OK){
                    sActivity.videoPath=sActivity.videoFilePath;
                    sActivity.videoUri=Uri.parse("file://"+sActivity. videoFilePath);
                    ((RecyclerView)sActivity.binding.listView).setVisibility(View.GONE);
                    ((RelativeLayout)sActivity.binding.refreshLayout).setVisibility(View.VISIBLE);
                    sActivity.selectedImages.clear();
                    // Camera recordings are always marked for compression.
                    sActivity.needsCompress=true;
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(sActivity. videoPath, 1);
                    ((RoundImageView)sActivity.binding.bottomView).setImageBitmap(bitmap);
                    sActivity.videoKey=SendTrendsActivity.saveBitmapAsPng(bitmap);
                    sActivity.updateSendButton();
                }return;
        }
    }

    /**
     * Builds and sends the post. A true isHuaWei stops here with a toast, and nothing is sent.
     */
    private  void submitTrends(Boolean isHuaWei) {
        SendTrendsActivity sActivity = activity;
        int tmp = SendTrendsActivity.DEFAULT_FLAG;
        sActivity.getClass();
        // 敏感词校验
        if (isHuaWei) {
            ToastUtil.show("不能含有敏感词汇，请修改");
            return;
        }

        // 动态类型
        String transType = "1";
        // The type is decided in order: 1 for text only, 2 when images are selected, 3 when a
        // video path is set, and isVideoMode overrides all of these with 4. For example, three
        // images with isVideoMode false send "2".
        if (sActivity.selectedImages.size() > 0) {
            transType = "2";
        } else if (sActivity.videoPath != null) {
            transType = "3";
        }
        if (sActivity.isVideoMode) {
            transType = "4";
        }

        // 媒体地址
        String mediaSrcs = null;
        String mediaCovers = null;
        String videoLen = null;

        if (sActivity.selectedImages.size() > 0) {
            // Each selected key is mapped to its uploaded url and written as urlPrefix plus url
            // plus a comma, so two images give prefix+a,prefix+b, and that string is passed to the
            // call below.
            StringBuilder imgListBuilder = new StringBuilder();
            for (String key : (ArrayList<String>) sActivity.selectedImages) {
                String imgUrlItem = (String) sActivity.uploadedUrls.get(key);
                imgListBuilder
                        .append(AppConst.urlPrefix)
                        .append(imgUrlItem)
                        .append(",");
            }
            mediaSrcs = cn.fly.tools.utils.k_2.f(1, 0, imgListBuilder.toString());

        } else if (sActivity.videoPath != null) {
            // For a video, the source and cover urls are built from draftTitle and draftContent
            // with the same prefix.
            mediaSrcs = AppConst.urlPrefix + sActivity.draftTitle;
            mediaCovers = AppConst.urlPrefix + sActivity.draftContent;
            videoLen = "0";
            // videoLen starts at "0" and becomes whole seconds of the compress task's duration, so
            // 12500 gives "12". A null or non-numeric duration leaves "0".
            try {
                int ms= Integer.parseInt((String) sActivity.compressTask.duration);
                videoLen = String.valueOf(ms / 1000);
            } catch (Exception e) {
            }
        }
        String content=((EditText) sActivity.binding.timeText).getText().toString();
        Call call = (Call) ApiClient.getInstance()
                .getService()
                .sendTrends(transType,content ,mediaSrcs,mediaCovers,videoLen);

        // The reply is handled by ApiResponseCallback with code 17.
        sActivity.getDataFromServer(call, new ApiResponseCallback(sActivity, 17));
    }

    @Override
    public  void call(Object obj) {
        SendTrendsActivity sActivity=activity;
        // The type of obj must match the mode: a String for mode 0 and the default, a Boolean for
        // mode 1.
        switch(mode){
            case 0:
                SendTrendsActivity.handleCopiedVideo(sActivity,(String)obj);
                break;
            case 1:
                submitTrends((Boolean) obj);
                break;
            default:
                onUploadFinished(sActivity,(String)obj);
                break;


        }



    }











}
