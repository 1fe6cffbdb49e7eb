/*
 * Collects eighteen views under fixed field names shared by five constructor overloads, each drawn
 * from a different arrangement of widgets. The names do not describe the stored widgets;
 * genderGroup, for example, may hold a RadioGroup, a TextView, a View, a RelativeLayout or a
 * RealtimeBlurView. The fields are therefore typed View, with titleView a TextView and
 * subtitleView an Object, and readers must cast according to the overload that built the instance.
 * Instances come only from these constructors, and callers choose the overload by the static types
 * they pass.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dx.ttchat.view.DanMuKuView;
import com.dx.ttchat.view.ProgressView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeButton;

public final class ChatLayoutBinding {
  /**
   * Holds a FrameLayout, AppBarLayout, RelativeLayout, TextView or ImageView, depending on the
   * overload.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final View bottomPanel;

  /**
   * A CheckBox only under the first overload; the others pass ImageViews or a RelativeLayout.
   */
  @NonNull
  public final View checkBox;

  @NonNull
  public final View closeButton;

  /**
   * Set from a View, Button, RelativeLayout or ImageView, depending on the overload.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final View footerView;

  @NonNull
  public final View headerView;

  @NonNull
  public final View shareButton;

  /**
   * Receives a ConstraintLayout, ViewPager2, RelativeLayout or TextView across the overloads; only
   * the second overload gives it a pager.
   */
  @NonNull
  public final View sidePanel;

  /**
   * The only field narrower than View, since every overload passes a TextView here.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final View coverImage;

  @NonNull
  public final View femaleRadio;

  @NonNull
  public final View frameContainer;

  @NonNull
  public final View genderGroup;

  /**
   * A RadioButton only under the first overload.
   */
  @NonNull
  public final View maleRadio;

  @NonNull
  public final View noneRadio;

  @NonNull
  public final View otherRadio;

  /**
   * Object because one overload stores a TitleBarBinding here; the others store a TextView,
   * DanMuKuView or LinearLayout.
   */
  @NonNull
  public final Object subtitleView;

  /**
   * The four radio buttons and their RadioGroup land in the fields of the same names only under
   * this overload.
   */
  public ChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ShapeButton shareButton,
      @NonNull ConstraintLayout bottomPanel, @NonNull CheckBox checkBox,
      @NonNull ShapeButton closeButton, @NonNull FrameLayout appBar,
      @NonNull View contentView, @NonNull TextView titleView, @NonNull TextView headerView,
      @NonNull ConstraintLayout sidePanel, @NonNull TextView footerView,
      @NonNull RadioButton maleRadio, @NonNull ImageView coverImage,
      @NonNull RadioButton femaleRadio, @NonNull RadioButton otherRadio,
      @NonNull RadioButton noneRadio, @NonNull RadioGroup genderGroup,
      @NonNull TextView subtitleView) {
    // The assignment order follows the parameter list and has no effect, since each field is final
    // and set exactly once.
    this.frameContainer = frameContainer;
    this.shareButton = shareButton;
    this.bottomPanel = bottomPanel;
    this.checkBox = checkBox;
    this.closeButton = closeButton;
    this.appBar = appBar;
    this.contentView = contentView;
    this.titleView = titleView;
    this.headerView = headerView;
    this.sidePanel = sidePanel;
    this.footerView = footerView;
    this.maleRadio = maleRadio;
    this.coverImage = coverImage;
    this.femaleRadio = femaleRadio;
    this.otherRadio = otherRadio;
    this.noneRadio = noneRadio;
    this.genderGroup = genderGroup;
    this.subtitleView = subtitleView;
  }

  /**
   * The AppBarLayout becomes appBar, a ViewPager2 becomes sidePanel and a DanMuKuView becomes
   * subtitleView, while the radio fields hold TextViews and Views.
   */
  public ChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView coverImage, @NonNull View contentView, @NonNull View headerView,
      @NonNull View footerView, @NonNull TextView titleView, @NonNull View maleRadio,
      @NonNull TextView femaleRadio, @NonNull View otherRadio, @NonNull ImageView frameContainer,
      @NonNull View noneRadio, @NonNull TextView genderGroup, @NonNull View shareButton,
      @NonNull ImageView checkBox, @NonNull View bottomPanel, @NonNull ViewPager2 sidePanel,
      @NonNull DanMuKuView subtitleView, @NonNull ImageView closeButton) {
    // Every field must be assigned exactly once in each overload, because all eighteen are final
    // and the class would not compile otherwise.
    this.appBar = appBar;
    this.coverImage = coverImage;
    this.contentView = contentView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.titleView = titleView;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.otherRadio = otherRadio;
    this.frameContainer = frameContainer;
    this.noneRadio = noneRadio;
    this.genderGroup = genderGroup;
    this.shareButton = shareButton;
    this.checkBox = checkBox;
    this.bottomPanel = bottomPanel;
    this.sidePanel = sidePanel;
    this.subtitleView = subtitleView;
    this.closeButton = closeButton;
  }

  /**
   * The radio fields here hold a TextView, ProgressView, RecyclerView and View, so code reading
   * them as RadioButton would throw ClassCastException.
   */
  public ChatLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout appBar,
      @NonNull ImageView coverImage, @NonNull Button contentView, @NonNull TextView titleView,
      @NonNull View headerView, @NonNull TextView footerView, @NonNull TextView maleRadio,
      @NonNull ProgressView femaleRadio, @NonNull RecyclerView otherRadio,
      @NonNull View noneRadio, @NonNull View genderGroup, @NonNull ImageView frameContainer,
      @NonNull TextView shareButton, @NonNull RelativeLayout bottomPanel,
      @NonNull ImageView checkBox, @NonNull RelativeLayout sidePanel,
      @NonNull ImageView closeButton, @NonNull TextView subtitleView) {
    this.appBar = appBar;
    this.coverImage = coverImage;
    this.contentView = contentView;
    this.titleView = titleView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.otherRadio = otherRadio;
    this.noneRadio = noneRadio;
    this.genderGroup = genderGroup;
    this.frameContainer = frameContainer;
    this.shareButton = shareButton;
    this.bottomPanel = bottomPanel;
    this.checkBox = checkBox;
    this.sidePanel = sidePanel;
    this.closeButton = closeButton;
    this.subtitleView = subtitleView;
  }

  /**
   * Alternates RelativeLayouts and TextViews, so a call that swaps neighbouring arguments of the
   * same type still compiles.
   */
  public ChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout coverImage, @NonNull RelativeLayout frameContainer,
      @NonNull RelativeLayout checkBox, @NonNull TextView titleView,
      @NonNull RelativeLayout closeButton, @NonNull TextView appBar,
      @NonNull RelativeLayout contentView, @NonNull TextView headerView,
      @NonNull RelativeLayout footerView, @NonNull TextView maleRadio,
      @NonNull RelativeLayout femaleRadio, @NonNull TextView otherRadio,
      @NonNull RelativeLayout noneRadio, @NonNull TextView genderGroup,
      @NonNull RelativeLayout shareButton, @NonNull TextView bottomPanel,
      @NonNull TextView sidePanel, @NonNull TitleBarBinding subtitleView) {
    this.coverImage = coverImage;
    this.frameContainer = frameContainer;
    this.checkBox = checkBox;
    this.titleView = titleView;
    this.closeButton = closeButton;
    this.appBar = appBar;
    this.contentView = contentView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.otherRadio = otherRadio;
    this.noneRadio = noneRadio;
    this.genderGroup = genderGroup;
    this.shareButton = shareButton;
    this.bottomPanel = bottomPanel;
    this.sidePanel = sidePanel;
    // subtitleView holds a binding object here, so it must not be cast to View.
    this.subtitleView = subtitleView;
  }

  /**
   * genderGroup receives a RealtimeBlurView, shareButton a ShapeButton and subtitleView a
   * LinearLayout, and most of the other fields get ImageViews.
   */
  public ChatLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
      @NonNull RealtimeBlurView genderGroup, @NonNull ShapeButton shareButton,
      @NonNull ImageView frameContainer, @NonNull ImageView checkBox,
      @NonNull ImageView closeButton, @NonNull ImageView appBar, @NonNull ImageView contentView,
      @NonNull ImageView headerView, @NonNull ImageView footerView, @NonNull ImageView maleRadio,
      @NonNull ImageView femaleRadio, @NonNull ImageView otherRadio,
      @NonNull ImageView noneRadio, @NonNull ImageView trailingImage,
      @NonNull TextView primaryLabel, @NonNull TextView secondaryLabel,
      @NonNull ConstraintLayout bottomPanel, @NonNull LinearLayout subtitleView,
      @NonNull TextView titleView, @NonNull ImageView badgeImage,
      @NonNull ConstraintLayout sidePanel, @NonNull TextView captionLabel) {
    this.coverImage = coverImage;
    this.genderGroup = genderGroup;
    this.shareButton = shareButton;
    this.frameContainer = frameContainer;
    this.checkBox = checkBox;
    this.closeButton = closeButton;
    this.appBar = appBar;
    this.contentView = contentView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.otherRadio = otherRadio;
    this.noneRadio = noneRadio;
    this.bottomPanel = bottomPanel;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.sidePanel = sidePanel;
  }
}
