/*
 * Base activity that the app's screens extend: it registers each instance in a shared activity
 * list, loads the native library once, shows the floating window, and tracks how long the page is
 * visible. It also provides call setup with a real-name check and a permission request, plus OSS
 * download, delete and upload helpers that build signed requests and submit them to a shared
 * executor. Loading, network-error and permission dialogs are shown here too. The lifecycle
 * methods must run in platform order: onCreate sets mappContext and mRxManager, onResume restarts
 * timing and the float window, and onPause and onDestroy close them out.
 */
package com.dx.ttchat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.dx.ttchat.activity.LoginActivity;
import com.dx.ttchat.jni.JniUtils;
import com.dx.ttchat.model.CallRequest;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.User;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import app.api.ApiCallback;
import app.util6.AppUtils;
import audiocall.VerifyParams;
import app.core.RingBufferCanvas;
import callback.EmptyOssCallback;
import dialog.LoadingDialog;
import floatview.FloatWindowManager;
import http.HttpClient;
import listener.DelegatingCallback;
import logs.LogInfo;
import client.ClientHolder;
import osscallback.OssCompletedCallback;
import osscallback.OssProgressCallback;
import app.core2.AppBridge;
import ossinternal.GetObjectResponseParser;
import ossinternal.ObjectResponseParser;
import ossinternal.OssAsyncTask;
import ossinternal.RequestMessage;
import ossinternal.RequestOperation;
import ossmodel.DeleteObjectRequest;
import ossmodel.GetObjectRequest;
import ossmodel.PutObjectRequest;
import ossmodel.UploadOption;
import osstask.OssRequestTask;
import ossutil.OssUtils;
import app.callback.CallbackDispatcher;
import rx.RxManager;
import task.PayTask2;
import text.BuilderUtils;
import time.DateUtils;
import app.ui.click.CommonDialog;
import app.ui.click.DialogChoiceListener;
import app.upload.OssUploader;
import videocall.BlockQueue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import retrofit2.Call;

public abstract class BaseActivity extends AppCompatActivity {
	protected Activity mContext;
	protected MyApplication mappContext;
	protected InputMethodManager mInputMethodManager;
	protected RxManager mRxManager = null;
	/**
	 * Built during field initialisation with this activity and its simple class name; onDestroy
	 * calls clearCalls on it, so requests sent through getDataFromServer are tied to this
	 * activity's lifetime.
	 */
	protected BaseCallManager baseCall = new CallFailureHandler(0, getClass().getSimpleName(), this);
	private LoadingDialog progressDialog;
	private View mErrorContainer;
	private View.OnClickListener retryOnClickListener;
	public static final int FLOAT_CAR_VISIABLE = 1;// 悬浮窗可见
	public static final int FLOAT_CAR_INVISIABLE = 0;// 悬浮窗不可见
	/**
	 * Only FLOAT_CAR_VISIABLE or FLOAT_CAR_INVISIABLE; onAttachedToWindow, onResume and onDestroy
	 * read it, so a subclass must call setFloatCarVisiable before those run for the change to
	 * apply.
	 */
	private int nowFloatCarVisiable = FLOAT_CAR_VISIABLE;// 现在悬浮窗状态:可见或不可见
	/**
	 * Filled in onCreate with request paths; this class only builds the list and never reads it.
	 */
	List<String> failedShowErrPaths;// 这些字段接口加载失败后显示提示框
	protected String page_name;// 当前页面名称
	protected String page_params = "";// 当前页面额外的参数
	protected long view_time = 0L;// 页面获得焦点的时间点
	/**
	 * Set on every onResume so onPause can add the span since the latest resume to view_len.
	 */
	protected long last_time = 0L;// 如果每页面程序切换产生多次view_len，则本变量记录上一次view_len时间点
	protected long view_len = 0L;// 页面获得焦点后经过的时间,单位ms
	public long permission_start_time;
	public String TAG = getClass().getSimpleName();// 自定义的，为了DEBUG LOG的TAG

	/**
	 * Hook for subclasses: return true to consume the back key, which stops the default finish in
	 * onKeyDown.
	 */
	public boolean onKeyBack() {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCoder, KeyEvent event) {
		switch (keyCoder) {
			case KeyEvent.KEYCODE_BACK:
				if (onKeyBack()) {
					return true;
				}
				return super.onKeyDown(keyCoder, event);
		}
		return super.onKeyDown(keyCoder, event);
	}

	@Override
	public MyApplication getApplicationContext() {
		return (MyApplication) super.getApplicationContext();
	}

	/**
	 * True when audio is routed over Bluetooth SCO or A2DP; checkBluetooth uses this to decide
	 * whether the Bluetooth permission is needed first.
	 */
	public boolean isBluetoothHeadsetConnected() {
		AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		return mAudioManager.isBluetoothScoOn() || mAudioManager.isBluetoothA2dpOn();
	}

	/**
	 * Attaches the shared float view to this activity's window, but only when the manager's
	 * floatState is non-zero and the decor view already has a window token.
	 */
	public void addFloatPlayView() {
		FloatWindowManager floatWindowManager = FloatWindowManager.getInstance();
		if (floatWindowManager.floatSize == 0) {
			// Sizes the float view once per process as 66dp rounded to pixels, e.g. density 3.0
			// gives 66*3+0.5 = 198.5, truncated to 198.
			int dp66 = (int) ((66 * getResources().getDisplayMetrics().density) + 0.5f);
			floatWindowManager.floatSize = dp66;
		}

		if (floatWindowManager.floatState != 0) {
			IBinder windowToken = getWindow().getDecorView().getWindowToken();
			if (windowToken != null) {
				View view = floatWindowManager.getFloatView(this);
				WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
				// A view can sit in only one window, so if it is attached under another activity's
				// token it is removed before being re-added here; under the same token nothing is
				// done.
				if (view.isAttachedToWindow()) {
					try {
						WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) view.getLayoutParams();
						if (windowToken.equals(layoutParams.token)) {
							return;
						} else {
							wm.removeView(view);
						}
					} catch (Exception e) {

					}

				}
				WindowManager.LayoutParams layoutParams = floatWindowManager.createLayoutParams(this);
				try {
					wm.addView(view, layoutParams);
				} catch (Exception e) {

				}
			}
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Runs again here because addFloatPlayView needs a window token, and onResume may run
		// before the window has one.
		if (nowFloatCarVisiable == FLOAT_CAR_VISIABLE) {
			addFloatPlayView();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each instance is added to the shared stack only once; onDestroy removes it after
		// super.onDestroy.
		if (AppUtils.activityStack == null) {
			AppUtils.activityStack = new ArrayList<>();
		}
		if (!AppUtils.activityStack.contains(this)) {
			AppUtils.activityStack.add(this);
		}
		if (isNull(TAG)) {
			TAG = getClass().getSimpleName();
		}
		com.dx.ttchat.util.AppLogger.log(TAG + " onCreate");
		mappContext = getApplicationContext();
		mContext = this;

		// Loads the native library and initialises it with the application context once per
		// process; instance is assigned last, so if loading throws, the next onCreate tries again.
		if (JniUtils.instance == null) {
			JniUtils jniUtils = new JniUtils();
			System.loadLibrary("JNIJialai");
			JniUtils.native_init(mappContext);
			JniUtils.instance = jniUtils;
		}

		mRxManager = new RxManager();
		mInputMethodManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
		// A new list per activity, rebuilt on every onCreate.
		failedShowErrPaths = new ArrayList<>();
		failedShowErrPaths.add("/v1/trend/get_trend_detail");
		failedShowErrPaths.add("/v1/msg/get_my_likes");
		failedShowErrPaths.add("/v1/msg/get_like_mes");
		failedShowErrPaths.add("/v1/msg/get_visits");
		failedShowErrPaths.add("/v1/user/get_homepage");
		failedShowErrPaths.add("/v1/trend/get_trends");
		failedShowErrPaths.add("/v1/account/get_user_accounts");
		failedShowErrPaths.add("/v1/account/get_user_gold_coins");
		failedShowErrPaths.add("/v1/user/get_receive_gifts");
		failedShowErrPaths.add("/v1/auth/get_career_detail");
		failedShowErrPaths.add("/v1/auth/get_qualifications");
		failedShowErrPaths.add("/v1/auth/get_qualification_detail");
		failedShowErrPaths.add("/v1/auth/get_car_detail");
		failedShowErrPaths.add("/v1/auth/get_house_property_detail");
		failedShowErrPaths.add("/v1/auth/get_video_detail");
		failedShowErrPaths.add("/v1/auth/get_wechat_qrcode_detail");
	}

	/**
	 * Dropping the reference means the next showProgressDialog builds a new LoadingDialog rather
	 * than reusing this one.
	 */
	public void cancelProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dialog.setCancelable(true);
			if (progressDialog.dialog.isShowing()) {
				progressDialog.dialog.cancel();
			}
			progressDialog = null;
		}
	}

	public void callPlusAudio(String str_target_uid, int i_call_source) {
		callPlusAudio(str_target_uid, i_call_source, "");
	}

	public void callPlusAudio(String str_target_uid, int i_call_source, String gift_id) {
		MyInfo myInfo = getApplicationContext().getMyInfo();
		// A gender value of 2 with auth_real_name 0 blocks the call and shows the real-name dialog
		// instead; the permission request is never made.
		if (myInfo.getGender() == 2 && myInfo.getAuth_real_name() == 0) {
			showRealNameDialog();
			return;
		}

		// Stamped before the permission prompt, so the time spent in the prompt can be measured
		// from here.
		permission_start_time = System.currentTimeMillis();
		XXPermissions xxpermissions = cn.fly.tools.utils.k_2.e("音频通话需要您授予 使用设备麦克风的权限",
				XXPermissions.with(BaseActivity.this)
						.permission("android.permission.RECORD_AUDIO"));
		// The callback carries the target uid, call source and gift id so that the call can go on
		// once the microphone permission result arrives.
		VerifyParams permissionCallback = new VerifyParams(BaseActivity.this, str_target_uid, i_call_source, gift_id);
		xxpermissions.request(permissionCallback);
	}

	public void callPlusVideo(String str_target_uid, int i_call_source) {
		callPlusVideo(str_target_uid, i_call_source, "");
	}

	/**
	 * Same real-name gate as callPlusAudio, but it asks for both microphone and camera and passes
	 * the call details to the callback through BlockQueue fields.
	 */
	public void callPlusVideo(String str_target_uid, int i_call_source, String call_gift_id) {
		MyInfo myInfo = getApplicationContext().getMyInfo();
		if (myInfo.getGender() == 2 && myInfo.getAuth_real_name() == 0) {
			showRealNameDialog();
			return;
		}

		permission_start_time = System.currentTimeMillis();
		String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
		XXPermissions xPermission = cn.fly.tools.utils.k_2.e("视频通话需要您授予 使用设备的相机,麦克风的权限", XXPermissions.with(BaseActivity.this)
						.permission(permissions));
		BlockQueue videoCallback = new BlockQueue();
		videoCallback.activity = this;
		videoCallback.targetUid = str_target_uid;
		videoCallback.callSource = i_call_source;
		videoCallback.giftId = call_gift_id;
		xPermission.request(videoCallback);

	}

	/**
	 * Last step before a call request: with a Bluetooth headset in use it first asks for
	 * BLUETOOTH_CONNECT, and the listener holds all four arguments to continue afterwards;
	 * otherwise it posts the request straight away.
	 */
	public void checkBluetooth(int i_call_source, String str_target_uid, int intTmp, String call_gift_id) {
		if (isBluetoothHeadsetConnected()) {
			XXPermissions bluetoothConnectPermissions = cn.fly.tools.utils.k_2.e("使用蓝牙耳机通话需要您授予 使用设备蓝牙的权限",
							XXPermissions.with(BaseActivity.this)
									.permission("android.permission.BLUETOOTH_CONNECT"));
			RingBufferCanvas bluetoothConnectGiveListener = new RingBufferCanvas(i_call_source, str_target_uid, intTmp, call_gift_id);
			bluetoothConnectPermissions.request(bluetoothConnectGiveListener);
			return;
		}

		CallRequest callRequest = new CallRequest(i_call_source, str_target_uid, intTmp, call_gift_id);
		// Subscribers of the "event_call_plus_request" subject receive this CallRequest; the
		// return value is not checked.
		CallbackDispatcher.getInstance().postToSubjects(callRequest, "event_call_plus_request");

	}

	/**
	 * Returns true when a user is logged in; otherwise it opens LoginActivity and returns false.
	 * userIsNull is the same check with the result inverted.
	 */
	public boolean checkLoginAndProcess() {
		User user = this.getUser();
		if (user != null) {
			return true;
		} else {
			Intent intent = new Intent(mContext, LoginActivity.class);
			startActivity(intent);
			return false;
		}
	}


	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// mappContext is null until onCreate runs, so touches delivered before then do not reach
		// deal_touch.
		if (mappContext != null) {
			mappContext.deal_touch();
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * @param apiCall  请求
	 * @param apiback  回调接口
	 */
	public void getDataFromServer(Call<Object> apiCall, ApiCallback apiback) {
		baseCall.getDataFromServer(apiCall, apiback);
	}

	/**
	 * 从OSS获取文件
	 *
	 * @param objectKey          OSS文件地址
	 * @param completedCallback  下载回调
	 */
	public OssAsyncTask getFileFromOss(String objectKey, OssCompletedCallback completedCallback) {
		OssUploader ossUploader = OssUploader.getInstance(mappContext);
		if (ossUploader.getConfig() == null) {
			ossUploader.initOssClient();
		}
		String bucketName = OssUploader.getBucketName();
		GetObjectRequest request = new GetObjectRequest(9);
		request.bucketName = bucketName;
		request.objectKey = objectKey;
		// The literal text "null" as a key fails at once through onFailure with only the request,
		// and returns null instead of a task.
		if ("null".equals(objectKey)) {
			completedCallback.onFailure(request, null, null);
			return null;
		}
		RequestOperation operation = (RequestOperation) ((AppBridge) ((ClientHolder) ossUploader.getConfig()).bridge).getSecondary();
		RequestMessage message = new RequestMessage();
		message.needsSign = true;
		message.endpoint = operation.endpoint;
		message.method = 2;
		message.bucketName = request.bucketName;
		message.objectKey = request.objectKey;
		// prepareRequest must run after the message's bucket, key and endpoint are set, since it
		// completes the message from them and the request.
		operation.prepareRequest(message, request);
		HttpClient httpClient = operation.httpClient;
		Context context = operation.context;
		PayTask2 executionContext = new PayTask2(httpClient, request, context);
		if (completedCallback != null) {
			executionContext.completedCallback = completedCallback;
		}
		GetObjectResponseParser parser = new GetObjectResponseParser();
		OssRequestTask task = new OssRequestTask(message, parser, executionContext);
		return new OssAsyncTask(RequestOperation.executor.submit(task));
	}

	public OssAsyncTask deleteFileFromOss(String objectKey) {
		return deleteFileFromOss(objectKey, null);
	}

	/**
	 * 删除OSS上的文件，未传回调时使用空回调
	 */
	public OssAsyncTask deleteFileFromOss(String objectKey, OssCompletedCallback completedCallback) {
		OssUploader ossUploader = OssUploader.getInstance(mappContext);
		if (ossUploader.getConfig() == null) {
			ossUploader.initOssClient();
		}
		String bucketName = OssUploader.getBucketName();
		DeleteObjectRequest request = new DeleteObjectRequest(9);
		request.bucketName = bucketName;
		request.objectKey = objectKey;
		ClientHolder client = (ClientHolder) ossUploader.getConfig();
		OssCompletedCallback callback = completedCallback == null ? new EmptyOssCallback() : completedCallback;
		RequestOperation operation = (RequestOperation) ((AppBridge) client.bridge).getSecondary();
		RequestMessage message = new RequestMessage();
		message.needsSign = true;
		message.endpoint = operation.endpoint;
		message.method = 1;
		message.bucketName = request.bucketName;
		message.objectKey = request.objectKey;
		operation.prepareRequest(message, request);
		HttpClient httpClient = operation.httpClient;
		Context context = operation.context;
		PayTask2 executionContext = new PayTask2(httpClient, request, context);
		executionContext.completedCallback = callback;
		ObjectResponseParser parser = new ObjectResponseParser();
		OssRequestTask task = new OssRequestTask(message, parser, executionContext);
		return new OssAsyncTask(RequestOperation.executor.submit(task));
	}

	/**
	 * 生成OSS文件名，宽高都不为空时写入文件名
	 */
	public String getOSSFileName(String dir, String filePath, String width, String height) {
		Date date = new Date();
		String time = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
		int lastIndexOf = filePath.lastIndexOf(".");
		String suffix;
		// Only a dot past index 0 counts as a suffix, so "a.jpg" gives ".jpg", while ".nomedia" or
		// "file" give no suffix.
		if (lastIndexOf > 0) {
			suffix = filePath.substring(lastIndexOf);
		} else {
			suffix = "";
		}
		if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
			return BuilderUtils.finishWith(BuilderUtils.startWith(dir, time).append(com.dx.ttchat.util.RandomUtils.randomString(18))
					.append("_w").append(width).append("_h"), height, suffix);
		}
		return BuilderUtils.startWith(dir, time).append(com.dx.ttchat.util.RandomUtils.randomString(18)).append(suffix).toString();
	}

	/**
	 * 按文件类型生成OSS文件名，未知类型按动态处理
	 */
	public String getOSSFileName(String type, String filePath) {
		int lastIndexOf = filePath.lastIndexOf(".");
		String suffix;
		if (lastIndexOf > 0) {
			suffix = filePath.substring(lastIndexOf);
		} else {
			suffix = "";
		}
		// userId comes from the default MMKV store rather than from getUser, so it is used even
		// when no User object is loaded.
		String userId = MMKV.defaultMMKV().decodeString("userId");
		if ("avatar".equals(type)) {
			return androidx.activity.result.c_2.A("avatar/", userId, "/").append(com.dx.ttchat.util.RandomUtils.randomString(18))
					.append(suffix).toString();
		}
		if ("auth".equals(type)) {
			return androidx.activity.result.c_2.A("auth/", userId, "/").append(com.dx.ttchat.util.RandomUtils.randomString(18))
					.append(suffix).toString();
		}
		if ("feedback".equals(type)) {
			return androidx.activity.result.c_2.A("feedback/", userId, "/").append(com.dx.ttchat.util.RandomUtils.randomString(18))
					.append(suffix).toString();
		}
		if ("report".equals(type)) {
			return androidx.activity.result.c_2.A("report/", userId, "/").append(com.dx.ttchat.util.RandomUtils.randomString(18))
					.append(suffix).toString();
		}
		if ("voice".equals(type)) {
			return androidx.activity.result.c_2.A("voice/", userId, "/").append(com.dx.ttchat.util.RandomUtils.randomString(18))
					.append(suffix).toString();
		}
		if ("log1".equals(type)) {
			return BuilderUtils.startWithParts("log/", LogInfo.folderName(), "/", userId, "/log_")
					.append(com.dx.ttchat.util.RandomUtils.randomString(18)).append(suffix).toString();
		}
		if ("log2".equals(type)) {
			return BuilderUtils.startWithParts("log/", LogInfo.folderName(), "/", userId, "/crash_")
					.append(com.dx.ttchat.util.RandomUtils.randomString(18)).append(suffix).toString();
		}
		return BuilderUtils.startWithParts("trend/", userId, "/", DateUtils.formatNow("yyyyMMdd"), "/")
				.append(com.dx.ttchat.util.RandomUtils.randomString(18)).append(suffix).toString();
	}

	/**
	 * The key comes from the type-based naming; the upload itself is left to
	 * OssUploader.uploadFile.
	 */
	public OssAsyncTask sendFileToOss(String type, String filePath, OssCompletedCallback completedCallback) {
		String ossFileName = getOSSFileName(type, filePath);
		return OssUploader.getInstance(mappContext).uploadObjectSimple(filePath, ossFileName, completedCallback);
	}

	/**
	 * Uploads from a content Uri: filePath is used only to build the key and its suffix, while the
	 * body comes from uri, which is copied onto the message.
	 */
	public OssAsyncTask sendFileToOss(String type, String filePath, Uri uri, OssCompletedCallback completedCallback) {
		String ossFileName = getOSSFileName(type, filePath);
		OssUploader ossUploader = OssUploader.getInstance(mappContext);
		if (ossUploader.getConfig() == null) {
			ossUploader.initOssClient();
		}
		String bucketName = OssUploader.getBucketName();
		PutObjectRequest request = new PutObjectRequest(9);
		request.bucketName = bucketName;
		request.objectKey = ossFileName;
		request.uploadUri = uri;
		RequestOperation operation = (RequestOperation) ((AppBridge) ((ClientHolder) ossUploader.getConfig()).bridge).getSecondary();
		RequestMessage message = new RequestMessage();
		message.needsSign = true;
		message.endpoint = operation.endpoint;
		message.method = 5;
		message.bucketName = request.bucketName;
		message.objectKey = request.objectKey;
		String uploadFilePath = request.uploadFilePath;
		if (uploadFilePath != null) {
			message.uploadFilePath = uploadFilePath;
		}
		Uri uploadUri = request.uploadUri;
		if (uploadUri != null) {
			message.uploadUri = uploadUri;
		}
		Map callbackVars = request.callbackVars;
		// Callback variables are sent as Base64 (NO_WRAP) of their JSON form in the
		// x-oss-callback-var header.
		if (callbackVars != null) {
			HashMap headers = message.headers;
			List keys = OssUtils.keys;
			headers.put("x-oss-callback-var", Base64.encodeToString(new JSONObject(callbackVars).toString().getBytes(), Base64.NO_WRAP));
		}
		List keys = OssUtils.keys;
		operation.prepareRequest(message, request);
		HttpClient httpClient = operation.httpClient;
		Context context = operation.context;
		PayTask2 executionContext = new PayTask2(httpClient, request, context);
		if (completedCallback != null) {
			// The caller's callback is wrapped together with the operation; with a null callback
			// no completion callback is set at all.
			executionContext.completedCallback = new DelegatingCallback(18, operation, completedCallback);
		}
		ObjectResponseParser parser = new ObjectResponseParser();
		OssRequestTask task = new OssRequestTask(message, parser, executionContext);
		return new OssAsyncTask(RequestOperation.executor.submit(task));
	}

	public OssAsyncTask sendFileToOss(String type, String filePath, String width, String height,
			OssCompletedCallback completedCallback) {
		// The type is passed as the dir argument, so it becomes the literal prefix of the
		// timestamp-based key, not one of the type folders.
		String ossFileName = getOSSFileName(type, filePath, width, height);
		return OssUploader.getInstance(mappContext).uploadObjectSimple(filePath, ossFileName, completedCallback);
	}

	public OssAsyncTask sendFileToOss(String type, String filePath, String width, String height,
			OssCompletedCallback completedCallback, OssProgressCallback progressCallback) {
		return OssUploader.getInstance(mappContext).uploadObject(filePath, getOSSFileName(type, filePath, width, height),
				null, completedCallback, progressCallback);
	}

	public OssAsyncTask sendFileToOssServer(String type, String filePath, String width, String height,
			Map<String, String> callbackVars, OssCompletedCallback completedCallback, OssProgressCallback progressCallback) {
		return OssUploader.getInstance(mappContext).uploadObject(filePath, getOSSFileName(type, filePath, width, height),
				callbackVars, completedCallback, progressCallback);
	}

	public OssAsyncTask sendFileToOssServer(String filePath, String objectKey, Map<String, String> callbackVars,
			OssCompletedCallback completedCallback, OssProgressCallback progressCallback, UploadOption option) {
		return OssUploader.getInstance(mappContext).uploadObject(filePath, objectKey, callbackVars, completedCallback,
				progressCallback);
	}

	public int getFloatCarVisiable() {
		return nowFloatCarVisiable;
	}

	/** getUser under the name some callers use. */
	public User getUser_2() { return getUser(); }
	/** getUser under the name the settings, trends and web screens use (as BaseFragment and BaseDialogFragment have it). */
	public User getCurrentUser() { return getUser(); }

	/** getUser under the name the call screens use. */
	public User getLoginUser() { return getUser(); }

	public User getUser() {
		MyApplication application = getApplicationContext();
		return application.getUser();
	}

	/**
	 * Falls back to the "token" string in MMKV when no User is loaded, so it can return null if
	 * neither holds one.
	 */
	public String getToken() {
		User user = getUser();
		if (user != null) {
			return user.getToken();
		} else {
			return MMKV.defaultMMKV().decodeString("token");
		}

	}


	/**
	 * True only when an active network exists and reports itself available; connectivity is not
	 * tested beyond that.
	 */
	public boolean hasNetWork() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
	}

	public void hideNetError() {
		if (mErrorContainer != null) {
			mErrorContainer.setVisibility(View.GONE);
		}
	}

	public boolean isListNull(List list) {
		boolean isNull = false;
		if (list == null || list.size() == 0) {
			isNull = true;
		}
		return isNull;
	}

	/**
	 * 判断字符串是否为空
	 *
	 * @param str
	 * @return 如果str为null或者长度为0，返回true， 否则返回false
	 */
	public boolean isNull(String str) {
		boolean result = false;
		if (str == null || str.length() == 0) {
			result = true;
		}
		return result;
	}

	public boolean isSetNull(Set set) {
		boolean isNull = false;
		if (set == null || set.size() == 0) {
			isNull = true;
		}
		return isNull;
	}

	public void log_d(String msg) {}

	public void log_e(String msg) {}

	public void log_i(String msg) {}

	public void log_v(String msg) {}

	public void log_w(String msg) {}

	@Override
	public void onDestroy() {
		baseCall.clearCalls();
		// 重新初始化的地方：onResume()
		if (mRxManager != null) {
			mRxManager.clear();
			mRxManager = null;
		}
		if (mappContext != null) {
			mappContext.deal_touch();
		}

		// Releases the shared float window only if this activity was showing it.
		if (nowFloatCarVisiable == FLOAT_CAR_VISIABLE) {
			FloatWindowManager.getInstance().release();
		}
		super.onDestroy();
		if (AppUtils.activityStack != null) {
			AppUtils.activityStack.remove(this);
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		// Adds the span since the last resume to view_len, e.g. resume at 1000 and pause at 4000
		// gives 3000; a later resume at 10000 and pause at 12000 brings it to 5000.
		if (last_time > 0) {
			view_len = System.currentTimeMillis() - last_time + view_len;
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		if (mRxManager == null) {
			mRxManager = new RxManager();
		}

		// The shared manager's visible flag follows whichever activity resumed last.
		if (nowFloatCarVisiable == FLOAT_CAR_VISIABLE) {
			addFloatPlayView();
			FloatWindowManager instance = FloatWindowManager.getInstance();
			instance.visible = true;
		} else {
			FloatWindowManager instance2 = FloatWindowManager.getInstance();
			instance2.visible = false;
		}

		if (view_time == 0) {
			view_time = System.currentTimeMillis();// 只有第一次获得焦点 才更新时间点

		}
		last_time = System.currentTimeMillis();

	}

	public void setFloatCarVisiable(boolean bln) {
		if (bln) {
			nowFloatCarVisiable = FLOAT_CAR_VISIABLE;
		} else {
			nowFloatCarVisiable = FLOAT_CAR_INVISIABLE;
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		// Every content view change re-applies the white status bar with dark icons.
		super.setContentView(layoutResID);
		setStatusBar();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		setStatusBar();
	}

	public void setRetryOnClickListener(View.OnClickListener onClickListener) {
		retryOnClickListener = onClickListener;
	}

	public void setStatusBar() {
		getWindow().setStatusBarColor(Color.WHITE);
		// Passing SYSTEM_UI_FLAG_LAYOUT_STABLE (0x100) with dark = true gives 0x100 | 0x2000 =
		// 0x2100, which asks for dark status bar icons on the white bar.
		int option = setStatusBarDarkFont(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, true);
		getWindow().getDecorView().setSystemUiVisibility(option);
	}

	public int setStatusBarDarkFont(int systemUiVisibility, boolean dark) {
		int result;
		if (dark) {
			result = systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		} else {
			// With dark = false the light-bar flag is simply not added; LAYOUT_STABLE is ORed in,
			// which changes nothing if it is already set.
			result = systemUiVisibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		}
		return result;
	}

	/**
	 * Sets the view's height to the system status_bar_height dimension; the view must already have
	 * layout params, and when the dimension is missing or zero the view is left unchanged.
	 */
	public void setStatusBarHeight(View view) {
		int id = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
		int statusBarHeight = 0;
		if (id > 0) {
			statusBarHeight = this.getResources().getDimensionPixelSize(id);
		}
		if (statusBarHeight > 0) {
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			layoutParams.height = statusBarHeight;
			view.setLayoutParams(layoutParams);
		}
	}

	public void setViewClickFinish(View viewBack) {
		if (viewBack != null) {
			viewBack.setOnClickListener(new FinishClickListener(this, 0));
		}
	}

	/**
	 * Reuses the error overlay if it is already in the content root, otherwise inflates it into
	 * that root, which is why a retry listener set after the first inflation never reaches the
	 * button.
	 */
	public boolean showNetError() {
		ViewGroup view = findViewById(android.R.id.content);
		mErrorContainer = view.findViewById(R.id.rl_error_retry);
		if (mErrorContainer == null) {
			try {
				// With a root given, inflate attaches the layout and returns the root itself, so
				// the lookups below search the whole content view.
				View inflate = this.getLayoutInflater().inflate(R.layout.net_error_retry, view);
				mErrorContainer = inflate.findViewById(R.id.rl_error_retry);
				Button findViewById = inflate.findViewById(R.id.btn_error_retry);
				View.OnClickListener onClickListener = retryOnClickListener;
				if (onClickListener != null) {
					findViewById.setOnClickListener(onClickListener);
				} else {
					findViewById.setOnClickListener(new RetryClickListener(this, 0));
				}
			} catch (Exception e) {
				// Returns false only when inflating or binding the overlay throws; in every other
				// case the overlay is shown and it returns true.
				return false;
			}
		} else {
			mErrorContainer.setVisibility(View.VISIBLE);
		}

		return true;
	}

	public void showVideoPermissionTip() {
		CommonDialog dlg = new CommonDialog(mContext, "好约需使用相机拍摄权限，以正常使用拍照、视频录制、真人认证、音视频聊天功能，请前往设置中开启。",
						null, "取消", "去设置", Color.parseColor("#8A8A8A"), Color.parseColor("#FF4C4C"), videoDialogInterface);
		dlg.show();
	}

	public void showVoicePermissionTip() {
		CommonDialog dlg = new CommonDialog(mContext, "好约需使用麦克风录音权限，以正常使用录音、音视频聊天功能，请前往设置中开启。",
						null, "取消", "去设置", Color.parseColor("#8A8A8A"), Color.parseColor("#FF4C4C"), voiceDialogInterface);
		dlg.show();
	}

	public void showProgressDialog(int message) {
		if (progressDialog == null) {
			progressDialog = new LoadingDialog(this);
		}
		progressDialog.messageView.setVisibility(View.VISIBLE);
		progressDialog.messageView.setText(message);
		progressDialog.dialog.setCancelable(true);
		if (!progressDialog.dialog.isShowing()) {
			progressDialog.dialog.show();
		}
	}

	/**
	 * message must not be null; an empty string hides the message line and leaves only the
	 * spinner.
	 */
	public void showProgressDialog(String message) {

		if (progressDialog == null) {
			progressDialog = new LoadingDialog(this);
		}

		if (message.isEmpty()) {
			progressDialog.messageView.setVisibility(View.GONE);
		} else {
			progressDialog.messageView.setVisibility(View.VISIBLE);
			progressDialog.messageView.setText(message);
		}

		progressDialog.dialog.setCancelable(true);
		if (!progressDialog.dialog.isShowing()) {
			progressDialog.dialog.show();
		}
	}

	/**
	 * realNameDialogInterface handles the two buttons; both call methods come here when real-name
	 * verification is required.
	 */
	public void showRealNameDialog() {
		CommonDialog dlg = new CommonDialog(mContext,
				"为了营造良好的社交环境、保护用户隐私、遵守相应政策法规要求，未实名认证用户暂时无法使用这个功能。",
				null, "我知道了", "去实名认证", Color.parseColor("#8A8A8A"), Color.parseColor("#FF4C4C"), realNameDialogInterface);
		dlg.show();
	}

	public boolean userIsNull() {
		User user = this.getUser();
		if (user == null) {
			Intent intent = new Intent(mContext, LoginActivity.class);
			startActivity(intent);
			return true;
		}
		return false;
	}

	/**
	 * The three tip dialogs share one listener class, told apart by the second argument: 0 for
	 * microphone, 1 for camera, 2 for real name.
	 */
	private DialogChoiceListener voiceDialogInterface = new PermissionDialogListener(this, 0); // 语音权限提示框
	private DialogChoiceListener videoDialogInterface = new PermissionDialogListener(this, 1); // 相机权限提示框
	protected DialogChoiceListener realNameDialogInterface = new PermissionDialogListener(this, 2); // 实名验证弹框
}
