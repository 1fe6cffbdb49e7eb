/*
 * Drives FilterDialog's two range sliders by moving thumb views through their left margins. On
 * press it records where the touch started and takes the opposite thumb as a fixed anchor. On move
 * it clamps and applies the new margin, recomputes the value, resizes the range bar between anchor
 * and thumb, and updates the bubble and range text. On release it hides the bubble. All state
 * lives in fields of the FilterDialog it is built with.
 */
package app.dialog;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SliderTouchListener implements View.OnTouchListener {


  public final FilterDialog slider;

  public SliderTouchListener(FilterDialog slider) {
    this.slider = slider;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {

    // The raw X and the starting margin are stored so that later moves are applied as offsets from
    // the press.
    if (event.getAction() == MotionEvent.ACTION_DOWN){

      slider.downRawX = event.getRawX();

      ConstraintLayout.LayoutParams layoutParams
        = (ConstraintLayout.LayoutParams) view.getLayoutParams();
      slider.downLeftMargin = layoutParams.leftMargin;

      int id = view.getId();
      // For the first slider, each thumb uses the other as its anchor: the first ID anchors on
      // endThumb and the second on startThumb. The anchor value comes from
      // FilterDialog.valueFromPosition.
      if (id == 2131296362 || id == 2131296363) {
        // the other thumb stays fixed as the anchor of the range
        int progress = ((ConstraintLayout.LayoutParams) (id == 2131296362 ? (ImageView) slider.binding.endThumb
          : (ImageView) slider.binding.startThumb).getLayoutParams()).leftMargin;
        slider.anchorPosition = slider.thumbOffset + progress;
        slider.anchorValue = slider.valueFromPosition(progress);

        return true;
      }
      if (id == 2131297700 || id == 2131297701){
        // The second slider computes its value inline as (margin − minMargin) / trackWidth ×
        // secondMaxValue, rounded. For example, minMargin 0, trackWidth 600, secondMaxValue 100
        // and margin 300 give 50.
        int progress = ((ConstraintLayout.LayoutParams) (id == 2131297700 ? (ImageView) slider.binding.secondEndThumb
          : (ImageView) slider.binding.secondStartThumb).getLayoutParams()).leftMargin;
        slider.anchorPosition = slider.thumbOffset + progress;
        slider.anchorValue =  Math.round( ( progress - slider.minMargin ) * 1F / slider.trackWidth * slider.secondMaxValue );
        return true;
      }

    }
    if (event.getAction() == MotionEvent.ACTION_MOVE){
      float dx = event.getRawX() - slider.downRawX;
      // The new margin is the starting margin plus the finger's travel, so a thumb starting at 100
      // and dragged 40px right gets 140 before clamping.
      int i = slider.downLeftMargin + (int) dx;
      // keep the thumb inside the track
      if (i > slider.maxMargin) {
        i = slider.maxMargin;
      }
      if (i < slider.minMargin) {
        i = slider.minMargin;
      }

      Log.w(slider.tag, "onTouch: dx="+ dx +", newLeftMargin="+i );

      ConstraintLayout.LayoutParams layoutParams
        = (ConstraintLayout.LayoutParams) view.getLayoutParams();
      layoutParams.leftMargin = i;
      view.setLayoutParams(layoutParams);

      int id = view.getId();
      if (id == 2131296362 || id == 2131296363) {
        int value = slider.valueFromPosition(i);

        // When the value reaches maxValue, the bubble shows it with a trailing plus sign.
        if ( value == slider.maxValue){
          if (id == 2131296362){
            ((TextView) slider.binding.startBubble).setText(slider.maxValue + "+");
          }else {
            ((TextView) slider.binding.endBubble).setText(slider.maxValue + "+");
          }

        }else {
          if (id == 2131296362){
            ((TextView) slider.binding.startBubble).setText(String.valueOf(value));
          }else{
            ((TextView) slider.binding.endBubble).setText(String.valueOf(value));
          }
        }

        if (id == 2131296362){
          ((TextView) slider.binding.startBubble).setVisibility(View.VISIBLE);
        }else{
          ((TextView) slider.binding.endBubble).setVisibility(View.VISIBLE);
        }

        // Both ends are shifted by thumbOffset. With offset 30, margin 300 and anchor 130, the bar
        // starts at 130 and is 200 wide. min and abs let the thumb cross its anchor in either
        // direction.
        int mCurrentLeftMargin = i + slider.thumbOffset;
        int leftMargin0 = Math.min(mCurrentLeftMargin, slider.anchorPosition);
        int uRange = Math.abs(mCurrentLeftMargin - slider.anchorPosition);

        ConstraintLayout.LayoutParams layoutParams0
          = (ConstraintLayout.LayoutParams) slider.binding.rangeBar.getLayoutParams();

        layoutParams0.leftMargin = leftMargin0;
        layoutParams0.width = uRange;

        slider.binding.rangeBar.setLayoutParams(layoutParams0);

        String aValue0;

        // The smaller value is written first, and a plus follows the larger end only when it
        // equals maxValue; for example, value 8 with anchor 20 and maxValue 20 gives "8-20+".
        if (value < slider.anchorValue) {
          if (slider.anchorValue == slider.maxValue) {
            aValue0 = value + "-" + slider.anchorValue + "+";
          } else {
            aValue0 = value + "-" + slider.anchorValue;
          }
        } else {
          if (value == slider.maxValue) {
            aValue0 = slider.anchorValue + "-" + value + "+";
          } else {
            aValue0 = slider.anchorValue + "-" + value;
          }
        }

       ((TextView) slider.binding.rangeText).setText(aValue0);


        return true;
      }
      // The second slider has no maxValue case, so its bubble and range text never show a plus
      // sign.
      if (id == 2131297700 || id == 2131297701){

        int value = Math.round( ( i - slider.minMargin ) * 1F / slider.trackWidth * slider.secondMaxValue );

        if (id == 2131297700){
          ((TextView) slider.binding.secondStartValueText).setText(String.valueOf(value));
          ((LinearLayout) slider.binding.secondStartBubble).setVisibility(View.VISIBLE);
        }else{
          ((TextView) slider.binding.secondEndValueText).setText(String.valueOf(value));
          ((LinearLayout) slider.binding.secondEndBubble).setVisibility(View.VISIBLE);
        }


        int mCurrentLeftMargin = i + slider.thumbOffset;
        int leftMargin0 = Math.min(mCurrentLeftMargin, slider.anchorPosition);
        int uRange = Math.abs(mCurrentLeftMargin - slider.anchorPosition);

        ConstraintLayout.LayoutParams layoutParams0
          = (ConstraintLayout.LayoutParams) slider.binding.secondRangeBar.getLayoutParams();

        layoutParams0.leftMargin = leftMargin0;
        layoutParams0.width = uRange;

        slider.binding.secondRangeBar.setLayoutParams(layoutParams0);

        String aValue0;

        if (value < slider.anchorValue) {
            aValue0 = value + "-" + slider.anchorValue;
        } else {
            aValue0 = slider.anchorValue + "-" + value;
        }

        ((TextView) slider.binding.secondRangeText).setText(aValue0);


        return true;
      }

    }

    // Release or cancel only hides the touched thumb's bubble; the range bar and range text keep
    // their last values.
    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
      int id = view.getId();
      if (id == 2131296362){
        ((TextView) slider.binding.startBubble).setVisibility(View.INVISIBLE);
        return true;
      }
      if (id == 2131296363){
        ((TextView) slider.binding.endBubble).setVisibility(View.INVISIBLE);
        return true;
      }
      if (id == 2131297700){
        ((LinearLayout) slider.binding.secondStartBubble).setVisibility(View.INVISIBLE);
        return true;
      }
      if (id == 2131297701){
        ((LinearLayout) slider.binding.secondEndBubble).setVisibility(View.INVISIBLE);
        return true;
      }
    }


    // Every event is consumed, including events on views with other IDs.
    return true;
  }
}
