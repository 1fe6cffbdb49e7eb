/*
 * Shows a bottom-sheet filter with an age range slider (18 to 55), a price range slider (0 to 150)
 * and three gender options. It edits one of the activity's FirstPageFilter objects, chosen by the
 * list_type argument, and on confirm writes the chosen values back and posts
 * event_firstpage_filter_done. onCreateView picks the filter, copies its bounds into age_1, age_2,
 * price_1 and price_2 with zeros replaced by range defaults, binds the views, and hooks clicks and
 * the shared touchListener to the thumbs. onActivityCreated then measures the bar geometry and
 * calls refreshBars and selectGender, which lay out bars and thumbs from the stored bounds and
 * highlight the gender. Clicks update those fields, and confirm reads the bounds back from the
 * label texts.
 */
package app.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.upload.WindowUtils;
import cn.fly.tools.utils.k_2;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.FirstPageFilter;
import app.callback.CallbackDispatcher;
import views.ViewFinder;
import ui.binding.FilterLayoutBinding;

import io.rong.imlib.R;

public class FilterDialog extends BaseDialogFragment implements View.OnClickListener{

    /**
     * For list types 2 and 3 this is the activity's own field object, so the setters called on
     * confirm change it in place.
     */
    public FirstPageFilter filter;
    /**
     * Either 1, 2 or 3, read from the list_type argument; it selects the filter and is also the
     * subject the done event is posted to.
     */
    public int listType;

    public FilterLayoutBinding binding;

    /**
     * Pixel geometry set in onActivityCreated from the screen width: bar_left is 4dp,
     * max_bar_left_margin is the width minus 28dp, and bar_width is the width minus 32dp.
     */
    public int bar_left;
    public int max_bar_left_margin;
    public int bar_width;
    /**
     * Set to 12dp; refreshBars places each thumb this far left of the bar end it marks.
     */
    public int thumb_offset;

    /**
     * The selection being edited. A bar's width is right minus left, so each lower bound must not
     * exceed its upper bound.
     */
    public int age_1,age_2,price_1,price_2;

    /**
     * Drag bookkeeping; none of the methods shown here write these.
     */
    public float dragStartX;
    public int dragStartMargin;
    public int dragMinMargin;
    public int dragMaxMargin;

    /**
     * Slider ranges: age spans 18 to 55, which is 37 steps, and price spans 0 to max_price. The
     * position mappings divide by these spans.
     */
    public final int min_age=18;
    public final int max_age=55;
    public final int max_price=150;
    public float downRawX; public int downLeftMargin, anchorPosition, anchorValue, minMargin, maxMargin, thumbOffset, trackWidth, maxValue = max_age, secondMaxValue = max_price;

    /**
     * Holds 0, 1 or 2, matching genderOption0, genderOption1 and genderOption2.
     */
    public int gender=0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content is set, so the window gets no title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle bundle=getArguments();
        listType=bundle.getInt("list_type");

        MainActivity activity=(MainActivity)getActivity();
        // Type 1 takes the activity's primary filter. Types 2 and 3 create their activity field on
        // first open, so later opens edit the same object and keep earlier choices.
        if (listType==1){
            filter=activity.getFirstPageFilter();
        }else if (listType==2){
            if (activity.genderFilter==null){
                activity.genderFilter=new FirstPageFilter();
            }
            filter=activity.genderFilter;
        }else if (listType==3){
            if (activity.ageFilter==null){
                activity.ageFilter=new FirstPageFilter();
            }
            filter=activity.ageFilter;
        }

        age_1=filter.getAge_1();
        age_2=filter.getAge_2();
        price_1=filter.getPrice_1();
        price_2=filter.getPrice_2();

        // A stored zero means no bound was chosen, so each falls back to the range end: an age of
        // 0/0 becomes 18-55 and a price upper bound of 0 becomes 150. A price lower bound of 0
        // already is the range start.
        age_1=(age_1==0)?min_age:age_1;
        age_2=(age_2==0)?max_age:age_2;
        price_1=(price_1==0)?0:price_1;
        price_2=(price_2==0)?max_price:price_2;

        gender=filter.getGender();

        View rootView=inflater.inflate(com.dx.ttchat.R.layout.dialog_filter,container,false);

        // every required child view must be present, else the id of the first missing one is reported
        int missingId;
        // missingId is assigned before each lookup, so any break leaves behind the id that failed,
        // and only a break reaches the throw below. Some views are only checked for presence and
        // are not kept.
        lookup:
        {
            missingId=2131296361;
            TextView ageText=(TextView)ViewFinder.findChildViewById(2131296361,rootView);
            if (ageText==null) break lookup;
            missingId=2131296362;
            ImageView ageLeftThumb=(ImageView)ViewFinder.findChildViewById(2131296362,rootView);
            if (ageLeftThumb==null) break lookup;
            missingId=2131296363;
            ImageView ageRightThumb=(ImageView)ViewFinder.findChildViewById(2131296363,rootView);
            if (ageRightThumb==null) break lookup;
            missingId=2131296364;
            View ageBar=ViewFinder.findChildViewById(2131296364,rootView);
            if (ageBar==null) break lookup;
            missingId=2131296365;
            TextView ageMinText=(TextView)ViewFinder.findChildViewById(2131296365,rootView);
            if (ageMinText==null) break lookup;
            missingId=2131296366;
            TextView ageMaxText=(TextView)ViewFinder.findChildViewById(2131296366,rootView);
            if (ageMaxText==null) break lookup;
            missingId=2131296473;
            View firstDivider=ViewFinder.findChildViewById(2131296473,rootView);
            if (firstDivider==null) break lookup;
            missingId=2131296479;
            View secondDivider=ViewFinder.findChildViewById(2131296479,rootView);
            if (secondDivider==null) break lookup;
            missingId=2131296608;
            if ((LinearLayout)ViewFinder.findChildViewById(2131296608,rootView)==null) break lookup;
            missingId=2131296708;
            ImageView closeButton=(ImageView)ViewFinder.findChildViewById(2131296708,rootView);
            if (closeButton==null) break lookup;
            missingId=2131296743;
            Button confirmButton=(Button)ViewFinder.findChildViewById(2131296743,rootView);
            if (confirmButton==null) break lookup;
            missingId=2131296983;
            TextView genderOption2=(TextView)ViewFinder.findChildViewById(2131296983,rootView);
            if (genderOption2==null) break lookup;
            missingId=2131296984;
            TextView genderOption1=(TextView)ViewFinder.findChildViewById(2131296984,rootView);
            if (genderOption1==null) break lookup;
            missingId=2131297514;
            TextView genderOption0=(TextView)ViewFinder.findChildViewById(2131297514,rootView);
            if (genderOption0==null) break lookup;
            missingId=2131297698;
            TextView priceText=(TextView)ViewFinder.findChildViewById(2131297698,rootView);
            if (priceText==null) break lookup;
            missingId=2131297700;
            ImageView priceLeftThumb=(ImageView)ViewFinder.findChildViewById(2131297700,rootView);
            if (priceLeftThumb==null) break lookup;
            missingId=2131297701;
            ImageView priceRightThumb=(ImageView)ViewFinder.findChildViewById(2131297701,rootView);
            if (priceRightThumb==null) break lookup;
            missingId=2131297704;
            LinearLayout priceStartLayout=(LinearLayout)ViewFinder.findChildViewById(2131297704,rootView);
            if (priceStartLayout==null) break lookup;
            missingId=2131297705;
            LinearLayout priceEndLayout=(LinearLayout)ViewFinder.findChildViewById(2131297705,rootView);
            if (priceEndLayout==null) break lookup;
            missingId=2131297706;
            View priceBar=ViewFinder.findChildViewById(2131297706,rootView);
            if (priceBar==null) break lookup;
            missingId=2131297707;
            TextView priceMinText=(TextView)ViewFinder.findChildViewById(2131297707,rootView);
            if (priceMinText==null) break lookup;
            missingId=2131297708;
            TextView priceMaxText=(TextView)ViewFinder.findChildViewById(2131297708,rootView);
            if (priceMaxText==null) break lookup;
            missingId=2131297968;
            Button resetButton=(Button)ViewFinder.findChildViewById(2131297968,rootView);
            if (resetButton==null) break lookup;
            missingId=2131298244;
            if ((TextView)ViewFinder.findChildViewById(2131298244,rootView)==null) break lookup;
            missingId=2131298254;
            if ((TextView)ViewFinder.findChildViewById(2131298254,rootView)==null) break lookup;
            missingId=2131298256;
            if ((TextView)ViewFinder.findChildViewById(2131298256,rootView)==null) break lookup;
            missingId=R.id.title;
            if ((TextView)ViewFinder.findChildViewById(R.id.title,rootView)==null) break lookup;

            // The root must be a ConstraintLayout, because refreshBars casts the bars' and thumbs'
            // layout params to ConstraintLayout.LayoutParams.
            ConstraintLayout rootLayout=(ConstraintLayout)rootView;
            binding=new FilterLayoutBinding(rootLayout,ageText,ageLeftThumb,ageRightThumb,ageBar,ageMinText,
                    ageMaxText,firstDivider,secondDivider,closeButton,confirmButton,genderOption2,genderOption1,
                    genderOption0,priceText,priceLeftThumb,priceRightThumb,priceStartLayout,priceEndLayout,
                    priceBar,priceMinText,priceMaxText,resetButton);

            // Reset, confirm, close and the three gender options all go to onClick, which tells
            // them apart by view id. The four thumbs share one touch listener.
            resetButton.setOnClickListener(this);
            ((Button)binding.confirmButton).setOnClickListener(this);
            ((ImageView)binding.closeButton).setOnClickListener(this);
            ((TextView)binding.genderOption0).setOnClickListener(this);
            ((TextView)binding.genderOption1).setOnClickListener(this);
            ((TextView)binding.genderOption2).setOnClickListener(this);

            ((ImageView)binding.ageLeftThumb).setOnTouchListener(touchListener);
            ((ImageView)binding.ageRightThumb).setOnTouchListener(touchListener);

            ((ImageView)binding.priceLeftThumb).setOnTouchListener(touchListener);
            ((ImageView)binding.priceRightThumb).setOnTouchListener(touchListener);

            // Makes a full-width sheet anchored to the screen bottom, with its height set by the
            // content and a window animation style.
            Window window=getDialog().getWindow();
            WindowManager.LayoutParams params= WindowUtils.prepareAttributes(window,0,0,0,0);
            params.width= WindowManager.LayoutParams.MATCH_PARENT;
            params.height=WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity= Gravity.BOTTOM;
            params.windowAnimations=com.dx.ttchat.R.style.BottomDialogAnimation;
            WindowUtils.applyAttributes(window,params);

            return rootLayout;
        }
        // Reached only through a break; the failing id is resolved to its resource name for the
        // message.
        String resourceName=rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Maps an x pixel to an age: the fraction along bar_width past bar_left is scaled to the
     * 37-year span and rounded. At 1080px wide and density 3, bar_left is 12 and bar_width is 984,
     * so x=504 gives 492/984=0.5; 0.5*37=18.5 rounds to 19, plus 18 gives 37. It needs bar_width
     * from onActivityCreated.
     */
    public final int valueFromPosition(int x){
        float f=(x-bar_left)*1.0f/bar_width;
        int value=Math.round(f*(max_age-min_age))+min_age;
        return value;
    }

    /**
     * Maps an age to a left margin between 16dp and the screen width minus 16dp, recomputed from
     * the display metrics on each call. At 1080px and density 3 the margin is 48 and the span is
     * 1032-48=984. Age 30 gives 12/37*984=319.1, which rounds to 319, plus 48 gives 367. Age 18
     * gives 48 and age 55 gives 1032.
     */
    public final int ageToPosition(int age){
        DisplayMetrics metrics=getResources().getDisplayMetrics();
        int margin=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,16,metrics);
        int width=metrics.widthPixels-margin;
        int position=Math.round((age-min_age)*1.0f/(max_age-min_age)*(width-margin))+margin;
        return position;
    }

    /**
     * Uses the same mapping for price over 0 to 150. At 1080px and density 3, price 75 gives
     * 0.5*984+48=540.
     */
    public final int priceToPosition(int price){
        DisplayMetrics metrics=getResources().getDisplayMetrics();
        int margin=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,16,metrics);
        int width=metrics.widthPixels-margin;
        int position=Math.round(price*1.0f/max_price*(width-margin))+margin;
        return position;
    }

    /**
     * Lays out both sliders from the stored bounds. Each bar gets its left margin at the lower
     * bound and its width up to the upper bound, and each thumb sits thumb_offset left of its end.
     * The labels show a-b+ for age and a-b for price, the form onClick parses back on confirm.
     * Needs binding and thumb_offset set first.
     */
    public final void refreshBars(){
        int left=ageToPosition(age_1);
        int right=ageToPosition(age_2);

        ConstraintLayout.LayoutParams lp=(ConstraintLayout.LayoutParams) binding.ageBar.getLayoutParams();
        lp.leftMargin=left;
        lp.width=right-left;
        binding.ageBar.setLayoutParams(lp);
        // Made visible only after its margin and width have been set.
        binding.ageBar.setVisibility(View.VISIBLE);

        lp=(ConstraintLayout.LayoutParams)((ImageView)binding.ageLeftThumb).getLayoutParams();
        lp.leftMargin=left-thumb_offset;
        ((ImageView)binding.ageLeftThumb).setLayoutParams(lp);

        lp=(ConstraintLayout.LayoutParams)((ImageView)binding.ageRightThumb).getLayoutParams();
        lp.leftMargin=right-thumb_offset;
        ((ImageView)binding.ageRightThumb).setLayoutParams(lp);

        ((TextView)binding.ageText).setText(age_1+"-"+age_2+"+");

        left=priceToPosition(price_1);
        right=priceToPosition(price_2);

        lp=(ConstraintLayout.LayoutParams)binding.priceBar.getLayoutParams();
        lp.leftMargin=left;
        lp.width=right-left;
        binding.priceBar.setLayoutParams(lp);
        binding.priceBar.setVisibility(View.VISIBLE);

        lp=(ConstraintLayout.LayoutParams)((ImageView)binding.priceLeftThumb).getLayoutParams();
        lp.leftMargin=left-thumb_offset;
        ((ImageView)binding.priceLeftThumb).setLayoutParams(lp);

        lp=(ConstraintLayout.LayoutParams)((ImageView)binding.priceRightThumb).getLayoutParams();
        lp.leftMargin=right-thumb_offset;
        ((ImageView)binding.priceRightThumb).setLayoutParams(lp);

        ((TextView)binding.priceText).setText(price_1+"-"+price_2);
    }

    /**
     * Stores the choice and restyles all three options, so only the matching one gets the
     * highlighted background and red text. A value outside 0 to 2 is still stored, but all three
     * options stay in the plain style.
     */
    public final void selectGender(int genderSelect){
        gender=genderSelect;

        if (genderSelect==0){
            ((TextView)binding.genderOption0).setBackgroundResource(2131230938);
            ((TextView)binding.genderOption0).setTextColor(0xFFFF4C4C);
        }else{
            ((TextView)binding.genderOption0).setBackgroundResource(2131230964);
            ((TextView)binding.genderOption0).setTextColor(0xFF333333);
        }
        if (genderSelect==1){
            ((TextView)binding.genderOption1).setBackgroundResource(2131230938);
            ((TextView)binding.genderOption1).setTextColor(0xFFFF4C4C);
        }else{
            ((TextView)binding.genderOption1).setBackgroundResource(2131230964);
            ((TextView)binding.genderOption1).setTextColor(0xFF333333);
        }
        if (genderSelect==2){
            ((TextView)binding.genderOption2).setBackgroundResource(2131230938);
            ((TextView)binding.genderOption2).setTextColor(0xFFFF4C4C);
        }else{
            ((TextView)binding.genderOption2).setBackgroundResource(2131230964);
            ((TextView)binding.genderOption2).setTextColor(0xFF333333);
        }
    }

    /**
     * Created with the dialog, before onCreateView attaches it to the four thumbs; this one
     * instance serves all of them.
     */
    public final SliderTouchListener touchListener=new SliderTouchListener(this);

    @Override
    public final void onClick(View v) {
        // The ids match the views bound in onCreateView: close, reset, the three gender options
        // and confirm. Other clicks do nothing.
        switch (v.getId()){
            case 2131296708:
                dismiss();
                break;
            // Reset restores gender 0 and the full ranges on screen only; the filter itself is
            // unchanged until confirm.
            case 2131297968:
                selectGender(0);
                age_1=min_age;
                age_2=max_age;
                price_1=0;
                price_2=max_price;
                refreshBars();
                break;
            case 2131297514:
                selectGender(0);
                break;
            case 2131296984:
                selectGender(1);
                break;
            case 2131296983:
                selectGender(2);
                break;
            // Confirm takes the bounds from the label texts that refreshBars wrote, not from the
            // fields, so the labels and the fields must agree. An age label ending in + is first
            // passed through k_2.f. A label not in a-b form makes the indexing or parseInt throw.
            case 2131296743:
                String age_str=((TextView)binding.ageText).getText().toString();
                if (age_str.endsWith("+")){
                    age_str=k_2.f(1,0,age_str);
                }
                String[]age_parts=age_str.split("-");
                String price_str=((TextView)binding.priceText).getText().toString();
                String[] price_parts=price_str.split("-");
                int age_1_=Integer.parseInt(age_parts[0]);
                int age_2_=Integer.parseInt(age_parts[1]);
                int price_1_=Integer.parseInt(price_parts[0]);
                int price_2_=Integer.parseInt(price_parts[1]);
                filter.setAge_1(age_1_);
                filter.setAge_2(age_2_);
                filter.setPrice_1(price_1_);
                filter.setPrice_2(price_2_);
                filter.setGender(gender);
                // Posted after the filter is updated, so a receiver for this listType sees the new
                // values; dismissal follows.
                CallbackDispatcher.getInstance().postToSubjects(listType,"event_firstpage_filter_done");
                dismiss();
                break;
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Geometry is measured here, once the view exists and before refreshBars, which needs
        // thumb_offset. selectGender then restyles the options for the gender loaded from the
        // filter.
        DisplayMetrics metrics=getResources().getDisplayMetrics();
        bar_left=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,4,metrics);
        max_bar_left_margin=metrics.widthPixels-(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,28,metrics);

        bar_width=metrics.widthPixels-(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,32,metrics);
        thumb_offset=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,12,metrics);
        minMargin = bar_left; maxMargin = max_bar_left_margin; thumbOffset = thumb_offset; trackWidth = bar_width;

        Log.w(tag,"onActivityCreated: max_bar_left_margin="+max_bar_left_margin);

        refreshBars();
        selectGender(gender);
    }
}
