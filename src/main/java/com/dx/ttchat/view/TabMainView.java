/*
 * A LinearLayout that inflates a layout resource into itself at construction, then checks that a
 * fixed list of child views exists and fails at once if any is absent. Each id is looked up
 * through ViewFinder.findChildViewById in order. The first one that returns null is recorded and
 * turned into an exception carrying that id's resource name. No reference to the found views is
 * kept, so the check only rejects a layout that lacks them.
 */
package com.dx.ttchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.dx.ttchat.R;
import com.hjq.shape.view.ShapeButton;

public class TabMainView extends LinearLayout {

    public TabMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation and the check run in the constructor, so either constructor can throw.
        inflateViews(context);
    }

    public TabMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews(context);
    }

    public final void inflateViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as parent with attachToRoot false gives the root layout params from this
        // LinearLayout; addView then attaches it.
        View view = inflater.inflate(R.layout.activity_main, this, false);
        addView(view);
        // 检查布局中必需的控件是否都存在，缺少时抛出异常
        int missingId;
        // Checks run in a fixed order and stop at the first missing id, so only one id is reported
        // even when several are absent. A found view of another class fails its cast with
        // ClassCastException instead.
        if ((FrameLayout) ViewFinder.findChildViewById(2131296543, view) == null) {
            missingId = 2131296543;
        } else if ((ShapeButton) ViewFinder.findChildViewById(2131296623, view) == null) {
            missingId = 2131296623;
        } else if ((CheckBox) ViewFinder.findChildViewById(2131296682, view) == null) {
            missingId = 2131296682;
        } else if ((ShapeButton) ViewFinder.findChildViewById(2131296743, view) == null) {
            missingId = 2131296743;
        } else if ((ConstraintLayout) ViewFinder.findChildViewById(2131297424, view) == null) {
            missingId = 2131297424;
        } else if ((TextView) ViewFinder.findChildViewById(2131297502, view) == null) {
            missingId = 2131297502;
        } else if ((RelativeLayout) ViewFinder.findChildViewById(2131297741, view) == null) {
            missingId = 2131297741;
        } else if ((ImageView) ViewFinder.findChildViewById(2131297742, view) == null) {
            missingId = 2131297742;
        } else if ((RelativeLayout) ViewFinder.findChildViewById(2131297743, view) == null) {
            missingId = 2131297743;
        } else if ((RelativeLayout) ViewFinder.findChildViewById(2131297744, view) == null) {
            missingId = 2131297744;
        } else if ((RelativeLayout) ViewFinder.findChildViewById(2131297745, view) == null) {
            missingId = 2131297745;
        } else if ((LinearLayout) ViewFinder.findChildViewById(2131297746, view) == null) {
            missingId = 2131297746;
        } else if ((ImageView) ViewFinder.findChildViewById(2131298210, view) == null) {
            missingId = 2131298210;
        } else if ((ImageView) ViewFinder.findChildViewById(2131298211, view) == null) {
            missingId = 2131298211;
        } else if ((ImageView) ViewFinder.findChildViewById(2131298217, view) == null) {
            missingId = 2131298217;
        } else if ((ImageView) ViewFinder.findChildViewById(2131298218, view) == null) {
            missingId = 2131298218;
        } else if ((ImageView) ViewFinder.findChildViewById(2131298219, view) == null) {
            missingId = 2131298219;
        } else if ((ImageView) ViewFinder.findChildViewById(2131298220, view) == null) {
            missingId = 2131298220;
        } else if ((ImageView) ViewFinder.findChildViewById(2131298221, view) == null) {
            missingId = 2131298221;
        } else if ((ImageView) ViewFinder.findChildViewById(2131298222, view) == null) {
            missingId = 2131298222;
        } else {
            // 根布局
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            // Every view was found. The cast above requires the inflated root to be a
            // ConstraintLayout, and nothing is kept.
            return;
        }
        // getResourceName gives the id's package:type/entry name for the message and throws
        // Resources.NotFoundException for an unknown id.
        String resourceName = view.getResources().getResourceName(missingId);
        // An exception here fails construction, and with it the inflation of any layout holding
        // this view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
