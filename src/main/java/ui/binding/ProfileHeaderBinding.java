/*
 * Gathers up to seven views under generic field names so that many different layouts can share one
 * holder. Each constructor overload maps a different set of widget types onto the same fields, and
 * the field names do not describe which widget lands where. bind checks a fixed list of ids in an
 * existing view tree, and inflate creates a layout and checks another list. Each stops at the
 * first missing id and throws with its resource name; otherwise it hands the found views to the
 * overload their static types select. Readers must cast the fields back to the widget type the
 * chosen overload stored.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import views.ViewFinder;
import app.util2.TabStrip;
import com.dx.ttchat.R;
import com.dx.ttchat.view.NoPaddingTextView;
import com.dx.ttchat.view.ProgressView;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.util4.EmptyView;

public final class ProfileHeaderBinding {
  /**
   * Typed View because the overloads store an ImageView, Button, TextView or ConstraintLayout
   * here.
   */
  @NonNull
  public final View iconView;

  @NonNull
  public final View headerView;

  @NonNull
  public final View titleView;

  /**
   * Declared Object rather than View because one overload stores a TitleBarBinding here, which is
   * not a view.
   */
  @NonNull
  public final Object contentView;

  /**
   * Typed Object, so every read needs a cast to the widget that the constructing overload
   * supplied.
   */
  @NonNull
  public final Object statusView;

  @NonNull
  public final View panelView;

  /**
   * Also Object; after bind it holds a TextView and after inflate a SmartRefreshLayout.
   */
  @NonNull
  public final Object footerView;

  /** The spinner of the layouts that have one besides the seven views (the withdrawal form). */
  public Object progressView;

  /** The withdrawal form's own views: the account, its name, the balance, the button, the amount and the tip. */
  public View headerLabel, nameLabel, valueLabel, button, text, imageView;

  /**
   * The only overload that accepts any ViewGroup as the root argument, and contentView takes an
   * arbitrary Object.
   */
  public ProfileHeaderBinding(@NonNull ViewGroup rootView, @NonNull ImageView iconView,
      @NonNull View headerView, @NonNull View titleView, @NonNull Object contentView,
      @NonNull View statusView, @NonNull View panelView, @NonNull View footerView) {
    this.iconView = iconView;
    this.headerView = headerView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.statusView = statusView;
    this.panelView = panelView;
    this.footerView = footerView;
  }

  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View panelView,
      @NonNull TextView headerView, @NonNull TextView titleView, @NonNull ImageView iconView,
      @NonNull View contentView, @NonNull TextView statusView, @NonNull TextView footerView) {
    this.panelView = panelView;
    this.headerView = headerView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.contentView = contentView;
    this.statusView = statusView;
    this.footerView = footerView;
  }

  /**
   * After this overload, contentView yields a TitleBarBinding rather than a View, so a cast to
   * View would throw ClassCastException.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Button iconView,
      @NonNull EditText headerView, @NonNull TextView titleView, @NonNull TextView panelView,
      @NonNull TextView footerView, @NonNull ProgressView statusView,
      @NonNull TitleBarBinding contentView) {
    this.iconView = iconView;
    this.headerView = headerView;
    this.titleView = titleView;
    this.panelView = panelView;
    this.footerView = footerView;
    this.statusView = statusView;
    this.contentView = contentView;
  }

  /**
   * bind resolves to this overload: its ConstraintLayout root becomes headerView, the name view
   * becomes titleView, the label becomes statusView, the badge becomes panelView and the title
   * becomes footerView.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout headerView, @NonNull ImageView iconView,
      @NonNull View titleView, @NonNull TextView contentView, @NonNull View statusView,
      @NonNull View panelView, @NonNull TextView footerView) {
    this.headerView = headerView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.statusView = statusView;
    this.panelView = panelView;
    this.footerView = footerView;
  }

  /**
   * The ConstraintLayout argument is stored as iconView, so iconView is not an image under this
   * overload.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout iconView, @NonNull TextView headerView,
      @NonNull TextView titleView, @NonNull TextView contentView, @NonNull TextView statusView,
      @NonNull TextView panelView, @NonNull TextView footerView) {
    this.iconView = iconView;
    this.headerView = headerView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.statusView = statusView;
    this.panelView = panelView;
    this.footerView = footerView;
  }

  /**
   * inflate resolves here: the RelativeLayout root is kept as titleView, the header
   * ConstraintLayout as contentView, the RecyclerView as panelView and the refresh layout as
   * footerView.
   */
  public ProfileHeaderBinding(@NonNull RelativeLayout titleView, @NonNull TextView headerView,
      @NonNull ConstraintLayout contentView, @NonNull ProgressView statusView,
      @NonNull RecyclerView panelView, @NonNull SmartRefreshLayout footerView,
      @NonNull ImageView iconView) {
    this.titleView = titleView;
    this.headerView = headerView;
    this.contentView = contentView;
    this.statusView = statusView;
    this.panelView = panelView;
    this.footerView = footerView;
    this.iconView = iconView;
  }

  /**
   * statusView holds a TabStrip and footerView a ViewPager here, so paging code must cast to those
   * types.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View panelView,
      @NonNull TextView iconView, @NonNull View headerView, @NonNull TextView titleView,
      @NonNull View contentView, @NonNull Object statusView, @NonNull ViewPager footerView) {
    this.panelView = panelView;
    this.iconView = iconView;
    this.headerView = headerView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.statusView = statusView;
    this.footerView = footerView;
  }

  /**
   * bind cannot reach this overload even though it also takes seven arguments with a
   * ConstraintLayout first, because here the sixth argument must be a TextView and bind passes an
   * ImageView there.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout headerView, @NonNull View panelView,
      @NonNull TextView titleView, @NonNull TextView contentView, @NonNull TextView statusView,
      @NonNull TextView footerView, @NonNull ImageView iconView) {
    this.headerView = headerView;
    this.panelView = panelView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.statusView = statusView;
    this.footerView = footerView;
    this.iconView = iconView;
  }

  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull ConstraintLayout contentView, @NonNull TextView statusView,
      @NonNull RecyclerView panelView, @NonNull SmartRefreshLayout footerView,
      @NonNull ImageView iconView, @NonNull LinearLayout headerView) {
    this.titleView = titleView;
    this.contentView = contentView;
    this.statusView = statusView;
    this.panelView = panelView;
    this.footerView = footerView;
    this.iconView = iconView;
    this.headerView = headerView;
  }

  /**
   * Under this overload headerView holds a FrameLayout and titleView an ImageView.
   */
  public ProfileHeaderBinding(@NonNull RelativeLayout rootView, @NonNull View panelView,
      @NonNull FrameLayout headerView, @NonNull ProgressView statusView,
      @NonNull ImageView iconView, @NonNull ImageView titleView, @NonNull View contentView,
      @NonNull View footerView) {
    this.panelView = panelView;
    this.headerView = headerView;
    this.statusView = statusView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.footerView = footerView;
  }

  /**
   * Under this overload footerView receives a ViewPager2 and headerView a ShapeButton.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton headerView,
      @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull ImageView contentView,
      @NonNull TextView statusView, @NonNull ImageView panelView,
      @NonNull ViewPager2 footerView) {
    this.headerView = headerView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.statusView = statusView;
    this.panelView = panelView;
    this.footerView = footerView;
  }

  /**
   * This overload also puts a ViewPager2 in footerView, like the ShapeButton overload, but here
   * iconView is a TextView.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView iconView,
      @NonNull ProgressView statusView, @NonNull TextView headerView,
      @NonNull RelativeLayout titleView, @NonNull TextView contentView,
      @NonNull TextView panelView, @NonNull ViewPager2 footerView) {
    this.iconView = iconView;
    this.statusView = statusView;
    this.headerView = headerView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.panelView = panelView;
    this.footerView = footerView;
  }

  /**
   * Here iconView holds a ConstraintLayout and footerView an EmptyView, with the RecyclerView
   * stored in titleView.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout iconView, @NonNull TextView headerView,
      @NonNull ProgressView statusView, @NonNull RecyclerView titleView,
      @NonNull SmartRefreshLayout contentView, @NonNull TextView panelView,
      @NonNull EmptyView footerView) {
    this.iconView = iconView;
    this.headerView = headerView;
    this.statusView = statusView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.panelView = panelView;
    this.footerView = footerView;
  }

  /**
   * The card list (MyCardActivity): headerView holds the empty layout, iconView and footerView the
   * two text buttons, panelView the ProgressView, titleView the RecyclerView, contentView the
   * SmartRefreshLayout and statusView the title bar's TitleBarBinding.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerView, @NonNull TextView iconView,
      @NonNull ProgressView panelView, @NonNull RecyclerView titleView,
      @NonNull SmartRefreshLayout contentView, @NonNull TextView footerView,
      @NonNull TitleBarBinding statusView) {
    this.headerView = headerView;
    this.iconView = iconView;
    this.panelView = panelView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.footerView = footerView;
    this.statusView = statusView;
  }

  public ProfileHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
      @NonNull ImageView headerView, @NonNull ImageView titleView, @NonNull TextView contentView,
      @NonNull ImageView statusView, @NonNull TextView footerView, @NonNull View panelView,
      @NonNull TextView captionView) {
    this.iconView = iconView;
    this.headerView = headerView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.statusView = statusView;
    this.footerView = footerView;
    this.panelView = panelView;
  }

  /**
   * Many neighbouring parameters share the TextView or ImageView type, so the argument order must
   * be exact; a misordered call still compiles.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerLabel,
      @NonNull View panelView, @NonNull TextView nameLabel, @NonNull TextView valueLabel,
      @NonNull CardView headerView, @NonNull Button button, @NonNull View titleView,
      @NonNull TextView hintLabel, @NonNull View contentView, @NonNull EditText text,
      @NonNull TextView countLabel, @NonNull TextView statusView,
      @NonNull ProgressView progressView, @NonNull View footerView,
      @NonNull ImageView imageView, @NonNull ImageView iconView, @NonNull TextView tailLabel) {
    this.progressView = progressView;
    this.headerLabel = headerLabel;
    this.nameLabel = nameLabel;
    this.valueLabel = valueLabel;
    this.button = button;
    this.text = text;
    this.imageView = imageView;
    this.panelView = panelView;
    // WithdrawalActivity reads the back image as headerView and the card as footerView
    this.headerView = iconView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.statusView = statusView;
    this.footerView = headerView;
    this.iconView = iconView;
  }

  /**
   * Checks twelve ids in the given tree in a fixed order and throws on the first that is absent.
   * Views it only tests for presence are not kept, and the rest go to the seven-argument overload.
   */
  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still naming the view that was not found.
    missingId: {
      id = 2131296448;
      ImageView icon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = 2131297385;
      // The cast throws ClassCastException if the view at this id is of a different class.
      NoPaddingTextView name = (NoPaddingTextView) ViewFinder.findChildViewById(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = 2131297386;
      NoPaddingTextView content = (NoPaddingTextView) ViewFinder.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = 2131297387;
      // Only presence is checked and the reference is dropped, so a layout missing this view still
      // fails bind even though no field uses it.
      if ((RelativeLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131297471;
      TextView label = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (label == null) {
        break missingId;
      }

      id = 2131297519;
      ImageView badge = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (badge == null) {
        break missingId;
      }

      id = 2131297675;
      if ((RelativeLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131297750;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // SettingsPanelBinding.bind casts the same id to TextView, so each bind works only against a
      // layout whose view at this id has the class named here.
      id = 2131298244;
      if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131298254;
      if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131298256;
      if ((ImageView) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      id = 2131298257;
      if ((LinearLayout) ViewFinder.findChildViewById(id, rootView) == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws; the caller's view is stored in
      // the headerView field.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, icon, name, content, label,
          badge, title);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a layout without attaching it, then checks six ids itself rather than delegating to
   * bind.
   */
  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params; the root must be a
    // RelativeLayout for the cast that builds the result.
    View root = inflater.inflate(R.layout.layout_profile_header, parent, false);
    int id;
    missingId: {
      id = 2131296889;
      TextView title = (TextView) ViewFinder.findChildViewById(id, root);
      if (title == null) {
        break missingId;
      }

      id = 2131296891;
      ConstraintLayout header = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (header == null) {
        break missingId;
      }

      id = 2131297725;
      ProgressView progress = (ProgressView) ViewFinder.findChildViewById(id, root);
      if (progress == null) {
        break missingId;
      }

      id = 2131297943;
      RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(id, root);
      if (list == null) {
        break missingId;
      }

      id = 2131298124;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(id, root);
      if (refreshLayout == null) {
        break missingId;
      }

      // bind also tests this id as an ImageView but discards it; here it is kept and stored as
      // iconView.
      id = 2131298244;
      ImageView icon = (ImageView) ViewFinder.findChildViewById(id, root);
      if (icon == null) {
        break missingId;
      }

      // The argument types select the overload that keeps the root as titleView and the title text
      // as headerView.
      return new ProfileHeaderBinding((RelativeLayout) root, title, header, progress, list,
          refreshLayout, icon);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
