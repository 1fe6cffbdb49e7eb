/*
 * Binds an existing view tree to seventeen fields of a settings panel. bind looks up twenty-three
 * ids in a fixed order, throws naming the first absent one, and passes the found views to the
 * LinearLayout overload. The second overload fills the same fields from a different arrangement of
 * image views and ConstraintLayouts, which is why most fields are typed View. Views such as the
 * guidelines are checked only for presence and are not kept.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import views.ViewFinder;

public final class SettingsPanelBinding {
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  /**
   * Typed View because the LinearLayout overload passes TextViews and the other overload passes
   * ConstraintLayouts.
   */
  @NonNull
  public final View label1;

  @NonNull
  public final View label2;

  @NonNull
  public final View label3;

  /**
   * The row fields hold TextViews or plain Views after bind, and ImageViews after the second
   * overload.
   */
  @NonNull
  public final View row1;

  @NonNull
  public final View row2;

  @NonNull
  public final View row3;

  @NonNull
  public final View row4;

  @NonNull
  public final View row5;

  @NonNull
  public final View row6;

  @NonNull
  public final View row7;

  /**
   * Despite its name, this field holds an ImageView rather than the layout root when the second
   * overload is used.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleView;

  /**
   * bind reaches this overload, and here rootView really is the root LinearLayout.
   */
  public SettingsPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView row1, @NonNull TextView row2, @NonNull View row3, @NonNull View row4,
      @NonNull View row5, @NonNull TextView row6, @NonNull TextView row7, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  /**
   * rootView and all the row fields receive ImageViews here, while label1 to label3 receive
   * ConstraintLayouts.
   */
  public SettingsPanelBinding(@NonNull ConstraintLayout layout, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView rootView, @NonNull ImageView row1,
      @NonNull ImageView row2, @NonNull ImageView row3, @NonNull ImageView row4,
      @NonNull ImageView row5, @NonNull ImageView row6, @NonNull ConstraintLayout label1,
      @NonNull TextView titleView, @NonNull ImageView row7, @NonNull ConstraintLayout label2,
      @NonNull ConstraintLayout label3) {
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.rootView = rootView;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.label1 = label1;
    this.titleView = titleView;
    this.row7 = row7;
    this.label2 = label2;
    this.label3 = label3;
  }

  /**
   * Each lookup sets id before searching, so that a break leaves the failing id for the message
   * built after the block.
   */
  @NonNull
  public static SettingsPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296665;
      TextView titleView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }

      // titleView, row1 and row2 come from three consecutive ids at the start of the list.
      id = 2131296666;
      TextView row1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (row1 == null) {
        break missingId;
      }

      id = 2131296667;
      TextView row2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (row2 == null) {
        break missingId;
      }

      id = 2131297043;
      // The guideline lookups only confirm that the layout contains them; they supply no field.
      if ((Guideline) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131297044;
      if ((Guideline) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131297675;
      if ((RelativeLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131298244;
      // ProfileHeaderBinding's bind and inflate cast this id to ImageView while this bind requires
      // a TextView, so the two binds cannot share a layout.
      if ((TextView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131298245;
      // row3 to row5 are taken as plain View, so any widget class at these ids is accepted.
      View row3 = ViewFinder.findChildViewById(id, rootView);
      if (row3 == null) {
        break missingId;
      }

      id = 2131298246;
      View row4 = ViewFinder.findChildViewById(id, rootView);
      if (row4 == null) {
        break missingId;
      }

      id = 2131298247;
      View row5 = ViewFinder.findChildViewById(id, rootView);
      if (row5 == null) {
        break missingId;
      }

      id = 2131298254;
      // ProfileHeaderBinding.bind requires an ImageView at this id and the next, while this bind
      // requires TextViews at both.
      TextView row6 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (row6 == null) {
        break missingId;
      }

      id = 2131298256;
      TextView row7 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (row7 == null) {
        break missingId;
      }

      id = 2131298265;
      // This is a presence-only check; a missing view still aborts the bind.
      if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131298266;
      if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131298267;
      if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131298484;
      // Five consecutive ids fill icon1 to icon5 in order.
      ImageView icon1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131298485;
      ImageView icon2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131298486;
      ImageView icon3 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (icon3 == null) {
        break missingId;
      }

      id = 2131298487;
      ImageView icon4 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (icon4 == null) {
        break missingId;
      }

      id = 2131298488;
      ImageView icon5 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (icon5 == null) {
        break missingId;
      }

      id = 2131298490;
      TextView label1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (label1 == null) {
        break missingId;
      }

      id = 2131298491;
      TextView label2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (label2 == null) {
        break missingId;
      }

      id = 2131298492;
      TextView label3 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (label3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException before the
      // binding exists.
      return new SettingsPanelBinding((LinearLayout) rootView, titleView, row1, row2, row3, row4,
          row5, row6, row7, icon1, icon2, icon3, icon4, icon5, label1, label2, label3);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, in which case that
    // exception is thrown instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
