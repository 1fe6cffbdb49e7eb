/*
 * Media picker screen. On creation it checks the storage read permission, then binds views, reads
 * launch options from the intent, queries the device media store for images and, when enabled,
 * videos, and fills a four-column grid adapter. Loaded items are kept in one flat list and also
 * grouped in a map from parent-directory name to items, with the names kept in first-seen order.
 * Selection changes come back through the adapter callback into refreshSendState, which toggles
 * the done and send buttons and the original-size label. Camera capture writes to an app-private
 * file and returns its file URI as the result; results with request code 0 resync the selection.
 */
package com.dx.ttchat.commonview.photo;

import app.location.Comparators;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.i_2;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fly.tools.utils.k_2;

import com.dtf.face.verify.R;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.callplus.DanmakuTouchListener;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.util.SpaceItemDecoration;
import com.hjq.permissions.XXPermissions;

import app.callback.CallbackDispatcher;
import common.AppUtils;
import app.dispatch2.MultiCallback;
import permission.PermissionCallbacks;
import photopicker.PhotoAdapter;
import app.photo.ui.PhotoGridClickListener;
import app.photo.ui.PhotosActionListener;
import app.photo.ui.PhotosAnimationUpdateListener;
import app.photo.ui.PhotosAnimatorListener;
import app.photo.ui.PhotosDialogClickListener;
import media.PicItem;
import storage.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class PhotosActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public TextView titleView;
    public View backButton;
    public TextView doneButton;
    public PhotoAdapter adapter;
    public RelativeLayout previewLayout;
    public TextView previewButton;
    public TextView sendButton;
    public LinearLayout originLayout;
    public ImageView originCheckIcon;
    public TextView originSizeText;
    public RelativeLayout bottomBar;
    public View divider;
    /**
     * Set in onCreate before anything else runs and used as the Context by bindViews, the capture
     * helpers and the adapter, so it is null until onCreate has started.
     */
    public PhotosActivity self;

    /**
     * Filled from the "maxselnum" extra, defaulting to Integer.MAX_VALUE, which means no practical
     * cap; it is copied into the adapter and checked in refreshSendState.
     */
    public int maxSelectCount;
    /**
     * Starts true but is overwritten by the "isShowCamera" extra before initData hands it to the
     * adapter.
     */
    public boolean showCamera = true;
    /**
     * When true, initData also queries videos and re-sorts the merged list; onlyVideo forces it
     * true.
     */
    public boolean hasVideo;
    public GridLayoutManager gridLayoutManager;
    public ValueAnimator slideAnimator;
    /**
     * Guards showPreviewPanel against starting a second animator while one runs; it is set true
     * only there, so clearing it is left to the listeners attached to the animator.
     */
    public boolean isAnimating;
    /**
     * 390dp converted to pixels in bindViews; used as the end value of the slide animation.
     */
    public int maxPreviewHeight;

    public static final int DEFAULT_VALUE = 0;
    public String toastMessage;
    public final String allPhotosLabel = "所有图片";

    /**
     * When set, initData skips the image query entirely and the title is changed.
     */
    public boolean onlyVideo;

    //是否只能选择一个
    public boolean onlyOne;

    public String sendString;
    /**
     * Read from "isJudgeVideo"; it hides the bottom bar and divider and switches refreshSendState
     * to the rule where a single selected video confirms at once.
     */
    public boolean judgeVideo;

    /**
     * Both capture codes must stay non-zero, because onActivityResult treats request code 0 as the
     * return from the selection screen.
     */
    private static final int REQUEST_CODE_CAPTURE_IMAGE = 1; // 请求码:拍摄照片
    private static final int REQUEST_CODE_CAPTURE_VIDEO = 2; // 请求码:拍摄视频
    /**
     * These paths are written just before the camera is launched and read back in onActivityResult
     * to build the returned URI.
     */
    public String capturedImagePath;                         // 拍摄照片的保存路径
    public String capturedVideoPath;

    /**
     * Images come first in descending date-taken order, then videos; when videos are loaded the
     * whole list is re-sorted. Cleared at the start of every initData call.
     */
    public final LinkedList<PicItem> allItems = new LinkedList<>();  // 数据源:全部图片
    /**
     * Holds one entry per distinct folderMap key, in the order each key was first met, so the two
     * always stay in step.
     */
    public final ArrayList<String> folderNames = new ArrayList<>();  // 数据源:文件夹名称

    /**
     * Keyed only by the last directory name, so items from /a/Camera and /b/Camera end up in the
     * same list.
     */
    public final HashMap<String, List<PicItem>> folderMap = new HashMap(); // 数据源:文件夹分组图片数据

    //是否发送原图
    public boolean sendOrigin = false;

    /**
     * Asks for the camera permission with a rationale message. requestType is not read: once
     * granted, the callback (TaskDispatcher kind 13) records a video for a video-only picker and
     * takes a photo otherwise, as the camera cell does when the permission is already held.
     */
    public static void requestCameraPermission(final PhotosActivity activity, final int requestType) {
        k_2.e("拍摄需要您授予拍摄照片的权限", XXPermissions.with(activity).permission(Manifest.permission.CAMERA))
                .request(new app.dispatch4.TaskDispatcher(activity, 13));
    }

    /**
     * Creates an empty timestamp-named .jpg in the app files directory (a creation failure is only
     * logged) and records its absolute path. It then exposes the file as a FileProvider content
     * URI passed as EXTRA_OUTPUT and starts the camera with request code 1.
     */
    public static void startImageCapture(PhotosActivity activity) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String photoNm = AppUtils.currentTimestamp() + ".jpg";
        File outputImagePath = new File(StorageUtils.getFilesDirPath(activity.self) + File.separator + photoNm);
        if (!outputImagePath.exists()) {
            try {
                outputImagePath.createNewFile();
            } catch (IOException e) {
                Log.e("mlp","e = "+e);
            }
        }
        activity.capturedImagePath = outputImagePath.getAbsolutePath();
        Uri imageUri = FileProvider.getUriForFile(activity.self,"com.dx.ttchat.fileprovider", outputImagePath);

        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // A FileProvider URI is not accessible to another app unless permission is granted, so
        // read and write access is granted to every activity that can handle the capture intent.
        List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);
        //临时授权
        for (ResolveInfo resolveInfo : list) {
            activity.grantUriPermission(resolveInfo.activityInfo.packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        activity.startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_IMAGE);
    }

    /**
     * Same flow as startImageCapture, but for an .mp4 file, recorded in capturedVideoPath and
     * launched with request code 2.
     */
    public static void startVideoCapture(PhotosActivity activity) {
        Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        String photoNm = AppUtils.currentTimestamp() + ".mp4";
        File outputImagePath = new File(StorageUtils.getFilesDirPath(activity.self) + File.separator + photoNm);
        if (!outputImagePath.exists()) {
            try {
                outputImagePath.createNewFile();
            } catch (IOException e) {
                Log.e("mlp","e = "+e);
            }
        }
        activity.capturedVideoPath = outputImagePath.getAbsolutePath();
        Uri imageUri = FileProvider.getUriForFile(activity.self,"com.dx.ttchat.fileprovider", outputImagePath);

        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);
        //临时授权
        for (ResolveInfo resolveInfo : list) {
            activity.grantUriPermission(resolveInfo.activityInfo.packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // A quality value of 1 asks the camera for high quality.
        captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,1);
        captureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT,900);//15分钟
        activity.startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_VIDEO);
    }
    /**
     * Animates an int from 0 to maxPreviewHeight over 200 ms, linearly and without repeat. It
     * returns at once if a run is in progress. The update and end listeners both receive this
     * activity and mode 1, and they apply the values and the finish.
     */
    public final void showPreviewPanel() {
        if(isAnimating){return;}
        isAnimating=true;
        slideAnimator = ValueAnimator.ofInt(0, maxPreviewHeight);
        slideAnimator.setDuration(200);
        slideAnimator.setRepeatCount(0);
        slideAnimator.setInterpolator(new LinearInterpolator());
        slideAnimator.addUpdateListener(new PhotosAnimationUpdateListener(this,1));
        slideAnimator.addListener(new PhotosAnimatorListener(this,1));
        slideAnimator.start();
    }
    /**
     * 初始图片数据
     */
    public final void initData() {
        // All three collections are cleared first so a repeated call does not duplicate items or
        // folders.
        allItems.clear();
        folderNames.clear();
        folderMap.clear();

        if (!onlyVideo) {
            //加载所有图片,独立区
            String[] columns={MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.MIME_TYPE,MediaStore.Images.Media.WIDTH,MediaStore.Images.Media.HEIGHT,MediaStore.Images.Media.SIZE};
            // Ordered by DATE_TAKEN descending; a null or empty cursor skips the whole image
            // block.
            Cursor cursor=getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,columns, null, null, MediaStore.Images.Media.DATE_TAKEN+ " DESC");
            //重置Cursor
            try {
            if (cursor!=null&&cursor.moveToFirst()) {
                // Column indices are looked up once per cursor and reused for every row.
                int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                int pathColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                int dateColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
                int mimeTypeColumn=cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
                int sizeColumn=cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
                int widthColumn=cursor.getColumnIndex(MediaStore.Images.Media.WIDTH);
                int heightColumn=cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);
                do {
                    PicItem picItem = new PicItem();

                    long id = cursor.getLong(idColumn);
                    // Each item carries a content URI built from the row id as well as the raw
                    // DATA path.
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    picItem.uri = contentUri;
                    picItem.name = cursor.getString(nameColumn);
                    picItem.path = cursor.getString(pathColumn);
                    picItem.type=cursor.getString(mimeTypeColumn);
                    picItem.width = cursor.getInt(widthColumn);
                    picItem.height = cursor.getInt(heightColumn);
                    picItem.size = cursor.getInt(sizeColumn);
                    // The file's last-modified time is preferred; DATE_TAKEN is used only when
                    // lastModified returns 0, which File does for a missing or unreadable path.
                    File file2=new File(picItem.path);
                    picItem.time=file2.lastModified();
                    if(picItem.time==0){
                        picItem.time = cursor.getLong(dateColumn);
                    }

                    allItems.add(picItem);
                    // Parent-name example: for "/storage/emulated/0/DCIM/Camera/a.jpg", a is the
                    // slash before "a.jpg", b is the slash before "Camera", and the substring is
                    // "Camera". For "/a.jpg", a is 0 and the name is "/". A path with no slash is
                    // listed but put in no folder.
                    int a = picItem.path.lastIndexOf("/");
                    if (a >= 0) {
                        String dirName = "";
                        if (a == 0) {
                            dirName = "/";
                        } else {
                            // If there is no earlier slash, b is -1 and the substring starts at 0,
                            // so "dir/x.jpg" gives "dir".
                            int b = picItem.path.lastIndexOf("/", a - 1);
                            dirName = picItem.path.substring(b + 1, a);
                        }
                        // The first item of a new folder creates its list and appends the name to
                        // folderNames; later items only join the list.
                        if (folderMap.containsKey(dirName)) {
                            folderMap.get(dirName).add(picItem);
                        } else {
                            List<PicItem> dirList = new LinkedList<>();
                            dirList.add(picItem);
                            folderMap.put(dirName, dirList);
                            folderNames.add(dirName);
                        }
                    }
                } while (cursor.moveToNext());
            }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if(hasVideo){
            Uri mVideoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            // Same projection as the image query plus DURATION, also ordered by date taken
            // descending.
            Cursor videoCur=getContentResolver().query(mVideoUri,
                    new String[]{
                            MediaStore.Video.Media._ID,
                            MediaStore.Video.Media.DATA,
                            MediaStore.Video.Media.DISPLAY_NAME,
                            MediaStore.Video.Media.DATE_TAKEN,
                            MediaStore.Video.Media.MIME_TYPE,
                            MediaStore.Video.Media.WIDTH,
                            MediaStore.Video.Media.HEIGHT,
                            MediaStore.Video.Media.SIZE,
                            MediaStore.Video.Media.DURATION}, null, null,
                    MediaStore.Video.Media.DATE_TAKEN + " DESC");
            //重置Cursor
            try {
            if (videoCur!=null&&videoCur.moveToFirst()) {
                int idColumn = videoCur.getColumnIndex(MediaStore.Video.Media._ID);
                int pathColumn = videoCur.getColumnIndex(MediaStore.Video.Media.DATA);
                int nameColumn = videoCur.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME);
                int dateColumn = videoCur.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN);
                int mimeTypeColumn=videoCur.getColumnIndex(MediaStore.Video.Media.MIME_TYPE);
                int sizeColumn=videoCur.getColumnIndex(MediaStore.Video.Media.SIZE);
                int durationColumn=videoCur.getColumnIndex(MediaStore.Video.Media.DURATION);
                int widthColumn=videoCur.getColumnIndex(MediaStore.Video.Media.WIDTH);
                int heightColumn=videoCur.getColumnIndex(MediaStore.Video.Media.HEIGHT);
                do {
                    PicItem picItem = new PicItem();

                    long id = videoCur.getLong(idColumn);
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                    picItem.uri = contentUri;
                    // Duration is in milliseconds.
                    picItem.duration = videoCur.getInt(durationColumn);
                    picItem.name = videoCur.getString(nameColumn);
                    picItem.path = videoCur.getString(pathColumn);
                    picItem.type = videoCur.getString(mimeTypeColumn);
                    picItem.width = videoCur.getInt(widthColumn);
                    picItem.height = videoCur.getInt(heightColumn);
                    picItem.size = videoCur.getLong(sizeColumn);
                    File file=new File(picItem.path);
                    picItem.time=file.lastModified();
                    if(picItem.time==0){
                        picItem.time = videoCur.getLong(dateColumn);
                    }
                    // Videos with zero size or non-positive duration are left out of both the flat
                    // list and the folders.
                    if(picItem.size!=0 && picItem.duration>0) {
                        allItems.add(picItem);
                        int a = picItem.path.lastIndexOf("/");
                        String dirName;
                        if (a == 0) {
                            dirName = "/";
                        } else {
                            int b = picItem.path.lastIndexOf("/", a - 1);
                            dirName = picItem.path.substring(b + 1, a);
                        }
                        if (folderMap.containsKey(dirName)) {
                            folderMap.get(dirName).add(picItem);
                        } else {
                            List<PicItem> dirList = new LinkedList<>();
                            dirList.add(picItem);
                            folderMap.put(dirName, dirList);
                            folderNames.add(dirName);
                        }
                    }
                } while (videoCur.moveToNext());
            }
            } finally {
                if (videoCur != null) {
                    videoCur.close();
                }
            }
            // Images and videos were appended in two separately ordered runs, so the merged list
            // is re-sorted here; image-only lists keep the query order.
            Collections.sort(allItems, new Comparators(22));
        }

        //数据显示到adapter
        int spaceSize2 = DensityUtil.dp2px(mappContext, 2);
        SpaceItemDecoration spaceDecoration = new SpaceItemDecoration();
        spaceDecoration.space = spaceSize2;
        recyclerView.g(spaceDecoration);
        PhotoAdapter photoAdapter = new PhotoAdapter();
        // The adapter gets its own list copied from allItems, so later changes to allItems do not
        // reach the grid until initData runs again. Selections are a LinkedHashMap keyed by path,
        // which keeps the order in which they were added.
        photoAdapter.items = new LinkedList<>();
        photoAdapter.selectedMap = new LinkedHashMap<>();
        // The adapter's camera flag is set true here and then overwritten by the showCamera field
        // a few lines below.
        photoAdapter.showCamera = true;
        photoAdapter.gridClickListener = new PhotoGridClickListener(photoAdapter, 2);
        photoAdapter.context = self;
        photoAdapter.items.addAll(allItems);
        photoAdapter.maxCount = maxSelectCount;
        adapter = photoAdapter;
        adapter.showCamera = showCamera;
        adapter.singleMode = onlyOne;
        recyclerView.setAdapter(adapter);

    }

    /**
     * 初始化监听
     */
    public final void initListener() {
        //返回按钮
        backButton.setOnClickListener(new PhotosActionListener(this,1));

        previewLayout.setOnTouchListener(new DanmakuTouchListener(this,5));
        previewButton.setOnClickListener(new PhotosActionListener(this,2));

        originLayout.setOnClickListener(new PhotosActionListener(this,3));

        sendButton.setOnClickListener(new PhotosActionListener(this,4));

        //完成按钮
        doneButton.setOnClickListener(new PhotosActionListener(this,0));

        // The adapter exists only after initData, so initListener must run after it. The
        // refreshSendState call then applies the button state for the current, initially empty,
        // selection.
        adapter.callback=new MultiCallback(this,28);
        refreshSendState(adapter.getSelectedItems());
    }

    /**
     * This touches bottomBar, divider and titleView, so bindViews must run first; initData then
     * depends on the flags set here.
     */
    public final void readIntentExtras(){
        toastMessage = getIntent().getStringExtra("toastmsg");
        this.hasVideo = getIntent().getBooleanExtra("hasVideo",false);
        this.onlyVideo = getIntent().getBooleanExtra("onlyVideo",false);
        if(this.onlyVideo){
            this.hasVideo = true;
        }
        this.showCamera = getIntent().getBooleanExtra("isShowCamera",true);
        this.onlyOne = getIntent().getBooleanExtra("onlyOne",false);
        this.judgeVideo = getIntent().getBooleanExtra("isJudgeVideo",false);
        this.maxSelectCount = getIntent().getIntExtra("maxselnum",Integer.MAX_VALUE);
        this.sendString = getIntent().getStringExtra("sendstr");
        if(this.judgeVideo){
            this.bottomBar.setVisibility(View.GONE);
            this.divider.setVisibility(View.GONE);
        }
        if(this.onlyVideo){
            this.titleView.setText("选择视频");
        }
    }
    /**
     * The grid layout manager is kept in a field because refreshSendState asks it for the visible
     * range.
     */
    public final void bindViews(){
        titleView = this.findViewById(R.id.titleBarText);
        backButton = this.findViewById(R.id.title_back);
        doneButton = findViewById(R.id.addDone);
        recyclerView = findViewById(R.id.pics_list);
        gridLayoutManager = new GridLayoutManager(self, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        previewLayout = findViewById(R.id.topLayout);
        previewButton = findViewById(R.id.previewTxt);
        originLayout = this.findViewById(R.id.originLayout);
        originCheckIcon = this.findViewById(R.id.originCheckIcon);
        originSizeText = this.findViewById(R.id.originSizeTxt);
        sendButton = findViewById(R.id.sendTxt);
        bottomBar = this.findViewById(R.id.bnt_bar);
        divider = (View) this.findViewById(R.id.button_divider);
        // Uses self, which onCreate assigns before calling this method.
        maxPreviewHeight = DensityUtil.dp2px(self,390);
    }
    // 按已选数量刷新发送按钮与原图状态
    public final void refreshSendState(final ArrayList<PicItem> dataMap){
        // The list is the adapter's current selection; its size decides which branch applies.
        int size = dataMap.size();
        if(this.judgeVideo) {
            if (size == 0) {
                doneButton.setEnabled(false);
                sendButton.setEnabled(false);
                sendButton.setTextColor(-6710887);
            }else if(size==1){
                PicItem fileInfo = dataMap.get(0);
                if (fileInfo.type.contains("video")) {
                    // In judgeVideo mode, picking exactly one video clicks done programmatically,
                    // so the done listener fires without the user pressing anything.
                    doneButton.performClick();
                } else {
                    doneButton.setEnabled(true);
                    TextUtils.isEmpty(sendString);
                    sendButton.setEnabled(true);
                    sendButton.setTextColor(0xff2dc4b9);
                }
            }else {
                doneButton.setEnabled(true);
                sendButton.setEnabled(true);
                sendButton.setTextColor(0xff2dc4b9);
            }
        }else{
            if (size == 0) {
                doneButton.setEnabled(false);
                sendButton.setEnabled(false);
                sendButton.setTextColor(-6710887);
            } else if(size<=maxSelectCount){
                doneButton.setEnabled(true);
                sendButton.setEnabled(true);
                sendButton.setTextColor(0xff2dc4b9);
            }
            if(sendOrigin){
                originCheckIcon.setImageResource(R.drawable.yuantu_press);
                originSizeText.setTextColor(0xff2dc4b9);
                originSizeText.setText(R.string.str_send_origin);
                // Sizes are summed as a long. For example, items of 1,500,000 and 500,000 bytes
                // give 2,000,000, which is formatted into the label. A total of 0 leaves the plain
                // string resource.
                long totalSize = 0;
                for(PicItem fileInfo:dataMap){
                    totalSize += fileInfo.size;
                }
                if(totalSize>0){
                    String sizeStr = DensityUtil.formatFileSize(totalSize);
                    originSizeText.setText("原图"+"(共"+sizeStr+")");
                }
            }else{
                originCheckIcon.setImageResource(R.drawable.send_origin_img);
                originSizeText.setTextColor(-6710887);
                originSizeText.setText(R.string.str_send_origin);
            }
        }

        int firstIndex = gridLayoutManager.findFirstVisibleItemPosition(); //获得屏幕当前显示的第一个ITEM的索引
        int lastIndex = gridLayoutManager.findLastVisibleItemPosition();  //获得屏幕当前显示的最后一个ITEM的索引
        // Only the rows currently on screen are rebound; for example, with first 8 and last 27
        // visible, range is 20.
        int range = lastIndex-firstIndex+1;
        adapter.notifyItemRangeChanged(firstIndex, range, "1");//xxx = "1"后，可以局部刷新
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_CANCELED) {
            if (resultCode == Activity.RESULT_FIRST_USER) {
                setResult(Activity.RESULT_OK, data);
                finish();
                overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
                return;
            }
            if(requestCode!=0) {
                if(requestCode == REQUEST_CODE_CAPTURE_IMAGE){
                    ArrayList<Uri> selectPhotos = new ArrayList();
                    //统一转换Uri方式
                    Uri imgUri = Uri.parse("file://" + capturedImagePath);
                    selectPhotos.add(imgUri);
                    Intent intent = new Intent();
                    intent.putExtra(Intent.EXTRA_RETURN_RESULT, selectPhotos);
                    intent.putExtra("file_can_read", true);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
                    return;
                }
                if(requestCode == REQUEST_CODE_CAPTURE_VIDEO){
                    ArrayList<Uri> selectPhotos = new ArrayList();
                    //统一转换Uri方式
                    Uri imgUri = Uri.parse("file://" + capturedVideoPath);
                    selectPhotos.add(imgUri);
                    Intent intent = new Intent();
                    intent.putExtra(Intent.EXTRA_RETURN_RESULT, selectPhotos);
                    intent.putExtra("file_can_read", true);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
                    return;
                }
            } else {
                // Code 0 path: the original-size flag is always taken over, and the selection is
                // rebuilt only when "takepic" is false.
                this.sendOrigin = data.getBooleanExtra("sendOrigin",false);
                boolean bl_takepic = data.getBooleanExtra("takepic",false);
                if(!bl_takepic) {
                    PhotoAdapter photoAdapter = adapter;
                    List<String> watchItems = data.getStringArrayListExtra("SelItemList");
                    LinkedHashMap<String, PicItem> seles = photoAdapter.selectedMap;
                    if (!seles.isEmpty()) {
                        seles.clear();
                    }
                    // Each returned path is matched to the first grid item with the same path, so
                    // the new selection follows the returned order and paths not in the grid are
                    // dropped; the cost is returned count times item count.
                    for (int i = 0; i < watchItems.size(); i++) {
                        for (int j = 0; j < photoAdapter.items.size(); j++) {
                            if(photoAdapter.items.get(j).path.equals(watchItems.get(i))) {
                                seles.put(photoAdapter.items.get(j).path, photoAdapter.items.get(j));
                                break;
                            }
                        }
                    }
                    // A full refresh is used because any cell's check state may have changed.
                    photoAdapter.notifyDataSetChanged();
                }
                // Runs whether or not the selection was rebuilt, so the original label always
                // reflects the new sendOrigin.
                refreshSendState(adapter.getSelectedItems());
            }
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("capturedImagePath", capturedImagePath);
        outState.putString("capturedVideoPath", capturedVideoPath);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_activity_photos);
        self = this;
        if (savedInstanceState != null) {
            capturedImagePath = savedInstanceState.getString("capturedImagePath");
            capturedVideoPath = savedInstanceState.getString("capturedVideoPath");
        }

        //检查权限
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if(this.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)){
                final PhotosActivity activity = this;
                k_2.e("从相册选取需要您授予 访问设备上的照片,媒体内容的权限", XXPermissions.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE))
                        .request(new app.dispatch4.TaskDispatcher(activity,23));
            }else{
                AlertDialog.Builder builder=new AlertDialog.Builder(self).setMessage("您需要在设置里打开存储空间权限。").setPositiveButton("确认",new PhotosDialogClickListener(this,1)).setNegativeButton("取消",null);
                AlertDialog dialog = builder.create();
                dialog.show();
            }
            return;
        }
        // The order matters: views before intent options (which hide or retitle views), options
        // before data (onlyVideo and hasVideo choose the queries), and data before listeners
        // (which need the adapter).
        this.bindViews();
        readIntentExtras();
        initData();
        initListener();
    }
    /** 监听返回键 */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the preview layout is visible, back plays the slide animation instead of leaving.
        // The null check covers the case where onCreate returned before bindViews.
        if (keyCode == KeyEvent.KEYCODE_BACK && previewLayout != null && previewLayout.getVisibility() == View.VISIBLE) {
            showPreviewPanel();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Otherwise an empty payload is posted under "event_close_photo_activity" before the
            // screen closes with the same transition used elsewhere.
            CallbackDispatcher.getInstance().postToSubjects("","event_close_photo_activity");
            finish();
            overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
