/*
 * Share-platform listener whose completion, cancel and error callbacks are all empty, so any share
 * result is ignored.
 */
package app.dialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public final class NoOpShareListener implements PlatformActionListener {

    @Override
    public final void onCancel(Platform platform, int i) {
    }

    @Override
    public final void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
    }

    @Override
    public final void onError(Platform platform, int i, Throwable th) {
    }
}
