/*
 * Hosts the loading screen of a face verification flow: onCreate puts a UI fragment implementing
 * IDTLoadingFragment into a full-screen container, and the first onResume checks the device and
 * starts the network init request through DispatchHolder. Later steps run through the shared
 * handler, whose callback is CallEndFragment; permission results, error codes and model-download
 * completion all reach it as posted messages. initToygerUI either loads a guide page in a
 * ToygerWebView, with query parameters for language, suitability type and agreement display, or
 * goes straight to the permission check. showErrorDialog and showExitDialog map codes to texts
 * from StringResolver and show them in the fragment's message box. The fragment, web view and
 * hasStarted flag are shared fields, and session-wide data is read from the FaceVerifyManager
 * singleton.
 */
package face.loading;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.dtf.face.api.IDTLoadingFragment;
import com.dtf.face.baseverify.R;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.NavigatePage;
import com.dtf.face.config.Protocol;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.ui.toyger.FaceLoadingFragment;
import com.dtf.face.ui.widget.ToygerWebView;

import baseverify.DeviceChecker;
import baseverify.InitRequestBuilder;
import app.dispatch5.DispatchHolder;
import app.media2.AppUtil;
import prefs.PrefsUtil;
import resource.ModelDownloader;
import resource.StringResolver;
import tracker.StepTracker;
import app.upload.WindowUtils;
import app.util.AppUtils;
import face.verify.FaceVerifyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every overridden lifecycle and permission hook here is final, so subclasses cannot change the
 * order of creation, first resume, permission handling and teardown.
 */
public abstract class LoadingActivity extends BaseActivity {

    /**
     * Set in onCreate only when the created or restored fragment implements IDTLoadingFragment; if
     * it stays null onCreate exits with Z7001, and the dialog and web view methods return early or
     * fall back.
     */
    public IDTLoadingFragment loadingFragment;

    /**
     * Becomes true on the first onResume, so the environment check and network init run once per
     * activity instance rather than on every return to the foreground.
     */
    public boolean hasStarted = false;

    /**
     * Full-screen white FrameLayout built in onCreate; its id, android.R.id.primary, is both the
     * fragment container id and part of the fragment tag.
     */
    public FrameLayout container;

    /**
     * Consumed by onWindowFocusChanged: the first focus gain while it is true posts the callback
     * and clears it, so one request fires once.
     */
    public boolean pendingFocusCallback = false;
    /**
     * Created lazily by initAuthWebView, at most once per activity; onBackPressed walks its
     * history before offering exit, and onDestroy destroys it.
     */
    public ToygerWebView webView;

    @Override
    public final boolean checkPermissions() {
        // A true result from the base check is taken to mean permissions are already held, so the
        // flow continues at once through onPermissionGranted; the same boolean is returned
        // unchanged.
        boolean needCheckPermission = super.checkPermissions();
        if (needCheckPermission) {
            onPermissionGranted();
        }
        return needCheckPermission;
    }

    @Override
    public final boolean isWishEnabled() {
        // Wish mode is decided only by whether the manager has a faceProcess; showExitDialog and
        // showErrorDialog repeat the same test to pick wish texts.
        return FaceVerifyManager.getInstance().faceProcess != null;
    }

    @Override
    public final boolean canStartVerify() {
        boolean canStart;
        // NFC mode always yields false; otherwise starting is allowed only while the manager
        // reports no pending SDK action.
        if (!FaceVerifyManager.getInstance().isNfcMode()) {
            canStart = !FaceVerifyManager.getInstance().hasSdkAction();
        } else {
            canStart = false;
        }
        return canStart;
    }

    @Override
    public final void onPermissionDenied(ArrayList _no_grant_to_show) {
        // Only the first entry of the list decides the code: RECORD_AUDIO gives Z1030, any other
        // permission Z1019, and both reach the permission branch of showErrorDialog with
        // CallEndPresenter handling the buttons.
        if (_no_grant_to_show.size() > 0) {
            String errCode;
            if (Manifest.permission.RECORD_AUDIO.equals(_no_grant_to_show.get(0))) {
                errCode = "Z1030";
            } else {
                errCode = "Z1019";
            }
            showErrorDialog(errCode, new CallEndPresenter(this, errCode));
        } else {
            // An empty list means nothing is actually refused, so the flow continues with the same
            // message 909 that onPermissionGranted posts.
            handler.sendEmptyMessage(909);
        }
    }

    public final void onPermissionGranted() {
        // ログ保存
        RecordService.getInstance().recordEvent(2, "androidPermssion", "status",
                "permissions already granted, enter sdk", "android_sdk", String.valueOf(Build.VERSION.SDK_INT));
        // Posting instead of calling keeps the next step on the handler's thread and lets the
        // current callback finish first.
        handler.sendEmptyMessage(909);
    }

    public final void initToygerUI() {
        // Stays false unless the page is actually loaded; the final block uses it to decide
        // whether to run the permission check directly.
        boolean useWebGuide = false;
        // AutoTalk设置
        String suitableType = "0";
        // The method touches views, so off the main thread it re-posts work through
        // PermissionGrantCallback with argument 1 onto the handler and returns without reading any
        // config.
        boolean isInMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (!isInMainThread) {
            handler.post(new PermissionGrantCallback(this, 1));
            return;
        }
        AndroidClientConfig config = FaceVerifyManager.getInstance().getClientConfig();
        // Without a suitable map the local type stays "0" and the manager's suitable type is not
        // updated at all.
        if (config != null && (config.suitable != null)) {
            if (config.suitable.containsKey("suitableType")) {
                // The secure setting is a colon-separated list of component names; any entry
                // containing either screen-reader marker forces type "0", e.g.
                // "a/.X:b/.TalkBackService" matches on its second entry.
                boolean isTalkBackOn = false;
                TextUtils.SimpleStringSplitter stringSplitter = new TextUtils.SimpleStringSplitter(':');
                String settingValue = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
                if (null != settingValue) {
                    stringSplitter.setString(settingValue);
                    while (stringSplitter.hasNext()) {
                        String next = stringSplitter.next();
                        if (next.contains("TalkBackService") || next.contains("ScreenReaderService")) {
                            isTalkBackOn = true;
                            break;
                        }
                    }
                }
                if (isTalkBackOn) {
                    suitableType = "0";
                } else {
                    suitableType = config.suitable.get("suitableType");
                }
            }
            // Stored even when the map has no suitableType key, in which case "0" is stored.
            FaceVerifyManager.getInstance().setSuitableType(suitableType);
            // For a non-zero type the map is round-tripped through fastjson text with plain string
            // replacement, so a key "voiceUrl" becomes "dtf" and "voiceSig" becomes "sigdtf"; the
            // same substrings inside values are rewritten too.
            if (!TextUtils.equals(suitableType, "0")) {
                String suitableConfigStr = JSON.toJSON(config.suitable).toString();
                suitableConfigStr = suitableConfigStr.replace("voiceUrl", "dtf").replace("voiceSig", "sigdtf");
                config.suitable = JSON.parseObject(suitableConfigStr, HashMap.class);
            }
        }
        // WebGuideの設定
        NavigatePage navigatePage = null;
        // The protocol is only consulted when a client config exists; otherwise no navigation page
        // is found and the web guide is skipped.
        Protocol protocol = config != null ? FaceVerifyManager.getInstance().protocol : null;
        if (protocol != null && protocol.protocolContent != null) {
            ProtocolContent content = protocol.protocolContent;
            // solutionConfig.navi takes precedence; androidClientConfig.getNavi() is only the
            // fallback when the first is absent.
            if (content.solutionConfig != null && content.solutionConfig.navi != null) {
                navigatePage = content.solutionConfig.navi;
            }
            if (navigatePage == null && content.androidClientConfig != null) {
                navigatePage = content.androidClientConfig.getNavi();
            }
        }

        // The guide is used when the page is enabled or the rare-character UI is required, and
        // only when a non-empty URL is configured.
        if (navigatePage != null && (navigatePage.isEnable() || navigatePage.isNeedRareCharUi())) {
            String url = navigatePage.getUrl();
            if (!TextUtils.isEmpty(url)) {
                // WebViewの初期化
                boolean initSuccess = initAuthWebView();
                // On failure initAuthWebView has already continued the flow itself (permission
                // check or exit with Z1039), so nothing more must happen here.
                if (!initSuccess) {
                    return;
                }
                if (loadingFragment != null) {
                    ViewGroup viewGroup = loadingFragment.getAuthorizationViewContainer();
                    if (viewGroup != null && webView != null) {
                        // Clearing first detaches the web view that initAuthWebView may have just
                        // added to this same container; adding a view that still has a parent
                        // throws IllegalStateException.
                        viewGroup.removeAllViews();
                        viewGroup.addView(webView);
                        loadingFragment.showAuthorizationView();
                        loadingFragment.hideLoadingView();
                    } else {
                        loadingFragment.hideAuthorizationView();
                        loadingFragment.showLoadingView();
                    }
                }
                if (webView != null) {
                    if (navigatePage.isNeedRareCharUi()) {
                        // Sets a process-wide flag that onResume and initAuthWebView later read to
                        // resume the web view's timers.
                        AppUtil.debugMode = true;
                    }
                    // Gives the page a way to report back as messages to the same CallEndFragment
                    // callback that drives the rest of the flow.
                    webView.setHandler(handler);
                    Uri.Builder builder = Uri.parse(url).buildUpon();
                    builder.appendQueryParameter("deviceType", "android").appendQueryParameter("suitableType", suitableType);
                    // WebViewの言語設定
                    List list = StringResolver.loadModelInfo(this);
                    // Model info is prepared here only when the loaded list has exactly three
                    // entries and StringResolver has not yet been populated, so currentLanguage is
                    // read after preparation.
                    if (list != null && list.size() == 3 && StringResolver.modelInfo == null) {
                        StringResolver.prepareModels(LoadingActivity.this);
                    }
                    String currentLang = StringResolver.currentLanguage;
                    // LanguageTagPrefixの場合は端末の言語でWebViewの言語を設定
                    if (AppUtils.getLanguageTagPrefix().equals(currentLang)) {
                        Context context = FaceVerifyManager.getInstance().getContext();
                        if (context == null) {
                            currentLang = "en";
                        } else {
                            Locale locale = context.getResources().getConfiguration().locale;
                            currentLang = locale.getLanguage();
                            if (locale.toLanguageTag().toUpperCase().contains("TW")
                                    || locale.getDisplayCountry().equalsIgnoreCase("中國")) {
                                currentLang = "TW";
                            }
                        }
                    } else {
                        // A two-part tag keeps only the region for TW and HK and only the language
                        // otherwise, e.g. "zh-HK" gives "HK" and "en-US" gives "en"; single-part
                        // tags such as "fr" pass through unchanged.
                        String[] pLangs = currentLang.split("-");
                        if (pLangs.length == 2) {
                            if (!"TW".equals(pLangs[1]) && !"HK".equals(pLangs[1])) {
                                currentLang = pLangs[0];
                            } else {
                                currentLang = pLangs[1].toUpperCase();
                            }
                        }
                    }
                    builder.appendQueryParameter("lan", currentLang);
                    // hideAgreement is "YES" exactly when the page is shown only for the
                    // rare-character UI, i.e. isEnable() is false.
                    builder.appendQueryParameter("version", "2.3.24")
                            .appendQueryParameter("rareCharacter", navigatePage.isNeedRareCharUi() ? "YES" : "NO")
                            .appendQueryParameter("hideAgreement", !navigatePage.isEnable() ? "YES" : "NO");
                    url = builder.toString();
                    // The final URL carries deviceType, suitableType, lan, version, rareCharacter
                    // and hideAgreement in that order after any query the configured URL already
                    // had.
                    webView.loadUrl(url);
                    webView.setVisibility(View.VISIBLE);
                    useWebGuide = true;
                    RecordService.getInstance().recordEvent(2, "initToygerUI",
                            "startGuid", String.valueOf(navigatePage.isEnable()), "url", url);
                }
            }
        }

        // Any missing piece above (no page, empty URL, no web view) ends here, going straight to
        // the permission check as if the guide had been clicked through.
        if (!useWebGuide) {
            RecordService.getInstance().recordEvent(2, "initToygerUI", "startGuid", "false");
            checkPermissions();
            // Type "2" is reset to "0" only in the manager and only on this path; the web guide
            // path keeps it.
            if (TextUtils.equals("2", suitableType)) {
                FaceVerifyManager.getInstance().setSuitableType("0");
            }
        }
    }

    public final void showExitDialog(int source) {
        // Wish texts are chosen by faceProcess alone; the other branch picks between two title
        // layouts based on FaceVerifyManager.isEmptyString().
        boolean isWishFace = FaceVerifyManager.getInstance().faceProcess != null;
        boolean isCustomizeTitle = FaceVerifyManager.isEmptyString();
        // Without a fragment there is no message box to show, so Z1008 is sent as an error message
        // instead of asking the user.
        if (null == loadingFragment) {
            // ログ保存
            RecordService.getInstance().recordEvent(2, "userBack",
                    "type", "homeBack", "msg", "mLoadingFragment is null");
            sendErrorMessage("Z1008");
            return;
        }
        String title;
        String message;
        if (isWishFace) {
            title = StringResolver.resolveWishString(R.string.dtf_wish_dlg_exit_title, "wishExitAsk", this);
            message = StringResolver.resolveWishString(R.string.dtf_wish_dlg_exit_msg, "wishExitMsgAsk", this);
        } else {
            if (isCustomizeTitle) {
                // Passes -1 instead of a resource id, so only the "dialogExitTitle" key can supply
                // this title, while the message falls back to the exit-tip title resource.
                title = StringResolver.resolveString(this, -1, "dialogExitTitle");
                message = StringResolver.resolveString(
                        this, R.string.dtf_message_box_title_exit_tip, "dialogExitMsg");
            } else {
                title = StringResolver.resolveString(
                        this, R.string.dtf_message_box_title_exit_tip, "dialogExitTitle");
                message = StringResolver.resolveString(
                        this, R.string.dtf_message_box_message_exit_tip, "dialogExitMsg");
            }
        }
        // ボタン文言の取得
        String ok = isWishFace
                ? StringResolver.resolveWishString(R.string.dtf_wish_dlg_exit, "msgBoxExit", this)
                : StringResolver.resolveString(this, R.string.dtf_message_box_btn_ok_tip, "dialogExitConfirm");
        String cancel = isWishFace
                ? StringResolver.resolveWishString(R.string.dtf_wish_dlg_exit_cancel, "", this)
                : StringResolver.resolveString(this, R.string.dtf_message_box_btn_cancel_tip, "dialogExitCancel");
        // The box is tagged with Z1008, and ClickHandler receives both this activity and the
        // caller's source value, e.g. 2 from onBackPressed.
        loadingFragment.showMessageBox(title, message, ok, cancel, "Z1008", new ClickHandler(this, source));
    }

    public final boolean initAuthWebView() {
        // Builds the web view only once and only when a fragment exists; when one already exists
        // it switches to the loading view and still returns true, leaving initToygerUI to swap the
        // views again.
        if (loadingFragment != null && null == webView) {
            ViewGroup viewGroup = loadingFragment.getAuthorizationViewContainer();
            try {
                webView = new ToygerWebView(this, null);
                if (viewGroup != null) {
                    viewGroup.addView(webView);
                    // Mirrors onResume: timers are resumed only while AppUtil.debugMode is on.
                    if (AppUtil.debugMode && webView != null) {
                        webView.resumeTimers();
                    }
                }
            } catch (Exception e) {
                // ENABLE_ENV_PRIORITY decides recovery: missing, empty or any value other than "0"
                // continues without the guide, while "0" ends verification with Z1039.
                boolean enableEnvCheck = true;
                AndroidClientConfig config = FaceVerifyManager.getInstance().getClientConfig();
                if (config != null && config.clientExtParams != null) {
                    String switchValue = config.clientExtParams.getString("ENABLE_ENV_PRIORITY");
                    if (!TextUtils.isEmpty(switchValue)) {
                        enableEnvCheck = !"0".equals(switchValue);
                    }
                }
                RecordService.getInstance().recordEvent(4, "initAuthWebviewError",
                        "errMsg", Log.getStackTraceString(e), "ENABLE_ENV_PRIORITY",
                        config != null && config.clientExtParamStr != null ? config.clientExtParamStr : "");
                if (enableEnvCheck) {
                    // Continuing without the guide records the guide as clicked, drops the loading
                    // view and runs the permission check, as the guide page would otherwise lead
                    // to.
                    recordGuideClick();
                    if (loadingFragment != null) {
                        loadingFragment.hideLoadingView();
                    }
                    checkPermissions();
                } else {
                    exitWithCode("Z1039");
                }
                // False tells initToygerUI the flow has already been redirected, so it must not
                // touch the web view.
                return false;
            }
            // Reached only after successful creation: the authorization container becomes visible
            // over the loading view.
            loadingFragment.showAuthorizationView();
            loadingFragment.hideLoadingView();
        } else if (loadingFragment != null) {
            loadingFragment.hideAuthorizationView();
            loadingFragment.showLoadingView();
        }
        return true;
    }

    /**
     * Created during construction with the CallEndFragment callback, so every message code used in
     * this class (903, 909, 916 and those posted by the web view) is handled there on the thread
     * that created the activity.
     */
    public final Handler handler = new Handler(new CallEndFragment(this));

    /**
     * Lets other classes reach the base-class permission check directly, bypassing this class's
     * override and its call to onPermissionGranted.
     */
    public static boolean callSuperCheckPermissions(LoadingActivity activity) {
        return activity.superCheckPermissions();
    }

    /**
     * Probes required classes by reflection and, if any is missing, logs the names and ends
     * verification with Z1038, returning true; false means everything was found.
     */
    public static boolean checkProguardClasses(LoadingActivity callingActivity) {
        FaceVerifyManager.getInstance().hasSdkAction();

        boolean preCheck = TextUtils.isEmpty("");
        String errorMessage = "";
        // 检测精灵版classes
        if (preCheck && FaceVerifyManager.getInstance().faceProcess != null) {
            // Only in wish mode are the three wish and voice classes probed; Class.forName stops
            // at the first missing one, so at most one name is reported per group.
            StringBuilder sBuilder = new StringBuilder();

            String className = null;
            try {
                className = "com.dtf.wish.api.WishResponse";
                Class.forName(className);
                className = "com.dtf.wish.ui.WishFragment";
                Class.forName(className);
                className = "com.dtf.voice.api.IVoiceCallBack";
                Class.forName(className);
            } catch (Throwable e) {
                errorMessage = e.getMessage();
            }
            sBuilder.append(errorMessage);
            errorMessage = sBuilder.toString();
        }
        // NFC mode probes its own reader classes instead of the base algorithm classes, appending
        // to the message built so far via WindowUtils.buildMessage.
        if (FaceVerifyManager.getInstance().isNfcMode()) {
            StringBuilder sb = WindowUtils.buildMessage(errorMessage);
            StringBuilder errBuilder = new StringBuilder();
            try {
                Class.forName("com.eidlink.idocr.sdk.EidLinkSE");
                Class.forName("net.sf.scuba.data.Country");
                Class.forName("org.jmrtd.cbeff.BiometricDataBlock");
            } catch (ClassNotFoundException e) {
                errBuilder.append(e.getMessage());
            }
            sb.append(errBuilder.toString());
            errorMessage = sb.toString();
        } else {
            StringBuilder sb = WindowUtils.buildMessage(errorMessage);
            String missingClass = "";
            String className = null;
            try {
                // The concatenation yields ordinary fully qualified names, e.g.
                // com.dtf.toyger.base.ToygerLog.
                className = "com.dtf." + "toyger." + "base." + "algorithm.IToygerDelegate";
                Class.forName(className);
                className = "com.dtf." + "toyger." + "base." + "doc.ToygerDocAlgorithmConfig";
                Class.forName(className);
                className = "com.dtf." + "toyger." + "base." + "ToygerLogger";
                Class.forName(className);
                className = "com.dtf." + "toyger." + "base." + "ToygerLog";
                Class.forName(className);
                className = "com.dtf." + "toyger." + "base." + "face." + "FaceBlobManager";
                Class.forName(className);
            } catch (ClassNotFoundException e) {
                missingClass = e.getMessage();
            }
            sb.append(missingClass);
            errorMessage = sb.toString();
        }

        // Any text collected in either group counts as failure; an empty message means every
        // probed class loaded.
        if (!TextUtils.isEmpty(errorMessage)) {
            // ログ保存
            RecordService.getInstance().recordEvent(2, "proguardCheck",
                    "classNotFoundException", errorMessage);
            callingActivity.exitWithCode("Z1038");
            return true;
        }
        return false;
    }

    public static void prepareModelDownload(LoadingActivity callingActivity) {
        // Prepares the completion message (what 916, arg1 0) up front; NFC mode sends it at once
        // and skips all model work.
        final Message msg = Message.obtain();
        msg.arg1 = 0;
        msg.what = 916;

        if (FaceVerifyManager.getInstance().isNfcMode()) {
            callingActivity.handler.sendMessage(msg);
            return;
        }

        // 强制进行远程模型检查
        AndroidClientConfig config = FaceVerifyManager.getInstance().getClientConfig();
        // FORCE_MODEL_DOWNLOAD acts as a change trigger: models are reset only when the configured
        // value differs from the last stored one, e.g. stored "1" and configured "2" resets, while
        // configured "1" does nothing.
        if (config != null && config.clientExtParams != null) {
            String forceUpdate = config.clientExtParams.getString("FORCE_MODEL_DOWNLOAD");
            if (forceUpdate != null) {
                String prevConfig = null;
                SharedPreferences preferences = PrefsUtil.sharedPreferences;
                if (preferences != null) {
                    String prevConfigEncoded = preferences.getString("FORCE_MODEL_DOWNLOAD", null);
                    byte[] prevConfigDecoded = null;
                    try {
                        // A missing stored value makes the decode throw, which is swallowed,
                        // leaving prevConfig null so any configured value triggers a reset.
                        prevConfigDecoded = Base64.decode(prevConfigEncoded, Base64.NO_WRAP);
                    } catch (Throwable e) {
                    }
                    if (prevConfigDecoded != null) {
                        prevConfig = new String(prevConfigDecoded);
                    }
                }
                if (!forceUpdate.equals(prevConfig)) {
                    PrefsUtil.putString("FORCE_MODEL_DOWNLOAD", forceUpdate);
                    ModelDownloader.resetModels(callingActivity);
                }
            }
        }

        // 推荐云配置，下载指定的算法模型
        List<String> modelFileList = null;
        // Each block re-reads the config; MODEL_FILES is parsed as a JSON array, e.g.
        // ["a.bin","b.bin"] gives two names, and a parse failure leaves the list null.
        config = FaceVerifyManager.getInstance().getClientConfig();
        if (config != null && config.clientExtParams != null) {
            String modelFiles = config.clientExtParams.getString("MODEL_FILES");
            if (!TextUtils.isEmpty(modelFiles)) {
                try {
                    modelFileList = JSON.parseObject(modelFiles, ArrayList.class);
                } catch (Throwable e) {
                }
            }
        }

        List<String> qualityModelFileList = null;
        config = FaceVerifyManager.getInstance().getClientConfig();
        if (config != null && config.clientExtParams != null) {
            // Same handling for the quality model list, which also stays null when absent, empty
            // or unparsable.
            String qualityModelFiles = config.clientExtParams.getString("QUALITY_MODEL_FILES");
            if (!TextUtils.isEmpty(qualityModelFiles)) {
                try {
                    qualityModelFileList = JSON.parseObject(qualityModelFiles, ArrayList.class);
                } catch (Throwable e) {
                }
            }
        }

        // Either list may be null; CallHistoryFragment receives the prepared message along with
        // the activity to handle completion.
        ModelDownloader.downloadModels(callingActivity, modelFileList,
                qualityModelFileList, false, new CallHistoryFragment(callingActivity, msg));

    }

    @Override
    public final void onBackPressed() {
        // Web history is walked back first, so the exit dialog with source 2 appears only when the
        // page has nowhere to return to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            showExitDialog(2);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before the base onCreate runs, so the flag is already true during base-class
        // initialization.
        activityCreated = true;
        super.onCreate(savedInstanceState);
        BaseActivity.languageTag = AppUtils.getLanguageTag();
        // ログ保存
        RecordService.getInstance().recordEvent(2, "lifeCycle",
                "FaceLoadingActivity", "onCreate");

        SgomInfoManager.updateSgomInfo(-940345500, null);

        // 画面の作成
        container = new FrameLayout(this);
        FrameLayout.LayoutParams containerLayoutParam = new FrameLayout.LayoutParams(-1, -1);
        container.setLayoutParams(containerLayoutParam);
        container.setId(android.R.id.primary);
        container.setBackgroundColor(Color.WHITE);
        setContentView(container);

        // Fragment初回生成
        setContentView(container);
        Fragment uiFragment = null;
        if (container != null) {
            // フラグメント実装クラスを取得
            Class clazz = FaceVerifyManager.getInstance().uiFragmentClass;
            int containerId = container.getId();
            if (null == clazz) {
                clazz = FaceLoadingFragment.class;
            }
            try {
                // A stable tag of the form "<subclass simple name>:<container id>" lets a fragment
                // that FragmentManager restored after recreation be found and re-attached instead
                // of duplicated.
                String fragmentTag = getClass().getSimpleName() + ":" + containerId;
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                Fragment fragment = manager.findFragmentByTag(fragmentTag);
                uiFragment = fragment;
                if (null != fragment) {
                    // A restored fragment gets the current intent's arguments merged in, or set
                    // when it had none; setArguments can throw once the fragment's state is saved,
                    // so that failure is recorded and ignored.
                    if (null == fragment.getArguments()) {
                        try {
                            fragment.setArguments(BaseActivity.extractArguments(getIntent()));
                        } catch (Exception e) {
                            RecordService.getInstance().recordException(e);
                        }
                    } else {
                        fragment.getArguments().putAll(BaseActivity.extractArguments(getIntent()));
                    }
                    transaction.attach(fragment);
                } else {
                    // newInstance needs a public no-argument constructor; any failure is recorded
                    // and leaves uiFragment null, which ends in Z7001 below.
                    Fragment frag = (Fragment) clazz.newInstance();
                    uiFragment = frag;
                    frag.setArguments(BaseActivity.extractArguments(getIntent()));
                    transaction.replace(containerId, frag, fragmentTag);
                }
                // The commit is asynchronous and tolerates state loss, while the fragment
                // reference below is taken immediately, before the transaction runs.
                transaction.commitAllowingStateLoss();
            } catch (Exception exception) {
                RecordService.getInstance().recordException(exception);
            }

            // A fragment that does not implement IDTLoadingFragment is logged but never used, so
            // loadingFragment stays null.
            if (uiFragment instanceof IDTLoadingFragment) {
                loadingFragment = (IDTLoadingFragment) uiFragment;
            } else {
                // ログ保存
                RecordService.getInstance().recordEvent(2,
                        "ToygerLoadingInit", "msg", "Invalid Clz");
            }
        } else {
            // ログ保存
            RecordService.getInstance().recordEvent(2,
                    "ToygerLoadingInit", "msg", "Container Null");
        }
        if (loadingFragment != null) {
            loadingFragment.onUILoadSuccess();
        } else {
            exitWithCode("Z7001");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, before the hasStarted guard, so timers resume each time the
        // activity returns while debug mode is on.
        if (AppUtil.debugMode && webView != null) {
            webView.resumeTimers();
        }
        if (hasStarted) {
            return;
        }
        hasStarted = true;
        // Everything from here runs once per activity instance; later resumes return at the guard
        // above.
        StepTracker.setStep(1);
        if (loadingFragment != null) {
            loadingFragment.setCloseCallBack(new AutoCallCheckListener(this));
            loadingFragment.showLoadingView();
            // 1: 対応端末, 2: SDKバージョンが低い, 5: 端末チェック失敗
            String sdk = Build.VERSION.SDK;
            int resultCode;
            // Build.VERSION.SDK is the API level as a string; below 18 gives code 2 and Z1004, a
            // DeviceChecker result of -1 gives code 5 and Z1018.
            if (sdk != null && Integer.parseInt(sdk) < 18) {
                resultCode = 2;
            } else if (DeviceChecker.checkDevice(1) == -1) {
                resultCode = 5;
            } else {
                resultCode = 1;
            }
            if (1 != resultCode) {
                if (2 == resultCode) {
                    // Errors are queued through the handler rather than shown here, and hasStarted
                    // stays true, so a failed check is not retried on the next resume.
                    sendErrorMessage("Z1004");
                } else if (5 == resultCode) {
                    sendErrorMessage("Z1018");
                }
                // ログ保存
                RecordService.getInstance().recordEvent(2, "enviromentCheck",
                        "result", "false");
                return;
            }
            // ログ保存
            RecordService.getInstance().recordEvent(2, "enviromentCheck",
                    "result", "success");
            String certifyId = FaceVerifyManager.getInstance().certifyId;
            // Without a certify id there is nothing to verify, so the activity finishes without
            // reporting any result code.
            if (certifyId == null) {
                finish();
                return;
            }
            String meta = "";
            Intent intent = getIntent();
            // Meta defaults to an empty string when the intent lacks the "toyger_meta_info" extra.
            if (intent != null && intent.hasExtra("toyger_meta_info")) {
                meta = intent.getStringExtra("toyger_meta_info");
            }
            if (loadingFragment != null) {
                loadingFragment.showLoadingView();
            }

            RecordService.getInstance().recordEvent(2, "startNetInit",
                    "zimId", certifyId, "meta", meta);

            // The builder must place an APICallback under the "callback" key, because the dispatch
            // call below reads it back from the map with a cast.
            Map<String, Object> contextMap = InitRequestBuilder.build
                    (certifyId, meta, new WithdrawalHolder(this, certifyId));

            String deviceToken = FaceVerifyManager.getInstance().deviceToken;
            // The device token is added only when non-empty, so an absent token leaves the key out
            // of the request entirely.
            if (!TextUtils.isEmpty(deviceToken)) {
                contextMap.put("deviceToken", deviceToken);
            }
            DispatchHolder.getInstance().startFaceCompare(contextMap, (APICallback) contextMap.get("callback"));
        }
    }

    public final void sendErrorMessage(String errorCode) {
        // Error code 903 carries the code string in obj; CallEndFragment handles it later on the
        // handler's thread, not within this call.
        Message message = Message.obtain();
        message.what = 903;
        message.obj = errorCode;
        handler.sendMessage(message);
    }

    public final void exitWithCode(String code) {
        // ログ保存
        RecordService.getInstance().recordEvent(2, "LoadingActivityFinish",
                "status", "exit");
        // The activity is finished before the result reaches the manager, so the code is reported
        // even though this screen is already closing.
        finish();
        FaceVerifyManager.getInstance().exitWithResult(code, null);
    }

    // All error Dialog
    public final boolean showErrorDialog(final String err, final IDTLoadingFragment.IMessageBoxCB handler) {
        // Inside this method handler is the button callback parameter, not the activity's message
        // handler; codes match case-insensitively, and false means nothing was shown (no fragment
        // or unknown code).
        if (null == loadingFragment) {
            return false;
        } else if (err.equalsIgnoreCase("Z1025") || err.equalsIgnoreCase("Z1011")
                || err.equalsIgnoreCase("Z1012") || err.equalsIgnoreCase("Z1028")
                || err.equalsIgnoreCase("Z1040")) {
            // The five network codes share one text set with a single confirm button and no cancel
            // button.
            String title = StringResolver.resolveString(this, R.string.dtf_message_box_title_network, "dialogNetworkFailedTitle");
            String msg = StringResolver.resolveString(
                    this, R.string.dtf_message_box_message_network, "dialogNetworkFailedMsg");
            String ok = StringResolver.resolveString(this, R.string.dtf_message_box_btn_ok_tip, "dialogNetworkFailedConfirm");
            loadingFragment.showMessageBox(title, msg, ok, null, err, handler);
            return true;
        } else if (err.equalsIgnoreCase("Z1002") || err.equalsIgnoreCase("Z1021")
                || err.equalsIgnoreCase("Z1018") || err.equalsIgnoreCase("Z1004")
                || err.equalsIgnoreCase("Z1003")) {
            boolean isWishEnabled = false;
            if (FaceVerifyManager.getInstance().faceProcess != null) {
                isWishEnabled = true;
            }
            // Only Z1004 in wish mode gets the wish system-unsupported texts; the other support
            // codes always use the generic set.
            if (isWishEnabled && err.equalsIgnoreCase("Z1004")) {
                String title = StringResolver.resolveWishString(R.string.dtf_wish_message_box_title_sys_not_support, "wishSysFailedTitle", this);
                String msg = StringResolver.resolveWishString(R.string.dtf_wish_message_box_message_system_not_support, "wishSysFailedMsg", this);
                String ok = StringResolver.resolveWishString(R.string.dtf_message_box_btn_ok_tip, "oKTip", this);
                loadingFragment.showMessageBox(title, msg, ok, null, err, handler);
            } else {
                String title = StringResolver.resolveString(
                        this, R.string.dtf_message_box_title_not_support, "dialogSupportFailedTitle");
                String msg = StringResolver.resolveString(
                        this, R.string.dtf_message_box_message_not_support, "dialogSupportFailedMsg");
                String ok = StringResolver.resolveString(
                        this, R.string.dtf_message_box_btn_ok_tip, "dialogSupportFailedConfirm");
                loadingFragment.showMessageBox(title, msg, ok, null, err, handler);
            }
            return true;
        } else if (err.equalsIgnoreCase("Z1029")) {
            // Z1029 always uses wish texts, whether or not a faceProcess exists.
            String title = StringResolver.resolveWishString(R.string.dtf_wish_message_box_title_sys_not_support, "wishSysNotSupport", this);
            String msg = StringResolver.resolveWishString(R.string.dtf_wish_message_box_message_screen_not_support, "wishSysVersionNotSupport", this);
            String ok = StringResolver.resolveWishString(R.string.dtf_message_box_btn_ok_tip, "oKTip", this);
            loadingFragment.showMessageBox(title, msg, ok, null, err, handler);
            return true;
        } else if (err.equalsIgnoreCase("Z1019") || err.equalsIgnoreCase("Z1030")) {
            // The permission codes show two buttons, a settings label and a refuse label, choosing
            // wish or regular texts by faceProcess.
            if (FaceVerifyManager.getInstance().faceProcess != null) {
                String title = StringResolver.resolveWishString(R.string.dtf_permission_warm_tip, "wishFailedTitle", this);
                String msg = StringResolver.resolveWishString(R.string.dtf_wish_message_box_message_permission_not_granted, "wishPermFailedMsg", this);
                String ok = StringResolver.resolveWishString(R.string.dtf_permission_setting, "oKTip", this);
                String msgCancel = StringResolver.resolveWishString(R.string.dtf_permission_setting_refuse, "", this);
                loadingFragment.showMessageBox(title, msg, ok, msgCancel, err, handler);
            } else {
                String title = StringResolver.resolveString(
                        this, R.string.dtf_permission_warm_tip, "dialogPermissionFailedTitle");
                String msg = StringResolver.resolveString(
                        this, R.string.dtf_camera_permission_open_hint, "dialogPermissionFailedMsg");
                String ok = StringResolver.resolveString(
                        this, R.string.dtf_permission_setting, "dialogPermissionFailedConfirm");
                String msgCancel = StringResolver.resolveWishString(R.string.dtf_permission_setting_refuse, "", this);
                loadingFragment.showMessageBox(title, msg, ok, msgCancel, err, handler);
            }
            return true;
        } else if (err.equalsIgnoreCase("Z1034")) {
            // Low storage uses wish texts with an exit label and no cancel button.
            String title = StringResolver.resolveWishString(R.string.dtf_wish_message_box_title_failed, "wishFailedTitle", this);
            String msg = StringResolver.resolveWishString(R.string.dtf_wish_message_box_message_space_not_enough, "wishMemFailedMsg", this);
            String ok = StringResolver.resolveWishString(R.string.dtf_message_box_btn_exit, "msgBoxExit", this);
            loadingFragment.showMessageBox(title, msg, ok, null, err, handler);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onDestroy() {
        // 销毁webview
        if (webView != null) {
            // History is cleared and the view destroyed before the base onDestroy; the field still
            // refers to the destroyed view afterwards.
            webView.clearHistory();
            webView.destroy();
        }
        // ログ保存
        RecordService.getInstance().recordEvent(2, "lifeCycle",
                "FaceLoadingActivity", "onDestroy");
        super.onDestroy();
    }

    public final HashMap getExtraParams() {
        // Copies only the screen orientation and comeFrom extras, skipping empty ones; the result
        // is never null and is empty when there is no intent.
        Intent intent = getIntent();
        HashMap<String, String> hashMapResult = new HashMap<>();
        if (null != intent) {
            String screenOrientation = intent.getStringExtra("ext_params_key_screen_orientation");
            if (!TextUtils.isEmpty(screenOrientation)) {
                hashMapResult.put("ext_params_key_screen_orientation", screenOrientation);
            }
            String comeFrom = intent.getStringExtra("comeFrom");
            if (!TextUtils.isEmpty(comeFrom)) {
                hashMapResult.put("comeFrom", comeFrom);
            }
        }
        return hashMapResult;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The callback is posted rather than run inside the focus change, and the flag is cleared
        // so later focus gains do nothing.
        if (pendingFocusCallback && hasFocus) {
            handler.post(new PermissionGrantCallback(this, 0));
            pendingFocusCallback = false;
        }
    }

    public final void recordGuideClick() {
        // The guide page is hidden only while getPermissionList() still has entries, i.e. the
        // permission check that follows has something to ask for.
        if (webView != null && getPermissionList().size() > 0) {
            webView.setVisibility(View.GONE);
        }
        // ログ保存
        if (TextUtils.equals(FaceVerifyManager.getInstance().getSuitableType(), "1")) {
            RecordService.getInstance().recordEvent(2, "guidPage",
                    "action", "click auth", "suitable", "true");
        } else {
            RecordService.getInstance().recordEvent(2, "guidPage",
                    "action", "click auth");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // ログ保存
        RecordService.getInstance().recordEvent(2, "lifeCircle",
                "FaceLoadingActivity", "onStart");
    }

    /**
     * A static method cannot call super, so this private wrapper is what callSuperCheckPermissions
     * uses to reach the base implementation.
     */
    private boolean superCheckPermissions() {
        return super.checkPermissions();
    }
}
