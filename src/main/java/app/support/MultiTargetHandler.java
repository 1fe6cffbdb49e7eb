/*
 * Serves as one callback object for many unrelated interfaces. The int kind, set at construction,
 * decides what the untyped target field holds, and so which methods make sense for that instance.
 * Constructors either build a container for the kind (a list, deque, decoder or selection) or
 * store an object the caller passes in. Each method casts target to the type it expects without
 * checking kind, so calling a method that does not match the instance fails with a cast or null
 * error. Only the refresh and load-more callbacks branch on kind themselves, and the only state is
 * kind and target.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.n0_2;
import androidx.appcompat.widget.q3_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.impl.WorkDatabase;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import reedsolomon.GaloisField;
import app.crypto.DrbgRandom;
import binding.CharmRuleDialogBinding;
import app.data.PreferenceEntry;
import app.flower.exchange.StringLogUtils;
import app.font.FontApplier;
import app.font.FontCallback;
import app.gif.GifParser;
import app.gl.ContextFactory;
import app.ifaa.EditDataDialog;
import app.ifaa.IfaaManager;
import app.ifaa.KeyStoreHelper;
import app.ifaa.VerifyParams;
import app.ifaa.error.IfaaException;
import app.ifaa.request.IfaaRequest;
import app.ifaa.result.AuthResult;
import app.ifaa.tlv.TlvNode;
import app.ifaa.util.ByteUtils;
import app.image.drawable.BitmapDrawableResource;
import app.image.load.DecodeOptions;
import app.image.load.ResourceHandler;
import app.image.registry.RegistryEntry;
import app.image.request.ImageOptions;
import app.image.resource.ImageResource;
import app.image.transcode.DrawableTranscoder;
import app.image.util.ImageUtils;
import app.media.CompressCallback;
import app.pay.PayTask2;
import app.refresh.layout.RefreshLayout;
import app.refresh.listener.Listener;
import app.ui.adapter.ItemSource;
import app.ui.dispatch.ActionCallbackAdapter;
import app.ui.holder.ViewHolder2;
import app.util.AppUtils;
import toast.ToastUtil;

import com.dx.ttchat.activity.LoginActivity;
import com.dx.ttchat.activity.ReportActivity;
import com.dx.ttchat.activity.SendTrendsActivity;
import com.dx.ttchat.activity.StartActivity;
import com.dx.ttchat.activity.account.MyCardActivity;
import com.dx.ttchat.activity.goldicon.GoldIconRecordActivity;
import com.dx.ttchat.activity.msg.MyLikeUsersActivity;
import com.dx.ttchat.callplus.CallMainActivity;
import com.dx.ttchat.callplus.CallMainCallback;
import com.dx.ttchat.util.RandomHolder;
import com.dx.ttchat.view.ProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.functions.Action1;

// Shared callback object; what target holds depends on kind
public final class MultiTargetHandler implements ViewHolder2, q3_2, DrawableTranscoder, com.bumptech.glide.b_2, Listener, OnPermissionCallback, OnApplyWindowInsetsListener, FontApplier, ContextFactory, TokenResultListener, ItemSource, CompressCallback, Action1 {
    /**
     * Chooses what the no-target constructor builds, and which activity the refresh callbacks
     * drive: 7, 24 or any other value.
     */
    public final int kind;
    /**
     * Typed as Object because each kind stores something different; every method casts it blindly.
     */
    public Object target;

    public MultiTargetHandler(int kind) {
        this.kind = kind;
        // Kind 23 leaves target null, and any kind not listed falls to default and gets an empty
        // ArrayDeque, the pool that recycle offers parsers to.
        switch (kind) {
            case 15:
                this.target = new ArrayList();
                return;
            case 23:
                return;
            case 25:
                this.target = new ActionCallbackAdapter(GaloisField.DEFAULT_FIELD, 5);
                return;
            case 27:
                this.target = new CopyOnWriteArrayList();
                return;
            case 29:
                this.target = new n0_2(3);
                return;
            default:
                char[] hexChars = ImageUtils.HEX_CHARS;
                this.target = new ArrayDeque(0);
                return;
        }
    }

    public MultiTargetHandler(ViewGroup viewGroup, View view, int kind) {
        this.kind = kind;
        this.target = view;
    }

    public MultiTargetHandler(ConstraintLayout constraintLayout, ComposeView composeView, View view) {
        this.kind = 11;
        this.target = view;
    }

    public MultiTargetHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTargetHandler(byte[] data) {
        this.kind = 16;
        // Copies the array so later changes by the caller do not reach the stored bytes.
        int length = data.length;
        byte[] copy = new byte[length];
        this.target = copy;
        System.arraycopy(data, 0, copy, 0, length);
    }

    public MultiTargetHandler(VerifyParams verifyParams) {
        this.kind = 26;
        this.target = null;
        // A null argument is logged and leaves target null instead of throwing.
        if (verifyParams == null) {
            AppUtils.L("传入参数错误, ifaaBaseInfo == null");
        } else {
            this.target = verifyParams;
        }
    }

    @Override
    public ImageOptions build() {
        ImageOptions options = (ImageOptions) this.target;
        if (options != null) {
            return options;
        }
        return new ImageOptions();
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        // Sets cancelled on any pending FontCallback before applying the new face, and calls
        // i(false) only when the typeface actually differs, so repeating the same face does
        // nothing further.
        com.google.android.material.internal.b_2 textHelper = (com.google.android.material.internal.b_2) this.target;
        FontCallback fontCallback = textHelper.A;
        if (fontCallback != null) {
            fontCallback.cancelled = true;
        }
        if (textHelper.y != typeface) {
            textHelper.y = typeface;
            textHelper.i(false);
        }
    }

    // Returns the stored id if it lies within [0, maxId] and advances the stored counter
    public int nextJobSchedulerId(int maxId) {
        int id;
        // Locks on the class rather than the instance, so every handler in the process serializes
        // id allocation.
        synchronized (MultiTargetHandler.class) {
            WorkDatabase database = (WorkDatabase) this.target;
            database.beginTransaction();
            int current;
            try {
                Long stored = database.c().u("next_job_scheduler_id");
                id = 0;
                if (stored != null) {
                    current = stored.intValue();
                } else {
                    current = 0;
                }
                // Wraps at Integer.MAX_VALUE to 0, so the stored counter never goes negative
                // through overflow.
                int next = current == Integer.MAX_VALUE ? 0 : current + 1;
                database.c().w(new PreferenceEntry("next_job_scheduler_id", next));
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // Example: stored 5 with maxId 10 stores 6 and returns 5. Stored 12 first stores 13,
            // then the else branch overwrites it with 1 and returns 0. A missing value counts as
            // 0, so it returns 0 and stores 1.
            if (current >= 0 && current <= maxId) {
                id = current;
            } else {
                ((WorkDatabase) this.target).c().w(new PreferenceEntry("next_job_scheduler_id", 1));
            }
        }
        return id;
    }

    /**
     * Validates an auth blob in stages: parse it, check the embedded public key, read the signed
     * data under tag 6 and its signature, and verify. Only after all of that is the request handed
     * to CharmRuleDialogBinding, whose output is returned with code 0.
     */
    public AuthResult checkAuthResult(byte[] authData) {
        if (authData != null && authData.length >= 1) {
            try {
                IfaaRequest request = new IfaaRequest(authData, 0);
                PayTask2 keyInfo = request.readKeyInfo();
                if (!KeyStoreHelper.checkPublicKey((byte[]) keyInfo.checkData, (byte[]) keyInfo.checkValue)) {
                    // A key check failure and a signature failure return the same result code.
                    return new AuthResult(2046820362, null);
                }
                byte[] signedData = ((TlvNode) request.root).findValue(6);
                if (signedData == null) {
                    throw new IfaaException("Failed to read TAG_AUTH_DATA");
                }
                byte[] signature = request.readSignature();
                try {
                    if (!ByteUtils.verifySignature(signedData, ByteUtils.toPublicKey((byte[]) keyInfo.keyHead, (byte[]) keyInfo.keyTail), signature)) {
                        return new AuthResult(2046820362, null);
                    }
                } catch (Exception e) {
                    // Any failure while verifying counts as a bad signature
                    return new AuthResult(2046820362, null);
                }
                byte[] response = new CharmRuleDialogBinding((Context) this.target, request).process();
                return new AuthResult(0, response);
            } catch (IfaaException e) {
                // Maps exception codes: 1001 gives the same result as empty input, 1005 and 1006
                // each get their own result, and anything else gets a general code.
                int code = e.code;
                return code != 1001
                        ? code != 1005 ? code != 1006 ? new AuthResult(2046820353, null) : new AuthResult(2046820361, null)
                        : new AuthResult(2046820374, null) : new AuthResult(2046820355, null);
            }
        }
        // Reached for null or empty input.
        return new AuthResult(2046820355, null);
    }

    @Override
    public long getOffset(int index) {
        // Always zero, whatever the index.
        return 0L;
    }

    @Override
    public void onTokenFailed(String result) {
        int flag = LoginActivity.DEFAULT_FLAG;
        LoginActivity loginActivity = (LoginActivity) this.target;
        // Failure only logs; the progress view is refreshed after both failure and success.
        io.rong.imlib.m_2.z("checkEnvAvailable：", result, loginActivity.TAG);
        ((ProgressView) loginActivity.binding.shareChild).stopRotation();
    }

    @Override
    public void onTokenSuccess(String result) {
        LoginActivity loginActivity = (LoginActivity) this.target;
        try {
            Log.i(loginActivity.TAG, "checkEnvAvailable：" + result);
            // Only this result code starts the login token request; other codes fall through to
            // the same progress refresh.
            if ("600024".equals(TokenRet.fromJson(result).getCode())) {
                LoginActivity.prepareAuth(loginActivity);
                loginActivity.authHelper.setAuthListener(loginActivity.authListener);
                loginActivity.authHelper.getLoginToken(loginActivity, 4000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((ProgressView) loginActivity.binding.shareChild).stopRotation();
    }

    @Override
    public void onDenied(List permissions, boolean never) {
        // Shown for every denial, whether or not it is permanent.
        ToastUtil.show("授权失败，请授予悬浮窗权限");
    }

    @Override
    public void onGranted(List permissions, boolean all) {
        // A partial grant does nothing; the float window starts only when every requested
        // permission was granted.
        if (!all) {
            return;
        }
        CallMainActivity callMainActivity = ((CallMainCallback) this.target).activity;
        callMainActivity.startFloatWindow();
    }

    @Override
    public List getItems(long time) {
        // Returns the stored list itself for any time value, so callers see later changes to it.
        return (List) this.target;
    }

    @Override
    public int getPositionForId(long id) {
        return -1;
    }

    @Override
    public int getType() {
        return 1;
    }

    // Reed-Solomon correction of one block; interleave 1 or 2 picks the even or odd codewords
    public void correctErrors(byte[] codewords, int offset, int dataCount, int ecCount, int interleave) throws ChecksumException {
        // With interleave 0 every codeword is used (step 1); otherwise only every other one is
        // used (step 2), so values and the EC count are both divided by step.
        int total = dataCount + ecCount;
        int step;
        if (interleave == 0) {
            step = 1;
        } else {
            step = 2;
        }
        int[] values = new int[total / step];
        for (int i = 0; i < total; i++) {
            // Interleave 1 keeps even indices and 2 keeps odd ones. Example: dataCount 4, ecCount
            // 6, interleave 2 gives total 10; indices 1, 3, 5, 7 and 9 fill values[0..4], and
            // decode is told there are 3 EC symbols.
            if (interleave == 0 || i % 2 == interleave - 1) {
                values[i / step] = codewords[i + offset] & 255;
            }
        }
        try {
            ((ActionCallbackAdapter) this.target).decode(ecCount / step, values);
        } catch (ReedSolomonException e) {
            // Decoder failures are rethrown as ChecksumException, so callers only handle that one
            // type.
            throw ChecksumException.getChecksumInstance();
        }
        // Only data positions are written back, and corrected EC symbols stay in values. In the
        // example, codewords 1 and 3 receive values[0] and values[1].
        for (int i = 0; i < dataCount; i++) {
            if (interleave == 0 || i % 2 == interleave - 1) {
                codewords[i + offset] = (byte) values[i / step];
            }
        }
    }

    /**
     * Ignores the emitted value and finishes the start activity.
     */
    @Override
    public void call(Object value) {
        ((StartActivity) this.target).finish();
    }

    /**
     * Requires a nonzero authType, a non-empty userId and appId, and a non-empty password; any gap
     * is logged and returns false before the dialog is built.
     */
    public boolean setPassword(byte[] password) {
        VerifyParams verifyParams = (VerifyParams) this.target;
        Object activity = verifyParams.activity;
        if (verifyParams.authType == 0 || ByteUtils.isEmpty((String) verifyParams.userId) || ByteUtils.isEmpty((String) verifyParams.appId) || password == null || password.length < 1) {
            AppUtils.L("Failed to set password, missing parameters.");
            return false;
        }
        EditDataDialog editDataDialog = new EditDataDialog((Activity) verifyParams.activity, StringLogUtils.toFlagBit(verifyParams.authType), (String) verifyParams.userId, (String) verifyParams.appId);
        byte[] authInfo;
        try {
            authInfo = editDataDialog.requestAuthInfo(password);
        } catch (IfaaException e) {
            AppUtils.L("Failed to set password, error: " + e.getMessage());
            return false;
        }
        // On success the IfaaManager singleton keeps the auth type as a flag bit, the returned
        // info and the current time. A null or empty result leaves it untouched and returns false.
        if (authInfo != null && authInfo.length >= 1) {
            IfaaManager ifaaManager = IfaaManager.getInstance();
            ifaaManager.authType = StringLogUtils.toFlagBit(verifyParams.authType);
            ifaaManager.authInfo = authInfo;
            ifaaManager.timestamp = System.currentTimeMillis();
            return true;
        }
        AppUtils.L("Failed to set password, authInfo is null.");
        return false;
    }

    @Override
    public void onCommandResult(int returnCode) {
        SendTrendsActivity sendTrendsActivity = (SendTrendsActivity) this.target;
        // 0 means success and 255 a user cancel; any other code is logged as a failure, and
        // neither cancel nor failure sends anything.
        if (returnCode == 0) {
            File file = new File((String) sendTrendsActivity.compressTask.outputPath);
            // The limit is 100,000,000 bytes; a larger output is rejected with a toast and never
            // sent.
            if (file.length() > 100000000L) {
                ToastUtil.show("上传视频大小不能超过100MB");
                return;
            }
            Log.i(sendTrendsActivity.TAG, "Async command execution completed successfully.file.length()=" + file.length());
            // Stores the compressed output path as the video path before sending.
            sendTrendsActivity.videoPath = (String) sendTrendsActivity.compressTask.outputPath;
            sendTrendsActivity.pendingVideoPath = sendTrendsActivity.videoPath; sendTrendsActivity.uploadVideo();
        } else if (returnCode == 255) {
            Log.i(sendTrendsActivity.TAG, "Async command execution cancelled by user.");
        } else {
            Log.i(sendTrendsActivity.TAG, String.format("Async command execution failed with returnCode=%d.", Integer.valueOf(returnCode)));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Kind 7 drives MyLikeUsersActivity, 24 drives MyCardActivity, and any other kind drives
        // GoldIconRecordActivity. Paged lists restart at page 1 on refresh.
        switch (this.kind) {
            case 7:
                MyLikeUsersActivity myLikeUsersActivity = (MyLikeUsersActivity) this.target;
                myLikeUsersActivity.page = 1;
                myLikeUsersActivity.loadData("refresh");
                return;
            case 24:
                ((MyCardActivity) this.target).loadCards();
                return;
            default:
                GoldIconRecordActivity goldIconRecordActivity = (GoldIconRecordActivity) this.target;
                goldIconRecordActivity.page = 1;
                goldIconRecordActivity.loadRecords("refresh");
                return;
        }
    }

    /**
     * Clears the parser's data and header before pooling it, so a reused parser starts without old
     * input. Synchronized on this handler so pool updates do not interleave.
     */
    public synchronized void recycle(GifParser parser) {
        parser.data = null;
        parser.header = null;
        ((ArrayDeque) this.target).offer(parser);
    }

    @Override
    public void refreshView() {
        ReportActivity.launchPhotoPicker((ReportActivity) this.target);
    }

    @Override
    public void removeItem(int position) {
        ReportActivity reportActivity = (ReportActivity) this.target;
        // Removes first, then notifies the adapter and updates the count, so both reflect the
        // shorter list.
        reportActivity.imagePaths.remove(position);
        reportActivity.imageAdapter.notifyDataSetChanged();
        reportActivity.updateImageCount();
    }

    @Override
    public void dismissReport(int position) {
        ReportActivity.previewImage((ReportActivity) this.target, position);
    }

    @Override
    public ImageResource wrapResources(ImageResource resource, DecodeOptions options) {
        // Null in, null out; otherwise the resource is wrapped with the stored Resources.
        if (resource == null) {
            return null;
        }
        return new BitmapDrawableResource((Resources) this.target, resource);
    }

    public void setItemChecked(int position, boolean checked) {
        n0_2 selection = (n0_2) this.target;
        if (checked) {
            selection.d(position);
        }
    }

    /**
     * Scans linearly in registration order, and the first entry whose class is a supertype of
     * dataClass wins. A broad entry registered earlier therefore shadows narrower ones; returns
     * null when nothing matches.
     */
    public synchronized ResourceHandler getForClass(Class dataClass) {
        int size = ((ArrayList) this.target).size();
        for (int i = 0; i < size; i++) {
            RegistryEntry entry = (RegistryEntry) ((ArrayList) this.target).get(i);
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return entry.handler;
            }
        }
        return null;
    }

    public byte[] generateSeed() {
        // Both paths yield 48 bytes: a DrbgRandom fills them through nextBytes, any other
        // SecureRandom through generateSeed.
        SecureRandom random = (SecureRandom) ((RandomHolder) this.target).random;
        if (!(random instanceof DrbgRandom)) {
            return random.generateSeed(48);
        }
        byte[] seed = new byte[48];
        random.nextBytes(seed);
        return seed;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Keeps the insets only when the bar fits system windows; otherwise null is stored.
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WindowInsetsCompat newInsets = null;
        if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
            newInsets = windowInsetsCompat;
        }
        // Updating the stored insets, the will-not-draw flag and the layout happens only when the
        // insets change, so repeated identical dispatches do no work.
        if (!ObjectsCompat.equals(appBarLayout.g, newInsets)) {
            appBarLayout.g = newInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.r != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        // Returns the insets unconsumed, so children still receive them.
        return windowInsetsCompat;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Mirrors onRefresh but advances the page instead of resetting it; MyCardActivity reloads
        // the same way in both.
        switch (this.kind) {
            case 7:
                MyLikeUsersActivity myLikeUsersActivity = (MyLikeUsersActivity) this.target;
                myLikeUsersActivity.page += 1;
                myLikeUsersActivity.loadData("loadmore");
                return;
            case 24:
                ((MyCardActivity) this.target).loadCards();
                return;
            default:
                GoldIconRecordActivity goldIconRecordActivity = (GoldIconRecordActivity) this.target;
                goldIconRecordActivity.page += 1;
                goldIconRecordActivity.loadRecords("loadmore");
                return;
        }
    }
}
