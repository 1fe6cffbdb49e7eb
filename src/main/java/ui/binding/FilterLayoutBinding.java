/*
 * Stores the views of two layouts that share this binding: the user filter (age and price ranges,
 * gender options) and the settings page (its rows, switches and title bar). Fields of the other
 * layout stay null.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dx.ttchat.view.ProgressView;
import com.hjq.shape.view.ShapeButton;
import header.HeaderBinding;

public final class FilterLayoutBinding {
    public final ConstraintLayout root;
    public TextView ageText;
    public ImageView ageLeftThumb;
    public ImageView ageRightThumb;
    public View ageBar;
    public TextView ageMinText;
    public TextView ageMaxText;
    public View firstDivider;
    public View secondDivider;
    public ImageView closeButton;
    public Button confirmButton;
    public TextView genderOption2;
    public TextView genderOption1;
    public TextView genderOption0;
    public TextView priceText;
    public ImageView priceLeftThumb;
    public ImageView priceRightThumb;
    public LinearLayout priceStartLayout;
    public LinearLayout priceEndLayout;
    public View priceBar;
    public TextView priceMinText;
    public TextView priceMaxText;
    public Button resetButton;
    public RelativeLayout layout;
    public RelativeLayout layout1;
    public Switch switchView;
    public RelativeLayout layout2;
    public RelativeLayout layout3;
    public RelativeLayout layout4;
    public RelativeLayout layout5;
    public RelativeLayout layout6;
    public Switch switchView1;
    public ShapeButton button;
    public RelativeLayout layout7;
    public ProgressView progressView;
    public RelativeLayout layout8;
    public RelativeLayout layout9;
    public RelativeLayout layout10;
    public RelativeLayout layout11;
    public RelativeLayout layout12;
    public HeaderBinding titleBar;
    public RelativeLayout layout13;
    public RelativeLayout layout14;
    public RelativeLayout layout15;
    public RelativeLayout clickItemLayout;
    public RelativeLayout item1Layout;
    public RelativeLayout item2Layout;
    public RelativeLayout item3Layout;
    public RelativeLayout item4Layout;
    public RelativeLayout item5Layout;
    public RelativeLayout item6Layout;
    public RelativeLayout item7Layout;
    public RelativeLayout item8Layout;
    public RelativeLayout item9Layout;
    public RelativeLayout item10Layout;
    public RelativeLayout item11Layout;
    public RelativeLayout item12Layout;
    public RelativeLayout item13Layout;
    public RelativeLayout item14Layout;
    public RelativeLayout item15Layout;
    public Switch autoCallSwitch;
    public Switch prefSwitch;
    public ShapeButton item0Button;

    /** The layout that FilterDialog binds. */
    public FilterLayoutBinding(ConstraintLayout root, TextView ageText, ImageView ageLeftThumb, ImageView ageRightThumb, View ageBar, TextView ageMinText, TextView ageMaxText, View firstDivider, View secondDivider, ImageView closeButton, Button confirmButton, TextView genderOption2, TextView genderOption1, TextView genderOption0, TextView priceText, ImageView priceLeftThumb, ImageView priceRightThumb, LinearLayout priceStartLayout, LinearLayout priceEndLayout, View priceBar, TextView priceMinText, TextView priceMaxText, Button resetButton) {
        this.root = root;
        this.ageText = ageText;
        this.ageLeftThumb = ageLeftThumb;
        this.ageRightThumb = ageRightThumb;
        this.ageBar = ageBar;
        this.ageMinText = ageMinText;
        this.ageMaxText = ageMaxText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.genderOption2 = genderOption2;
        this.genderOption1 = genderOption1;
        this.genderOption0 = genderOption0;
        this.priceText = priceText;
        this.priceLeftThumb = priceLeftThumb;
        this.priceRightThumb = priceRightThumb;
        this.priceStartLayout = priceStartLayout;
        this.priceEndLayout = priceEndLayout;
        this.priceBar = priceBar;
        this.priceMinText = priceMinText;
        this.priceMaxText = priceMaxText;
        this.resetButton = resetButton;
    }

    /** The layout that SettingActivity binds. */
    public FilterLayoutBinding(ConstraintLayout root, RelativeLayout layout, RelativeLayout layout1, Switch switchView, RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4, RelativeLayout layout5, RelativeLayout layout6, Switch switchView1, ShapeButton button, RelativeLayout layout7, ProgressView progressView, RelativeLayout layout8, RelativeLayout layout9, RelativeLayout layout10, RelativeLayout layout11, RelativeLayout layout12, HeaderBinding titleBar, RelativeLayout layout13, RelativeLayout layout14, RelativeLayout layout15) {
        this.root = root;
        this.layout = layout;
        this.layout1 = layout1;
        this.switchView = switchView;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.switchView1 = switchView1;
        this.button = button;
        this.layout7 = layout7;
        this.progressView = progressView;
        this.layout8 = layout8;
        this.layout9 = layout9;
        this.layout10 = layout10;
        this.layout11 = layout11;
        this.layout12 = layout12;
        this.titleBar = titleBar;
        this.layout13 = layout13;
        this.layout14 = layout14;
        this.layout15 = layout15;
        this.clickItemLayout = layout;
        this.item1Layout = layout1;
        this.item2Layout = layout2;
        this.item3Layout = layout3;
        this.item4Layout = layout4;
        this.item5Layout = layout5;
        this.item6Layout = layout6;
        this.item7Layout = layout7;
        this.item8Layout = layout8;
        this.item9Layout = layout9;
        this.item10Layout = layout10;
        this.item11Layout = layout11;
        this.item12Layout = layout12;
        this.item13Layout = layout13;
        this.item14Layout = layout14;
        this.item15Layout = layout15;
        this.autoCallSwitch = switchView;
        this.prefSwitch = switchView1;
        this.item0Button = button;
    }
}
