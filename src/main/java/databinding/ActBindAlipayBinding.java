/*
 * Stores the Alipay binding page's views in final fields, as its screen passes them in: the two
 * inputs, the bind button, the progress view and the title bar; kind says which layout it is.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import com.dx.ttchat.view.ProgressView;
import ui.binding.TitleBarBinding;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActBindAlipayBinding {
    public final int kind;
    /** The same views under the names the click handlers read. */
    public final Button button;
    public final EditText etAlipayAccount;
    public final EditText etRealName;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final Button bindButton;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final TitleBarBinding titleBar;

    public ActBindAlipayBinding(@NonNull ConstraintLayout root, @NonNull EditText firstInput, @NonNull Button bindButton, @NonNull EditText secondInput, @NonNull ProgressView progressView, @NonNull TitleBarBinding titleBar, int kind) {
        this.root = root;
        this.firstInput = firstInput;
        this.bindButton = bindButton;
        this.secondInput = secondInput;
        this.progressView = progressView;
        this.titleBar = titleBar;
        this.kind = kind;
        this.button = bindButton;
        this.etAlipayAccount = firstInput;
        this.etRealName = secondInput;
    }
}
