/*
 * Collects typed references to the views of one inflated panel layout so callers can reach them
 * without repeated lookups. The static bind method searches under a given root for each required
 * id in a fixed order. It casts each result to its declared widget type and, once all are found,
 * passes them to the constructor, which stores them in final fields. Some ids are looked up only
 * to prove they exist and are then dropped. If any lookup comes back null, bind stops at that id
 * and throws, so a returned binding always has every field set.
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

import com.dx.ttchat.R;
import com.dx.ttchat.view.NoPaddingTextView;

public final class MessagePanelBinding {
  /**
   * The view given to bind, cast to LinearLayout; every other field was found by searching beneath
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final NoPaddingTextView nameView;

  @NonNull
  public final NoPaddingTextView timeView;

  @NonNull
  public final NoPaddingTextView contentView;

  @NonNull
  public final NoPaddingTextView subtitleView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NoPaddingTextView badgeView;

  @NonNull
  public final NoPaddingTextView countView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final View dividerView4;

  @NonNull
  public final View dividerView5;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View dividerView6;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  /**
   * Filled from the id icon3b; a separate id icon3 is also required by bind but is not stored.
   */
  @NonNull
  public final ImageView icon3b;

  /** The view at id icon3 that bind checks; set by bind only. */
  public ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ConstraintLayout constraintRoot2;

  public MessagePanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
      @NonNull LinearLayout contentLayout,
      @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull NoPaddingTextView nameView,
      @NonNull NoPaddingTextView timeView,
      @NonNull NoPaddingTextView contentView, @NonNull NoPaddingTextView subtitleView,
      @NonNull RelativeLayout container, @NonNull NoPaddingTextView badgeView,
      @NonNull NoPaddingTextView countView, @NonNull RelativeLayout bottomBar,
      @NonNull View dividerView, @NonNull RelativeLayout rightPanel, @NonNull View dividerView2,
      @NonNull View dividerView3, @NonNull View dividerView4, @NonNull View dividerView5,
      @NonNull ImageView iconView, @NonNull View dividerView6,
      @NonNull ConstraintLayout constraintRoot, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3b, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull ImageView icon6,
      @NonNull ConstraintLayout constraintRoot2) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.contentView = contentView;
    this.subtitleView = subtitleView;
    this.container = container;
    this.badgeView = badgeView;
    this.countView = countView;
    this.bottomBar = bottomBar;
    this.dividerView = dividerView;
    this.rightPanel = rightPanel;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.dividerView4 = dividerView4;
    this.dividerView5 = dividerView5;
    this.iconView = iconView;
    this.dividerView6 = dividerView6;
    this.constraintRoot = constraintRoot;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3b = icon3b;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.icon6 = icon6;
    this.constraintRoot2 = constraintRoot2;
  }

  /**
   * Builds a binding from an already inflated hierarchy. Each step sets id, looks the view up
   * under rootView, casts it and leaves the labeled block on null. Falling out of the block is the
   * only route to the throw, and reaching the return means all lookups succeeded.
   */
  @NonNull
  public static MessagePanelBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // absent.
    int id;
    // Breaking this label skips the constructor call and lands on the error path below.
    missingId: {
      // Lookups run in this order, so when several views are absent the exception reports the
      // first one reached here, starting with avatarView.
      id = R.id.avatarView;
      // A cast of null succeeds in Java, so an absent view reaches the null check; a view of
      // another type under this id throws ClassCastException instead of the descriptive error.
      ImageView avatarView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      // Required to be present, but not kept in the binding
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewFinder.findChildViewById(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(id, rootView);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.nameView;
      NoPaddingTextView nameView = (NoPaddingTextView) ViewFinder.findChildViewById(id, rootView);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.timeView;
      NoPaddingTextView timeView = (NoPaddingTextView) ViewFinder.findChildViewById(id, rootView);
      if (timeView == null) {
        break missingId;
      }

      // Like the guidelines, this RelativeLayout must exist but is not passed on, so dropping it
      // from the layout makes bind fail even though no field refers to it.
      id = R.id.layout;
      RelativeLayout layout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (layout == null) {
        break missingId;
      }

      id = R.id.contentView;
      NoPaddingTextView contentView = (NoPaddingTextView) ViewFinder.findChildViewById(id, rootView);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      NoPaddingTextView subtitleView = (NoPaddingTextView) ViewFinder.findChildViewById(id, rootView);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.badgeView;
      NoPaddingTextView badgeView = (NoPaddingTextView) ViewFinder.findChildViewById(id, rootView);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.countView;
      NoPaddingTextView countView = (NoPaddingTextView) ViewFinder.findChildViewById(id, rootView);
      if (countView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      RelativeLayout bottomBar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // Divider views are not cast, so any View subclass under these ids is accepted.
      View dividerView = ViewFinder.findChildViewById(id, rootView);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      RelativeLayout rightPanel = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.dividerView2;
      View dividerView2 = ViewFinder.findChildViewById(id, rootView);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.dividerView3;
      View dividerView3 = ViewFinder.findChildViewById(id, rootView);
      if (dividerView3 == null) {
        break missingId;
      }

      id = R.id.dividerView4;
      View dividerView4 = ViewFinder.findChildViewById(id, rootView);
      if (dividerView4 == null) {
        break missingId;
      }

      id = R.id.dividerView5;
      View dividerView5 = ViewFinder.findChildViewById(id, rootView);
      if (dividerView5 == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (iconView == null) {
        break missingId;
      }

      // textView2 is another required view that never reaches the binding.
      id = R.id.textView2;
      TextView textView2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.dividerView6;
      View dividerView6 = ViewFinder.findChildViewById(id, rootView);
      if (dividerView6 == null) {
        break missingId;
      }

      // icon3 is checked for presence only; the stored icon3b comes from its own id further down.
      id = R.id.icon3;
      ImageView icon3 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.constraintRoot;
      ConstraintLayout constraintRoot = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3b;
      ImageView icon3b = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (icon3b == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.constraintRoot2;
      ConstraintLayout constraintRoot2 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintRoot2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast to LinearLayout here, so a
      // root of another type throws ClassCastException after all the child lookups have run.
      MessagePanelBinding binding = new MessagePanelBinding((LinearLayout) rootView, avatarView, contentLayout,
          imageView, titleView, nameView, timeView, contentView, subtitleView,
          container, badgeView, countView, bottomBar, dividerView, rightPanel, dividerView2,
          dividerView3, dividerView4, dividerView5, iconView, dividerView6,
          constraintRoot, icon1, icon2, icon3b, icon4, icon5, label1, label2, label3, icon6,
          constraintRoot2);
      binding.icon3 = icon3;
      return binding;
    }
    // Turns the failed id into its full resource name. For example, when the timeView lookup
    // returned null, id still holds R.id.timeView and the message ends with a name ending in
    // id/timeView. The label and this String share the name missingId without clashing, because
    // Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
