/*
 * Shows a list of strings in one of two row styles fixed at construction. The no-argument
 * constructor sets mode 0, a title row with a fixed image, and the (Context, List) constructor
 * sets mode 1, a text-only row. Every method switches on mode, and because no view type is
 * declared, mode alone picks the layout and holder. That is why onBindViewHolder's cast to
 * TextImageViewHolder or FooterHolder2 always matches what onCreateViewHolder made.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.MultiTargetHandler;
import app.upload.WindowUtils;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

import ui.binding.TitleBarBinding;
import com.dx.ttchat.R;

public final class StringListAdapter extends RecyclerView.Adapter {

    /**
     * 0 for the title-and-image rows, 1 for the text-only rows; it cannot change after
     * construction.
     */
    public final int mode;

    /**
     * The two-argument constructor sets this to the given list, or to an empty one for null; the
     * no-argument constructor leaves it unset, so callers assign it before the adapter is
     * attached.
     */
    public List items;

    public StringListAdapter() {
        this.mode = 0;
    }

    public StringListAdapter(Context context, List list) {
        this.mode = 1;
        if (list != null) {
            this.items = list;
        } else {
            this.items = new ArrayList(0);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                // Both modes count rows the same way, one per string.
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                // The bounds check makes a position past the end of the list bind nothing instead
                // of throwing.
                if (position < this.items.size()) {
                    String str = (String) this.items.get(position);
                    TextImageViewHolder textImageViewHolder = (TextImageViewHolder) holder;
                    textImageViewHolder.binding.titleText.setText(str);
                    // The same image resource is set on every bind, so every mode 0 row shows an
                    // identical icon.
                    textImageViewHolder.binding.backImage.setImageResource(2131232353);
                    return;
                }
                return;
            default:
                if (position < this.items.size()) {
                    String text = (String) this.items.get(position);
                    ((TextView) ((FooterHolder2) holder).binding.target).setText(text);
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                View inflate = WindowUtils.inflate(parent, R.layout.item_string_list, parent, false);
                // Each layout must contain both the text view and the image view; the first absent
                // one is named in the NullPointerException.
                TextView textView = (TextView) ViewFinder.findView(2131298236, inflate);
                int itemMissingId = 2131298236;
                if (textView != null) {
                    ImageView imageView = (ImageView) ViewFinder.findView(2131298244, inflate);
                    if (imageView != null) {
                        TitleBarBinding titleBarBinding = new TitleBarBinding(imageView, (RelativeLayout) inflate, textView);
                        TextImageViewHolder textImageViewHolder = new TextImageViewHolder((RelativeLayout) inflate);
                        textImageViewHolder.binding = titleBarBinding;
                        return textImageViewHolder;
                    }
                    itemMissingId = 2131298244;
                }
                String resourceName = inflate.getResources().getResourceName(itemMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                View footerView = WindowUtils.inflate(parent, 2131493301, parent, false);
                TextView footerText = (TextView) ViewFinder.findView(2131298236, footerView);
                int footerMissingId = 2131298236;
                if (footerText != null) {
                    ImageView footerImage = (ImageView) ViewFinder.findView(2131298244, footerView);
                    if (footerImage != null) {
                        // The MultiTargetHandler receives the root and the text view, and only the
                        // text view is written on bind.
                        MultiTargetHandler multiTargetHandler = new MultiTargetHandler((RelativeLayout) footerView, footerText, 14);
                        FooterHolder2 footerHolder2 = new FooterHolder2((RelativeLayout) footerView);
                        footerHolder2.binding = multiTargetHandler;
                        return footerHolder2;
                    }
                    footerMissingId = 2131298244;
                }
                String footerResourceName = footerView.getResources().getResourceName(footerMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(footerResourceName));
        }
    }
}
