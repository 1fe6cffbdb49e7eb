/*
 * One class for two roles, told apart by the constructor used:
 * - the title bar's binding (bind): the back image and the title text, under the names the
 *   screens read (backImage, backButton, backView; titleText, titleView);
 * - the result of starting a video compression: a kind, the video's duration (text, in
 *   milliseconds, as the media retriever gives it) and the path the compressed file goes to
 *   (empty when the video could not be read).
 */
package app.util4;

import android.view.View;

import header.HeaderBinding;

public final class TitleBarBinding {
    public final int kind;
    public View root;
    public android.widget.ImageView backImage;
    public android.widget.TextView titleText;
    public android.widget.ImageView backButton;
    public android.widget.ImageView backView;
    public android.widget.TextView titleView;
    public Object duration;
    public Object outputPath;

    public TitleBarBinding(int kind, String duration, String outputPath) {
        this.kind = kind;
        this.duration = duration;
        this.outputPath = outputPath;
    }

    private TitleBarBinding(View root, android.widget.ImageView backView, android.widget.TextView titleView) {
        this.kind = 0;
        this.root = root;
        this.backImage = backView;
        this.backButton = backView;
        this.titleText = titleView;
        this.backView = backView;
        this.titleView = titleView;
    }

    public static TitleBarBinding bind(View rootView) {
        HeaderBinding bar = HeaderBinding.bind(rootView);
        return new TitleBarBinding(rootView, bar.backImage, bar.titleText);
    }
}
