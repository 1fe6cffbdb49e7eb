/*
 * Inflates a large layout and confirms that 41 child views exist in a fixed order. Five of them (a
 * marker view, a label text view, a container, a line view and a ZoomLayout) go into a
 * MediaResourceHolder binding, and the root becomes the content view. The binding's ZoomLayout
 * then gets the touch listener created at construction, and one text view gets a ClickListener.
 * The remaining 36 views are only type-checked and tested for presence. Any absent view stops
 * onCreate with a NullPointerException that names the first one missing.
 */
package com.dx.ttchat.activity.test;

import app.media.MediaResourceHolder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.R;
import com.dx.ttchat.callplus.DanmakuTouchListener;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.ClickListener;
import com.otaliastudios.zoom.ZoomLayout;

public class Test6Activity extends BaseActivity {

    /**
     * Assigned only after all 41 lookups succeed; before that, or if onCreate throws, it is null.
     */
    public MediaResourceHolder binding;
    /**
     * Plain activity state with defaults of false, 0 and 0f; nothing in this class writes these
     * fields.
     */
    public boolean isZoomed = false;
    public long lastTapTime;
    public float touchStartX;
    public float touchStartY;
    /**
     * Created during field initialization with a reference to this activity, so it exists before
     * onCreate attaches it.
     */
    public final DanmakuTouchListener zoomTouchListener = new DanmakuTouchListener(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent, the root's layout_ attributes are not applied until setContentView
        // installs it.
        View view = getLayoutInflater().inflate(R.layout.activity_test6, null, false);
        // Every required view is looked up in turn; the first missing one is reported below.
        int id = 2131296394;
        // Each cast runs before its null test. A null result casts fine, but a view of a different
        // class throws ClassCastException instead of the missing-view message.
        if ((LottieAnimationView) ViewFinder.findChildViewById(2131296394, view) != null) {
            id = 2131296449;
            if ((ImageView) ViewFinder.findChildViewById(2131296449, view) != null) {
                id = 2131296498;
                // Looked up as a plain View, so any view class passes this check; the result is
                // one of the five views kept for the binding.
                View markerView = ViewFinder.findChildViewById(2131296498, view);
                if (markerView != null) {
                    id = 2131296526;
                    if ((ImageView) ViewFinder.findChildViewById(2131296526, view) != null) {
                        id = 2131296527;
                        if ((TextView) ViewFinder.findChildViewById(2131296527, view) != null) {
                            id = 2131296528;
                            if ((ImageView) ViewFinder.findChildViewById(2131296528, view) != null) {
                                id = 2131296529;
                                if ((TextView) ViewFinder.findChildViewById(2131296529, view) != null) {
                                    id = 2131296530;
                                    if ((ImageView) ViewFinder.findChildViewById(2131296530, view) != null) {
                                        id = 2131296531;
                                        if ((TextView) ViewFinder.findChildViewById(2131296531, view) != null) {
                                            id = 2131296532;
                                            if ((ImageView) ViewFinder.findChildViewById(2131296532, view) != null) {
                                                id = 2131296533;
                                                // Kept as a local because it becomes the second
                                                // argument to the binding.
                                                TextView labelView = (TextView) ViewFinder.findChildViewById(2131296533, view);
                                                if (labelView != null) {
                                                    id = 2131296709;
                                                    if ((ImageView) ViewFinder.findChildViewById(2131296709, view) != null) {
                                                        id = 2131297078;
                                                        if ((TextView) ViewFinder.findChildViewById(2131297078, view) != null) {
                                                            id = 2131297085;
                                                            if ((TextView) ViewFinder.findChildViewById(2131297085, view) != null) {
                                                                id = 2131297148;
                                                                // Kept for the binding. The second ConstraintLayout
                                                                // checked just below is only tested for presence.
                                                                ConstraintLayout container = (ConstraintLayout) ViewFinder.findChildViewById(2131297148,
                                                                        view);
                                                                if (container != null) {
                                                                    id = 2131297149;
                                                                    if ((ConstraintLayout) ViewFinder.findChildViewById(2131297149, view)
                                                                            != null) {
                                                                        id = 2131297244;
                                                                        if ((TextView) ViewFinder.findChildViewById(2131297244, view) != null) {
                                                                            id = 2131297314;
                                                                            // A FrameLayout here, so the type check differs from
                                                                            // the TextView and ImageView checks around it.
                                                                            if ((FrameLayout) ViewFinder.findChildViewById(2131297314, view)
                                                                                    != null) {
                                                                                id = 2131297415;
                                                                                if ((ImageView) ViewFinder.findChildViewById(2131297415, view) != null) {
                                                                                    id = 2131297471;
                                                                                    if ((TextView) ViewFinder.findChildViewById(2131297471, view) != null) {
                                                                                        id = 2131297515;
                                                                                        if ((TextView) ViewFinder.findChildViewById(2131297515, view) != null) {
                                                                                            id = 2131297516;
                                                                                            if ((RelativeLayout) ViewFinder.findChildViewById(2131297516, view)
                                                                                                    != null) {
                                                                                                id = 2131297517;
                                                                                                // From this point the indentation stays flat, but
                                                                                                // each if is still nested inside the previous one,
                                                                                                // so the chain stops at the first null.
                                                                                                if ((Button) ViewFinder.findChildViewById(2131297517, view) != null) {
                                                                                                id = 2131297698;
                                                                                                if ((TextView) ViewFinder.findChildViewById(2131297698, view) != null) {
                                                                                                id = 2131297702;
                                                                                                if ((ImageView) ViewFinder.findChildViewById(2131297702, view) != null) {
                                                                                                id = 2131297709;
                                                                                                if ((TextView) ViewFinder.findChildViewById(2131297709, view) != null) {
                                                                                                id = 2131297710;
                                                                                                if ((TextView) ViewFinder.findChildViewById(2131297710, view) != null) {
                                                                                                id = 2131297711;
                                                                                                if ((ImageView) ViewFinder.findChildViewById(2131297711, view) != null) {
                                                                                                id = 2131297712;
                                                                                                if ((TextView) ViewFinder.findChildViewById(2131297712, view) != null) {
                                                                                                id = 2131297983;
                                                                                                if ((ImageView) ViewFinder.findChildViewById(2131297983, view) != null) {
                                                                                                id = 2131298179;
                                                                                                // Looked up as a plain View like markerView, so only
                                                                                                // presence is checked; it becomes the binding's
                                                                                                // fourth view argument.
                                                                                                View lineView = ViewFinder.findChildViewById(2131298179, view);
                                                                                                if (lineView != null) {
                                                                                                id = 2131298493;
                                                                                                if ((TextView) ViewFinder.findChildViewById(2131298493, view) != null) {
                                                                                                id = 2131298537;
                                                                                                // Two LinearLayouts are required in this part of the
                                                                                                // chain: this one and the one checked a few lookups
                                                                                                // later.
                                                                                                if ((LinearLayout) ViewFinder.findChildViewById(2131298537, view)
                                                                                                        != null) {
                                                                                                id = 2131298542;
                                                                                                if ((TextView) ViewFinder.findChildViewById(2131298542, view) != null) {
                                                                                                id = 2131298576;
                                                                                                if ((ImageView) ViewFinder.findChildViewById(2131298576, view) != null) {
                                                                                                id = 2131298577;
                                                                                                if ((TextView) ViewFinder.findChildViewById(2131298577, view) != null) {
                                                                                                id = 2131298582;
                                                                                                if ((TextView) ViewFinder.findChildViewById(2131298582, view) != null) {
                                                                                                id = 2131298583;
                                                                                                if ((LinearLayout) ViewFinder.findChildViewById(2131298583, view)
                                                                                                        != null) {
                                                                                                id = 2131298592;
                                                                                                if ((TextView) ViewFinder.findChildViewById(2131298592, view) != null) {
                                                                                                id = 2131298664;
                                                                                                if ((ImageView) ViewFinder.findChildViewById(2131298664, view) != null) {
                                                                                                id = 2131298665;
                                                                                                // The last of the 41 lookups. If it fails, id is
                                                                                                // 2131298665 and the exception names that resource.
                                                                                                ZoomLayout zoomLayout = (ZoomLayout) ViewFinder.findChildViewById(2131298665,
                                                                                                        view);
                                                                                                if (zoomLayout != null) {
                                                                                                // The inflated root itself must be a
                                                                                                // ConstraintLayout, or this cast throws
                                                                                                // ClassCastException.
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                // markerView and lineView are both plain View, so
                                                                                                // swapping them would still compile but would place
                                                                                                // each under the other's position. The argument
                                                                                                // order must match MediaResourceHolder's
                                                                                                // constructor.
                                                                                                binding = new MediaResourceHolder(root,
                                                                                                        markerView, labelView, container, lineView, zoomLayout,
                                                                                                        10);
                                                                                                // The binding is complete before the content view is
                                                                                                // set, and listener setup below reads views only
                                                                                                // through the binding.
                                                                                                setContentView(root);

                                                                                                ((ZoomLayout) binding.fifth).setOnTouchListener(zoomTouchListener);
                                                                                                ((TextView) binding.second).setOnClickListener(new ClickListener(9));
                                                                                                // Returning here skips the throw below, so the throw
                                                                                                // runs only when some lookup returned null.
                                                                                                return;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the value set just before the lookup that failed. For example, if the
        // third lookup returns null, id is 2131296498, and its resource name is used.
        String resourceName = view.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException from onCreate, so the activity never sets
        // a content view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
