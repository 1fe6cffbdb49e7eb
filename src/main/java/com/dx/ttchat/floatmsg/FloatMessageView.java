/*
 * A floating message view. It inflates its item layout as its only child, then checks in a fixed
 * order that five required child views exist. Every constructor runs the same check, so a layout
 * missing any of them fails at construction with a NullPointerException.
 */
package com.dx.ttchat.floatmsg;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.R;

import views.ViewFinder;

public class FloatMessageView extends ConstraintLayout {


    public FloatMessageView(Activity context) {
        super(context);
        d(context);
    }

    public FloatMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d(context);
    }

    public FloatMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        d(context);
    }



    /**
     * id always holds the resource currently being checked, so the thrown message names the first
     * one missing. For example, if the first two lookups succeed and the third returns null, the
     * message names the third id. The layout is inflated with attachToRoot false and then added
     * explicitly.
     */
    public final void d(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_float_message_item, this, false);
        addView(view);
        // verify that every required child view is present
        int id = 2131296448;
        if ((ImageView) ViewFinder.findChildViewById(2131296448, view) != null) {
            id = 2131297421;
            if ((TextView) ViewFinder.findChildViewById(2131297421, view) != null) {
                id = 2131297471;
                if ((TextView) ViewFinder.findChildViewById(2131297471, view) != null) {
                    id = 2131297932;
                    if ((RelativeLayout) ViewFinder.findChildViewById(2131297932, view) != null) {
                        id = 2131297985;
                        if ((Button) ViewFinder.findChildViewById(2131297985, view) != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
