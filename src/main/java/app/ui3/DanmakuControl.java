/*
 * Drives FirstPageFragment2's danmaku layer frame by frame: each frame of the DanMuKuView is handed
 * to the fragment's danmaku callback (app.ui3.CallbackDispatcher), which moves, drops and refills
 * the voice-note items and asks for the next frame.
 */
package app.ui3;

import app.input.DanMuKuCallback;

import com.dx.ttchat.view.DanMuKuView;

public final class DanmakuControl implements DanMuKuCallback {
    public final FirstPageFragment2 fragment;
    public final int kind;
    private final CallbackDispatcher dispatcher;

    public DanmakuControl(FirstPageFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.dispatcher = new CallbackDispatcher(fragment, kind);
    }

    @Override
    public void onDanMuKu(DanMuKuView view) {
        dispatcher.onDanMuKu(view);
    }
}
