/*
 * Stores the views of one layout in final fields, as its screen passes them in; the root is
 * kept as root.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dx.ttchat.view.NoPaddingTextView;
import com.dx.ttchat.view.ProgressView;
import androidx.annotation.NonNull;

public final class InviteWithDrawBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView accountText;
    @NonNull
    public final View accountDivider;
    @NonNull
    public final TextView accountHint;
    @NonNull
    public final NoPaddingTextView balanceText;
    @NonNull
    public final TextView balanceLabel;
    @NonNull
    public final View balanceDivider;
    @NonNull
    public final ConstraintLayout balanceLayout;
    @NonNull
    public final CardView balanceCard;
    @NonNull
    public final ConstraintLayout cardContent;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View inputDivider;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final Button nameButton;
    @NonNull
    public final TextView nameHint;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final ConstraintLayout nameLayout;
    @NonNull
    public final TextView nameTitle;
    @NonNull
    public final View middle;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final View ruleDivider;
    @NonNull
    public final TextView recordText;
    @NonNull
    public final View recordDivider;
    @NonNull
    public final ImageView tipImage;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final ConstraintLayout withdrawLayout;
    @NonNull
    public final TextView withdrawText;
    /** The same view as recordText. */
    @NonNull
    public final TextView recordEntry;
    /** The same view as cardContent. */
    @NonNull
    public final ConstraintLayout contentPanel;
    /** The same view as ruleText. */
    @NonNull
    public final TextView infoView;
    /** The same view as confirmButton. */
    @NonNull
    public final Button amountView;
    /** The same view as nameLayout. */
    @NonNull
    public final ConstraintLayout infoLayout;
    /** The same view as accountText. */
    @NonNull
    public final TextView accountOption;
    /** The same view as withdrawLayout. */
    @NonNull
    public final ConstraintLayout selectLayout;
    /** The same view as withdrawText. */
    @NonNull
    public final TextView selectView;
    /** The same view as amountInput. */
    @NonNull
    public final EditText inputField;
    /** The same view as amountInput. */
    @NonNull
    public final EditText countEdit;
    /** The same view as balanceText. */
    @NonNull
    public final NoPaddingTextView tabLeftText;
    /** The same view as balanceDivider. */
    @NonNull
    public final View tabLeftIndicator;
    /** The same view as nameTitle. */
    @NonNull
    public final TextView tabRightText;
    /** The same view as ruleDivider. */
    @NonNull
    public final View tabRightIndicator;
    /** The same view as accountHint. */
    @NonNull
    public final TextView leftHint;
    /** The same view as balanceLayout. */
    @NonNull
    public final ConstraintLayout leftContent;
    /** The same view as nameLayout. */
    @NonNull
    public final ConstraintLayout rightContent;
    /** The same view as nameButton. */
    @NonNull
    public final Button rightButton;
    /** The same view as accountText. */
    @NonNull
    public final TextView tvWithdrawAccount;
    /** The same view as accountHint. */
    @NonNull
    public final TextView tvBindAlipay;
    /** The same view as withdrawText. */
    @NonNull
    public final TextView tvChangeAccount;

    public InviteWithDrawBinding(@NonNull ConstraintLayout root, @NonNull TextView accountText, @NonNull View accountDivider, @NonNull TextView accountHint, @NonNull NoPaddingTextView balanceText, @NonNull TextView balanceLabel, @NonNull View balanceDivider, @NonNull ConstraintLayout balanceLayout, @NonNull CardView balanceCard, @NonNull ConstraintLayout cardContent, @NonNull Button confirmButton, @NonNull TextView descriptionText, @NonNull View inputDivider, @NonNull EditText amountInput, @NonNull TextView nameLabel, @NonNull Button nameButton, @NonNull TextView nameHint, @NonNull EditText nameInput, @NonNull ConstraintLayout nameLayout, @NonNull TextView nameTitle, @NonNull View middle, @NonNull ProgressView progressView, @NonNull View statusBarView, @NonNull TextView ruleText, @NonNull View ruleDivider, @NonNull TextView recordText, @NonNull View recordDivider, @NonNull ImageView tipImage, @NonNull ImageView titleBack, @NonNull ConstraintLayout withdrawLayout, @NonNull TextView withdrawText) {
        this.root = root;
        this.accountText = accountText;
        this.accountDivider = accountDivider;
        this.accountHint = accountHint;
        this.balanceText = balanceText;
        this.balanceLabel = balanceLabel;
        this.balanceDivider = balanceDivider;
        this.balanceLayout = balanceLayout;
        this.balanceCard = balanceCard;
        this.cardContent = cardContent;
        this.confirmButton = confirmButton;
        this.descriptionText = descriptionText;
        this.inputDivider = inputDivider;
        this.amountInput = amountInput;
        this.nameLabel = nameLabel;
        this.nameButton = nameButton;
        this.nameHint = nameHint;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.nameTitle = nameTitle;
        this.middle = middle;
        this.progressView = progressView;
        this.statusBarView = statusBarView;
        this.ruleText = ruleText;
        this.ruleDivider = ruleDivider;
        this.recordText = recordText;
        this.recordDivider = recordDivider;
        this.tipImage = tipImage;
        this.titleBack = titleBack;
        this.withdrawLayout = withdrawLayout;
        this.withdrawText = withdrawText;
        this.recordEntry = recordText;
        this.contentPanel = cardContent;
        this.infoView = ruleText;
        this.amountView = confirmButton;
        this.infoLayout = nameLayout;
        this.accountOption = accountText;
        this.selectLayout = withdrawLayout;
        this.selectView = withdrawText;
        this.inputField = amountInput;
        this.countEdit = amountInput;
        this.tabLeftText = balanceText;
        this.tabLeftIndicator = balanceDivider;
        this.tabRightText = nameTitle;
        this.tabRightIndicator = ruleDivider;
        this.leftHint = accountHint;
        this.leftContent = balanceLayout;
        this.rightContent = nameLayout;
        this.rightButton = nameButton;
        this.tvWithdrawAccount = accountText;
        this.tvBindAlipay = accountHint;
        this.tvChangeAccount = withdrawText;
    }
}
