/*
 * Runnable whose mode picks one of two jobs for a MessageFragment. Mode 0 saves the view pager's
 * window y position and height into default MMKV storage. Any other mode builds the pager once the
 * IM SDK reports it is initialized, and otherwise retries later through the owner's handler.
 */
package app.ui3;

import android.os.Handler;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.tencent.mmkv.MMKV;

import io.rong.imkit.IMCenter;

public final class MsgContainerRunnable implements Runnable {

    public final int mode;
    public final MessageFragment owner;

    public MsgContainerRunnable(MessageFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
            {
                int[] location = new int[2];
                ((ViewPager) owner.binding.viewPager).getLocationInWindow(location);
                // location[1] is the pager's top edge in window coordinates.
                int y = location[1];
                int h = ((ViewPager) owner.binding.viewPager).getHeight();
                Log.w(owner.tag, "run: y=" + y + ",h=" + h);
                MMKV mmkv = MMKV.defaultMMKV();
                mmkv.encode("msg_container_y", y);
                mmkv.encode("msg_container_h", h);
            }
                return;
            default:
                if (IMCenter.getInstance().isInitialized()) {
                    owner.setupViewPager();
                } else {
                    // Starting from pageIndex 0, the checks at 0, 1, 2 and 3 each post
                    // refreshRunnable 500 ms later, while the check at 4 posts nothing; the
                    // counter still increments every time.
                    if (owner.pageIndex < 4) {
                        if (owner.handler == null) owner.handler = new Handler();
                        owner.handler.postDelayed(owner.refreshRunnable, 500);
                    }
                    ++owner.pageIndex;
                }
                return;
        }
    }
}
