/*
 * The back-press dispatcher that an androidx.activity.u owner hands out: it holds the served
 * OnBackPressedDispatcher stand-in, which runs the last enabled callback or the fallback.
 */
package androidx.activity;

public final class s_2 {
    public final OnBackPressedDispatcher dispatcher;

    public s_2(Runnable fallbackOnBackPressed) {
        this.dispatcher = new OnBackPressedDispatcher(fallbackOnBackPressed);
    }

    public void addCallback(OnBackPressedCallback callback) {
        dispatcher.addCallback(callback);
    }

    public void onBackPressed() {
        dispatcher.onBackPressed();
    }
}
