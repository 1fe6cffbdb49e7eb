/*
 * Inflates one list row and keeps its root, title and icon views. inflate finds the two children
 * and fails fast, naming the missing view's resource, if either is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.R;

import views.ViewFinder;

public final class ListItemBinding2 {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;

    public ListItemBinding2(@NonNull ImageView iconImage, @NonNull RelativeLayout rootLayout, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    /**
     * The ConstraintLayout argument is not kept; the rootLayout field takes the RelativeLayout
     * argument instead.
     */
    public ListItemBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull RelativeLayout relativeLayout) {
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.rootLayout = relativeLayout;
    }

    @NonNull
    public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller attaches
        // the row. The layout root must be a RelativeLayout for the cast below.
        View rootView = inflater.inflate(R.layout.list_item, parent, false);
        int id = R.id.titleText;
        TextView titleText = (TextView) ViewFinder.findById(R.id.titleText, rootView);
        if (titleText != null) {
            int nextId = R.id.iconImage;
            ImageView iconImage = (ImageView) ViewFinder.findById(R.id.iconImage, rootView);
            if (iconImage != null) {
                return new ListItemBinding2(iconImage, (RelativeLayout) rootView, titleText);
            }
            // id records which lookup failed: a missing title leaves it at titleText, and a
            // missing icon moves it to iconImage. The exception message therefore names the first
            // absent view.
            id = nextId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
