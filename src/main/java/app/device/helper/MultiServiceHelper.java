/*
 * Collects many unrelated callback implementations in one class, with the int type field selecting
 * only how toString names an instance. It reads device identifiers by sending hand-built Binder
 * transactions with Parcel objects, and it wraps a statically held IFAA manager proxy behind
 * static methods that log each call. It also computes tab indicator bounds during a swipe,
 * creates, configures and starts a MediaCodec, keeps running decode-time statistics, and picks
 * retry delays and fallback policies for failed loads. The static fields service, instance,
 * fallbackInstance and the decode counters are shared by every caller.
 */
package app.device.helper;

import render.Renderer;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.i_2;
import androidx.appcompat.app.r0_2;

import banner.BannerImageAdapter;
import banner.Options;

import policy.LoadErrorPolicy;

import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.AppLogger;
import com.google.android.material.internal.a0;
import com.google.android.material.tabs.TabLayout;
import com.mobile.auth.gatewayauth.PreLoginResultListener;

import decoder.DecoderConfig;
import decoder.DecoderResult;
import decoder.MediaLoader;

import app.upload.OssUploader;

import msa.ErrorCodes;
import msa.MsaIdInterface;
import msa.MsaIdProxy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

import calls.ApiException;
import calls.BaseCallListenerAdapter;
import calls.CallSettings;
import calls.InvalidDataException;
import calls.RechargeFragment;

import guard.GuardHeaderHolder;

import content.ContentView;

import app.dispatch2.LifecycleListener;

import canvas.DataSource;
import canvas.FilterTouchListener;
import canvas.PopupMenuHolder;

import audio.AudioDeviceCallback2;

import history.AutoCallCheckListener;
import history.CallHistoryItemHolder;
import history.DefaultConfig;

import rx.functions.Action1;

import app.core.TaggedHolder;

import connection.ConnectionWrapper;

import support.Log2;
import support.JsonUtil;

import views.ViewFinder;
import toast.ToastUtil;

import ifaa.IfaaManagerProxy;
import ifaa.IfaaService;

import connector.ServiceConnector;

import base.Helper;

import animation.Interpolators;

import logger.Logger2;

import oaid.OaidProvider;
import host.HostListener;
import process.ProcessCallback;
import channel.ChannelListener;
import listener.Listener;

import progress.ProgressDetail;
import progress.ProgressInfo;

import decode.DecodeEvent;

import defaults.DefaultValues;

public class  MultiServiceHelper implements Renderer, OaidProvider, PreLoginResultListener, MediaLoader, ProcessCallback, HostListener, CallSettings, LifecycleListener, FilterTouchListener, Action1, Listener, ChannelListener {
    /**
     * Fixed at construction; toString checks it against 22.
     */
    public final int type;

    /**
     * Created lazily by getFallbackInstance with type 9 and reused after that.
     */
    public static MultiServiceHelper fallbackInstance;
    /**
     * Running totals for logDecodeTime; they are reset to zero together when either would
     * overflow.
     */
    public static volatile long totalDecodeTime = 0;
    public static volatile long decodeCount = 0;

    /**
     * Created on first use in logDecodeTime and then shared by all instances.
     */
    public static DecimalFormat decimalFormat;
    public static MultiServiceHelper instance;
    /**
     * Target of every static IFAA call below; it must hold an IfaaManagerProxy before they run, or
     * the cast fails.
     */
    public static IfaaService service;

    public MultiServiceHelper(int type) {
        this.type = type;
    }

    /**
     * Stores 20 as the type whatever arguments are passed.
     */
    public MultiServiceHelper(int type, int i){
        this.type = 20;
    }
    /**
     * Binds to the identifier service with an explicit action and package, then runs transaction 1
     * on the returned binder and reads a String reply. It returns null if the bind is refused or
     * if any step throws.
     */
    @Override
    public String getOaid(Context context) {
        ServiceConnector serviceConnector = new ServiceConnector(0);
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");
        if (context.bindService(intent, serviceConnector, Context.BIND_AUTO_CREATE)) {
            String oaid;
            try {
                IBinder binder = serviceConnector.getBinder();
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    binder.transact(1, data, reply, 0);
                    // Rethrows an exception the remote side wrote into the reply, so it reaches
                    // the catch below and the method returns null.
                    reply.readException();
                    oaid = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                return null;
            } finally {
                // Runs on success and on failure alike, so a successful bind is always undone
                // before the method returns.
                context.unbindService(serviceConnector);
            }
            return oaid;
        }
        return null;
    }

    /**
     * Uses type 23 and creates a Helper without keeping a reference to it.
     */
    public MultiServiceHelper(){
        this.type = 23;
        new Helper();
    }

    /**
     * Sends transaction 1 with the MSA interface token through the proxy's binder and returns the
     * String reply. It returns null for a null argument, and the argument must be an MsaIdProxy,
     * such as the one asInterface returns for a remote binder.
     */
    @Override
    public Object getOaidFromAidl(Object iInterface) throws RemoteException {
        MsaIdInterface msa = (MsaIdInterface) iInterface;
        if (msa == null) return null;
        MsaIdProxy proxy = (MsaIdProxy) msa;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
            boolean transact = proxy.remote.transact(1, data, reply, 0);
            if (!transact) {
                int code = ErrorCodes.defaultCode;
            }
            // Turns an exception written by the remote side into a thrown exception before the
            // String is read.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
    /**
     * True for null as well as for any String.
     */
    @Override
    public Boolean isNullOrString(Object obj) {
        return obj instanceof String || obj == null;
    }

    /**
     * Records the elapsed-time baseline in Log2 at most once. initLock serializes callers, and
     * timeLock guards the flag and the stored value, so a second call returns at the first check.
     */
    @Override
    public void updateTimestamp() throws IOException {
        synchronized (Log2.initLock) {
            Object timeLock = Log2.timeLock;
            synchronized (timeLock) {
                if (Log2.timeInitialized) {
                    return;
                }
            }
            // Read outside timeLock; only initLock is held here, so other users of timeLock are
            // not blocked while the value is read.
            long initialElapsedTime = Log2.currentElapsed();
            synchronized (timeLock) {
                Log2.initialElapsedTime = initialElapsedTime;
                Log2.timeInitialized = true;
            }
        }
    }

    /**
     * Returns an empty rectangle for a null tab. When the layout's B flag is false and the tab is
     * a ContentView, the rectangle is centred on the tab and sized to its content, at least 24dp
     * wide. Otherwise it is the tab's full bounds.
     */
    public static RectF getIndicatorRect(final TabLayout tabLayout, final View tabView) {
        if (tabView == null) {
            return new RectF();
        }
        // Not using bounds of the tab item as indicator bounds for tab indicator which matches tab content only.
        if (!tabLayout.B && tabView instanceof ContentView) {
            ContentView tabViewContentView = (ContentView) tabView;
            int tabViewContentWidth = tabViewContentView.getContentWidth();
            int tabViewContentHeight = tabViewContentView.getContentHeight();
            int indicatorWidth = (int)ToastUtil.dpToPx(tabViewContentView.getContext(), 24);
            // Example at density 2: 24dp is 48px, so content 30px wide is widened to 48.
            if (tabViewContentWidth < indicatorWidth) {
                tabViewContentWidth = indicatorWidth;
            }
          // With left 80 and right 220 the centre is 150, and a 48px width gives left 126 and
          // right 174. Halves use integer division, so odd sizes lose a pixel.
          final int tabViewCenterX = (tabViewContentView.getLeft() + tabViewContentView.getRight()) / 2;
            final int tabViewCenterY = (tabViewContentView.getTop() + tabViewContentView.getBottom()) / 2;
            float left = tabViewCenterX - tabViewContentWidth / 2;
            float top = tabViewCenterY - tabViewContentHeight / 2;
            float right = tabViewCenterX + tabViewContentWidth / 2;
            float bottom = tabViewCenterY + tabViewContentHeight / 2;
            return new RectF(left, top, right, bottom);
        }
        // Any other view, including a ContentView when the B flag is true, takes its full bounds.
        return new RectF(tabView.getLeft(), tabView.getTop(), tabView.getRight(), tabView.getBottom());
    }

    /**
     * Moves the indicator's left and right edges linearly from the start tab's rectangle toward
     * the end tab's by endFraction, and keeps the drawable's current top and bottom.
     */
    public void animateIndicator(TabLayout tabLayout,final View startTab,final View endTab, float endFraction, Drawable tabSelectedIndicator) {
        final RectF startIndicator = getIndicatorRect(tabLayout, startTab);
        final RectF endIndicator = getIndicatorRect(tabLayout, endTab);
        int startLeft = (int) startIndicator.left;
        int endLeft = (int) endIndicator.left;
        LinearInterpolator interpolator = Interpolators.LINEAR_INTERPOLATOR;
        // With startLeft 0, endLeft 200 and fraction 0.25 this gives 50; fraction 0 keeps the
        // start edge and 1 reaches the end edge.
        int left = Math.round((endLeft - startLeft) * endFraction) + startLeft;
        int top = tabSelectedIndicator.getBounds().top;
        int startRight = (int) startIndicator.right;
        int right = Math.round(endFraction * ((int) endIndicator.right - startRight)) + startRight;
        int bottom = tabSelectedIndicator.getBounds().bottom;
        tabSelectedIndicator.setBounds(left, top, right, bottom);
    }

    @Override
    public long getDuration(AutoCallCheckListener call) {
        return -1L;
    }

    @Override
    public void onStatusChanged(AudioDeviceCallback2 call, OssUploader status) {}

    @Override
    public void call(Object obj) {
        AppDataCache.getInstance().danMuData.setStop_move(false);
    }

    @Override
    public File getCacheFile(AudioDeviceCallback2 cacheFile) {
        return null;
    }

    /**
     * Creates, configures and starts the codec, then returns an r0_2 holding it. Each step is
     * wrapped in a Log2 trace section.
     */
    @Override
    public DecoderResult startCodec(DecoderConfig decoderConfig) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(decoderConfig);
            Log2.beginSection("configureCodec");
            codec.configure(decoderConfig.mediaFormat, decoderConfig.surface, decoderConfig.crypto, 0);
            Log2.endSection();
            Log2.beginSection("startCodec");
            codec.start();
            Log2.endSection();
            r0_2 outputBufferReader = new r0_2();
            outputBufferReader.a = codec;
            // Below API 21 the codec's input and output buffer arrays are also stored in the
            // returned object.
            if (JsonUtil.sdkInt < 21) {
                outputBufferReader.b_4 = codec.getInputBuffers();
                outputBufferReader.c = codec.getOutputBuffers();
            }
            return outputBufferReader;
        } catch (IOException | RuntimeException e) {
            // On any IOException or RuntimeException, a codec that was already created is released
            // before the exception is rethrown, so no codec is left open.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    /**
     * Picks the codec by the exact name in decoderConfig.codecInfo; creation failures propagate to
     * startCodec.
     */
    public static MediaCodec createCodec(DecoderConfig decoderConfig) throws IOException {
        String codecName = decoderConfig.codecInfo.name;
        Log2.beginSection("createCodec:" + codecName);
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        Log2.endSection();
        return codec;
    }

    @Override
    public CallHistoryItemHolder createDefaultConfig() {
        return new DefaultConfig(-9223372036854775807L);
    }

    @Override
    public DataSource createDataSource(long callback, BannerImageAdapter call, Options requestOptions) {
        return new PopupMenuHolder(com.bumptech.glide.d_2.a(DefaultValues.DEFAULT, callback));
    }

    @Override
    public void onReset() {}

    /**
     * Returns a new MD5 MessageDigest on each call, or null after printing the trace if the
     * algorithm is unavailable.
     */
    @Override
    public Object getMd5Digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onProgressUpdate(long conf) {}

    /**
     * Sends an empty message with what = 2 to AppLogger.handler and does nothing while that
     * handler is null.
     */
    @Override
    public void sendDecodedMessage(TaggedHolder decodeEvent) {
        DecodeEvent event = (DecodeEvent) decodeEvent;
        Handler mHandler = AppLogger.handler;
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage();
            msg.what = 2;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Treats the first argument as a start time in milliseconds and logs this decode's duration
     * alongside the running average.
     */
    public synchronized void logDecodeTime(long cacheFile, String decodeEvent) {
        synchronized (MultiServiceHelper.class) {
        long decodeTime = System.currentTimeMillis() - cacheFile;
        // Both totals reset when one more count or this duration would pass Long.MAX_VALUE, so the
        // average restarts instead of wrapping.
        if (Long.MAX_VALUE - decodeCount < 1
            || Long.MAX_VALUE - totalDecodeTime < decodeTime
        ) {
            decodeCount = 0;
            totalDecodeTime = 0;
        }
        decodeCount++;
        totalDecodeTime += decodeTime;
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat("#.##");
        }
        // Example: a total of 300ms over 3 decodes plus a 50ms decode gives 350/4, logged as 87.5.
        double dv = (totalDecodeTime / (double) decodeCount);
        Logger2.log("ImageDecoder", "decode use time %dms, average %sms. %s", decodeTime, decimalFormat.format(dv), decodeEvent);
        }
    }

    @Override
    public void onDecodeProgress(TaggedHolder decodeEvent, ProgressInfo decoder, ProgressDetail info) {
        DecodeEvent event = (DecodeEvent) decodeEvent;
    }

    @Override
    public void onTokenFailed(String errorMessage, String s1) {
        io.rong.imlib.m_2.z("预取号失败：, ", s1, "MyApplication");
    }

    @Override
    public void onTokenSuccess(String s) {
        io.rong.imlib.m_2.z("预取号成功: ", s, "MyApplication");
    }

    /**
     * Type 22 is named "RectangleShape"; every other type uses Object's default.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 22:
                return "RectangleShape";
            default:

                return super.toString();
        }
    }

    /**
     * Only 7 maps to 6; every other code, 0 included, maps to 3.
     */
    public int mapErrorCode(int errorCode) {
        return (errorCode == 7) ? 6 : 3;
    }

    /**
     * Returns null for a null binder. If the binder lives in this process and implements
     * MsaIdInterface, that object is returned directly; otherwise the binder is wrapped in an
     * MsaIdProxy for getOaidFromAidl to use.
     */
    @Override
    public Object asInterface(IBinder binder) {
        int code = ErrorCodes.defaultCode;
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.bun.lib.MsaIdInterface");
        if (iInterface != null && iInterface instanceof MsaIdInterface) {
            return (MsaIdInterface) iInterface;
        }
        MsaIdProxy msaIdProxy = new MsaIdProxy();
        msaIdProxy.remote = binder;
        return msaIdProxy;
    }

    /**
     * Returns whatever the static instance holds, which may be null.
     */
    public static synchronized MultiServiceHelper getInstance() {
        ViewFinder.log("ServiceAidlImpl aidl :: ServiceAidlImpl getInstance");
        return instance;
    }

    /**
     * Sends transaction 1 with the IFAA interface token and returns the int reply; a
     * RemoteException is logged and gives 0.
     */
    public static int getSupportBioTypes() {
        ViewFinder.log("ServiceAidlImpl aidl :: getSupportBIOTypes");
        try {
            IfaaService ifaaService = service;
            IfaaManagerProxy proxy = (IfaaManagerProxy) ifaaService;
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("org.ifaa.aidl.manager.IfaaManagerService");
                proxy.remote.transact(1, obtain, obtain2, 0);
                obtain2.readException();
                return obtain2.readInt();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (RemoteException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("ServiceAidlImpl aidl :: ");
            sb.append(e.toString());
            ViewFinder.log(sb.toString());
            return 0;
        }
    }

    /**
     * Failures of the four excluded exception types, and any cause chain holding an ApiException
     * with code 2008, return the same fixed value, meaning no retry.
     */
    public static long getRetryDelay(i_2 loadErrorInfo) {
        Throwable exception = (IOException) loadErrorInfo.c;
        if (!(exception instanceof GuardHeaderHolder) && !(exception instanceof FileNotFoundException) && !(exception instanceof InvalidDataException) && !(exception instanceof RechargeFragment)) {
            int defaultCode = ApiException.DEFAULT_CODE;
            // An error code of 2008 anywhere in the cause chain is not retried
            for (; exception != null; exception = exception.getCause()) {
                if (exception instanceof ApiException && ((ApiException) exception).errorCode == 2008) {
                    return -9223372036854775807L;
                }
            }
            // The delay grows by 1000ms per step of b and is capped at 5000ms: b of 3 gives 2000,
            // and b of 8 gives 5000.
            return Math.min((loadErrorInfo.b - 1) * 1000, 5000);
        } else {
            return -9223372036854775807L;
        }
    }

    /**
     * Only for BaseCallListenerAdapter failures with one of six response codes. The first check
     * that passes gives a policy of type 1 with 300000ms, then type 2 with 60000ms. Any other case
     * returns null.
     */
    public static LoadErrorPolicy getRetryPolicy(a0 minimumLoadableRetryCount, i_2 loadErrorInfo) {
        LoadErrorPolicy backoffPolicy = null;
        IOException ioException = (IOException) loadErrorInfo.c;
        if (ioException instanceof BaseCallListenerAdapter) {
            BaseCallListenerAdapter invalidResponseCodeException = (BaseCallListenerAdapter) ioException;

            int responseCode = invalidResponseCodeException.responseCode;
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                if (minimumLoadableRetryCount.a(1)) {
                    backoffPolicy = new LoadErrorPolicy(1, 300000L);
                } else if (minimumLoadableRetryCount.a(2)) {
                    backoffPolicy = new LoadErrorPolicy(2, 60000L);
                }
            }
        }
        return backoffPolicy;
    }

    /**
     * Opens and connects a plain GET request before wrapping it; connection errors propagate as
     * IOException.
     */
    public static ConnectionWrapper openConnection2(final String url) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setRequestMethod("GET");
        con.connect();
        return new ConnectionWrapper(con);
    }

    /**
     * Asks the proxy for its version twice, once for the log line and once for the return; a
     * RemoteException is logged and gives 0.
     */
    public static int getVersion2() {
        ViewFinder.log("ServiceAidlImpl aidl :: getVersion");
        try {
            ViewFinder.log("ServiceAidlImpl aidl :: getVersion = " + ((IfaaManagerProxy) service).getVersion());
            return ((IfaaManagerProxy) service).getVersion();
        } catch (RemoteException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("ServiceAidlImpl aidl :: ");
            sb.append(e.toString());
            ViewFinder.log(sb.toString());
            return 0;
        }
    }

    /**
     * Uses transaction 3 and reads a String reply; a RemoteException is logged and gives null.
     */
    public static String getDeviceModel() {
        ViewFinder.log("ServiceAidlImpl aidl :: getDeviceModel");
        try {
            IfaaManagerProxy proxy = (IfaaManagerProxy) service;
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("org.ifaa.aidl.manager.IfaaManagerService");
                proxy.remote.transact(3, obtain, obtain2, 0);
                obtain2.readException();
                return obtain2.readString();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (RemoteException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("ServiceAidlImpl aidl :: ");
            sb.append(e.toString());
            ViewFinder.log(sb.toString());
            return null;
        }
    }

    public static MultiServiceHelper getFallbackInstance() {
        if (fallbackInstance == null) fallbackInstance = new MultiServiceHelper(9);
        return fallbackInstance;
    }

    /**
     * Passes the byte array to the proxy and returns its reply; a RemoteException is logged and
     * gives null.
     */
    public static byte[] processCmd(byte[] bArr) {
        ViewFinder.log("ServiceAidlImpl aidl :: processCmd");
        try {
            bArr = ((IfaaManagerProxy) service).processCmd(bArr);
            return bArr;
        } catch (RemoteException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("ServiceAidlImpl aidl :: ");
            sb.append(e.toString());
            ViewFinder.log(sb.toString());
            return null;
        }
    }
}
