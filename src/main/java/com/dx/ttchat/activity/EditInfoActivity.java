/*
 * Lets the user edit and save a profile. onCreate inflates the layout and checks that every
 * required view exists before building a ChatBinding from them. It then registers five result
 * launchers, wires the click listeners and requests the current edit data from the server.
 * fillInfo copies editInfo into the text rows, the photo grid, the tag list and the voice-sign
 * row. A text row with no value shows the placeholder 未完善. checkAndSubmit uploads any photo that
 * has no url yet. Only when every photo has one does it call submitInfo, which reads the rows back
 * (placeholder becomes null) and sends the save request. The avatars and tags lists are shared
 * with the adapters and with other screens, and the changed flag is reported back to the caller by
 * finish.
 */
package com.dx.ttchat.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.r0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c0_2;
import androidx.recyclerview.widget.d0_2;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.z1_2;

import cn.fly.tools.utils.k_2;

import com.dtf.face.verify.R;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.activity.setting.VoiceSignatureActivity;
import com.dx.ttchat.commonview.photo.PhotosActivity;
import com.dx.ttchat.commonview.photo.show.activity.ShowPicAnimationActivity;
import com.dx.ttchat.commonview.photo.show.entity.ImageInfos;
import com.dx.ttchat.model.DictItem;
import com.dx.ttchat.model.EditAvatar;
import com.dx.ttchat.model.EditInfo;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.VoiceSign;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.util.TouchHelper;
import com.dx.ttchat.view.ProgressView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.internal.f_2;
import com.hjq.shape.view.ShapeButton;
import com.tencent.mmkv.MMKV;

import app.ui.adapter.MultiTypeAdapter;
import app.api.ApiClient;
import guide.GuideConfig;
import config.GuideTarget;
import ui.binding.ChatBinding;
import app.dialog.EditDataDialog;
import app.ui.dispatch.ActionCallbackAdapter;
import app.ui2.MultiTypeHolder;
import app.util5.BaseValue;
import app.listener.CareerSelectListener;
import app.listener.DismissDialogCallback;
import app.listener.EditInfoClickListener;
import app.listener.EditInfoDismissListener;
import app.listener.EditInfoHolder;
import app.listener.EditInfoRequestCallback;
import app.listener.EditInfoRequestCallback2;
import app.listener.EditInfoResultHandler;
import app.listener.EditInfoTask;
import shape.GuideOffset;
import app.upload.WindowUtils;
import app.flower.exchange.StringLogUtils;
import app.dispatch5.DispatchHolder;
import views.ViewFinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Every field is public so the listener, task and callback classes built with "this" can reach the
 * activity's state directly.
 */
public class EditInfoActivity extends BaseActivity {

    /**
     * Built only at the end of a successful onCreate. Every view access in this class goes through
     * it.
     */
    public ChatBinding binding;
    public MyInfo myInfo;
    /**
     * The selected labels. The same list object is handed to the tag screen through
     * AppDataCache.pendingList, shown by setupTagList and joined into the labels string by
     * submitInfo.
     */
    public ArrayList<DictItem> tags;
    /**
     * Stays null until the first refreshPhotoList call creates it. Later calls only notify it.
     */
    public MultiTypeAdapter photoAdapter;
    /**
     * Photos in grid order. An entry with a path is a local file. An entry with a url has been
     * uploaded, and only such entries reach the save request. The picker and the adapter both work
     * from a limit of 9.
     */
    public ArrayList<EditAvatar> avatars;
    /**
     * Unsubscribed in onDestroy.
     */
    public CompositeSubscription subscriptions;
    /**
     * The server's profile data that fillInfo, refreshVoiceSign, openTagSelector and
     * openVoiceSignature read from.
     */
    public EditInfo editInfo;
    /**
     * Set by submitInfo and returned to the caller by finish.
     */
    public boolean changed = false;
    public static final int defaultValue = 0;
    /**
     * Each launcher is paired in onCreate with an EditInfoResultHandler index: photos 0, name 1,
     * introduction 2, tags 3, voice sign 4.
     */
    public ActivityResultLauncher nameLauncher;
    public ActivityResultLauncher introductionLauncher;
    public ActivityResultLauncher photosLauncher;
    public ActivityResultLauncher tagLauncher;
    public ActivityResultLauncher voiceSignLauncher;


    /**
     * The result code is always -1 (Activity.RESULT_OK), even when nothing was saved. The caller
     * has to read the "changed" extra to know whether the profile was submitted.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("changed", changed);
        setResult(-1, intent);
        super.finish();
    }

    /**
     * For each uri, the file path is read from the MediaStore DATA column only to get an
     * extension. The content is then copied into filesDir/image under a new name, turned into a
     * path by BaseValue.getRealPath and appended to avatars as a type-1 entry. Any exception
     * inside the try drops just that uri and the loop goes on. The photo list is not refreshed
     * here. The returned Observable only emits "" as a completion signal.
     */
    public static Observable copyUrisToAvatars(final EditInfoActivity activity, final ArrayList<Uri> uris) {
        for (Uri uri : uris) {
            ContentResolver contentResolver = activity.getContentResolver();
            try {
                String path;
                try (Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    path = cursor.getString(column_index);
                }
                String suffix = "";
                // A dot at index 0 does not count as an extension. Example: for a path ending
                // "IMG_1.jpg" the suffix is ".jpg". For a file name with no dot the suffix stays empty.
                if (path.lastIndexOf(".") > Math.max(0, path.lastIndexOf("/"))) {
                    suffix = path.substring(path.lastIndexOf("."));
                }
                // Five random characters plus the current millisecond keep names distinct when
                // several uris are copied in the same loop.
                String fileName = DensityUtil.randomString(5) + System.currentTimeMillis() + suffix;
                File imgDir = new File(activity.getFilesDir(), "image");
                // mkdirs also creates any missing parent directories. It runs only on the first
                // copy, before the directory exists.
                if (!imgDir.exists()) {
                    imgDir.mkdirs(); // 创建目录
                }


                File outFile = new File(imgDir, fileName);
                try (InputStream in = contentResolver.openInputStream(uri);
                     OutputStream ou = new FileOutputStream(outFile)) {
                    // Copies in 1024-byte chunks until read returns -1. Only the ln bytes actually
                    // read are written each time, so the final partial chunk is not padded.
                    byte[] bff = new byte[1024];
                    int ln;
                    while ((ln = in.read(bff)) != -1) {
                        ou.write(bff, 0, ln);
                    }
                    // The output is flushed and closed before getRealPath is given the file's path, so
                    // the copy is complete by then.
                    ou.flush();
                    ou.close();
                    in.close();
                }
                String setRealPath = BaseValue.getRealPath(activity.mappContext, outFile.getAbsolutePath());
                activity.log_w(setRealPath);
                EditAvatar avatar = new EditAvatar();
                avatar.setPath(setRealPath);
                avatar.setType(1);
                activity.avatars.add(avatar);

            } catch (Exception ignored) {

            }
        }
        return Observable.just("");
    }

    /**
     * Hands the nickname currently shown (which may already be edited) to the name screen under
     * the key "s". The result is handled by EditInfoResultHandler index 1.
     */
    public static void openNameEditor(EditInfoActivity activity) {
        Intent intent = new Intent(activity.mContext, EditNameActivity.class);
        intent.putExtra("s", activity.binding.authorText.getText().toString());
        activity.nameLauncher.launch(intent);
    }

    /**
     * Turns the server's label options into DictItems for the tag screen. Their keys count up from
     * 1000 in list order. The cache's recentList is replaced only when options exist; otherwise
     * the earlier list stays in AppDataCache.
     */
    public static void openTagSelector(EditInfoActivity activity) {
        // Nothing opens before the edit data reply has brought the label options.
        if (activity.editInfo == null) {
            return;
        }
        Intent intent = new Intent(activity.mContext, TagSelActivity.class);
        ArrayList<DictItem> temp_dics = new ArrayList<>();
        if (!isArrayEmpty(activity.editInfo.getLabelsOptions())) {
            for (String dict : activity.editInfo.getLabelsOptions()) {
                DictItem item = new DictItem();
                // Example: options {"A","B"} get the keys "1000" and "1001", because the key is
                // taken before each item is added.
                item.setDict_key(String.valueOf((1000 + temp_dics.size())));
                item.setDict_value(dict);
                temp_dics.add(item);
            }
            AppDataCache.getInstance().recentList = temp_dics;
        }

        // This is the activity's own list object, not a copy, so the tag screen sees the current
        // selection.
        AppDataCache.getInstance().pendingList = activity.tags;
        activity.tagLauncher.launch(intent);
    }

    /**
     * Shows a fixed dialog titled 照片通过标准 with the numbered photo rules. Nothing is read from or
     * stored in the activity.
     */
    public static void showPhotoRules(EditInfoActivity activity) {
        new EditDataDialog(activity.mContext, "照片通过标准", "1.本人真实清晰、全脸照片，不可盗取、上传他人照片\n2.不可过度美颜P图、脸部遮挡物过多、拼图、截图照片等是不合格的\n3.衣着得体的照片，不可以上传色情、漏沟、暗示性照片（如制服、睡衣等）").show();
    }

    /**
     * Passes the introduction text currently shown under "s". The result goes to
     * EditInfoResultHandler index 2.
     */
    public static void openIntroductionEditor(EditInfoActivity activity) {
        Intent intent = new Intent(activity.mContext, EditIntroductionActivity.class);
        intent.putExtra("s", ((TextView) activity.binding.rootView2).getText().toString());
        activity.introductionLauncher.launch(intent);
    }

    /**
     * The photo grid is refreshed first. Then each optional field shows its value in grey
     * 0xff8A8A8A, or the placeholder 未完善 in the lighter 0xffB6B6B6. submitInfo compares row text
     * with that exact placeholder to tell unset fields apart, so the two strings must stay
     * identical.
     */
    public static void fillInfo(EditInfoActivity activity) {
        activity.refreshPhotoList();
        activity.binding.authorText.setText(activity.editInfo.getNickname());
        String birthday = activity.editInfo.getBirthday();
        if (!activity.isNull(birthday)) {
            // Shown with slashes. Example: "1990-01-02" becomes "1990/01/02", and submitInfo turns
            // it back into dashes. An empty birthday leaves the row's existing text.
            birthday = birthday.replace("-", "/");
            activity.binding.timeText.setText(birthday);
        }
        if (!activity.isNull(activity.editInfo.getHeight())) {
            activity.binding.unreadText.setText(activity.editInfo.getHeight());
            activity.binding.unreadText.setTextColor(0xff8A8A8A);

        } else {
            activity.binding.unreadText.setText("未完善");
            activity.binding.unreadText.setTextColor(0xffB6B6B6);
        }
        if (!activity.isNull(activity.editInfo.getWeight())) {
            activity.binding.inputText.setText(activity.editInfo.getWeight());
            activity.binding.inputText.setTextColor(0xff8A8A8A);

        } else {
            activity.binding.inputText.setText("未完善");
            activity.binding.inputText.setTextColor(0xffB6B6B6);
        }

        if (!activity.isNull(activity.editInfo.getCreer())) {
            activity.binding.sizeText.setText(activity.editInfo.getCreer());
            activity.binding.sizeText.setTextColor(0xff8A8A8A);

        } else {
            activity.binding.sizeText.setText("未完善");
            activity.binding.sizeText.setTextColor(0xffB6B6B6);
        }

        if (!activity.isNull(activity.editInfo.getHometown())) {
            activity.binding.titleText.setText(activity.editInfo.getHometown());
            activity.binding.titleText.setTextColor(0xff8A8A8A);

        } else {
            activity.binding.titleText.setText("未完善");
            activity.binding.titleText.setTextColor(0xffB6B6B6);
        }

        if (!activity.isNull(activity.editInfo.getProperty())) {
            activity.binding.mentionText.setText(activity.editInfo.getProperty());
            activity.binding.mentionText.setTextColor(0xff8A8A8A);

        } else {
            activity.binding.mentionText.setText("未完善");
            activity.binding.mentionText.setTextColor(0xffB6B6B6);
        }

        if (!activity.isNull(activity.editInfo.getCar())) {
            activity.binding.dateText.setText(activity.editInfo.getCar());
            activity.binding.dateText.setTextColor(0xff8A8A8A);

        } else {
            activity.binding.dateText.setText("未完善");
            activity.binding.dateText.setTextColor(0xffB6B6B6);
        }
        if (!activity.isNull(activity.editInfo.getCity())) {
            activity.binding.typingText.setText(activity.editInfo.getCity());
            activity.binding.typingText.setTextColor(0xff8A8A8A);

        } else {
            activity.binding.typingText.setText("未完善");
            activity.binding.typingText.setTextColor(0xffB6B6B6);
        }

        if (!activity.isNull(activity.editInfo.getAnnualIncome())) {
            activity.binding.countText.setText(activity.editInfo.getAnnualIncome());
            activity.binding.countText.setTextColor(0xff8A8A8A);

        } else {
            activity.binding.countText.setText("未完善");
            activity.binding.countText.setTextColor(0xffB6B6B6);
        }

        if (!activity.isNull(activity.editInfo.getEducation())) {
            activity.binding.sendText.setText(activity.editInfo.getEducation());
            activity.binding.sendText.setTextColor(0xff8A8A8A);

        } else {
            activity.binding.sendText.setText("未完善");
            activity.binding.sendText.setTextColor(0xffB6B6B6);
        }
        String description = activity.editInfo.getDescription();
        // With a description, the text is shown and nameText (the empty-state view) is hidden.
        // Without one, only nameText is made visible.
        if (!activity.isNull(description)) {
            ((TextView) activity.binding.rootView2).setText(description);
            ((TextView) activity.binding.rootView2).setVisibility(View.VISIBLE);
            activity.binding.nameText.setVisibility(View.GONE);
        } else {
            activity.binding.nameText.setVisibility(View.VISIBLE);
        }

        // A new FlexboxLayoutManager is set on every call, just before setupTagList installs a
        // fresh adapter on the same list.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity.mContext);
        ((RecyclerView) activity.binding.voiceView).setLayoutManager(layoutManager);
        activity.setupTagList();
        activity.refreshVoiceSign();
    }

    /**
     * getGlobalVisibleRect is true when any part of the voice row is on screen, and then the guide
     * is shown at once. Otherwise the scroll view is scrolled so the row's top sits 8dp above the
     * scroll view's bottom edge. Example: top 2000px, height 1500px, 8dp = 24px gives scrollY 524.
     * EditInfoTask 0 is then posted 50 ms later, after the scroll has been applied.
     */
    public static void scrollToVoiceGuide(final EditInfoActivity activity) {
        Rect global = new Rect();
        boolean isGloballyVisible = ((RelativeLayout) activity.binding.highlightView).getGlobalVisibleRect(global);
        activity.log_w("setVoiceGuide  isGloballyVisible =" + isGloballyVisible);
        if (isGloballyVisible) {
            activity.showVoiceGuide();

        } else {
            int scrollY = ((RelativeLayout) activity.binding.highlightView).getTop() - ((ScrollView) activity.binding.videoView).getHeight() + DensityUtil.dp2px(activity.mContext, 8f);
            ((ScrollView) activity.binding.videoView).scrollTo(0, scrollY);
            ((ScrollView) activity.binding.videoView).postDelayed(new EditInfoTask(activity, 0), 50);
        }
    }

    /**
     * The picker may select only the free slots. Example: with 4 photos, maxselnum is 5; with 9,
     * it is 0. The chosen uris come back through EditInfoResultHandler index 0.
     */
    public static void openPhotoPicker(EditInfoActivity activity) {
        int initialSelected = activity.avatars.size();
        Intent intent = new Intent(activity.mContext, PhotosActivity.class);
        intent.putExtra("maxselnum", 9 - initialSelected);
        intent.putExtra("isShowCamera", true);
        activity.photosLauncher.launch(intent);
        activity.overridePendingTransition(2130771989, 2130772027);
    }


    /**
     * Builds the preview list in the same order as avatars, so the tapped position indexes the
     * same photo. A local path is preferred over the uploaded url when both exist.
     */
    public static void showAvatarPreview(EditInfoActivity activity, int position) {
        ArrayList<ImageInfos> urls = new ArrayList<>();
        for (EditAvatar avatar : activity.avatars) {
            if (!activity.isNull(avatar.getPath())) {
                urls.add(new ImageInfos(avatar.getPath()));

            } else {
                urls.add(new ImageInfos(avatar.geturl()));
            }
        }

        ShowPicAnimationActivity.j(activity.mContext, position, urls);
    }

    /**
     * True for null or zero length. A non-empty array returns false even if its items are empty
     * strings.
     */
    public static boolean isArrayEmpty(String[] array) {
        if (array == null || array.length == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds one local photo with check status 2 and redraws the grid at once, unlike
     * copyUrisToAvatars, which leaves the refresh to its caller.
     */
    public void addAvatar(String uri) {
        String setRealPath = BaseValue.getRealPath(mappContext, uri);
        log_w(setRealPath);
        EditAvatar avatar = new EditAvatar();
        avatar.setPath(setRealPath);
        avatar.setType(1);
        avatar.setCheckStatus(2);
        avatars.add(avatar);
        refreshPhotoList();
    }

    /**
     * Everything that later methods rely on (binding, launchers, subscriptions, layout managers)
     * is set up here. If a required view is missing, the method throws before any of it exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_edit_info, null, false);
        int id;
        // every required view has to be found, otherwise the exception after this block is thrown
        missingId:
        {
            // id is assigned before each lookup, so after a break it still holds the id of the
            // view that was not found. The error message is built from that id.
            id = 2131296491;
            TextView birthdayText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (birthdayText == null) break missingId;
            id = 2131296492;
            RelativeLayout birthdayLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (birthdayLayout == null) break missingId;
            id = 2131296507;
            TextView carText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (carText == null) break missingId;
            id = 2131296508;
            RelativeLayout carLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (carLayout == null) break missingId;
            id = 2131296509;
            TextView careerText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (careerText == null) break missingId;
            id = 2131296510;
            RelativeLayout careerLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (careerLayout == null) break missingId;
            id = 2131296625;
            // Some views are looked up only to prove they exist. The result is discarded and never
            // passed into the binding.
            if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131296628;
            RelativeLayout cityLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (cityLayout == null) break missingId;
            id = 2131296631;
            TextView cityText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (cityText == null) break missingId;
            id = 2131296699;
            TextView educationText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (educationText == null) break missingId;
            id = 2131296700;
            RelativeLayout educationLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (educationLayout == null) break missingId;
            id = 2131296743;
            ShapeButton saveButton = (ShapeButton) ViewFinder.findChildViewById(id, rootView);
            if (saveButton == null) break missingId;
            id = 2131296867;
            TextView heightText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (heightText == null) break missingId;
            id = 2131296870;
            RelativeLayout heightLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (heightLayout == null) break missingId;
            id = 2131297091;
            if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131297092;
            RelativeLayout hometownLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (hometownLayout == null) break missingId;
            id = 2131297093;
            TextView hometownText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (hometownText == null) break missingId;
            id = 2131297099;
            if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131297101;
            RelativeLayout incomeLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (incomeLayout == null) break missingId;
            id = 2131297104;
            TextView incomeText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (incomeText == null) break missingId;
            id = 2131297144;
            ImageView infoImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (infoImage == null) break missingId;
            id = 2131297152;
            TextView introductionText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (introductionText == null) break missingId;
            id = 2131297154;
            RelativeLayout introductionLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (introductionLayout == null) break missingId;
            id = 2131297234;
            if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131297238;
            RelativeLayout nicknameLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (nicknameLayout == null) break missingId;
            id = 2131297243;
            TextView nicknameText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (nicknameText == null) break missingId;
            id = 2131297506;
            TextView propertyText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (propertyText == null) break missingId;
            id = 2131297507;
            RelativeLayout propertyLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (propertyLayout == null) break missingId;
            id = 2131297522;
            TextView promptText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (promptText == null) break missingId;
            id = 2131297725;
            ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(id, rootView);
            if (progressView == null) break missingId;
            id = 2131297943;
            RecyclerView photoList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (photoList == null) break missingId;
            id = 2131298038;
            ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(id, rootView);
            if (scrollView == null) break missingId;
            id = 2131298077;
            TextView tagText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tagText == null) break missingId;
            id = 2131298078;
            RelativeLayout tagLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (tagLayout == null) break missingId;
            id = 2131298079;
            TextView tagTipText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tagTipText == null) break missingId;
            id = 2131298240;
            RecyclerView tagList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (tagList == null) break missingId;
            id = 2131298244;
            TextView tagCountText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tagCountText == null) break missingId;
            id = 2131298245;
            if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131298246;
            if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131298247;
            if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131298248;
            if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131298250;
            ImageView tagArrowImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (tagArrowImage == null) break missingId;
            id = 2131298252;
            if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131298253;
            if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131298255;
            if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131298257;
            if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131298258;
            if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131298259;
            if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131298260;
            if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131298262;
            if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = R.id.title_back;
            ImageView backImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (backImage == null) break missingId;
            id = 2131298317;
            RelativeLayout titleLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (titleLayout == null) break missingId;
            id = 2131298320;
            if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;
            id = 2131298587;
            RelativeLayout voiceLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (voiceLayout == null) break missingId;
            id = 2131298588;
            TextView voiceText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (voiceText == null) break missingId;
            id = 2131298589;
            LinearLayout voiceGuideLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (voiceGuideLayout == null) break missingId;
            id = 2131298590;
            TextView voiceDurationText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (voiceDurationText == null) break missingId;
            id = 2131298609;
            if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) break missingId;

            // The inflated root must be a ConstraintLayout. It becomes both the binding root and
            // the content view.
            ConstraintLayout root = (ConstraintLayout) rootView;
            binding = new ChatBinding(root, birthdayText, birthdayLayout, carText, carLayout, careerText,
                    careerLayout, cityLayout, cityText, educationText, educationLayout, saveButton, heightText,
                    heightLayout, hometownLayout, hometownText, incomeLayout, incomeText, infoImage,
                    introductionText, introductionLayout, nicknameLayout, nicknameText, propertyText,
                    propertyLayout, promptText, progressView, photoList, scrollView, tagText, tagLayout,
                    tagTipText, tagList, tagCountText, tagArrowImage, backImage, titleLayout, voiceLayout,
                    voiceText, voiceGuideLayout, voiceDurationText);
            setContentView(root);
            // All five launchers use the same contract and differ only by handler index. AndroidX
            // requires them to be registered before the activity is started, which is why this
            // happens in onCreate.
            photosLauncher = registerForActivityResult(new r0_2(2), new EditInfoResultHandler(this, 0));
            nameLauncher = registerForActivityResult(new r0_2(2), new EditInfoResultHandler(this, 1));
            introductionLauncher = registerForActivityResult(new r0_2(2), new EditInfoResultHandler(this, 2));
            tagLauncher = registerForActivityResult(new r0_2(2), new EditInfoResultHandler(this, 3));
            voiceSignLauncher = registerForActivityResult(new r0_2(2), new EditInfoResultHandler(this, 4));
            // Click listener indices 0 to 16 are all used here except 8, which setupTagList gives
            // to the tag adapter.
            binding.quoteView.setOnClickListener(new EditInfoClickListener(this, 2));
            binding.stickerView.setOnClickListener(new EditInfoClickListener(this, 3));
            binding.avatarImage.setOnClickListener(new EditInfoClickListener(this, 4));
            binding.topDivider.setOnClickListener(new EditInfoClickListener(this, 5));
            binding.attachmentContainer.setOnClickListener(new EditInfoClickListener(this, 7));
            binding.menuContainer.setOnClickListener(new EditInfoClickListener(this, 6));
            binding.selectionView.setOnClickListener(new EditInfoClickListener(this, 9));
            binding.highlightView.setOnClickListener(new EditInfoClickListener(this, 10));
            binding.footerDivider.setOnClickListener(new EditInfoClickListener(this, 11));
            binding.sideBar.setOnClickListener(new EditInfoClickListener(this, 12));
            binding.reactionContainer.setOnClickListener(new EditInfoClickListener(this, 13));
            binding.sendDivider.setOnClickListener(new EditInfoClickListener(this, 14));
            binding.bottomDivider.setOnClickListener(new EditInfoClickListener(this, 15));
            binding.loadingBar.setOnClickListener(new EditInfoClickListener(this, 16));
            binding.coverText.setOnClickListener(new EditInfoClickListener(this, 0));
            binding.emojiImage.setOnClickListener(new EditInfoClickListener(this, 1));
            // Created before the request is sent, because onDestroy unsubscribes it
            // unconditionally.
            subscriptions = new CompositeSubscription();
            // The edit data is requested asynchronously. The reply is handled by
            // EditInfoRequestCallback2 index 0.
            getDataFromServer(ApiClient.getInstance().getService().getEditInfo(""), new EditInfoRequestCallback2(this, 0));
            // The cached MyInfo nickname fills the name row straight away, before the server reply
            // arrives.
            myInfo = getApplicationContext().getMyInfo();
            binding.authorText.setText(myInfo.getNickname());
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            binding.messageList.setLayoutManager(layoutManager);
            return;
        }
        // Turns the numeric id of the missing view into its resource name, so the exception says
        // which view is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Drops pending subscriptions so their callbacks no longer reach this activity, then has the
     * application context clear its image files.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
        getApplicationContext().clearImageFiles();
    }

    /**
     * Finds the first photo with no url yet and uploads it, tagging the upload with its file path
     * in a DispatchHolder, then returns. This call therefore uploads at most one photo.
     * EditInfoTask 2 is posted to the UI thread before the upload starts. Only when every photo
     * has a url does it submit. submitInfo runs directly on the main thread; from another thread
     * it is posted as EditInfoTask 1.
     */
    public void checkAndSubmit() {
        for (EditAvatar avatar : avatars) {
            if (isNull(avatar.geturl())) {
                String filePath = avatar.getPath();
                runOnUiThread(new EditInfoTask(this, 2));
                sendFileToOss("avatar", filePath, new DispatchHolder(12, this, filePath, false));
                return;
            }
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            submitInfo(true);
        } else {
            runOnUiThread(new EditInfoTask(this, 1));
        }
    }

    /**
     * changed becomes true before anything else, even if the method returns early on a null
     * avatars list. Only urls starting with "http" are joined, each followed by a comma, so
     * local-only photos never reach the request. Every row's text is read back from the binding
     * rather than from editInfo, so unsaved edits made by the result handlers are what get sent.
     */
    public void submitInfo(boolean refresh) {
        changed = true;
        String name = binding.authorText.getText().toString();
        ArrayList<EditAvatar> avatars1 = avatars;
        if (avatars1 == null) {
            return;
        }
        String avatar = "";
        for (EditAvatar editAvatar : avatars1) {
            String url = editAvatar.geturl();
            if (url != null && url.startsWith("http")) {
                avatar = StringLogUtils.concatThree(avatar, url, ",");
            }
        }
        avatar = k_2.f(1, 0, avatar);

        // Reverses the display format: "1990/01/02" becomes "1990-01-02".
        String brithday = binding.timeText.getText().toString().replace("/", "-");
        String weight = binding.unreadText.getText().toString();
        // The placeholder means "not set". It is mapped to "", and isNull then turns it into null,
        // so an untouched row is sent as null rather than as text. The rows below follow the same
        // pattern.
        if ("未完善".equals(weight)) {
            weight = "";
        }
        if (isNull(weight)) {
            weight = null;
        }
        String creer = binding.inputText.getText().toString();
        if ("未完善".equals(creer)) {
            creer = "";
        }
        if (isNull(creer)) {
            creer = null;
        }
        String height = binding.sizeText.getText().toString();
        if ("未完善".equals(height)) {
            height = "";
        }
        if (isNull(height)) {
            height = null;
        }
        String city = binding.titleText.getText().toString();
        if ("未完善".equals(city)) {
            city = "";
        }
        String hometown = isNull(city) ? null : city;
        String car = binding.mentionText.getText().toString();
        if ("未完善".equals(car)) {
            car = "";
        }
        String property = isNull(car) ? null : car;
        String diy = binding.dateText.getText().toString();
        if ("未完善".equals(diy)) {
            diy = "";
        }
        String car_str = isNull(diy) ? null : diy;
        String addressr = binding.typingText.getText().toString();
        if ("未完善".equals(addressr)) {
            addressr = "";
        }
        if (isNull(addressr)) {
            addressr = null;
        }
        String annualIncome = binding.countText.getText().toString();
        if ("未完善".equals(annualIncome)) {
            annualIncome = "";
        }
        if (isNull(annualIncome)) {
            annualIncome = null;
        }
        String education = binding.sendText.getText().toString();
        if ("未完善".equals(education)) {
            education = "";
        }
        if (isNull(education)) {
            education = null;
        }
        // The description is sent as "" rather than null when empty, unlike the other optional
        // fields.
        String description = ((TextView) binding.rootView2).getText().toString();
        if (isNull(description)) {
            description = "";
        }
        // Each tag's dict_value is followed by a comma before k_2.f is applied. With no tags,
        // labels stays "" and k_2.f is not called.
        String labels = "";
        if (!isListNull(tags)) {
            for (DictItem item : tags) {
                labels = WindowUtils.newBuilder(labels).append(item.getDict_value()).append(",").toString();
            }
            labels = k_2.f(1, 0, labels);
        }
        // The refresh flag is passed to EditInfoRequestCallback index 0, which handles the save
        // reply.
        getDataFromServer(ApiClient.getInstance().getService().saveEditInfo(avatar, name, brithday, addressr, description, weight, creer, height, annualIncome, labels, hometown, education, property, car_str), new EditInfoRequestCallback(0, this, refresh));
    }

    /**
     * The first call builds a TouchHelper for drag reordering, attaches it to the photo grid and
     * creates the adapter. Every later call only notifies the existing adapter. The adapter holds
     * the avatars list itself, not a copy, so list changes appear on the next refresh.
     */
    public void refreshPhotoList() {
        RecyclerView.Adapter existing = this.photoAdapter;
        if (existing == null) {
            ActionCallbackAdapter callback = new ActionCallbackAdapter(this, 19);
            TouchHelper itemTouchHelper = new TouchHelper(callback);
            RecyclerView photoList = binding.messageList;
            RecyclerView attached = itemTouchHelper.recyclerView;
            // attach the drag helper to the photo list, detaching it from a previous list first
            if (attached != photoList) {
                c0_2 touchListener = itemTouchHelper.touchListener;
                // Undoes the helper's registration on the previous list: it removes the item
                // decoration and the touch listener (also clearing p if it pointed to it), removes
                // the helper from the attach listeners, passes pending holders to callback.e and
                // resets the drag state.
                if (attached != null) {
                    attached.X(itemTouchHelper);
                    RecyclerView oldList = itemTouchHelper.recyclerView;
                    oldList.o.remove(touchListener);
                    if (oldList.p == touchListener) {
                        oldList.p = null;
                    }
                    ArrayList attachListeners = itemTouchHelper.recyclerView.A;
                    if (attachListeners != null) {
                        attachListeners.remove(itemTouchHelper);
                    }
                    ArrayList pendingItems = itemTouchHelper.pendingItems;
                    for (int i = pendingItems.size() - 1; i >= 0; i--) {
                        z1_2 holder = ((d0_2) pendingItems.get(0)).e;
                        itemTouchHelper.callback.e(holder);
                    }
                    pendingItems.clear();
                    itemTouchHelper.activeItem = null;
                    VelocityTracker velocityTracker = itemTouchHelper.velocityTracker;
                    if (velocityTracker != null) {
                        // A recycled VelocityTracker goes back to the platform pool and must not
                        // be used again, so the field is cleared too.
                        velocityTracker.recycle();
                        itemTouchHelper.velocityTracker = null;
                    }
                    g0_2 gestureListener = itemTouchHelper.gestureListener;
                    if (gestureListener != null) {
                        gestureListener.a = false;
                        itemTouchHelper.gestureListener = null;
                    }
                    if (itemTouchHelper.gestureDetector != null) {
                        itemTouchHelper.gestureDetector = null;
                    }
                }
                // Attaching reads the swipe escape velocities from the recyclerview library's
                // resources and the touch slop from the context's ViewConfiguration. It then
                // registers the helper as decoration, touch listener and attach listener, creating
                // list A on first use, and builds its gesture detector.
                itemTouchHelper.recyclerView = photoList;
                Resources resources = photoList.getResources();
                itemTouchHelper.swipeEscapeVelocity = resources.getDimension(androidx.recyclerview.R.dimen.item_touch_helper_swipe_escape_velocity);
                itemTouchHelper.maxSwipeVelocity = resources.getDimension(androidx.recyclerview.R.dimen.item_touch_helper_swipe_escape_max_velocity);
                itemTouchHelper.touchSlop = ViewConfiguration.get(itemTouchHelper.recyclerView.getContext()).getScaledTouchSlop();
                itemTouchHelper.recyclerView.g(itemTouchHelper);
                itemTouchHelper.recyclerView.o.add(touchListener);
                RecyclerView newList = itemTouchHelper.recyclerView;
                if (newList.A == null) {
                    newList.A = new ArrayList<>();
                }
                newList.A.add(itemTouchHelper);
                itemTouchHelper.gestureListener = new g0_2(itemTouchHelper);
                Context context = itemTouchHelper.recyclerView.getContext();
                g0_2 gestureListener = itemTouchHelper.gestureListener;
                itemTouchHelper.gestureDetector = new GestureDetectorCompat(context, gestureListener);
            }
            Activity context = this.mContext;
            ArrayList<EditAvatar> list = this.avatars;
            MultiTypeAdapter adapter = new MultiTypeAdapter(0);
            new ArrayList<>();
            // The adapter is given the same limit of 9 that openPhotoPicker uses.
            adapter.maxCount = 9;
            adapter.context = context;
            adapter.items = list;
            this.photoAdapter = adapter;
            // Item events from the photo grid go to CareerSelectListener, which holds this
            // activity.
            adapter.listener = new CareerSelectListener(this);
            binding.messageList.setAdapter(adapter);
        } else {
            existing.notifyDataSetChanged();
        }
    }

    /**
     * Shows the photo count against the limit of 9. Example: 4 photos give "我的照片 (4/9)". It is not
     * called from refreshPhotoList, so callers must call it after changing avatars.
     */
    public void updatePhotoCount() {
        int length = avatars.size();
        ((TextView) binding.bubbleView).setText("我的照片 (" + length + "/9)");
    }

    /**
     * Builds a new adapter over the shared tags list on every call, with click listener index 8.
     * It relies on fillInfo having set the FlexboxLayoutManager first.
     */
    public void setupTagList() {
        f_2 tagAdapter = new f_2(mContext, tags);
        tagAdapter.e = new EditInfoClickListener(this, 8);
        ((RecyclerView) binding.voiceView).setAdapter(tagAdapter);
    }

    /**
     * The "voice_sign_guide" flag is written to MMKV before the guide is shown, so it is already
     * recorded even if the guide is later dismissed. targets is created fresh just above, so the
     * hashCode lookup always misses here and a new GuideTarget is added for the voice row with
     * 15dp padding. cancelable is set twice; the later false is what holds. Taps on clear_layout
     * and ok_text get their own listeners, and EditInfoHolder receives the dismiss event.
     */
    public void showVoiceGuide() {
        MMKV.defaultMMKV().encode("voice_sign_guide", true);
        MultiTypeHolder holder = new MultiTypeHolder(3, false);
        GuideConfig config = new GuideConfig();
        config.cancelable = true;
        config.clickListeners = new SparseArray<>();
        holder.target = config;
        config.activity = this;
        config.hollowInfos = new SparseArray<>();
        config.fragmentManager = getSupportFragmentManager();
        LinearLayout anchor = binding.loadingBar;
        float padding = DensityUtil.dp2px(mContext, 15f);
        GuideOffset offset = new GuideOffset(0);
        offset.padding = padding;
        SparseArray targets = (SparseArray) config.hollowInfos;
        GuideTarget target = (GuideTarget) targets.get(anchor.hashCode());
        if (target == null) {
            target = new GuideTarget();
            target.view = anchor;
            targets.append(anchor.hashCode(), target);
        }
        target.offset = offset;
        config.layoutId = 2131493609;
        config.cancelable = false;
        DismissDialogCallback onBtnClickListener = new DismissDialogCallback();
        ((SparseArray) ((GuideConfig) holder.target).clickListeners).append(R.id.clear_layout, onBtnClickListener);
        EditInfoDismissListener onDismissListener = new EditInfoDismissListener(this);
        ((SparseArray) ((GuideConfig) holder.target).clickListeners).append(R.id.ok_text, onDismissListener);
        config.dismissListener = new EditInfoHolder(this);
        holder.showGuideDialog();
    }

    /**
     * Does nothing when there is no voice sign. A recorded attachment hides fileView (the prompt) and shows
     * its duration, for example during 12 shows "12s". Status 2 hides the badge and shows grey
     * 审核中. Status 3 shows red 审核失败. Status 1 clears the text. Any other status leaves the previous
     * text.
     */
    public void refreshVoiceSign() {
        VoiceSign voiceSign = editInfo.getVoice_sign();
        if (voiceSign != null) {
            if (!isNull(voiceSign.getAttachment())) {
                binding.fileView.setVisibility(View.INVISIBLE);
                ((RelativeLayout) binding.linkView).setVisibility(View.VISIBLE);
                ((TextView) binding.statusView).setText(voiceSign.getDuring() + "s");
            }
            if (voiceSign.getCheck_status() == 2) {
                binding.badgeImage.setVisibility(View.INVISIBLE);
                ((TextView) binding.replyView).setText("审核中");
                ((TextView) binding.replyView).setTextColor(0xffcccccc);
            } else if (voiceSign.getCheck_status() == 3) {   //3审核失败
                ((TextView) binding.replyView).setText("审核失败");
                ((TextView) binding.replyView).setTextColor(0xfff32c26);

            } else if (voiceSign.getCheck_status() == 1) {
                ((TextView) binding.replyView).setText("");
            }
        }
    }

    /**
     * Does not open the recorder while the voice sign has status 2, the state that
     * refreshVoiceSign shows as 审核中. The current voice sign is handed over through
     * AppDataCache.voiceSign, and the result returns through EditInfoResultHandler index 4.
     */
    public void openVoiceSignature() {
        VoiceSign voice_sign = editInfo != null ? editInfo.getVoice_sign() : null;
        if (voice_sign != null && voice_sign.getCheck_status() == 2) {
            return;
        }
        Intent intent = new Intent(mContext, VoiceSignatureActivity.class);
        if (editInfo != null) {
            AppDataCache.getInstance().voiceSign = editInfo.getVoice_sign();
        }
        voiceSignLauncher.launch(intent);
    }

}
