/*
 * A text view that text (emoji-processed or formatted) is shown in; set shows it there.
 */
package text;

import android.widget.TextView;

public final class TextTarget {
    public final TextView textView;

    public TextTarget(TextView textView) {
        this.textView = textView;
    }

    public void set(CharSequence text) {
        textView.setText(text);
    }
}
