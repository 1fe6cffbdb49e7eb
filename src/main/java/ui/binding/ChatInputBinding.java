/*
 * Holds final references to the views of one screen, including an EditText, an emoji view, a
 * progress view, a RecyclerView list and a nested title-bar binding. It performs no lookup of its
 * own. Instances come only from the constructor, which copies each argument into the field of the
 * same name, so whoever calls it must already have located every view.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.view.EmojiView;
import com.dx.ttchat.view.ProgressView;
import com.hjq.shape.view.ShapeButton;

public final class ChatInputBinding {
  /**
   * Outermost layout of the bound screen; nothing here checks that the other views are its
   * descendants.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Two ShapeButton fields exist, button and shapeButton; they are separate arguments, so each
   * call site must pass them in this order.
   */
  @NonNull
  public final ShapeButton button;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ShapeButton shapeButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EmojiView emojiView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView3;

  /**
   * The RecyclerView arrives as is; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView imageView7;

  /**
   * view, view2, view3 and view4 are typed as plain View, so any widget can be passed for them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View view2;

  /**
   * A binding object rather than a view, so the title bar's own views are reached through it, not
   * through fields here.
   */
  @NonNull
  public final TitleBarBinding include;

  @NonNull
  public final View view3;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final View view4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  public ChatInputBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton button,
      @NonNull TextView textView, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout,
      @NonNull ImageView imageView3, @NonNull ShapeButton shapeButton, @NonNull TextView textView2,
      @NonNull ImageView imageView4, @NonNull EditText editText, @NonNull EmojiView emojiView,
      @NonNull ImageView imageView5, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView6, @NonNull FrameLayout frameLayout,
      @NonNull TextView textView3, @NonNull RecyclerView recyclerView, @NonNull TextView textView4,
      @NonNull ImageView imageView7, @NonNull View view, @NonNull TextView textView5,
      @NonNull ProgressView progressView, @NonNull RelativeLayout relativeLayout2,
      @NonNull NestedScrollView nestedScrollView, @NonNull View view2, @NonNull TitleBarBinding include,
      @NonNull View view3, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull View view4, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
    this.lottieAnimationView = lottieAnimationView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.imageView3 = imageView3;
    this.shapeButton = shapeButton;
    this.textView2 = textView2;
    this.imageView4 = imageView4;
    this.editText = editText;
    this.emojiView = emojiView;
    this.imageView5 = imageView5;
    this.constraintLayout = constraintLayout;
    this.imageView6 = imageView6;
    this.frameLayout = frameLayout;
    this.textView3 = textView3;
    this.recyclerView = recyclerView;
    this.textView4 = textView4;
    this.imageView7 = imageView7;
    this.view = view;
    this.textView5 = textView5;
    this.progressView = progressView;
    this.relativeLayout2 = relativeLayout2;
    this.nestedScrollView = nestedScrollView;
    this.view2 = view2;
    this.include = include;
    this.view3 = view3;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.view4 = view4;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

}
