/*
 * Hears event_vn_dialog_dismiss on the first page: once the voice-note dialog closes, the danmaku
 * item that was opened (kept in AppDataCache) starts drifting again.
 */
package app.toolkit;

import com.dx.ttchat.model.DanMuData;
import com.dx.ttchat.util.AppDataCache;

import rx.functions.Action1;

public final class OptionsFilterManager implements Action1 {
    public final int kind;

    public OptionsFilterManager(int kind) {
        this.kind = kind;
    }

    @Override
    public void call(Object event) {
        DanMuData data = AppDataCache.getInstance().danMuData;
        if (data != null) {
            data.setStop_move(false);
        }
    }
}
