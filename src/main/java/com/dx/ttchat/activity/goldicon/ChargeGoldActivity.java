/*
 * Builds the charge screen: onCreate inflates one layout, looks up its required child views in a
 * fixed order, wraps the found views in an AnimatableTransform binding, attaches click listeners,
 * gives the list a grid layout and then requests charge options from ApiClient, whose reply goes
 * to a ServerCallback. If any required view is absent, creation stops with a NullPointerException
 * naming that view's resource. onDestroy drops the PayTask2 and OssUploader held in fields, when
 * they are set, before the base class tears down. The static accessors expose the inherited
 * mContext to code that only holds a reference to this activity.
 */
package com.dx.ttchat.activity.goldicon;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ChargeAdapter;

import app.api.ApiClient;

import app.callback.CallbackDispatcher;

import com.dtf.face.verify.R;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.model.ChargeGold;
import com.dx.ttchat.view.ProgressView;

import ui.binding.AnimatableTransform;

import gold.ServerCallback;
import gold.TabClickListener;

import app.listener.BannerClickListener;

import app.pay.PayTask2;

import retrofit2.Call;

import app.upload.OssUploader;

import views.ViewFinder;

/**
 * Relies on BaseActivity for getDataFromServer, setStatusBarHeight, setStatusBarDarkFont and the
 * mContext field, none of which are declared here.
 */
public class ChargeGoldActivity extends BaseActivity {
    public static final int CLASS_INIT;

    /**
     * Set once in onCreate, and only after every lookup succeeds. Its members are read under the
     * binding's own names (endOpacity, skewRotationMatrix, opacity and so on), which need not
     * match the local variable names they were built from.
     */
    public AnimatableTransform binding;
    public ChargeAdapter chargeModel;
    public ChargeGold chargeGold;
    /**
     * No method of this class assigns it, and onDestroy calls release() on it only when it is
     * non-null.
     */
    public PayTask2 releasable;
    /**
     * Like releasable, it is not assigned by this class, and onDestroy calls clearReferences()
     * only when it is non-null.
     */
    public OssUploader goldSubscription;
    /**
     * Built during construction with this activity and the code 20, so it already exists when
     * onCreate runs.
     */
    public final CallbackDispatcher pageHandler = new CallbackDispatcher(this, 20);
    public int page = 0;
    /** The pay way of the open payment (0 until one is chosen); a failed payment reports by it. */
    public int payType;

    static {
        CLASS_INIT = 0;
    }

    /**
     * The lookups form a nested chain of null checks. Each view is searched for only after the one
     * before it was found, and a failed check records that view's id in i and falls out of the
     * chain to the throw at the end.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached, so layout params are not taken from a
        // container. The root is later cast to ConstraintLayout twice, so the layout's root must
        // be one or a ClassCastException follows.
        View layoutInflater = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_charge_gold, null, false);
        // id of the first required view that is missing, reported in the exception below
        int i = 2131296376;
        // Worked case: if this first lookup returns null, none of the else branches below run, i
        // keeps its starting value 2131296376, and the exception names that resource.
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(2131296376, layoutInflater);
        if (relativeLayout != null) {
            ImageView imageView = (ImageView) ViewFinder.findView(2131296379, layoutInflater);
            if (imageView != null) {
                Button button = (Button) ViewFinder.findView(2131296743, layoutInflater);
                if (button != null) {
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(2131296768, layoutInflater);
                    if (linearLayout != null) {
                        TextView textView = (TextView) ViewFinder.findView(2131296769, layoutInflater);
                        if (textView != null) {
                            TextView textView2 = (TextView) ViewFinder.findView(2131297382, layoutInflater);
                            if (textView2 != null) {
                                ProgressView progressView = (ProgressView) ViewFinder.findView(2131297725, layoutInflater);
                                if (progressView != null) {
                                    TextView textView3 = (TextView) ViewFinder.findView(2131297937, layoutInflater);
                                    if (textView3 != null) {
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(2131297943, layoutInflater);
                                        if (recyclerView != null) {
                                            View view = ViewFinder.findView(2131298177, layoutInflater);
                                            if (view != null) {
                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(2131298246, layoutInflater);
                                                if (linearLayout2 != null) {
                                                    TextView textView4 = (TextView) ViewFinder.findView(2131298254, layoutInflater);
                                                    if (textView4 != null) {
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(2131298256, layoutInflater);
                                                        if (linearLayout3 != null) {
                                                            ImageView imageView2 = (ImageView) ViewFinder.findView(R.id.title_back, layoutInflater);
                                                            if (imageView2 != null) {
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(2131298317, layoutInflater);
                                                                if (relativeLayout2 != null) {
                                                                    TextView textView5 = (TextView) ViewFinder.findView(2131298320, layoutInflater);
                                                                    if (textView5 != null) {
                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findView(2131298602, layoutInflater);
                                                                        if (relativeLayout3 != null) {
                                                                            ImageView imageView3 = (ImageView) ViewFinder.findView(2131298610, layoutInflater);
                                                                            if (imageView3 != null) {
                                                                                TextView textView6 = (TextView) ViewFinder.findView(2131298641, layoutInflater);
                                                                                if (textView6 != null) {
                                                                                    // Reached only when all nineteen lookups have
                                                                                    // returned non-null. The binding gets the root and
                                                                                    // fourteen of the found views.
                                                                                    this.binding = new AnimatableTransform((ConstraintLayout) layoutInflater, relativeLayout, imageView, button, textView, textView2, progressView, textView3, recyclerView, view, imageView2, textView5, relativeLayout3, imageView3, textView6);
                                                                                    // The same root object goes to the binding and to
                                                                                    // setContentView, so the views the binding holds are
                                                                                    // the ones shown on screen.
                                                                                    setContentView((ConstraintLayout) layoutInflater);
                                                                                    // Runs after setContentView and passes the view
                                                                                    // stored as endOpacity to the base class's status
                                                                                    // bar sizing.
                                                                                    setStatusBarHeight((View) this.binding.endOpacity);
                                                                                    ((ImageView) this.binding.skewRotationMatrix).setOnClickListener(new BannerClickListener(this, 14));
                                                                                    ((TextView) this.binding.opacity).setText("充值糖豆");
                                                                                    ((TextView) this.binding.rotation).setOnClickListener(new TabClickListener(this, 0));
                                                                                    ((RelativeLayout) this.binding.rotationMatrix).setOnClickListener(new TabClickListener(this, 1));
                                                                                    ((RelativeLayout) this.binding.matrix).setOnClickListener(new TabClickListener(this, 2));
                                                                                    ((Button) this.binding.anchorPoint).setOnClickListener(new TabClickListener(this, 3));
                                                                                    ((TextView) this.binding.skew).setOnClickListener(new TabClickListener(this, 4));
                                                                                    ((TextView) this.binding.position).setOnClickListener(new TabClickListener(this, 5));
                                                                                    // Gives three equal columns per row. The layout
                                                                                    // manager is attached to the list stored as
                                                                                    // startOpacity before the request below starts, so
                                                                                    // it is in place whenever the reply is handled.
                                                                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                                                                                    ((RecyclerView) this.binding.startOpacity).setLayoutManager(gridLayoutManager);
                                                                                    // Sent once per onCreate, with an empty string as
                                                                                    // the single argument. Nothing here reads the reply;
                                                                                    // it is handled by a ServerCallback built with this
                                                                                    // activity and index 0.
                                                                                    getDataFromServer((Call) ApiClient.getInstance().getService().getChargeGold(""), new ServerCallback(this, 0));
                                                                                    // Returning here is the only way to skip the throw
                                                                                    // below.
                                                                                    return;
                                                                                }
                                                                                // Reached when only the last lookup, id 2131298641,
                                                                                // fails. Every earlier else branch likewise stores
                                                                                // the id of the view whose lookup came back null.
                                                                                i = 2131298641;
                                                                            } else {
                                                                                i = 2131298610;
                                                                            }
                                                                        } else {
                                                                            i = 2131298602;
                                                                        }
                                                                    } else {
                                                                        i = 2131298320;
                                                                    }
                                                                } else {
                                                                    i = 2131298317;
                                                                }
                                                            } else {
                                                                i = R.id.title_back;
                                                            }
                                                        } else {
                                                            i = 2131298256;
                                                        }
                                                    } else {
                                                        i = 2131298254;
                                                    }
                                                } else {
                                                    i = 2131298246;
                                                }
                                            } else {
                                                i = 2131298177;
                                            }
                                        } else {
                                            i = 2131297943;
                                        }
                                    } else {
                                        i = 2131297937;
                                    }
                                } else {
                                    i = 2131297725;
                                }
                            } else {
                                i = 2131297382;
                            }
                        } else {
                            i = 2131296769;
                        }
                    } else {
                        i = 2131296768;
                    }
                } else {
                    i = 2131296743;
                }
            } else {
                i = 2131296379;
            }
        }
        // getResourceName turns the numeric id in i into its full package:type/entry name for the
        // message. Because this runs before setContentView, a failed lookup leaves no content view
        // set and binding unassigned.
        throw new NullPointerException("Missing required view with ID: ".concat(layoutInflater.getResources().getResourceName(i)));
    }

    /**
     * Frees the two held objects first and calls super.onDestroy last, so the base teardown runs
     * after they are dropped. Either one may be null, and it is then skipped.
     */
    @Override
    public final void onDestroy() {
        // Read into a local once, so the null check and the call use the same reference.
        PayTask2 payTask2 = this.releasable;
        if (payTask2 != null) {
            payTask2.release();
        }
        OssUploader goldSubscription2 = this.goldSubscription;
        if (goldSubscription2 != null) {
            goldSubscription2.clearReferences();
        }
        super.onDestroy();
    }

    /**
     * Overrides a BaseActivity hook. Status bar color 0 is fully transparent ARGB, and the decor
     * view gets whatever flags setStatusBarDarkFont returns for 1280 with the argument true.
     */
    @Override
    public final void setStatusBar() {
        getWindow().setStatusBarColor(0);
        getWindow().getDecorView().setSystemUiVisibility(setStatusBarDarkFont(1280, true));
    }

    /**
     * contextOf, activityOf and hostOf all return the same inherited mContext, and a null argument
     * throws NullPointerException.
     */
    public static Activity contextOf(ChargeGoldActivity chargeGoldActivity) {
        return chargeGoldActivity.mContext;
    }

    public static Activity activityOf(ChargeGoldActivity chargeGoldActivity) {
        return chargeGoldActivity.mContext;
    }

    public static Activity hostOf(ChargeGoldActivity chargeGoldActivity) {
        return chargeGoldActivity.mContext;
    }
}
