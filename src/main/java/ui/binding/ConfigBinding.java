/*
 * Serves two roles through one class. For kinds 0 and 1 it holds views of a layout, and the static
 * bind method finds the kind-1 set by id under a root, throwing with the resource name of the
 * first absent view. For kind 2 the same Object slots hold component objects, which toString casts
 * back to concrete types and formats as a multi-line configuration report. The kind field, fixed
 * by whichever constructor ran, decides both how the slots may be cast and which toString branch
 * is taken.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaResourceHolder;

import app.sdk.BitmapDecodeContext;
import app.sdk.SdkHelper;

import app.util2.ImageDecodeHelper;

import com.dx.ttchat.R;
import com.dx.ttchat.view.NoPaddingTextView;

import app.deviceid.ObjectHolder;

import f0.PayTask2;

import app.device.AppDelegate;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import app.util3.AppHelper;

import app.dispatch3.TaggedDispatcher;

import filter.OptionsFilterManager;

import views.ViewFinder;

import app.config.DecodeConfig;

import java.util.Locale;

public final class  ConfigBinding {
  // 0 and 1: bindings of two layouts; 2: configuration described by toString()
  public final int kind;
  /**
   * Slots are typed Object so the view sets and the kind-2 components can share them. Readers must
   * cast according to kind, since the same slot holds different types in different kinds.
   */
  public Object titleView;
  public Object subView;
  public Object root;
  public Object headerView;
  public Object subtitleView;
  public Object detailView;
  public Object iconView;
  public Object labelView;
  public Object dividerView;
  public Object bodyView;
  public Object listView;
  public Object moreView;
  public Object countView;
  public Object leftButton;
  public Object rightButton;
  public Object extraView1;
  public Object extraView2;
  public Object extraView3;
  public Object extraView4;
  public Object footerView;

  /**
   * Sets kind 2 and leaves every slot null; the slots read by toString must be assigned through
   * the public fields before it is called.
   */
  public ConfigBinding() {
    this.kind = 2;
  }

  /**
   * Kind-1 form used by bind. Its parameter order differs from the field declaration order and
   * from the kind-0 form, so callers must follow this signature exactly.
   */
  public ConfigBinding(ConstraintLayout root, TextView titleView, TextView headerView,
      TextView subtitleView, NoPaddingTextView leftButton, NoPaddingTextView rightButton,
      RelativeLayout extraView1, NoPaddingTextView extraView2, RelativeLayout extraView3,
      View subView, View detailView, View dividerView, ImageView iconView, ImageView bodyView,
      ImageView footerView, ImageView extraView4, ImageView moreView, TextView labelView,
      TextView listView, TextView countView) {
    this.kind = 1;
    this.root = root;
    this.titleView = titleView;
    this.headerView = headerView;
    this.subtitleView = subtitleView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.extraView1 = extraView1;
    this.extraView2 = extraView2;
    this.extraView3 = extraView3;
    this.subView = subView;
    this.detailView = detailView;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.extraView4 = extraView4;
    this.moreView = moreView;
    this.labelView = labelView;
    this.listView = listView;
    this.countView = countView;
  }

  // The first layout and the first image view are not kept
  public ConfigBinding(ConstraintLayout layout, TextView titleView, View subView,
      ConstraintLayout root, ImageView view, TextView headerView,
      TextView subtitleView, View detailView, ImageView iconView, TextView labelView,
      View dividerView, ImageView bodyView, TextView listView,
      RecyclerView moreView, TextView countView, TextView leftButton,
      TextView rightButton, TextView extraView1, TextView extraView2,
      TextView extraView3, View extraView4, ImageView footerView) {
    // In this form moreView holds a RecyclerView and extraView4 a plain View, whereas kind 1 puts
    // ImageViews there, so a cast valid for one kind fails for the other.
    this.kind = 0;
    this.titleView = titleView;
    this.subView = subView;
    this.root = root;
    this.headerView = headerView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.iconView = iconView;
    this.labelView = labelView;
    this.dividerView = dividerView;
    this.bodyView = bodyView;
    this.listView = listView;
    this.moreView = moreView;
    this.countView = countView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.extraView1 = extraView1;
    this.extraView2 = extraView2;
    this.extraView3 = extraView3;
    this.extraView4 = extraView4;
    this.footerView = footerView;
  }

  /**
   * Looks each required id up under rootView in a fixed order, leaving the labeled block on the
   * first null; only when all succeed does it build a kind-1 binding. The id variable keeps the
   * last id tried, so the error names the first absent view.
   */
  public static ConfigBinding bind(View rootView) {
    int id;
    missingId: {
      // Slot names do not follow id names: the view with id leftButton is stored as titleView,
      // while btnCancel becomes leftButton and txtDescription becomes rightButton.
      id = R.id.leftButton;
      // Casting null succeeds, so an absent view reaches the null check; a view of a different
      // type under this id throws ClassCastException instead.
      TextView titleView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }

      // centerTitle goes into headerView and rightDelete into subtitleView.
      id = R.id.centerTitle;
      TextView headerView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rightDelete;
      TextView subtitleView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (subtitleView == null) {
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

      id = R.id.btnCancel;
      NoPaddingTextView leftButton = (NoPaddingTextView) ViewFinder.findChildViewById(id, rootView);
      if (leftButton == null) {
        break missingId;
      }

      // Required but dropped, as are rightPanel and icon3 below; removing any of them from the
      // layout makes bind throw though no slot refers to them.
      id = R.id.layout;
      RelativeLayout layout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      NoPaddingTextView rightButton = (NoPaddingTextView) ViewFinder.findChildViewById(id, rootView);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout extraView1 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (extraView1 == null) {
        break missingId;
      }

      id = R.id.categoryView;
      NoPaddingTextView extraView2 = (NoPaddingTextView) ViewFinder.findChildViewById(id, rootView);
      if (extraView2 == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      RelativeLayout extraView3 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (extraView3 == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      RelativeLayout rightPanel = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rightPanel == null) {
        break missingId;
      }

      // dividerView3 and dividerView4 are stored as subView and detailView; only dividerView5
      // lands in dividerView.
      id = R.id.dividerView3;
      View subView = ViewFinder.findChildViewById(id, rootView);
      if (subView == null) {
        break missingId;
      }

      id = R.id.dividerView4;
      View detailView = ViewFinder.findChildViewById(id, rootView);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.dividerView5;
      View dividerView = ViewFinder.findChildViewById(id, rootView);
      if (dividerView == null) {
        break missingId;
      }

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

      // icon1 through icon5 are stored in iconView, bodyView, footerView, extraView4 and moreView
      // respectively, and label1 to label3 below go to labelView, listView and countView.
      id = R.id.icon1;
      ImageView iconView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView bodyView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.icon3b;
      ImageView footerView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView extraView4 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (extraView4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView moreView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView labelView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView listView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView countView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (countView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all child lookups, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ConfigBinding((ConstraintLayout) rootView, titleView, headerView, subtitleView,
          leftButton, rightButton, extraView1, extraView2, extraView3, subView,
          detailView, dividerView, iconView, bodyView, footerView, extraView4,
          moreView, labelView, listView, countView);
    }
    // For example, if the icon4 lookup returns null, id still holds R.id.icon4 and the message
    // ends with its resource name, one ending in id/icon4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public String toString() {
    // Kinds 0 and 1 fall back to Object's default text of class name and hash; every other kind
    // value builds the report.
    switch (kind) {
      case 0:
        return super.toString();
      case 1:
        return super.toString();
      default:
        // Only the caches and the executor describe themselves; the other components print fixed names
        TaggedDispatcher urimodel = (TaggedDispatcher)headerView;
        OptionsFilterManager configuration = (OptionsFilterManager)subtitleView;
        MediaResourceHolder diskcache = (MediaResourceHolder)labelView;
        BitmapPool bitmappool = (BitmapPool)listView;
        ObjectHolder memorycache = (ObjectHolder)countView;
        AppDelegate processedimagecache = (AppDelegate)leftButton;
        AppDelegate stack = (AppDelegate)rightButton;
        Locale locale = Locale.US;
        ImageDecodeHelper decoder = (ImageDecodeHelper)extraView1;
        AppHelper downloader = (AppHelper)extraView2;
        SdkHelper orientationcorrector = (SdkHelper)extraView3;
        AppDelegate defaultdisplayer = (AppDelegate)subView;
        AppHelper resizeprocessor = (AppHelper)detailView;
        AppHelper resizecalculator = (AppHelper)dividerView;
        DecodeConfig sizecalculator = (DecodeConfig)extraView4;
        PayTask2 freeridermanager = (PayTask2)iconView;
        PayTask2 executor = (PayTask2)root;
        TaggedDispatcher helperfactory = (TaggedDispatcher)bodyView;
        AppHelper requestfactory = (AppHelper)footerView;
        BitmapDecodeContext errortracker = (BitmapDecodeContext)moreView;
        // labelView, listView, countView and root have toString called on them and so must be
        // non-null, or NullPointerException is thrown. The five trailing flags are literal false
        // and the HTTP stack line is fixed text, so those entries never reflect runtime settings.
        String str = "Configuration: \n" +
        "uriModelManager\uff1aUriModelManager" +
        "\noptionsFilterManager\uff1aOptionsFilterManager" +
        "\ndiskCache\uff1a" + diskcache.toString() +
        "\nbitmapPool\uff1a" +bitmappool.toString() +
        "\nmemoryCache\uff1a" + memorycache.toString() +
        "\nprocessedImageCache\uff1aProcessedImageCache" +
        "\nhttpStack\uff1aHurlStack(maxRetryCount=0,connectTimeout=7000,readTimeout=7000,userAgent=null)" +
        "\ndecoder\uff1aImageDecoder" +
        "\ndownloader\uff1aImageDownloader" +
        "\norientationCorrector\uff1aImageOrientationCorrector" +
        "\ndefaultDisplayer\uff1aDefaultImageDisplayer" +
        "\nresizeProcessor\uff1aResizeImageProcessor" +
        "\nresizeCalculator\uff1aResizeCalculator" +
        "\nsizeCalculator\uff1aImageSizeCalculator" +
        "\nfreeRideManager\uff1aFreeRideManager" +
        "\nexecutor\uff1a" + executor.toString() +
        "\nhelperFactory\uff1aHelperFactory" +
        "\nrequestFactory\uff1aRequestFactory" +
        "\nerrorTracker\uff1a" + "ErrorTracker" +
        "\npauseDownload\uff1a" + false +
        "\npauseLoad\uff1a" + false +
        "\nlowQualityImage\uff1a" + false +
        "\ninPreferQualityOverSpeed\uff1a" + false +
        "\nmobileDataPauseDownload\uff1a" + false;
        return str;
    }
  }

}
