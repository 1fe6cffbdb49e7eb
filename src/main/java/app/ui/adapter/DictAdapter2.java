/*
 * Shows a list of DictItem entries in which the first row is an option row and every later row is
 * a profile detail row with an icon chosen by key. getItemViewType makes position 0 type 1 and all
 * other positions type 0. onCreateViewHolder inflates the matching layout and checks its child
 * views. onBindViewHolder fills each row from the item at the same position, and displayMode
 * changes only the option row's icon.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;
import ui.binding.RelativeImageBinding;
import app.core2.AppBridge;
import app.upload.WindowUtils;

import com.dx.ttchat.R;
import com.dx.ttchat.model.DictItem;

import java.util.ArrayList;

public final class DictAdapter2 extends RecyclerView.Adapter {
    /**
     * Only the value 1 has an effect, setting the option row's icon; other values leave the icon
     * from the layout.
     */
    public int displayMode;
    /**
     * Must be non-null. getItemCount returns its size, and each row reads the DictItem at its own
     * position, so no offsets apply.
     */
    public ArrayList dictItems;

    @Override
    public int getItemCount() {
        return dictItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row uses the option layout, so the item at position 0 is never shown as a
        // detail row.
        if (position == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Positions at or beyond the list size are skipped instead of read.
        if (position < dictItems.size()) {
            if (holder instanceof ContentHolder2) {
                String frontPhotoUrl = ((DictItem) dictItems.get(position)).getDict_value();
                String dictKey = ((DictItem) dictItems.get(position)).getDict_key();
                ContentHolder2 vh = (ContentHolder2) holder;
                // Eight dict_key values map to fixed icons, and any other key leaves the image
                // view as it was. The dict_value is shown as text for every key.
                if ("height".equals(dictKey)) {
                    ((ImageView) vh.binding.getPrimary()).setImageResource(2131232523);
                } else if ("weight".equals(dictKey)) {
                    ((ImageView) vh.binding.getPrimary()).setImageResource(2131232528);
                } else if ("career".equals(dictKey)) {
                    ((ImageView) vh.binding.getPrimary()).setImageResource(2131232526);
                } else if ("annual_income".equals(dictKey)) {
                    ((ImageView) vh.binding.getPrimary()).setImageResource(2131232527);
                } else if ("hometown".equals(dictKey)) {
                    ((ImageView) vh.binding.getPrimary()).setImageResource(2131232524);
                } else if ("education".equals(dictKey)) {
                    ((ImageView) vh.binding.getPrimary()).setImageResource(2131232522);
                } else if ("property".equals(dictKey)) {
                    ((ImageView) vh.binding.getPrimary()).setImageResource(2131232525);
                } else if ("car".equals(dictKey)) {
                    ((ImageView) vh.binding.getPrimary()).setImageResource(2131232521);
                }
                ((TextView) vh.binding.getSecondary()).setText(frontPhotoUrl);
            } else if (holder instanceof OptionHolder) {
                DictItem dictItem = (DictItem) dictItems.get(position);
                OptionHolder vh = (OptionHolder) holder;
                vh.binding.labelText.setText(dictItem.getDict_value());
                if (displayMode == 1) {
                    vh.binding.iconImage.setImageResource(2131231166);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View optionView = WindowUtils.inflate(parent, R.layout.layout_dict_adapter2, parent, false);
                // i starts as the label id, while the image lookup passes its own id inline. Each
                // failed lookup throws a NullPointerException that names the missing resource.
                int i = 2131298236;
                ImageView imageView = (ImageView) ViewFinder.findChildView(2131298091, optionView);
                if (imageView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(optionView.getResources().getResourceName(2131298091)));
                }
                TextView labelText = (TextView) ViewFinder.findChildView(i, optionView);
                if (labelText == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(optionView.getResources().getResourceName(i)));
                }
                // The root and both checked child views are wrapped together, and onBindViewHolder
                // reaches them through iconImage and labelText.
                RelativeImageBinding binding2 = new RelativeImageBinding(imageView, (RelativeLayout) optionView, labelText);
                OptionHolder vh = new OptionHolder((RelativeLayout) optionView);
                vh.binding = binding2;
                return vh;
            case 0:
                View mainView = WindowUtils.inflate(parent, 2131493255, parent, false);
                // i is reused for each lookup so the exception names the first view not found; the
                // text lookup uses the same id as the option label.
                i = 2131298228;
                ImageView primaryImage = (ImageView) ViewFinder.findChildView(i, mainView);
                if (primaryImage == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(mainView.getResources().getResourceName(i)));

                } else {
                    i = 2131298236;
                    TextView secondaryText = (TextView) ViewFinder.findChildView(i, mainView);
                    if (secondaryText == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(mainView.getResources().getResourceName(i)));
                    }
                    AppBridge mainBinding = new AppBridge((RelativeLayout) mainView, primaryImage, secondaryText);
                    ContentHolder2 vh0 = new ContentHolder2((RelativeLayout) mainView);
                    vh0.binding = mainBinding;
                    return vh0;
                }
            // Null is returned for unknown types, which getItemViewType never produces.
            default:
                return null;
        }
    }
}
