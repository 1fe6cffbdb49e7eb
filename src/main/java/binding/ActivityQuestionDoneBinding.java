/*
 * One class for the bindings of many small layouts (dialogs, rows, settings pages), told apart by
 * the constructor used: each keeps the layout's root and its views, by position (first to
 * fourth) and under the names the screens read; the screens cast them to the view types they
 * know. The progress view, list, refresh layout and title bar are found by their kind, wherever
 * they stand. It also keeps the connection to the device's biometric service: the intent, the
 * connection, the service once bound and the death recipient, with the context and the listener
 * that all of them share.
 */
package binding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQuestionDoneBinding {
    public static Context context;
    public static ServiceListener listener;
    public View root;
    public View rootView;
    public Object actionButton;
    public Object actionIcon;
    public Object actionImage;
    public Object applyButton;
    public Object backButton;
    public Object backImage;
    public Object backgroundView;
    public Object btnClose;
    public Object btnDone;
    public Object btnStart;
    public Object checkBox;
    public Object closeImage;
    public Object closeView;
    public Object confirmButton;
    public Object connection;
    public Object dateText;
    public Object deathRecipient;
    public Object editText;
    public Object emptyView;
    public Object first;
    public Object firstButton;
    public Object firstText;
    public Object fourth;
    public Object giftView;
    public Object iconView;
    public Object imageView;
    public Object indexText;
    public Object inputField;
    public Object intent;
    public Object labelView;
    public Object logText;
    public Object money;
    public Object nameText;
    public Object numberText;
    public Object okButton;
    public Object optionList;
    public Object outsideView;
    public Object packImage;
    public Object phoneText;
    public Object primaryView;
    public Object progressView;
    public Object recyclerView;
    public Object refreshLayout;
    public Object second;
    public Object secondButton;
    public Object secondText;
    public Object secondaryView;
    public Object selectedList;
    public Object service;
    public Object stateIcon;
    public Object statusBarView;
    public Object tagList;
    public Object text;
    public Object textView;
    public Object third;
    public Object thirdButton;
    public Object thirdText;
    public Object title;
    public Object titleBar;
    public Object titleText;
    public Object toggleText;
    public Object totalText;
    public Object type;
    public Object unitText;
    public Object videoGiftView;
    public Object visitTime;
    public Object webView;

    /** A layout with four views, kept by position and under the names the screens read. */
    public ActivityQuestionDoneBinding(ViewGroup root, Object v1, Object v2, Object v3, Object v4) {
        this.root = root;
        this.rootView = root;
        this.first = v1;
        this.second = v2;
        this.third = v3;
        this.fourth = v4;
        this.imageView = v1;
        this.iconView = v1;
        this.indexText = v1;
        this.emptyView = v1;
        this.okButton = v1;
        this.statusBarView = v1;
        this.firstButton = v1;
        this.tagList = v1;
        this.btnDone = v1;
        this.numberText = v1;
        this.money = v1;
        this.packImage = v1;
        this.checkBox = v2;
        this.actionButton = v2;
        this.totalText = v2;
        this.outsideView = v2;
        this.firstText = v2;
        this.secondButton = v2;
        this.confirmButton = v2;
        this.btnClose = v2;
        this.actionImage = v2;
        this.title = v2;
        this.closeView = v3;
        this.primaryView = v3;
        this.titleText = v3;
        this.secondText = v3;
        this.backImage = v3;
        this.logText = v3;
        this.selectedList = v3;
        this.btnStart = v3;
        this.nameText = v3;
        this.visitTime = v3;
        this.closeImage = v3;
        this.phoneText = v3;
        this.textView = v4;
        this.secondaryView = v4;
        this.optionList = v4;
        this.thirdText = v4;
        this.dateText = v4;
        this.thirdButton = v4;
        this.backButton = v4;
        this.giftView = v4;
        this.videoGiftView = v4;
        this.unitText = v4;
        this.type = v4;
        this.progressView = pick(ProgressView.class, v1, v2, v3, v4);
        this.recyclerView = pick(RecyclerView.class, v1, v2, v3, v4);
        this.refreshLayout = pick(SmartRefreshLayout.class, v1, v2, v3, v4);
        this.titleBar = firstNotView(v1, v2, v3, v4);
    }

    /** The gift-number input: the field, the area outside the card and the OK button. */
    public ActivityQuestionDoneBinding(ViewGroup root, EditText v1, Object v2, Object v3, Object v4) {
        this.root = root;
        this.rootView = root;
        this.first = v1;
        this.second = v2;
        this.third = v3;
        this.fourth = v4;
        this.editText = v1;
        this.inputField = v1;
        this.outsideView = v2;
        this.okButton = v4;
    }

    /** A page with a progress view second: its action (or empty) view first and a web view last. */
    public ActivityQuestionDoneBinding(ViewGroup root, Object v1, ProgressView v2, Object v3, Object v4) {
        this.root = root;
        this.rootView = root;
        this.first = v1;
        this.second = v2;
        this.third = v3;
        this.fourth = v4;
        this.actionButton = v1;
        this.applyButton = v1;
        this.emptyView = v1;
        this.webView = v4;
        this.progressView = pick(ProgressView.class, v1, v2, v3, v4);
        this.recyclerView = pick(RecyclerView.class, v1, v2, v3, v4);
        this.refreshLayout = pick(SmartRefreshLayout.class, v1, v2, v3, v4);
        this.titleBar = firstNotView(v1, v2, v3, v4);
    }

    /** A row with three views. */
    public ActivityQuestionDoneBinding(ViewGroup root, Object v1, Object v2, Object v3) {
        this.root = root;
        this.rootView = root;
        this.first = v1;
        this.second = v2;
        this.third = v3;
        this.actionIcon = v1;
        this.iconView = v1;
        this.titleText = v2;
        this.labelView = v2;
        this.stateIcon = v3;
        this.backgroundView = v3;
    }

    /** The first of views that is a type, or null. */
    static Object pick(Class<?> type, Object... views) {
        for (Object v : views) {
            if (type.isInstance(v)) {
                return v;
            }
        }
        return null;
    }

    /** The first of parts that is not a view (a nested binding), or null. */
    static Object firstNotView(Object... parts) {
        for (Object p : parts) {
            if (p != null && !(p instanceof View)) {
                return p;
            }
        }
        return null;
    }

    /** Told when the device's biometric service is connected. */
    public interface ServiceListener {
        void onConnected(Object service);
    }
}
