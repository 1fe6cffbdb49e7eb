/*
 * Lets the user compose a post of text plus either up to nine images or one video, and starts
 * sending it. onCreate binds the views, registers the two pickers and prepares the image grid.
 * Taps then drive picking, previewing, the emoji panel and sending. Picker results reach
 * processSelectedUris, which either reads file paths directly or hands the URIs to background
 * work, appending to selectedImages and refreshing the grid. Sending gives images priority over
 * the video, and text-only posts go straight to checkBannedKeyword. Every Rx subscription started
 * here is collected in subscriptions and cancelled in onDestroy.
 */
package com.dx.ttchat.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.r0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import views.ViewFinder;
import app.support.MultiTargetHandler;

import com.dtf.face.verify.R;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.MyApplication;
import com.dx.ttchat.commonview.photo.PhotosActivity;
import com.dx.ttchat.commonview.photo.show.activity.ShowPicAnimationActivity;
import com.dx.ttchat.commonview.photo.show.entity.ImageInfos;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.util.AppConstants;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.view.EmojiView;
import com.dx.ttchat.view.ProgressView;
import com.dx.ttchat.view.RoundImageView;

import app.deviceid.ObjectHolder;
import ui.binding.BlockDecoderState;
import app.listener.ActivityResultCall;
import app.listener.SendTrendsHandler;
import app.listener.SendTrendsImageLoader;
import app.listener.SendTrendsResultCallback;
import app.listener.SendTrendsRunnable;
import app.listener.SendTrendsUploadHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kn.BannedKeyFilter;
import app.ui2.MultiTypeHolder;
import toast.ToastUtil;
import app.util4.NetworkUtils;
import app.util4.TitleBarBinding;
import app.util5.AppUtils;
import app.util5.BaseValue;
import app.ui.adapter.PhotoGridAdapter;
import app.dialog.BottomMenuDialog;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import app.ui.click.CommonDialog;
import app.util7.TimeUtils;
import storage.StorageUtils;

public class SendTrendsActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Holds the views found in onCreate; its fields are cast to their view types at each use.
     */
    public BlockDecoderState binding;
    /**
     * Cleared together with videoPath and videoUri when the attached video is deleted.
     */
    public String videoKey;
    /**
     * Read once from the "send_video" intent extra. It switches the picker button between the
     * video menu and the image picker, and makes the send button also require a videoUri.
     */
    public boolean isVideoMode;

    /**
     * Local paths of the chosen images, capped at nine by the picker checks. The same list is
     * handed to PhotoGridAdapter when the adapter is created, and later additions are followed by
     * notifyDataSetChanged.
     */
    public ArrayList<String> selectedImages ;
    public PhotoGridAdapter imageAdapter;

    /**
     * Side length of one grid cell in pixels, set in onCreate and passed to the adapter.
     */
    public int imageSize;
    /**
     * Maps a local image path to its uploaded URL. uploadTrendImages treats a path with no usable
     * entry as still waiting for upload.
     */
    public final HashMap<String, String> uploadedUrls = new HashMap<>();

    public String draftTitle = "";
    public String draftContent = "";
    public int sendCount =0;

    /**
     * Created at the end of onCreate and unsubscribed in onDestroy, so no deferred result reaches
     * a destroyed activity.
     */
    public CompositeSubscription subscriptions;
    /**
     * Handle returned by AppUtils.compressVideo, kept only for videos at or above the size
     * threshold.
     */
    public TitleBarBinding compressTask;

    /**
     * When set, onClick chooses between direct upload and compression from the file size at
     * videoPath. Otherwise the video goes through background work first.
     */
    public boolean needsCompress;
    public String videoPath;
    /**
     * Besides the send flow, this must be non-null for the send button to be enabled in video
     * mode.
     */
    public Uri videoUri;

    public ActivityResultLauncher<Intent> imagePickerLauncher;
    public ActivityResultLauncher<Intent> videoPickerLauncher;
    /**
     * Absolute path of the empty file created as the camera's output in openVideoCapture.
     */
    public String videoFilePath;
    public long startTime;

    /**
     * The path uploadVideo sends. Every caller assigns it just before calling uploadVideo.
     */
    public String pendingVideoPath;

    /**
     * Listener for the camera permission dialog shown by showCameraPermissionDialog.
     */
    public final MultiTypeHolder permissionCallback = new MultiTypeHolder(this, 16);

    public static final int DEFAULT_FLAG = 0;

    /**
     * Wraps the current text's banned-key check in a one-item Observable, so the check can be
     * deferred onto a background scheduler.
     */
    public static Observable hasBannedKey(SendTrendsActivity activity) {
        String text = ((EditText) activity.binding.timeText).getText().toString();
        return Observable.just(Boolean.valueOf(BannedKeyFilter.containsBannedKey(activity.mappContext, text)));
    }

    /**
     * Size gate for a video at the given path: files under 10,000,000 bytes upload as they are,
     * and larger ones are compressed with progress reported to a MultiTargetHandler. For example,
     * 8,500,000 bytes uploads directly and 12,000,000 is compressed. A zero-length file is not
     * rejected here, unlike in onClick.
     */
    public static void handleCopiedVideo(SendTrendsActivity activity, String path) {
        if (new File(path).length() < 10000000L) {
            activity.log_w("length() < 10000000");
            activity.pendingVideoPath = path;
            activity.uploadVideo();
            return;
        }
        activity.compressTask = AppUtils.compressVideo(activity.mappContext, activity.videoUri, path, new MultiTargetHandler(activity, 21));
    }

    // 将选中的图片复制到私有目录后加入列表
    public static Observable copyImageUris(SendTrendsActivity activity, ArrayList list) {
        // The DATA column path is used only for its extension. The bytes themselves are read
        // through the content resolver, not from that path.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String suffix = "";
            Uri uri = (Uri) iterator.next();
            ContentResolver contentResolver = activity.getContentResolver();
            // An exception inside this block drops only the current image, and the loop moves on
            // to the next URI.
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                String imgPath;
                try (Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    imgPath = cursor.getString(columnIndex);
                }
                // lastIndex > 0 keeps the dot, so ".../photo.jpg" gives ".jpg". A file name with no dot
                // leaves the suffix empty.
                int lastIndex = imgPath.lastIndexOf(".");
                if (lastIndex > 0 && lastIndex > imgPath.lastIndexOf("/")) {
                    suffix = imgPath.substring(lastIndex);
                }
                // Five random characters, then the millisecond clock, then the suffix. Two copies
                // made in the same millisecond still differ by the random part.
                String fileName = DensityUtil.getRandomString(5) + System.currentTimeMillis() + suffix;
                inputStream = contentResolver.openInputStream(uri);
                // The copies live under filesDir/image, which is created on first use.
                File dir = new File(activity.getFilesDir(), "image");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                outputStream = new FileOutputStream(file);
                byte[] buf = new byte[1024];
                int size;
                while ((size = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, size);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();
                // What gets stored is the result of processImagePath, not the raw path of the
                // copy.
                String newImgPath = BaseValue.processImagePath(activity.mappContext, file.getAbsolutePath());
                activity.log_w(newImgPath);
                activity.selectedImages.add(newImgPath);
            } catch (Exception e) {
                NetworkUtils.closeQuietly(outputStream);
                NetworkUtils.closeQuietly(inputStream);
            }
        }
        // The emitted item carries no data; the results are already in selectedImages.
        return Observable.just("");
    }

    public static Activity getActivityContext(SendTrendsActivity activity) {
        return activity.mContext;
    }

    /**
     * position indexes selectedImages, because the preview list is built from it in the same
     * order.
     */
    public static void showImagePreview(SendTrendsActivity activity, int position) {
        ArrayList<ImageInfos> list = new ArrayList<>();
        for (String path : activity.selectedImages) {
            list.add(new ImageInfos(path));
        }
        ShowPicAnimationActivity.open(activity.mContext, position, list);
    }

    /**
     * Encodes the bitmap as a PNG at quality 100 in memory, then writes it into a download folder.
     * That folder is under the external storage app directory when media is mounted, and under the
     * app cache directory otherwise. It returns the built path whether or not the write succeeded.
     */
    public static String saveBitmapAsPng(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        StringBuilder name = new StringBuilder();
        String mSubDirPath = AppConstants.APP_DIR_NAME;
        StringBuilder mPicStorePath = new StringBuilder();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            String dirPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + File.separator
                    + AppConstants.APP_DIR_NAME
                    + File.separator;
            mPicStorePath.append(dirPath);
        } else {
            File cacheDir = MyApplication.getmAppContext().getCacheDir();
            String dirPath = cacheDir == null ? null
                    : (cacheDir.getAbsolutePath()
                    + "/");
            mPicStorePath.append(dirPath);
        }
        // The directory is made here if missing; the parent is made again before writing.
        String storePath = mPicStorePath.append("download").append(File.separator).toString();
        File dir = new File(storePath);
        String dirAfterCreate = (dir.exists() && dir.isDirectory()) ? storePath
                : (dir.mkdirs() ? storePath : null);
        name.append(dirAfterCreate);
        // Names have one-second resolution. A save in the same second as an earlier one replaces
        // that file, because an existing file is deleted first.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date now = new Date();
        name.append(format.format(now)).append(".png");
        String newFileToSave = name.toString();
        File savedImageFile = new File(newFileToSave);
        FileOutputStream fos = null;
        try {
            if (savedImageFile.exists()) {
                savedImageFile.delete();
            }
            if (!savedImageFile.exists()) {
                File parentFile = new File(savedImageFile.getParent());
                parentFile.mkdirs();
                byte[] buf = new byte[8 * 1024];
                fos = new FileOutputStream(savedImageFile);
                int size = 0;
                while ((size = bais.read(buf)) != -1) {
                    fos.write(buf, 0, size);
                }
            }
        } catch (Exception e) {
        } finally {
            // Both streams are closed in finally, so exceptions from the write are swallowed and
            // the path is still returned.
            NetworkUtils.closeQuietly(fos);
            NetworkUtils.closeQuietly(bais);
        }
        return newFileToSave;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_send_trends, null, false);
        int id;
        // Each required view is looked up in turn. A null breaks out of this block with id holding
        // the missing view's ID, and the code after the block turns it into a NullPointerException
        // naming that resource. Some lookups only check that a view is present and are not kept in
        // binding.
        missingId: {
            id = io.rong.imkit.R.id.bottom;
            if ((RelativeLayout) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = 2131296854;
            EditText timeText = (EditText) ViewFinder.findChildViewById(id, view);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.iconImage;
            ImageView iconImage = (ImageView) ViewFinder.findChildViewById(id, view);
            if (iconImage == null) {
                break missingId;
            }
            id = 2131296885;
            EmojiView footerView = (EmojiView) ViewFinder.findChildViewById(id, view);
            if (footerView == null) {
                break missingId;
            }
            id = 2131297177;
            TextView textView = (TextView) ViewFinder.findChildViewById(id, view);
            if (textView == null) {
                break missingId;
            }
            id = 2131297230;
            RoundImageView roundImageView = (RoundImageView) ViewFinder.findChildViewById(id, view);
            if (roundImageView == null) {
                break missingId;
            }
            id = 2131297231;
            if ((ImageView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = 2131297725;
            ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(id, view);
            if (progressView == null) {
                break missingId;
            }
            id = 2131297943;
            RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (listView == null) {
                break missingId;
            }
            id = 2131298006;
            RelativeLayout refreshLayout = (RelativeLayout) ViewFinder.findChildViewById(id, view);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.userNotifyCount;
            ImageView userNotifyCount = (ImageView) ViewFinder.findChildViewById(id, view);
            if (userNotifyCount == null) {
                break missingId;
            }
            id = R.id.selectorTable;
            Button selectorTable = (Button) ViewFinder.findChildViewById(id, view);
            if (selectorTable == null) {
                break missingId;
            }
            id = R.id.title_back;
            ImageView titleBack = (ImageView) ViewFinder.findChildViewById(id, view);
            if (titleBack == null) {
                break missingId;
            }
            id = 2131298317;
            if ((RelativeLayout) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = 2131298320;
            TextView activeListHeader = (TextView) ViewFinder.findChildViewById(id, view);
            if (activeListHeader == null) {
                break missingId;
            }
            id = R.id.deleteVideo;
            ImageView deleteVideo = (ImageView) ViewFinder.findChildViewById(id, view);
            if (deleteVideo == null) {
                break missingId;
            }
            id = 2131298559;
            View lineView = ViewFinder.findChildViewById(id, view);
            if (lineView == null) {
                break missingId;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new BlockDecoderState(root, timeText, iconImage, footerView, textView, roundImageView,
                    progressView, listView, refreshLayout, userNotifyCount, selectorTable, titleBack,
                    activeListHeader, deleteVideo, lineView);
            setContentView(root);

            // Defaults to image mode; video mode changes the header text and the picker icon.
            isVideoMode = getIntent().getBooleanExtra("send_video",false);
            if (isVideoMode) {
                ((TextView) binding.subtitleText).setText("发视频");
                ((ImageView) binding.actionText).setImageResource(2131232179);
            }
            ((ImageView) binding.contentText).setOnClickListener(this);
            ((Button) binding.selectorTable).setOnClickListener(this);
            ((ImageView) binding.iconImage).setOnClickListener(this);

            ((ImageView) binding.actionText).setOnClickListener(this);
            ((ImageView) binding.extraView).setOnClickListener(this);

            ((EditText) binding.timeText).addTextChangedListener(new com.google.android.material.textfield.a_2(this,4));

            // Both launchers must be registered here, because registerForActivityResult may not be
            // called once the activity is started. They share a contract and differ only in the
            // callback selector, 2 for picks and 3 for camera capture.
            imagePickerLauncher = registerForActivityResult(new r0_2(2),new SendTrendsResultCallback(this,2));
            videoPickerLauncher = registerForActivityResult(new r0_2(2),new SendTrendsResultCallback(this,3));


            selectedImages = new ArrayList<>();

            // The three columns match the divide by 3 in imageSize.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            ((RecyclerView) binding.listView).setLayoutManager(layoutManager);
            // The screen width minus 46dp, split over three cells. For example, 1080 px at density
            // 3 gives (1080 − 138) / 3 = 314 px per cell.
            imageSize  = (getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(mContext,46.0F))/3;

            ((EmojiView) binding.footerView).getEditInfo().bind(this,new SendTrendsHandler(this));

            ((ConstraintLayout) binding.avatarButton).postDelayed(new SendTrendsRunnable(this,2), 100L);

            ((ConstraintLayout) binding.avatarButton).getViewTreeObserver().addOnGlobalLayoutListener(new com.dx.ttchat.util.GlobalLayoutDispatcher(this,5));

            // Reached only when every required view was found.
            subscriptions = new CompositeSubscription();
            return;
        }
        // Reached only through a break from the block above, with id naming the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels every pending upload, copy or keyword check before the application's image files
        // are cleared.
        subscriptions.unsubscribe();
        MyApplication myApplication = (MyApplication) getApplicationContext();
        myApplication.clearImageFiles();
    }

    @Override
    public final void finish() {
        // Hides the keyboard from whichever view has focus, so it is not left open after the
        // activity closes.
        final View v = getCurrentFocus();
        if (v != null) {
            mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.iconImage:
                // The emoji panel and the keyboard swap places. Hiding the panel refocuses the
                // text and shows the keyboard, and showing the panel hides the keyboard.
                int vs = ((EmojiView)binding.footerView).getVisibility();
                if (vs == View.VISIBLE) {
                    ((EmojiView)binding.footerView).setVisibility(View.GONE);
                    ((ImageView)binding.iconImage).setImageResource(2131232384);

                    ((EditText) binding.timeText).requestFocus();
                    mInputMethodManager.showSoftInput((EditText) binding.timeText, 0);
                }  else {
                    ((EmojiView)binding.footerView).setVisibility(View.VISIBLE);
                    ((ImageView)binding.iconImage).setImageResource(2131231254);
                    mInputMethodManager.hideSoftInputFromWindow(((EditText) binding.timeText).getWindowToken(), 0);
                }
                break;
            case R.id.selectorTable:
                MyInfo myInfo = ((MyApplication) getApplicationContext()).getMyInfo();
                // Only accounts whose gender field is 2 and whose auth_real_name is 0 are stopped
                // here, with a dialog; everyone else goes on to the checks below.
                if (myInfo.getGender() == 2) {
                    if (myInfo.getAuth_real_name() == 0) {
                        new CommonDialog(mContext,
                                "为了营造良好的社交环境、保护用户隐私、遵守相应政策法规要求，未实名认证用户暂时无法使用这个功能。",
                                null, "我知道了", "去实名认证", 0xff8a8a8a, 0xffff4c4c, realNameDialogInterface).show();
                        return;
                    }
                }

                String text = ((EditText) binding.timeText).getText().toString();
                // A post with no video, no images and empty text is refused with a toast, and
                // nothing is sent.
                if (TextUtils.isEmpty(videoPath) && selectedImages.size() == 0 && isNull(text)) {
                    ToastUtil.showToast("不能发空动态哦");
                    return;
                }
                // Images take priority over a video, and a text-only post goes straight to the
                // keyword check.
                if (selectedImages.size() > 0) {
                    uploadTrendImages();
                } else {
                    if (videoPath != null) {
                        if (needsCompress) {
                            // A 0-byte file is reported as a processing error. Under 10,000,000
                            // bytes it uploads directly, and otherwise it is compressed with
                            // SendTrendsUploadHandler receiving the result.
                            long l = new File(videoPath).length();
                            if (l == 0) {
                                ToastUtil.showToast("视频处理错误");
                                return;
                            } else if (l < 10000000) {
                                showProgressDialog("正在处理视频");
                                pendingVideoPath = videoPath;
                                uploadVideo();
                            } else {
                                showProgressDialog("正在处理视频");
                                compressTask = AppUtils.compressVideo(mappContext,videoUri,null,new SendTrendsUploadHandler(this));
                            }
                        } else {
                            // Without needsCompress, the deferred work runs on the io scheduler
                            // and its result is delivered on the main thread to
                            // SendTrendsResultCallback selector 0; a failed copy closes the
                            // progress with a toast.
                            showProgressDialog("正在处理视频");
                            log_w("copyVideo --");
                            Subscription subscription = Observable.defer(new SendTrendsImageLoader(this,0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SendTrendsResultCallback(this,0), e -> {
                                cancelProgressDialog();
                                ToastUtil.showToast("视频处理错误");
                            });
                            subscriptions.add(subscription);
                        }
                    } else {
                        checkBannedKeyword();
                    }
                }
                break;
            case R.id.userNotifyCount:
                // Video mode allows a single video. Once one is attached, the picker button only
                // shows a toast instead of the shoot/gallery menu.
                if (isVideoMode) {
                    if (videoPath != null) {
                        ToastUtil.showToast("只能选择一个视频");
                    } else {
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add("拍摄") ;
                        arrayList.add("从图库选择");
                        BottomMenuDialog bottomMenuDialog = new BottomMenuDialog();
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("menu",arrayList);
                        bottomMenuDialog.setArguments(bundle);
                        bottomMenuDialog.menuClickListener = new androidx.appcompat.app.c_2(this,21);
                        bottomMenuDialog.show(getSupportFragmentManager(),"BottomMenuDialog");

                    }
                } else {
                    // Image mode refuses to pick while a video is attached and stops at nine
                    // images.
                    if (videoPath != null) {
                        ToastUtil.showToast("请删除视频后选择照片");
                    } else {
                        if (selectedImages.size() >= 9) {
                            ToastUtil.showToast("最多只能上传9张图片");
                        } else {
                            openImagePicker();
                        }
                    }
                }
                break;
            case R.id.deleteVideo:
                // Clears all three video fields and hides the video preview. updateSendButton then
                // disables sending in video mode, because videoUri is now null.
                videoUri = null;
                videoPath = null;
                videoKey = null;
                ((RelativeLayout) binding.refreshLayout).setVisibility(View.GONE);
                updateSendButton();
                break;
        }
    }

    /**
     * Creates an empty .mp4 in the app files directory named by timestamp, records its path in
     * videoFilePath, and exposes it through FileProvider as the capture output. The camera result
     * comes back through videoPickerLauncher.
     */
    public static void openVideoCapture(SendTrendsActivity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        String path = TimeUtils.currentTimestamp()+".mp4";
        File file = new File(StorageUtils.getFilesDirPath(activity.mContext)+File.separator+path);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                Log.e("mlp","e = "+e);
            }
        }
        activity.videoFilePath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(activity.mContext,"com.dx.ttchat.fileprovider",file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // 授权相机应用读写输出文件
        List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            // Every activity that can handle the capture intent gets read and write access,
            // because the app that records must write into this app's file.
            activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Quality 1 requests high quality, and the duration limit is 120 seconds.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);
        activity.videoPickerLauncher.launch(intent);
    }

    /**
     * Uses imagePickerLauncher with onlyVideo set, so the chosen video comes back through the same
     * callback (selector 2) as picked images.
     */
    public static void openVideoPicker(SendTrendsActivity activity) {
        Intent intent = new Intent(activity.mappContext, PhotosActivity.class);
        intent.putExtra("onlyVideo", true);
        intent.putExtra("isShowCamera", false);
        activity.imagePickerLauncher.launch(intent);
        activity.overridePendingTransition(2130771989, 2130772027);
    }

    /**
     * An empty list is ignored. With pickerResult set, file-scheme URIs use their encoded path and
     * other URIs resolve the DATA column, and each path is added and the grid refreshed one at a
     * time. Otherwise the list is processed by ActivityResultCall on the io scheduler while the
     * progress view spins.
     */
    public final void processSelectedUris(final ArrayList<Uri> uriList,boolean pickerResult) {
        if (uriList.size() != 0) {
            if (pickerResult) {
                for (Uri uri : uriList) {
                    String schema = uri.getScheme();
                    if (schema.startsWith("file")) {
                        String filePath = uri.getEncodedPath();
                        addImagePath(filePath);
                    } else {
                        String[] projection = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        String imgPath = cursor.getString(column_index);
                        cursor.close();
                        addImagePath(imgPath);
                    }
                }
            } else {
                log_w("processImgUri --");
                Subscription subscription = Observable.defer(new ActivityResultCall(this,uriList,2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SendTrendsResultCallback(this,4));
                subscriptions.add(subscription);
                ((ProgressView) binding.progressView).startRotation();

            }
        }
    }

    /**
     * Stores the processed form of the path, shows the grid and refreshes it.
     */
    public final void addImagePath(String imgPath) {
        String newImgPath = BaseValue.processImagePath(mappContext, imgPath);
        log_w(newImgPath);
        selectedImages.add(newImgPath);
        if (selectedImages.size() > 0) {
            ((RecyclerView) binding.listView).setVisibility(View.VISIBLE);
        }
        updateImageGrid();
    }

    public final void openImagePicker() {
        // Remaining slots out of nine; with 4 images selected, the picker is opened with maxselnum
        // 5.
        int mSelDiff = 9 - selectedImages.size();
        Intent intent = new Intent(mappContext, PhotosActivity.class);
        intent.putExtra("maxselnum", mSelDiff);
        intent.putExtra("isShowCamera", true);
        // The hasVideo extra is only added while no image is selected yet.
        if (selectedImages.size()  == 0) {
            intent.putExtra("hasVideo", true);
        }
        imagePickerLauncher.launch(intent);
        overridePendingTransition(2130771989, 2130772027);
    }

    /**
     * The adapter is built once with the cell size and click dispatcher. Later calls only notify
     * it that selectedImages changed.
     */
    public final void updateImageGrid() {
        if (imageAdapter == null) {
            imageAdapter = new PhotoGridAdapter(mContext, selectedImages);
            imageAdapter.imageSize = imageSize;
            imageAdapter.clickListener  = new CallbackDispatcher(this,15);
            ((RecyclerView) binding.listView).setAdapter(imageAdapter);
        }else {
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Scans selectedImages in order and starts an upload for the first path with no uploaded URL,
     * then returns, so each call uploads at most one image. For example, with three images and the
     * first two uploaded, only the third is sent. The keyword check runs only once every path has
     * a URL.
     */
    public final void uploadTrendImages() {
        Iterator<String> iterator = selectedImages.iterator();
        String localPath;
        String uploadedUrl;
        while (iterator.hasNext()) {
            localPath = iterator.next();
            uploadedUrl = uploadedUrls.get(localPath);
            if (isNull(uploadedUrl)) {
                // Posted to the UI thread before the upload starts.
                runOnUiThread(new SendTrendsRunnable(this,1));
                ObjectHolder oh = new ObjectHolder(15,this,localPath,false);
                sendFileToOss("trend",localPath, oh);
                return;
            }
        }

        checkBannedKeyword();
    }

    public final void checkBannedKeyword() {
        log_w("filterBannedKey --");
        // The deferred work runs on the computation scheduler, and its result is delivered on the
        // main thread to SendTrendsResultCallback selector 1.
        Subscription subscription = Observable.defer(new SendTrendsImageLoader(this,1)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SendTrendsResultCallback(this,1));
        subscriptions.add(subscription);
    }

    /**
     * Uploads whatever pendingVideoPath holds, so callers must set it first, as onClick and
     * handleCopiedVideo do.
     */
    public final void uploadVideo() {
        runOnUiThread(new SendTrendsRunnable(this,0));
        sendFileToOss("trend", pendingVideoPath, new SendTrendsHandler(this));
    }

    /**
     * Text is required in both modes, and video mode also needs a videoUri. For example, text with
     * no video leaves the button disabled in video mode but enabled in image mode.
     */
    public final void updateSendButton() {
        String text = ((EditText) binding.timeText).getText().toString();
        if (isVideoMode) {
            if (isNull(text)) {
                ((Button) binding.selectorTable).setEnabled(false);
            }else if (videoUri == null) {
                ((Button) binding.selectorTable).setEnabled(false);
            }else {
                ((Button) binding.selectorTable).setEnabled(true);
            }
        }else {
            if (isNull(text)) {
                ((Button) binding.selectorTable).setEnabled(false);
            } else {
                ((Button) binding.selectorTable).setEnabled(true);
            }
        }
    }

    public final void showCameraPermissionDialog() {
        new CommonDialog(mContext, "拍摄视频需要您授予 使用设备的相机,麦克风的权限，请前往设置中开启。", null,
                "取消", "去设置",
                0xff8a8a8a, 0xffff4c4c, permissionCallback)
                .show();
    }

}
