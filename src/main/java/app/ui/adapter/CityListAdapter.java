/*
 * Lists City names in a RecyclerView and marks one chosen row with bold text and an extra visible
 * image. onCreateViewHolder inflates each row and gathers its text and image into an r0_2 binding
 * on a CityViewHolder. onBindViewHolder then writes the name, tags the row root with its position
 * and attaches the shared itemClickListener. The caller sets selectedIndex and itemClickListener
 * through the public fields.
 */
package app.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.r0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;
import com.dx.ttchat.R;
import com.dx.ttchat.model.City;
import app.upload.WindowUtils;

import java.util.ArrayList;
import java.util.List;

public final class CityListAdapter extends RecyclerView.Adapter {
    public final List cities;
    public final Typeface boldTypeface;
    public final Typeface normalTypeface;
    /**
     * Position of the highlighted row. The constructor sets it to -1, which matches no row since
     * positions start at 0.
     */
    public int selectedIndex;
    public View.OnClickListener itemClickListener;

    public CityListAdapter(androidx.fragment.app.d0_2 citySelectFragment, List list) {
        new ArrayList(0);
        this.selectedIndex = -1;
        this.cities = list;
        // Both typefaces are built once here and reused on every bind instead of being created per
        // row.
        this.boldTypeface = Typeface.create(Typeface.DEFAULT, 1);
        this.normalTypeface = Typeface.create(Typeface.DEFAULT, 0);
    }

    @Override
    public final int getItemCount() {
        return this.cities.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        City city = (City) this.cities.get(i);
        CityViewHolder cityViewHolder = (CityViewHolder) holder;
        r0_2 binding = cityViewHolder.binding;
        ((ConstraintLayout) binding.a).setTag(Integer.valueOf(i));
        r0_2 rowBinding = cityViewHolder.binding;
        ((ConstraintLayout) rowBinding.a).setOnClickListener(itemClickListener);
        // Both branches set typeface and visibility, so a recycled row that was selected before is
        // reset when it shows another city.
        if (i == this.selectedIndex) {
            ((TextView) rowBinding.b_4).setTypeface(this.boldTypeface);
            ((ImageView) rowBinding.c).setVisibility(0);
        } else {
            ((TextView) rowBinding.b_4).setTypeface(this.normalTypeface);
            ((ImageView) rowBinding.c).setVisibility(8);
        }
        ((TextView) rowBinding.b_4).setText(city.getName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Throws NullPointerException naming the first missing child if the layout lacks the text
        // or image view.
        View view = WindowUtils.inflate(viewGroup, R.layout.item_city_list, viewGroup, false);
        int missingId = 2131297471;
        TextView textView = (TextView) ViewFinder.findChildViewById(2131297471, view);
        if (textView != null) {
            missingId = 2131298058;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131298058, view);
            if (imageView != null) {
                CityViewHolder cityViewHolder = new CityViewHolder((ConstraintLayout) view);
                r0_2 binding = new r0_2((ConstraintLayout) view, textView, imageView);
                cityViewHolder.binding = binding;
                return cityViewHolder;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
