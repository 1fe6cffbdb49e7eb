/*
 * event_get_free_vouchers for an ImageLoader (the video trends pager): the free-call voucher time
 * changed (MainCallback stores it under max_vouchers_time_<uid> and posts it), so the pages, whose
 * call buttons show the free call, are rebuilt.
 */
package app.ui3;

import rx.functions.Action1;

public final class FreeVouchersListener implements Action1 {
    public final ImageLoader host;

    public FreeVouchersListener(ImageLoader host) {
        this.host = host;
    }

    @Override
    public void call(Object maxVouchersTime) {
        if (host.viewPager != null) {
            host.setupAdapter();
        }
    }
}
