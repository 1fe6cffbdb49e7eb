/*
 * Stores the views of two small dialog layouts, told apart by where their button stands: the VIP
 * tip (text, button, time, two notes) and the update prompt (version, content, update button,
 * which also serves to retry, cancel text and the download progress). Fields of the other layout stay null.
 */
package ui.binding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class VipTipLayoutBinding {
    public final RelativeLayout root;

    public TextView descText;
    public TextView confirmButton;
    public TextView timeText;
    public TextView noteText;
    public TextView actionText;

    public TextView versionText;
    public TextView contentText;
    public Button updateButton;
    public TextView cancelButton;
    public TextView progressText;
    public Button retryView;

    /** The VIP tip: its text, the confirm button, the time and two notes. */
    public VipTipLayoutBinding(RelativeLayout root, TextView contentText, Button actionButton, TextView timeText,
                               TextView hintText, TextView subHintText) {
        this.root = root;
        this.descText = contentText;
        this.confirmButton = actionButton;
        this.timeText = timeText;
        this.noteText = hintText;
        this.actionText = subHintText;
    }

    /** The update prompt: the version, the content, the update button and the cancel text. */
    public VipTipLayoutBinding(RelativeLayout root, TextView versionText, TextView contentText, Button updateButton,
                               TextView cancelButton, TextView extraText) {
        this.root = root;
        this.versionText = versionText;
        this.contentText = contentText;
        this.updateButton = updateButton;
        this.cancelButton = cancelButton;
        this.progressText = extraText;
        this.retryView = updateButton;
    }
}
