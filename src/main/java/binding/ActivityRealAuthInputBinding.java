/*
 * One class for several roles, told apart by the constructor used:
 * - the binding of layouts with six views (sign-in, list and ban dialogs, invite and guard rows,
 *   the real-name page, the guard list): each view is kept under the names the screens read at
 *   its place; the list, refresh layout, progress view and title bar are found by their kind;
 * - the binding of rows with five views (gift and VIP-price rows);
 * - inflate: the shared list page (hint, empty view, progress, list, refresh layout, empty
 *   picture; layout 2131493203) for the gift and video lists;
 * - the reader of the device's open id on Meizu phones: isSupported tells whether the phone's id
 *   provider is there, parseCursor reads its answer (value, code, expiry), and cache keeps the
 *   last answer.
 */
package binding;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.R;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class ActivityRealAuthInputBinding {
    static final String OPENID_AUTHORITY = "com.meizu.flyme.openidsdk";
    private static ActivityRealAuthInputBinding instance;

    public View root;
    public View rootView;

    public Object closeView;
    public Object signView;
    public Object backButton;
    public Object avatar;
    public Object avatarView;
    public Object hintText;
    public Object realNameDoneImage;
    public Object durationHours;
    public Object nameText;
    public Object leftIcon;
    public Object emptyView;
    public Object serverDoneImage;
    public Object durationLayout;
    public Object countText;
    public Object realNameAuthText;
    public Object messageText;
    public Object label;
    public Object serverAuthText;
    public Object firstTab;
    public Object valueText;
    public Object confirmButton;
    public Object secondTab;
    public Object index;
    public Object rightIcon;
    public Object emptyImage;
    public Object emptyIcon;
    public Object countdownText;
    public Object titleView;
    public Object recyclerView;
    public Object refreshLayout;
    public Object loadingView;
    public Object progressView;
    public Object titleBar;
    public Object emptyLayout;
    public Object badgeView;
    public Object signList;
    public Object provinceText;
    public Object firstText;
    public Object cityText;
    public Object secondText;
    public Object verifiedIcon;
    public Object unverifiedText;
    public Object iconView;
    public Object tipView;
    public Object emptyText;

    public Object iconImage;
    public Object priceText;
    public Object vipIcon;
    public Object selectorView;
    public Object monthPriceView;
    public Object oldPriceView;
    public Object priceView;
    public Object timeView;

    public Object cache;
    public Object value;
    public long expireTime;
    public int code;

    public ActivityRealAuthInputBinding() {
    }

    /** A layout with six views. */
    public ActivityRealAuthInputBinding(ViewGroup root, Object v1, Object v2, Object v3, Object v4, Object v5, Object v6) {
        this.root = root;
        this.rootView = root;
        this.closeView = v1;
        this.signView = v2; // the sign-in dialog signs by the badge over today's day
        this.backButton = v1;
        this.avatar = v1;
        this.avatarView = v1;
        this.hintText = v1;
        this.realNameDoneImage = v1;
        this.verifiedIcon = v1;
        this.durationHours = v1;
        this.nameText = v2;
        this.leftIcon = v2;
        this.emptyView = v2;
        this.serverDoneImage = v2;
        this.tipView = v2;
        this.durationLayout = v2;
        this.countText = v3;
        this.realNameAuthText = v3;
        this.unverifiedText = v3;
        this.messageText = v3;
        this.label = v4;
        this.serverAuthText = v4;
        this.iconView = v4;
        this.firstTab = v5;
        this.provinceText = v5;
        this.firstText = v5;
        this.valueText = v5;
        this.confirmButton = v5;
        this.secondTab = v6;
        this.cityText = v6;
        this.secondText = v6;
        this.index = v6;
        this.rightIcon = v6;
        this.emptyImage = v6;
        this.countdownText = v6;
        // a row with two pictures first has its title third; the list dialog has it fourth
        this.titleView = v1 instanceof ImageView && v2 instanceof ImageView ? v3 : v4;
        Object[] v = {v1, v2, v3, v4, v5, v6};
        this.recyclerView = pick(RecyclerView.class, v);
        this.signList = this.recyclerView;
        this.badgeView = v2;
        this.refreshLayout = pick(SmartRefreshLayout.class, v);
        this.progressView = pick(ProgressView.class, v);
        this.loadingView = this.progressView;
        for (Object part : v) {
            if (part != null && !(part instanceof View)) {
                this.titleBar = part;
                break;
            }
        }
    }

    /** A row with five views. */
    public ActivityRealAuthInputBinding(ViewGroup root, Object v1, Object v2, Object v3, Object v4, Object v5) {
        this.root = root;
        this.rootView = root;
        this.iconImage = v1;
        this.selectorView = v1;
        this.nameText = v2;
        this.monthPriceView = v2;
        this.priceText = v3;
        this.oldPriceView = v3;
        this.priceView = v4;
        this.vipIcon = v5;
        this.timeView = v5;
    }

    /** The shared list page: hint, empty view, progress, list, refresh layout and empty picture. */
    public static ActivityRealAuthInputBinding inflate(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.layout_activity_real_auth_input, container, false);
        int[] ids = {2131296889, 2131296891, 2131297725, 2131297943, 2131298124, 2131298244};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewFinder.findChildViewById(ids[i], view);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        ActivityRealAuthInputBinding binding = new ActivityRealAuthInputBinding((ViewGroup) view,
                found[0], found[1], found[2], found[3], found[4], found[5]);
        binding.emptyText = found[0];
        binding.emptyLayout = found[1];
        binding.emptyIcon = found[5];
        return binding;
    }

    static Object pick(Class<?> type, Object... views) {
        for (Object v : views) {
            if (type.isInstance(v)) {
                return v;
            }
        }
        return null;
    }

    // --- the open id reader ---

    public static synchronized ActivityRealAuthInputBinding getInstance() {
        if (instance == null) {
            instance = new ActivityRealAuthInputBinding();
        }
        return instance;
    }

    /** Whether the phone has the open id provider (checked again when recheck is set). */
    public boolean isSupported(Context context, boolean recheck) {
        try {
            return context.getPackageManager().resolveContentProvider(OPENID_AUTHORITY, 0) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Forgets the last answer, so the next query asks the provider again. */
    public void reset(Context context) {
        if (cache != null) {
            value = null;
            expireTime = 0L;
        }
    }

    /** Reads the provider's answer: the id (value), its code and when it expires. */
    public static ActivityRealAuthInputBinding parseCursor(Cursor cursor) {
        ActivityRealAuthInputBinding result = new ActivityRealAuthInputBinding();
        if (cursor != null && cursor.moveToFirst()) {
            int valueColumn = cursor.getColumnIndex("value");
            int codeColumn = cursor.getColumnIndex("code");
            int expiredColumn = cursor.getColumnIndex("expired");
            if (valueColumn >= 0) {
                result.value = cursor.getString(valueColumn);
            }
            if (codeColumn >= 0) {
                result.code = cursor.getInt(codeColumn);
            }
            if (expiredColumn >= 0) {
                result.expireTime = cursor.getLong(expiredColumn);
            }
        }
        return result;
    }
}
