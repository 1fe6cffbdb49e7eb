/*
 * A dialog whose text carries a link to the identification rules: ClickableLinkSpan kind 1, set on
 * that text with the dialog as owner, opens the rules page from the dialog's activity.
 */
package dialog;

import androidx.fragment.app.DialogFragment;

public class DialogHolder extends DialogFragment {
}
