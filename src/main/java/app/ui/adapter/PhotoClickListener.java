/*
 * Click listener of PhotoGridAdapter's cells. code 0 is the add cell, code 1 a photo (open it) and
 * code 2 a photo's delete icon; photo cells carry their position as an Integer tag. The action is
 * handed to the adapter's clickListener, which the screens set to a handler of either the
 * picked-images interface (ItemRemover) or the list-holder interface (ViewHolder2).
 */
package app.ui.adapter;

import android.view.View;

import adapter.ItemRemover;
import app.ui.holder.ViewHolder2;

public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoGridAdapter adapter;
    public final int code;

    public PhotoClickListener(PhotoGridAdapter adapter, int code) {
        this.adapter = adapter;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        Object listener = adapter.clickListener;
        if (listener == null) {
            return;
        }
        if (code == 0) {
            if (listener instanceof ItemRemover) {
                ((ItemRemover) listener).onAddItem();
            } else if (listener instanceof ViewHolder2) {
                ((ViewHolder2) listener).refreshView();
            }
            return;
        }
        int position = ((Integer) view.getTag()).intValue();
        if (code == 1) {
            if (listener instanceof ItemRemover) {
                ((ItemRemover) listener).removeImageAt(position);
            } else if (listener instanceof ViewHolder2) {
                ((ViewHolder2) listener).dismissReport(position);
            }
        } else if (code == 2) {
            if (listener instanceof ItemRemover) {
                ((ItemRemover) listener).removeItemAt(position);
            } else if (listener instanceof ViewHolder2) {
                ((ViewHolder2) listener).removeItem(position);
            }
        }
    }
}
