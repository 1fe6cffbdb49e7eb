/*
 * Shows the app update prompt, using the SysInit saved in MMKV and, for a listed phone brand, the
 * cached store versions. onCreateView first decides whether the update goes through the brand's
 * store (openMarket) and which version and notes to show. It then builds the view and installs
 * UpdateDialogClickListener for cancel (mode 0) and update (mode 1). downloadTask and handler are
 * shared with that listener for downloads inside the dialog and are released in onDestroy.
 * Dismissal is announced through CallbackDispatcher.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.CallbackDispatcher;
import app.ui.handler.TaskHandler;
import app.upload.WindowUtils;
import version.VersionUtils;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.MarketVersion;
import com.dx.ttchat.model.SysInit;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.DensityUtil;
import com.tencent.mmkv.MMKV;
import download.UpgradeInfo;
import ui.binding.VipTipLayoutBinding;
import views.ViewFinder;

import java.util.Iterator;
import java.util.List;

public class UpdateDialog extends BaseDialogFragment {

    /**
     * Set by the update listener when a forced download runs inside the dialog.
     */
    public UpgradeInfo downloadTask;
    public SysInit sysInit;
    public VipTipLayoutBinding binding;
    public boolean openMarket = false; // 是否来自应用市场
    /**
     * Passed to the in-dialog download task; cleared in onDestroy.
     */
    public TaskHandler handler = new TaskHandler(this, 7);
    public String version;
    public String updateContent;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Must have been stored under "sysInit" earlier, since its getters are called without a
        // null check.
        this.sysInit = (SysInit) MMKV.defaultMMKV().decodeParcelable("sysInit", SysInit.class);
        String android_latest_version = sysInit.getAndroid_latest_version();
        String update_content = sysInit.getUpdate_content();

        String brand = DensityUtil.getPhoneBrand();

        String str = null;
        String str2 = null;
        String description = null;
        if (!"other".equals(brand)) {
            // Each listed brand maps to the market code searched for in the cached versions; any
            // other brand gets 0.
            int i = "huawei".equals(brand) ? 16 : "honor".equals(brand) ? 18 : "xiaomi".equals(brand) ? 13 : "oppo".equals(brand) ? 14 : "vivo".equals(brand) ? 15 : 0;
            List<MarketVersion> marketVersions = AppDataCache.getInstance().getMarketVersions();
            if (!isListEmpty(marketVersions)) {
                // description of the default market entry (market 11)
                for (MarketVersion marketVersion : marketVersions) {
                    if (marketVersion.getMarket() == 11) {
                        str2 = marketVersion.getDescription();
                        break;
                    }
                }
                // The first entry whose market equals the brand's code supplies version and notes;
                // if none matches, str and description stay null.
                Iterator<MarketVersion> it = marketVersions.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        description = null;
                        break;
                    }
                    MarketVersion next = it.next();
                    if (next.getMarket() == i) {
                        str = next.getVersion();
                        description = next.getDescription();
                        break;
                    }
                }
            }
            String str3 = "1.0";
            // Falls back to "1.0" when the package's version name cannot be read.
            try { str3 = VersionUtils.getVersionName(getContext()); } catch (PackageManager.NameNotFoundException ignored) { }
            int compareInstalled = DensityUtil.compareVersion(str, str3);
            int compareLatest = DensityUtil.compareVersion(str, android_latest_version);
            // The store is used only when compareVersion puts the store version above the
            // installed one and not below the server's latest.
            if (compareInstalled > 0 && compareLatest >= 0) {
                openMarket = true;
                this.version = str;
                this.updateContent = description;
            }
            // From here str holds the market 11 description, which serves as fallback notes for
            // the server path below.
            str = str2;
        }
        // Server path, taken for the "other" brand or when the store check did not pass.
        if (!openMarket) {
            this.version = android_latest_version;
            // Server notes are used unless they are empty; then the market 11 description is used
            // if it has text.
            if (isStringEmpty(update_content) && !isStringEmpty(str)) {
                this.updateContent = str;
            } else {
                this.updateContent = update_content;
            }
        }
        View inflate = inflater.inflate(R.layout.dialog_update, container, false);
        // i names the lookup in progress so the exception below can report it.
        int i = 2131296828;
        TextView textView = (TextView) ViewFinder.findChildViewById(2131296828, inflate);
        if (textView != null) {
            i = 2131297260;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(2131297260, inflate);
            if (textView2 != null) {
                i = 2131297538;
                Button button = (Button) ViewFinder.findChildViewById(2131297538, inflate);
                if (button != null) {
                    i = 2131298244;
                    // Checked for presence only; this view is not kept.
                    if (((TextView) ViewFinder.findChildViewById(2131298244, inflate)) != null) {
                        i = 2131298254;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(2131298254, inflate);
                        if (textView3 != null) {
                            i = 2131298474;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(2131298474, inflate);
                            if (textView4 != null) {
                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                this.binding = new VipTipLayoutBinding(relativeLayout, textView, textView2, button, textView3, textView4);
                                Window window = getDialog().getWindow();
                                WindowManager.LayoutParams attributes = window.getAttributes();
                                // Full width, wrap-content height, centred with gravity 17.
                                attributes.width = -1;
                                attributes.height = -2;
                                attributes.gravity = 17;
                                WindowUtils.applyAttributes(window, attributes);
                                this.binding.versionText.setText("V" + this.version);
                                // When android_must_update is "1", the cancel button becomes
                                // INVISIBLE (4) and is relabelled, and its listener then exits the
                                // app instead of dismissing.
                                if ("1".equals(this.sysInit.getAndroid_must_update())) {
                                    this.binding.cancelButton.setVisibility(4);
                                }
                                // Null notes are shown as empty text.
                                if (this.updateContent != null) {
                                    this.binding.contentText.setText(this.updateContent);
                                } else {
                                    this.binding.contentText.setText("");
                                }
                                this.binding.cancelButton.setOnClickListener(new UpdateDialogClickListener(this, 0));
                                if ("1".equals(this.sysInit.getAndroid_must_update())) {
                                    this.binding.cancelButton.setText("退出软件");
                                }
                                this.binding.updateButton.setOnClickListener(new UpdateDialogClickListener(this, 1));
                                return relativeLayout;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // The download task is flagged cancelled through its field and the reference is released.
        UpgradeInfo task = this.downloadTask;
        if (task != null) {
            task.cancelled = true;
            this.downloadTask = null;
        }
        if (handler != null) {
            // Removing all pending messages and callbacks stops the handler from delivering
            // anything to this fragment after it is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Listeners on "update_apk" are told the dialog closed, whichever action dismissed it.
        CallbackDispatcher.getInstance().postToSubjects("update_apk", "event_remind_dialog_dismiss");
        super.onDismiss(dialogInterface);
    }

}
