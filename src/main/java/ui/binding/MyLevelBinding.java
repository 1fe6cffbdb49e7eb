/*
 * Stores the views of one layout in final fields, as its screen passes them in; the root is
 * kept as root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dx.ttchat.view.ProgressView;
import androidx.annotation.NonNull;

public final class MyLevelBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final View firstBackground;
    @NonNull
    public final View secondBackground;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final ImageView upgradeButton;
    @NonNull
    public final TextView upgradeText;
    @NonNull
    public final View middleView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final ImageView detailButton;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ConstraintLayout firstPanel;
    @NonNull
    public final ImageView levelLink;
    @NonNull
    public final RecyclerView rankRecycler;
    @NonNull
    public final ImageView ruleLink;
    @NonNull
    public final ConstraintLayout secondPanel;
    @NonNull
    public final RecyclerView levelRecycler;
    @NonNull
    public final View statusBarSpace;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView charmTab;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View rankTab;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView helpButton;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView firstValueText;
    @NonNull
    public final TextView secondValueText;
    /** The same view as bannerImage. */
    @NonNull
    public final ImageView avatarImage;
    /** The same view as firstValueText. */
    @NonNull
    public final TextView scoreText;
    /** The same view as secondValueText. */
    @NonNull
    public final TextView rankText;
    /** The same view as firstIcon. */
    @NonNull
    public final ImageView levelImage;
    /** The same view as secondIcon. */
    @NonNull
    public final ImageView levelNameImage;
    /** The same view as firstLabel. */
    @NonNull
    public final TextView incomeRateText;
    /** The same view as secondLabel. */
    @NonNull
    public final TextView priceText;
    /** The same view as levelRecycler. */
    @NonNull
    public final RecyclerView levelRuleList;
    /** The same view as rankRecycler. */
    @NonNull
    public final RecyclerView levelRightsList;
    /** The same view as detailText. */
    @NonNull
    public final TextView downgradeText;
    /** The same view as helpText. */
    @NonNull
    public final TextView incomeRuleText;
    /** The same view as timeText. */
    @NonNull
    public final TextView effectiveTimeText;
    /** The same view as firstPanel. */
    @NonNull
    public final ConstraintLayout levelRuleContent;
    /** The same view as secondPanel. */
    @NonNull
    public final ConstraintLayout levelRightsContent;
    /** The same view as upgradeButton. */
    @NonNull
    public final ImageView upgradeArrow;
    /** The same view as detailButton. */
    @NonNull
    public final ImageView downgradeArrow;
    /** The same view as levelLink. */
    @NonNull
    public final ImageView levelRuleArrow;
    /** The same view as ruleLink. */
    @NonNull
    public final ImageView levelRightsArrow;
    /** The same view as helpButton. */
    @NonNull
    public final ImageView incomeRuleArrow;

    public MyLevelBinding(@NonNull ConstraintLayout root, @NonNull ImageView bannerImage, @NonNull View firstBackground, @NonNull View secondBackground, @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull ImageView upgradeButton, @NonNull TextView upgradeText, @NonNull View middleView, @NonNull View overlayView, @NonNull ProgressView progressView, @NonNull ImageView detailButton, @NonNull TextView detailText, @NonNull ConstraintLayout firstPanel, @NonNull ImageView levelLink, @NonNull RecyclerView rankRecycler, @NonNull ImageView ruleLink, @NonNull ConstraintLayout secondPanel, @NonNull RecyclerView levelRecycler, @NonNull View statusBarSpace, @NonNull View dividerView, @NonNull TextView charmTab, @NonNull TextView timeText, @NonNull View rankTab, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView helpButton, @NonNull TextView helpText, @NonNull TextView firstValueText, @NonNull TextView secondValueText) {
        this.root = root;
        this.bannerImage = bannerImage;
        this.firstBackground = firstBackground;
        this.secondBackground = secondBackground;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.upgradeButton = upgradeButton;
        this.upgradeText = upgradeText;
        this.middleView = middleView;
        this.overlayView = overlayView;
        this.progressView = progressView;
        this.detailButton = detailButton;
        this.detailText = detailText;
        this.firstPanel = firstPanel;
        this.levelLink = levelLink;
        this.rankRecycler = rankRecycler;
        this.ruleLink = ruleLink;
        this.secondPanel = secondPanel;
        this.levelRecycler = levelRecycler;
        this.statusBarSpace = statusBarSpace;
        this.dividerView = dividerView;
        this.charmTab = charmTab;
        this.timeText = timeText;
        this.rankTab = rankTab;
        this.backButton = backButton;
        this.titleText = titleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.helpButton = helpButton;
        this.helpText = helpText;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.avatarImage = bannerImage;
        this.scoreText = firstValueText;
        this.rankText = secondValueText;
        this.levelImage = firstIcon;
        this.levelNameImage = secondIcon;
        this.incomeRateText = firstLabel;
        this.priceText = secondLabel;
        this.levelRuleList = levelRecycler;
        this.levelRightsList = rankRecycler;
        this.downgradeText = detailText;
        this.incomeRuleText = helpText;
        this.effectiveTimeText = timeText;
        this.levelRuleContent = firstPanel;
        this.levelRightsContent = secondPanel;
        this.upgradeArrow = upgradeButton;
        this.downgradeArrow = detailButton;
        this.levelRuleArrow = levelLink;
        this.levelRightsArrow = ruleLink;
        this.incomeRuleArrow = helpButton;
    }
}
