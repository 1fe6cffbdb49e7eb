/*
 * One class for several roles, told apart by the constructor used:
 * - the binding of the larger layouts with nine views (the user list and grid rows, the comment
 *   and reply rows): the views are kept by position under the names the screens read, which are
 *   the same at each position for every such row;
 * - the binding of the layouts with nine views and a root that differ from screen to screen (the
 *   recommendation and charm-rule dialogs, the code, video-quality, gift-detail and task pages):
 *   which layout it is shows in the kinds of the views passed, and each keeps its views under the
 *   names its screen reads; the progress view, list, refresh layout and title bar are found by
 *   their kind;
 * - a reusable holder of a picture request's parts (title, subtitle, content, footer, options,
 *   note, hint, request manager, tag), which the request pool clears and keeps;
 * - the event log of the push service: record and recordDetail write a tagged line, format
 *   names an event, stackTraceString gives an error's stack trace as text.
 */
package binding;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CharmRuleDialogBinding {
    private static final String TAG = "PushLog";

    public View root;
    public View rootView;

    // the nine-view rows, by position
    public Object primaryView;
    public Object primaryText;
    public Object callButton;
    public Object tertiaryText;
    public Object freeBadge;
    public Object secondaryView;
    public Object avatar;
    public Object tertiaryView;
    public Object nameView;
    public Object quaternaryView;
    public Object infoView;
    public Object septenaryView;
    public Object detailView;
    public Object senaryView;
    public Object statusIcon;
    public Object quinaryView;
    public Object vipIcon;
    public Object lottieView;
    public Object animationView;
    public Object coverView;

    // the pages and dialogs
    public Object progressView;
    public Object recyclerView;
    public Object refreshLayout;
    public Object titleBar;
    public Object switchButton;
    public Object closeView;
    public Object contentLayout;
    public Object contentView;
    public Object emptyLayout;
    public Object countText;
    public Object actionButton;
    public Object addRuleList;
    public Object addDescription;
    public Object subDescription;
    public Object closeButton;
    public Object subRuleList;
    public Object actionText;
    public Object confirmButton;
    public Object countdownText;
    public Object hintText;
    public Object resendText;
    public Object statusBarView;
    public Object backImage;
    public Object codeView;
    public Object fps15Text;
    public Object fps24Text;
    public Object fps30Text;
    public Object resolution1280Text;
    public Object resolution1920Text;
    public Object resolution800Text;
    public Object resolution960Text;
    public Object resolution848Text;
    public Object btnLogin;
    public Object submitButton;
    public Object emptyIcon;
    public Object signButton;
    public Object signCountText;
    public Object dateText;
    public Object dateRow;
    public Object tabZero;
    public Object tabOne;
    public Object actionImage;
    public Object taskList;

    // the picture request's parts
    public Object title;
    public Object subtitle;
    public Object content;
    public Object footer;
    public Object options;
    public Object note;
    public Object hint;
    public Object requestManager;
    public Object tag;

    public CharmRuleDialogBinding() {
    }

    /** A row with eight views. */
    public CharmRuleDialogBinding(ViewGroup root, Object v1, Object v2, Object v3, Object v4,
                                  Object v5, Object v6, Object v7, Object v8) {
        this.root = root;
        this.rootView = root;
        this.primaryView = root;
        this.primaryText = v1;
        this.callButton = v1;
        this.tertiaryText = v2;
        this.freeBadge = v2;
        this.secondaryView = v3;
        this.avatar = v3;
        this.tertiaryView = v4;
        this.nameView = v4;
        this.quaternaryView = v5;
        this.infoView = v5;
        this.septenaryView = v6;
        this.detailView = v6;
        this.senaryView = v7;
        this.statusIcon = v7;
        this.quinaryView = v8;
        this.vipIcon = v8;
        this.lottieView = pick(LottieAnimationView.class, v1, v2, v3, v4, v5, v6, v7, v8);
        this.animationView = this.lottieView;
    }

    /** A page or dialog with nine views; its kind shows in the views passed. */
    public CharmRuleDialogBinding(ViewGroup root, Object v1, Object v2, Object v3, Object v4, Object v5,
                                  Object v6, Object v7, Object v8, Object v9) {
        this.root = root;
        this.rootView = root;
        Object[] v = {v1, v2, v3, v4, v5, v6, v7, v8, v9};
        this.progressView = pick(ProgressView.class, v);
        this.refreshLayout = pick(SmartRefreshLayout.class, v);
        this.recyclerView = pick(RecyclerView.class, v);
        if (v9 != null && !(v9 instanceof View)) {
            this.titleBar = v9;
            if (v1 instanceof Button) {
                // video quality: the confirm button, then the frame rates and resolutions
                this.confirmButton = v1;
                this.fps15Text = v2;
                this.fps24Text = v3;
                this.fps30Text = v4;
                this.resolution800Text = v5;
                this.resolution848Text = v5;
                this.resolution960Text = v6;
                this.resolution1280Text = v7;
                this.resolution1920Text = v8;
            } else {
                // gift details: content, date, tabs, list and refresh layout
                this.contentLayout = v1;
                this.emptyLayout = v1;
                this.dateText = v2;
                this.dateRow = v3;
                this.tabZero = v5;
                this.tabOne = v7;
            }
        } else if (v1 instanceof LottieAnimationView) {
            // recommendation dialog
            this.animationView = v1;
            this.lottieView = v1;
            this.switchButton = v2;
            this.closeView = v3;
            this.contentLayout = v4;
            this.contentView = v4;
            this.emptyLayout = v5;
            this.countText = v6;
            this.actionButton = v9;
        } else if (v1 instanceof RecyclerView) {
            // charm rules: what adds and what takes charm away
            this.addRuleList = v1;
            this.addDescription = v2;
            this.subDescription = v5;
            this.closeButton = v6;
            this.subRuleList = v7;
            this.recyclerView = null;
        } else if (v7 instanceof RecyclerView) {
            // task square
            this.backImage = v1;
            this.emptyIcon = v3;
            this.signCountText = v4;
            this.actionImage = v5;
            this.signButton = v5;
            this.taskList = v7;
            this.contentLayout = v8;
            this.emptyLayout = v8;
        } else {
            // code entry
            this.actionText = v1;
            this.confirmButton = v2;
            this.btnLogin = v2;
            this.submitButton = v2;
            this.countdownText = v3;
            this.hintText = v4;
            this.resendText = v6;
            this.statusBarView = v7;
            this.backImage = v8;
            this.codeView = v9;
        }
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

    // --- the push service's event log ---

    public void record(String tag, String message) {
        Log.i(TAG, tag + ": " + message);
    }

    public void recordDetail(String tag, String message, String detail) {
        Log.i(TAG, tag + ": " + message + "\n" + detail);
    }

    /** The event name of biz, as the statistics know it. */
    public String format(String biz) {
        return "push_" + biz;
    }

    public static String stackTraceString(Throwable error) {
        if (error == null) {
            return "";
        }
        StringWriter out = new StringWriter();
        error.printStackTrace(new PrintWriter(out));
        return out.toString();
    }

    /* The IFAA role: a checked auth request and the context it came through; process answers it. */
    public android.content.Context ifaaContext;
    public app.ifaa.request.IfaaRequest ifaaRequest;

    public CharmRuleDialogBinding(android.content.Context context, app.ifaa.request.IfaaRequest request) {
        this.ifaaContext = context;
        this.ifaaRequest = request;
    }

    /**
     * The answer to a checked auth request, in the request's TLV form: result code 0 (tag 1) and
     * the auth data it answers (tag 6).
     */
    public byte[] process() {
        java.util.ArrayList<tlv.TlvNode> nodes = new java.util.ArrayList<>();
        tlv.TlvNode result = new tlv.TlvNode(1);
        result.value = util.ByteUtils.fromInt(0);
        nodes.add(result);
        tlv.TlvNode authData = new tlv.TlvNode(6);
        authData.value = ((tlv.TlvNode) ifaaRequest.root).findValue(6);
        nodes.add(authData);
        tlv.TlvNode root = new tlv.TlvNode(3);
        root.children = nodes;
        root.value = root.encode();
        root.measure();
        byte[] out = new byte[root.length + 4];
        root.writeTo(new buffer.ByteBufWriter(out));
        return out;
    }
}
