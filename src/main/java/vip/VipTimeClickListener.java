/*
 * Click listener of the VIP plan rows (MultiItemAdapter's default type casts its shared listener to
 * this): told which row was tapped, the row's adapter position being the clicked view's tag.
 */
package vip;

import android.view.View;

public interface VipTimeClickListener extends View.OnClickListener {
}
