/*
 * Routes events from many unrelated callback interfaces to whatever object each instance wraps,
 * casting the stored target to the one type each method expects. A constructor or the inflate
 * factory fixes target and kind for the adapter's lifetime. Only call, onLoadMore and onRefresh
 * branch on kind; every other method assumes one specific target type and throws
 * ClassCastException if given another. Besides forwarding, it holds a Reed-Solomon decoder that
 * corrects an int array in place over a GaloisField target, and an animation parser that caches
 * downloads through a CallbackDispatcher target.
 */
package app.ui.dispatch;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.u0_2;
import androidx.appcompat.widget.g1_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.core.view.WindowInsetsCompat;

import com.dx.ttchat.R;
import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.activity.GiftNumInputActivity;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.HomeTrendsActivity;
import com.dx.ttchat.activity.LoginMobileActivity;
import com.dx.ttchat.activity.PhotoWallActivity;
import com.dx.ttchat.activity.SendTrendsActivity;
import com.dx.ttchat.activity.ShowGiftActivity;
import com.dx.ttchat.activity.VerifyCodeActivity;
import com.dx.ttchat.activity.account.AccountDetailActivity;
import com.dx.ttchat.activity.msg.RecentVisitorActivity;
import com.dx.ttchat.callplus.ReveiveCallDialogActivity;
import com.dx.ttchat.callplus.CallSessionInfo;
import com.dx.ttchat.model.Trends;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.a0;
import com.google.android.material.internal.z_2;
import com.hjq.permissions.OnPermissionCallback;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;

import app.input.InputCallback;

import fling.DecelerationRate;
import fling.FlingPhysics;
import fling.ScrollFriction;

import picker.PriceOptionDialog;
import picker.ItemBinder;

import anim.DecaySpec;
import anim.Frame;
import anim.MotionState;
import anim.MotionStates;
import anim.Renderer;

import scroll.ScrollingScope;

import motion.AnimatedValue;
import motion.Animator2;
import motion.Continuation2;
import motion.FrameSource;
import motion.Interpolator;

import state.StateListener;

import paging.Listener;

import refresh.RefreshLayout;

import menu.MenuCallback;
import menu.MenuModel;

import app.ui.click.DialogChoiceListener;

import visibility.DialogVisibilityListener;

import com.ss.ugc.android.alpha_player.IPlayerAction;

import com.ss.ugc.android.alpha_player.model.ScaleType;

import provider.InstanceProvider;

import com.google.zxing.common.reedsolomon.ReedSolomonException;
import reedsolomon.FieldPolynomial;
import reedsolomon.GaloisField;

import app.util6.AppUtils;

import toast.ToastUtil;

import logging.CacheLogger;

import unit.ScreenDensity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

import app.device.helper.MultiServiceHelper;

import app.flower.exchange.StringLogUtils;
import app.ifaa.EditDataDialog;
import com.valmeza.etas.activity.GestureLockActivity;
import com.valmeza.etas.views.GestureLockViewGroup;
import params.VerifyParams;
import ui.PromptType;

/**
 * Adapter that bridges callback interfaces to method calls.
 */
public final class ActionCallbackAdapter implements g1_2, ViewPropertyAnimatorUpdateListener, StateListener, Listener, Action1, z_2, MenuCallback, ItemBinder, Renderer, DialogChoiceListener, DialogVisibilityListener, AuthUIControlClickListener, OnPermissionCallback, IPlayerAction, InputCallback, InstanceProvider, Animator2, GestureLockViewGroup.OnPatternListener {

    /** Type code for method dispatch. */
    public final int kind;

    /** The bound object. */
    public final Object target;

    // --- Constructors ---

    public ActionCallbackAdapter(ConstraintLayout root, ViewGroup opponentView, int kind) {
        // The root argument is ignored; only opponentView is kept as the target.
        this.kind = kind;
        this.target = opponentView;
    }

    public ActionCallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Fixes kind to 15 and makes a fresh FlingPhysics, scaled by screen density, the target.
     */
    public ActionCallbackAdapter(ScreenDensity density) {
        this.kind = 15;
        float friction = ScrollFriction.DEFAULT;
        FlingPhysics physicsParams = new FlingPhysics();
        physicsParams.friction = friction;
        float densityValue = density.getDensity();
        float decelerationRate = DecelerationRate.VALUE;
        // The coefficient is linear in density: at density 2.0 it is 2 × 386.0878 × 160 × 0.84 ≈
        // 103780.4, and at 1.0 it is half that.
        physicsParams.physicalCoefficient = densityValue * 386.0878f * 160.0f * 0.84f;
        this.target = physicsParams;
    }

    /**
     * Only textAlign is kept as the target; root and signature are ignored.
     */
    public ActionCallbackAdapter(ConstraintLayout root, ComposeView signature, View textAlign) {
        this.kind = 13;
        this.target = textAlign;
    }

    /**
     * The helper argument is ignored; kind 0 with a CallbackDispatcher target is what
     * parseComposition needs.
     */
    public ActionCallbackAdapter(CallbackDispatcher dispatcher, MultiServiceHelper helper) {
        this.kind = 0;
        this.target = dispatcher;
    }

    /**
     * Factory method for creating adapter from layout inflation.
     */
    public static ActionCallbackAdapter inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflates without attaching to viewGroup, so the caller decides where the root view goes.
        View rootView = inflater.inflate(R.layout.item_action_callback, viewGroup, false);
        if (rootView != null) {
            return new ActionCallbackAdapter((ConstraintLayout) rootView, 14);
        }
        // A null inflation result fails fast with a NullPointerException naming rootView instead
        // of producing an adapter with a null target.
        throw new NullPointerException("rootView");
    }

    // --- Method implementations ---

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        String message = "onVisibilityChanged isOpen= " + isOpen;
        GiftNumInputActivity callback = (GiftNumInputActivity) target;
        callback.log_w(message);
        // Closing finishes the GiftNumInputActivity, while opening only logs.
        if (!isOpen) {
            callback.finish();
        }
    }

    /**
     * Corrects {@code received} in place, using {@code numECBytes} error-correction symbols.
     */
    public void decode(int numECBytes, int[] received) throws ReedSolomonException {
        // Works on a copy with leading zeros stripped for evaluation, but corrections are written
        // into received itself, so callers see the array repaired in place.
        int[] coefficients = received;
        // An empty array is rejected before any field work, so at least one coefficient always
        // exists.
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int startIndex = 0;
        int length = received.length;
        // Leading zeros are dropped so coefficients[0] is the highest nonzero term. For example,
        // {0, 0, 5, 3} becomes {5, 3}, and an all-zero array becomes {0}.
        if (length > 1 && received[0] == 0) {
            int firstNonZeroIndex = 1;
            while (firstNonZeroIndex < length && received[firstNonZeroIndex] == 0) {
                firstNonZeroIndex++;
            }
            if (firstNonZeroIndex == length) {
                coefficients = new int[]{0};
            } else {
                int[] point = new int[length - firstNonZeroIndex];
                coefficients = point;
                System.arraycopy(received, firstNonZeroIndex, point, 0, point.length);
            }
        }
        // Syndromes are stored highest-index first, so syndromeCoefficients reads as a polynomial
        // with the last syndrome as leading coefficient.
        int[] syndromeCoefficients = new int[numECBytes];
        int noError = 1;
        GaloisField field = (GaloisField) target;
        for (int i = 0; i < numECBytes; i++) {
            // Each syndrome evaluates the received polynomial at the field element expTable[i +
            // generatorBase], so generatorBase shifts which powers are used.
            int evalPoint = field.expTable[i + field.generatorBase];
            int evaluation;
            // Evaluating at zero leaves only the constant term, which is the last coefficient.
            if (evalPoint == 0) {
                evaluation = coefficients[coefficients.length - 1];
            } else if (evalPoint == 1) {
                int length1 = coefficients.length;
                evaluation = 0;
                for (int numerator = 0; numerator < length1; numerator++) {
                    evaluation = evaluation ^ coefficients[numerator];
                }
            } else {
                // Horner's rule: multiply the running value by the point and add (XOR) the next
                // coefficient.
                int length1 = coefficients.length;
                evaluation = coefficients[0];
                for (int numerator = 1; numerator < length1; numerator++) {
                    evaluation = field.multiply(evalPoint, evaluation) ^ coefficients[numerator];
                }
            }
            syndromeCoefficients[(numECBytes - 1) - i] = evaluation;
            if (evaluation != 0) {
                noError = 0;
            }
        }
        // All syndromes zero means no detectable error, so received is left untouched.
        if (noError == 0) {
            FieldPolynomial rTilde = new FieldPolynomial(field, syndromeCoefficients);
            // The Euclidean algorithm starts from x^numECBytes and the syndrome polynomial,
            // ordered so the first of the pair has the higher degree.
            FieldPolynomial equ = field.buildMonomial(numECBytes, 1);
            if (equ.degree() >= rTilde.degree()) {
                FieldPolynomial temp = rTilde;
                rTilde = equ;
                equ = temp;
            }
            FieldPolynomial t_i = field.zero;
            FieldPolynomial tt_i = field.one;
            FieldPolynomial t_iPlus1 = t_i;
            // Division stops once the remainder's degree falls below numECBytes / 2. With
            // numECBytes = 4 that is degree 1, which allows at most two located errors.
            while (equ.degree() >= numECBytes / 2) {
                if (equ.isZero()) {
                    throw new ReedSolomonException("r_{i-1} was zero");
                }
                FieldPolynomial fQ = t_i;
                int denominatorLeadingTerm = equ.coefficient(equ.degree());
                int dltInverse = field.inverse(denominatorLeadingTerm);
                // Long division: each step subtracts a scaled shift of the divisor to cancel the
                // dividend's leading term and adds that monomial to the quotient.
                while (rTilde.degree() >= equ.degree() && !rTilde.isZero()) {
                    int degreeDiff = rTilde.degree() - equ.degree();
                    int scale = field.multiply(rTilde.coefficient(rTilde.degree()), dltInverse);
                    fQ = fQ.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                    rTilde = rTilde.addOrSubtract(equ.multiplyByMonomial(degreeDiff, scale));
                }
                // The new locator candidate is quotient × current plus previous, since subtraction
                // and addition are the same in this field.
                FieldPolynomial fQ_t_iMinus1 = fQ.multiply(tt_i).addOrSubtract(t_iPlus1);
                if (rTilde.degree() >= equ.degree()) {
                    throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
                }
                FieldPolynomial tempFirst = rTilde;
                rTilde = equ;
                equ = tempFirst;
                t_iPlus1 = tt_i;
                tt_i = fQ_t_iMinus1;
            }
            // The locator's constant term must be nonzero, because both polynomials are divided by
            // it to make that term 1.
            int sigmaTildeAtZero = tt_i.coefficient(0);
            if (sigmaTildeAtZero == 0) {
                throw new ReedSolomonException("sigmaTilde(0) was zero");
            }
            int inverse = field.inverse(sigmaTildeAtZero);

            // After scaling, the first polynomial is the error locator and the second the error
            // evaluator used for magnitudes.
            FieldPolynomial[] array = {tt_i.multiplyScalar(inverse), equ.multiplyScalar(inverse)};
            FieldPolynomial locatorField = array[0];
            FieldPolynomial valuesField = array[1];
            int[] errorLocations = null;
            int num = locatorField.degree();
            // A degree-one locator 1 + X·x has root 1/X, so its single error location is
            // coefficient(1) directly, with no search.
            if (num == 1) {
                errorLocations = new int[]{locatorField.coefficient(1)};
            } else {
                errorLocations = new int[num];
                int counter = 0;
                // Tries every nonzero field element as a root and records the inverse of each root
                // as an error location, stopping early once num are found.
                for (int j3 = 1; j3 < field.size && counter < num; j3++) {
                    if (locatorField.evaluateAt(j3) == 0) {
                        errorLocations[counter] = field.inverse(j3);
                        counter++;
                    }
                }
                // Fewer roots than the locator's degree means too many errors to correct, and
                // decoding fails.
                if (counter != num) {
                    throw new ReedSolomonException("Error locator degree does not match number of roots");
                }
            }

            int[] errorLocations2 = errorLocations;
            int length2 = errorLocations2.length;
            int[] errorMagnitudes = new int[length2];
            for (int i10 = 0; i10 < length2; i10++) {
                // For each location, the denominator is the product of (1 + X_j / X_i) over all
                // other locations.
                int xiInverse = field.inverse(errorLocations2[i10]);
                int denominator2 = 1;
                for (int i3 = 0; i3 < length2; i3++) {
                    if (i10 != i3) {
                        int term = field.multiply(errorLocations2[i3], xiInverse);
                        // Toggling the low bit adds 1 in this field. For example, term 6 becomes 7
                        // and term 7 becomes 6.
                        if ((term & 1) == 0) {
                            term |= 1;
                        } else {
                            term &= -2;
                        }
                        denominator2 = field.multiply(denominator2, term);
                    }
                }
                // The magnitude is the evaluator at X_i⁻¹ divided by that product.
                errorMagnitudes[i10] = field.multiply(valuesField.evaluateAt(xiInverse), field.inverse(denominator2));
                // A nonzero generatorBase needs an extra factor of X_i⁻¹ on each magnitude.
                if (field.generatorBase != 0) {
                    errorMagnitudes[i10] = field.multiply(errorMagnitudes[i10], xiInverse);
                }
            }

            while (startIndex < errorLocations2.length) {
                int location = errorLocations2[startIndex];
                if (location == 0) {
                    throw new IllegalArgumentException();
                }
                // The log of a location gives a power of x, counted from the end of received. For
                // example, with length 10 and log 3, position 6 is corrected.
                int position = received.length - 1 - field.logTable[location];
                if (position < 0) {
                    throw new ReedSolomonException("Bad error location");
                }
                // XOR both removes the error and applies the correction, since adding the
                // magnitude cancels it.
                received[position] = received[position] ^ errorMagnitudes[startIndex];
                startIndex++;
            }
        }
    }

    @Override
    public Object runSuspendAnimation(ScrollingScope scope, Float offset, Float velocity, FrameSource frameSource, Continuation2 continuation) {
        // The target must be a DecaySpec, and the motion state starts at value 0 with the given
        // velocity.
        float offsetValue = offset.floatValue();
        float velocityValue = velocity.floatValue();
        MotionState state = MotionStates.of(0.0f, velocityValue);
        float abs = Math.abs(offsetValue);
        // The offset's magnitude takes the velocity's sign. For example, offset -30 with velocity
        // 500 passes 30, while the raw offset is passed separately.
        Object tmp = Interpolator.animate(scope, Math.signum(velocityValue) * abs, offsetValue, state, (DecaySpec) target, frameSource, continuation);
        // The coroutine-suspended marker is returned unchanged so the caller can resume later, and
        // any other result is the finished value.
        if (tmp == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return tmp;
        }
        return (AnimatedValue) tmp;
    }

    @Override
    public void call(Object v) {
        // Kind 8 expects a ReveiveCallDialogActivity target with CallSessionInfo values, kind 21 a
        // HomePageActivity, and any other kind a HomeTrendsActivity with String ids.
        switch (this.kind) {
            case 8:
                String str = ((CallSessionInfo) v).session.getCallId();
                ReveiveCallDialogActivity activity = (ReveiveCallDialogActivity) target;
                // Only the dialog whose callId matches the event's call closes, and other calls
                // are ignored.
                if (str.equals(activity.callId)) {
                    activity.finish();
                    break;
                }
                break;
            case 21:
                ((HomePageActivity) target).giftInfo = null;
                break;
            default:
                String id = (String) v;
                HomeTrendsActivity trendsActivity = (HomeTrendsActivity) target;
                // Removes at most the first trend with a matching id, then refreshes the list even
                // when nothing matched. A list reported null skips both steps.
                if (!trendsActivity.isListNull(trendsActivity.trendsList)) {
                    Iterator it = trendsActivity.trendsList.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (((Trends) it.next()).getTrend_id().equals(id)) {
                                it.remove();
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    HomeTrendsActivity.refreshList(trendsActivity);
                    break;
                }
                break;
        }
    }

    public com.airbnb.lottie.LottieResult<com.airbnb.lottie.LottieComposition> parseComposition(String url, String contentType, String cacheKey, InputStream inputStream) throws IOException {
        // A missing content type is treated as JSON.
        if (contentType == null) {
            contentType = "application/json";
        }
        CallbackDispatcher dispatcher = (CallbackDispatcher) target;
        CacheFileType extension;
        com.airbnb.lottie.LottieResult<com.airbnb.lottie.LottieComposition> result;
        // Zip handling is chosen by content type or by the URL path before any query. For example,
        // "…/a.lottie?v=2" splits to "…/a.lottie" and is read as a zip.
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            CacheLogger.trace();
            extension = CacheFileType.ZIP;
            // Without a cacheKey the stream is parsed directly and nothing is cached; with one it
            // is first written to a cache file and parsed from that file.
            if (cacheKey == null) {
                result = com.airbnb.lottie.LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(inputStream), null);
            } else {
                File file = dispatcher.writeToCache(url, inputStream, extension);
                result = com.airbnb.lottie.LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(new FileInputStream(file)), url);
            }
        } else {
            CacheLogger.trace();
            extension = CacheFileType.JSON;
            if (cacheKey == null) {
                result = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
            } else {
                File file2 = dispatcher.writeToCache(url, inputStream, extension);
                result = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(file2.getAbsolutePath()), url);
            }
        }
        // A successfully parsed download replaces its temporary cache file with the final one.
        if (cacheKey != null && result.getValue() != null) {
            // The file name is rebuilt from the URL and extension rather than reused from
            // writeToCache.
            String fileName = CallbackDispatcher.buildCacheFileName(url, extension, true);
            File tempFile = new File(dispatcher.getNetworkCacheDir(), fileName);
            // Every ".temp" in the absolute path is removed, not just a trailing one.
            String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renamed = tempFile.renameTo(finalFile);
            finalFile.toString();
            CacheLogger.trace();
            // A failed rename is only logged, and the parsed result is still returned.
            if (!renamed) {
                CacheLogger.warn("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    @Override
    public void endAction() {
        int defaultFlag = ShowGiftActivity.DEFAULT_FLAG;
        ShowGiftActivity activity = (ShowGiftActivity) target;
        activity.log_d("call endAction");
        activity.finish();
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
    }


    @Override
    public void onLoadMore(RefreshLayout pullToRefreshLayout) {
        // Kind 7 pages a RecentVisitorActivity, and every other kind an AccountDetailActivity.
        switch (this.kind) {
            case 7:
                RecentVisitorActivity recentVisitorActivity = (RecentVisitorActivity) target;
                // The page is advanced before loading, so the load requests the next page.
                recentVisitorActivity.page++;
                recentVisitorActivity.loadVisitors("loadmore");
                break;
            default:
                AccountDetailActivity accountDetailActivity = (AccountDetailActivity) target;
                accountDetailActivity.page++;
                accountDetailActivity.loadData("loadmore");
                break;
        }
    }

    @Override
    public void onItemSelected(int index) {
        PriceOptionDialog dialog = (PriceOptionDialog) target;
        // Only the selected index is recorded, and no other dialog state changes.
        dialog.selectedIndex = index;
        dialog.getClass();
    }

    @Override
    public WindowInsetsCompat j0(View view, WindowInsetsCompat windowInsetsCompat, a0 a0Var) {
        BottomAppBar bottomAppBar = (BottomAppBar) target;
        boolean changed = false;
        // Each inset is copied only when its matching flag field on the bar is set. Left and right
        // also note whether the value changed.
        if (bottomAppBar.i) {
            bottomAppBar.o = windowInsetsCompat.getSystemWindowInsetBottom();
        }
        boolean changed2 = false;
        if (bottomAppBar.j) {
            changed = bottomAppBar.q != windowInsetsCompat.getSystemWindowInsetLeft();
            bottomAppBar.q = windowInsetsCompat.getSystemWindowInsetLeft();
        }
        if (bottomAppBar.k) {
            changed2 = bottomAppBar.p != windowInsetsCompat.getSystemWindowInsetRight();
            bottomAppBar.p = windowInsetsCompat.getSystemWindowInsetRight();
        }
        // A change in left or right inset cancels both Animator fields before z and y are called.
        // A bottom-only change does neither.
        if (changed || changed2) {
            Animator animator = bottomAppBar.e;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = bottomAppBar.d;
            if (animator2 != null) {
                animator2.cancel();
            }
            bottomAppBar.z();
            bottomAppBar.y();
        }
        // Insets are returned unconsumed, so other views still receive them.
        return windowInsetsCompat;
    }

    @Override
    public void onRefresh(RefreshLayout pullToRefreshLayout) {
        switch (this.kind) {
            case 7:
                RecentVisitorActivity recentVisitorActivity = (RecentVisitorActivity) target;
                // Refresh resets to page 1, unlike load-more, which increments it.
                recentVisitorActivity.page = 1;
                recentVisitorActivity.loadVisitors("refresh");
                break;
            default:
                AccountDetailActivity accountDetailActivity = (AccountDetailActivity) target;
                accountDetailActivity.page = 1;
                accountDetailActivity.loadData("refresh");
                break;
        }
    }

    @Override
    public void onAnimationUpdate(View view) {
        ((View) ((u0_2) target).d.getParent()).invalidate();
    }

    @Override
    public void onClick(String eventName, Context context, String jsonParams) {
        String str = jsonParams;
        JSONObject json;
        try {
            // Empty params give a null object, while unparsable params give an empty object, so
            // optX calls then return defaults.
            json = (TextUtils.isEmpty(str) ? null : new JSONObject(str));
        } catch (JSONException e2) {
            json = new JSONObject();
        }

        // A null eventName throws NullPointerException here, before the switch.
        eventName.getClass();
        PhotoWallActivity activity = (PhotoWallActivity) target;
        switch (eventName) {
            case "700001":
                Log.e(activity.TAG, "点击了授权页默认切换其他登录方式");
                // The login screen is started only when no LoginMobileActivity is already found,
                // which avoids stacking duplicates.
                if (AppUtils.findActivity(LoginMobileActivity.class) == null) {
                    activity.startActivity(new Intent(PhotoWallActivity.resolveRootActivity(activity), LoginMobileActivity.class));
                }
                break;
            case "700002":
                // Only an unchecked agreement produces a toast, and a checked one does nothing.
                if (!json.optBoolean("isChecked")) {
                    ToastUtil.show("请阅读并勾选下方协议");
                    break;
                }
                break;
            case "700003":
                json.optBoolean("isChecked");
                Log.e(activity.TAG, "checkbox状态变为" + json.optBoolean("isChecked"));
                break;
            case "700004":
                String optString = json.optString("name");
                String optString2 = json.optString("url");
                Log.e(activity.TAG, "点击协议，name: " + optString + ", url: " + optString2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete(String str) {
        VerifyCodeActivity verifyCodeActivity = (VerifyCodeActivity) target;
        // The entered code is stored and submission enabled; onDismiss disables it again.
        verifyCodeActivity.verifyCode = str;
        ((Button) verifyCodeActivity.binding.confirmButton).setEnabled(true);
    }

    @Override
    public void onDenied(List list, boolean doNotAskAgain) {
        if (doNotAskAgain) {
            long currentTimeMillis = System.currentTimeMillis();
            SendTrendsActivity activity = (SendTrendsActivity) target;
            // Only a permanent denial within 300 ms of startTime shows the dialog. For example,
            // startTime 1000 and now 1250 gives 250, which shows it, and later denials are silent.
            if (currentTimeMillis - activity.startTime < 300) {
                activity.showCameraPermissionDialog();
            }
        }
    }

    @Override
    public void onGranted(List list, boolean allGranted) {
        // A partial grant does nothing, so video capture opens only when every requested
        // permission is granted.
        if (!allGranted) {
            return;
        }
        SendTrendsActivity.openVideoCapture((SendTrendsActivity) target);
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType) {
        String message = "call onVideoSizeChanged(), videoWidth = " + videoWidth + ", videoHeight = " + videoHeight + ", scaleType = " + scaleType;
        int defaultFlag = ShowGiftActivity.DEFAULT_FLAG;
        ShowGiftActivity callback = (ShowGiftActivity) target;
        callback.log_d(message);
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        com.google.android.material.navigation.m_2 navigationView = (com.google.android.material.navigation.m_2) target;
        navigationView.getClass();
        navigationView.getClass();
        // Always returns false, so the menu selection is reported as not handled.
        return false;
    }

    @Override
    public void onDismiss() {
        ((Button) ((VerifyCodeActivity) target).binding.confirmButton).setEnabled(false);
    }

    @Override
    public void sel_button_1() {
    }

    @Override
    public void sel_button_2() {
        // Runs the page's stored callbackFun with a null argument.
        CommonWebActivity activity = (CommonWebActivity) target;
        activity.handleJsAction(activity.callbackFun, null);
    }

    @Override
    public void startAction() {
        int defaultFlag = ShowGiftActivity.DEFAULT_FLAG;
        ((ShowGiftActivity) target).log_d("call startAction()");
    }

    @Override
    public Object get() {
        // The target must be a Context; the result is its connectivity system service, cast to
        // ConnectivityManager.
        return (ConnectivityManager) ((Context) target).getSystemService("connectivity");
    }

    @Override
    public Frame get(int index) {
        // The index is ignored, and the same target Frame is returned for every position.
        return (Frame) target;
    }

    /** Kind 28: a new drawing starts on the gesture lock; nothing to do before it ends. */
    @Override
    public void onPatternStart() {
    }

    /**
     * Kind 28: a pattern drawn on the gesture lock (target GestureLockActivity). Fewer than 4
     * points are too short. Setting: the first drawing is kept and must be drawn again the same,
     * then it is set; verifying: it is checked against the pattern set, and maxAuthNum wrong ones
     * lock the screen.
     */
    @Override
    public void onPatternComplete(List pattern) {
        GestureLockActivity activity = (GestureLockActivity) target;
        if (pattern.size() < 4) {
            GestureLockActivity.showStatus(activity, PromptType.PATTERN_TOO_SHORT, pattern);
        } else if (activity.isRegister) {
            if (activity.savedPattern == null) {
                activity.savedPattern = new java.util.ArrayList(pattern);
                GestureLockActivity.showStatus(activity, PromptType.ENROLL_REPEAT, pattern);
            } else {
                GestureLockActivity.showStatus(activity, activity.savedPattern.equals(pattern)
                        ? PromptType.ENROLL_CONFIRMED : PromptType.ENROLL_MISMATCH, pattern);
            }
        } else {
            byte[] drawn = new byte[pattern.size()];
            for (int i = 0; i < drawn.length; i++) {
                drawn[i] = ((Integer) pattern.get(i)).byteValue();
            }
            VerifyParams params = activity.authParams;
            if (new EditDataDialog(activity, StringLogUtils.toFlagBit(params.authType), (String) params.userId,
                    (String) params.appId).checkPassword(drawn)) {
                GestureLockActivity.showStatus(activity, PromptType.VERIFY_SUCCESS, pattern);
            } else {
                GestureLockActivity.showStatus(activity, ++activity.lockViewGroup.failedAttempts >= activity.maxAuthNum
                        ? PromptType.PASSWORD_HANDLE_LOCK_PROMPT : PromptType.VERIFY_FAILED, pattern);
            }
        }
    }
}
