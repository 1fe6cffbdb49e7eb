/*
 * Keeps direct references to the views of one layout in final fields, so code can reach a switch,
 * row or label without looking it up again. All references arrive through the single constructor
 * and never change afterward. Nothing here inflates, finds or null-checks views.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SettingsBinding {
    /**
     * contentLayout is a separate ConstraintLayout argument from the constructor's rootLayout; no
     * field keeps the latter.
     */
    public final ConstraintLayout contentLayout;
    public final RelativeLayout accountRow;
    public final ImageView arrowImage;
    public final View divider;
    public final RelativeLayout phoneRow;
    public final RelativeLayout clearRow;
    public final RelativeLayout logoutRow;
    public final RelativeLayout privacyRow;
    public final RelativeLayout agreementRow;
    public final RelativeLayout feedbackRow;
    public final SmartRefreshLayout refreshLayout;

    /**
     * These five fields share the Switch type, so the constructor cannot catch two of them being
     * passed in swapped order.
     */
    public final Switch pushSwitch;
    public final Switch soundSwitch;
    public final Switch nightSwitch;
    public final Switch mutedSwitch;
    public final Switch autoplaySwitch;

    /**
     * The same holds for the seven TextView fields: a swap among them compiles and only shows up
     * as wrong text on screen.
     */
    public final TextView countText;
    public final TextView sizeText;
    public final TextView versionText;
    public final TextView nickText;
    public final TextView hintText;
    public final TextView titleText;
    public final TextView subtitleText;

    public final ImageView avatarImage;
    public final ImageView headerIcon;
    public final ImageView badgeIcon;
    public final ImageView closeIcon;

    /**
     * The LinearLayout and RelativeLayout groups follow the same pattern; which container a field
     * gets depends only on argument position.
     */
    public final LinearLayout aboutContainer;
    public final LinearLayout cacheContainer;
    public final LinearLayout infoContainer;
    public final LinearLayout bottomContainer;
    public final LinearLayout footerContainer;
    public final RelativeLayout actionRow;
    public final RelativeLayout bannerRow;
    public final View statusDivider;
    public final View separator;
    public final ProgressView loadingView;

    /**
     * Takes 38 views and assigns 37 of them, dropping rootLayout. The parameter order follows
     * neither field order nor view type, and it includes nine RelativeLayouts, seven TextViews and
     * five each of Switch, ImageView and LinearLayout. Callers must pass arguments strictly by
     * position.
     */
    public SettingsBinding(ConstraintLayout rootLayout, TextView countText, Switch pushSwitch, Switch soundSwitch,
            View divider, ImageView arrowImage, LinearLayout aboutContainer, RelativeLayout accountRow,
            ImageView avatarImage, RelativeLayout phoneRow, LinearLayout cacheContainer,
            LinearLayout infoContainer, RelativeLayout clearRow, RelativeLayout logoutRow, TextView sizeText,
            Switch nightSwitch, RelativeLayout privacyRow, RelativeLayout agreementRow, RelativeLayout feedbackRow,
            TextView versionText, ProgressView loadingView, ImageView headerIcon, ImageView badgeIcon,
            RelativeLayout actionRow, TextView nickText, SmartRefreshLayout refreshLayout, View statusDivider,
            LinearLayout bottomContainer, ConstraintLayout contentLayout, TextView hintText, TextView titleText,
            Switch mutedSwitch, Switch autoplaySwitch, View separator, TextView subtitleText,
            LinearLayout footerContainer, ImageView closeIcon, RelativeLayout bannerRow) {
        // Assignments run in parameter order. Each final field is set exactly once, as Java
        // requires before the constructor returns.
        this.countText = countText;
        this.pushSwitch = pushSwitch;
        this.soundSwitch = soundSwitch;
        this.divider = divider;
        this.arrowImage = arrowImage;
        this.aboutContainer = aboutContainer;
        this.accountRow = accountRow;
        this.avatarImage = avatarImage;
        this.phoneRow = phoneRow;
        this.cacheContainer = cacheContainer;
        this.infoContainer = infoContainer;
        this.clearRow = clearRow;
        this.logoutRow = logoutRow;
        this.sizeText = sizeText;
        this.nightSwitch = nightSwitch;
        this.privacyRow = privacyRow;
        this.agreementRow = agreementRow;
        this.feedbackRow = feedbackRow;
        this.versionText = versionText;
        this.loadingView = loadingView;
        this.headerIcon = headerIcon;
        this.badgeIcon = badgeIcon;
        this.actionRow = actionRow;
        this.nickText = nickText;
        this.refreshLayout = refreshLayout;
        this.statusDivider = statusDivider;
        this.bottomContainer = bottomContainer;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.titleText = titleText;
        this.mutedSwitch = mutedSwitch;
        this.autoplaySwitch = autoplaySwitch;
        this.separator = separator;
        this.subtitleText = subtitleText;
        this.footerContainer = footerContainer;
        this.closeIcon = closeIcon;
        this.bannerRow = bannerRow;
    }
}
