/*
 * Supplies ViewPager pages, one per entry of imageUrls. Each page is inflated from one layout and
 * its image is loaded from the URL. When overlayBitmap is set, an overlay image is added, sized
 * and placed from overlaySize and bottomMargin. The inflated page view itself serves as the page
 * key: instantiateItem adds and returns it, isViewFromObject compares by identity and destroyItem
 * removes it.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.d0_2;
import androidx.viewpager.widget.PagerAdapter;

import com.dx.ttchat.R;
import com.dx.ttchat.util.DensityUtil;

public final class ImagePagerAdapter extends PagerAdapter {
    public d0_2 activity;
    public String[] imageUrls;
    /**
     * Overlay width and height in pixels, applied only when overlayBitmap is non-null.
     */
    public int overlaySize;
    public int bottomMargin;
    public Bitmap overlayBitmap;

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.imageUrls.length;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        View inflate = View.inflate(viewGroup.getContext(), R.layout.layout_share_image_target, null);
        ImageView imageView = (ImageView) inflate.findViewById(2131297215);
        String str = this.imageUrls[position];
        d0_2 activity = this.activity;
        DensityUtil.applyRadius(activity, 7.0f);
        com.bumptech.glide.Glide.with(imageView).load(str).into(imageView);
        Bitmap bitmap = this.overlayBitmap;
        if (bitmap != null) {
            ImageView imageView2 = (ImageView) inflate.findViewById(2131297733);
            ViewGroup.LayoutParams layoutParams = imageView2.getLayoutParams();
            // The cast requires the overlay view's parent to be a RelativeLayout; otherwise it
            // throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) layoutParams;
            int size = this.overlaySize;
            layoutParams2.width = size;
            layoutParams2.height = size;
            layoutParams2.bottomMargin = this.bottomMargin;
            imageView2.setLayoutParams(layoutParams2);
            imageView2.setImageBitmap(bitmap);
        }
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
