/* Stand-in for AndroidX Activity ActivityResultRegistry (Google's repository is not reachable here): keys launches by request
 * code, starts the activity for result through onLaunch, and hands the parsed result to the registered callback. A result
 * that arrives while no callback is active is kept until one registers. */
package androidx.activity.result;

import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.HashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {
    private static final int INITIAL_REQUEST_CODE = 0x10000;
    private int nextCode = INITIAL_REQUEST_CODE;
    private final Map<String, Integer> keyToCode = new HashMap<>();
    private final Map<Integer, String> codeToKey = new HashMap<>();
    private final Map<String, Entry<?>> entries = new HashMap<>();
    private final Map<String, ActivityResult> pending = new HashMap<>();

    private static final class Entry<O> {
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;
        Entry(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) { this.contract = contract; this.callback = callback; }
    }

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options);

    private int codeFor(String key) {
        Integer c = keyToCode.get(key);
        if (c != null) return c;
        int code = nextCode++;
        keyToCode.put(key, code);
        codeToKey.put(code, key);
        return code;
    }

    public final <I, O> ActivityResultLauncher<I> register(String key, LifecycleOwner owner, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + owner + " is attempting to register while current state is "
                    + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.");
        }
        codeFor(key);
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                entries.put(key, new Entry<>(contract, callback));
                deliverPending(key);
            } else if (event == Lifecycle.Event.ON_STOP) {
                entries.remove(key);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                unregister(key);
            }
        });
        return launcher(key, contract);
    }

    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        codeFor(key);
        entries.put(key, new Entry<>(contract, callback));
        deliverPending(key);
        return launcher(key, contract);
    }

    private <I, O> ActivityResultLauncher<I> launcher(String key, ActivityResultContract<I, O> contract) {
        return new ActivityResultLauncher<I>() {
            @Override public void launch(I input, ActivityOptionsCompat options) {
                Integer code = keyToCode.get(key);
                if (code == null) throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher");
                onLaunch(code, contract, input, options);
            }
            @Override public void unregister() { ActivityResultRegistry.this.unregister(key); }
            @Override public ActivityResultContract<I, ?> getContract() { return contract; }
        };
    }

    final void unregister(String key) {
        Integer code = keyToCode.remove(key);
        if (code != null) codeToKey.remove(code);
        entries.remove(key);
        pending.remove(key);
    }

    /** Keeps the keys and their request codes, and the results not yet delivered. */
    public final void onSaveInstanceState(android.os.Bundle outState) {
        java.util.ArrayList<String> keys = new java.util.ArrayList<>(keyToCode.keySet());
        java.util.ArrayList<Integer> codes = new java.util.ArrayList<>();
        for (String k : keys) codes.add(keyToCode.get(k));
        outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", keys);
        outState.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", codes);
        outState.putInt("KEY_COMPONENT_ACTIVITY_NEXT_RC", nextCode);
    }

    public final void onRestoreInstanceState(android.os.Bundle savedState) {
        if (savedState == null) return;
        java.util.ArrayList<String> keys = savedState.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        java.util.ArrayList<Integer> codes = savedState.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        if (keys == null || codes == null) return;
        for (int i = 0; i < keys.size() && i < codes.size(); i++) {
            keyToCode.put(keys.get(i), codes.get(i));
            codeToKey.put(codes.get(i), keys.get(i));
        }
        nextCode = Math.max(nextCode, savedState.getInt("KEY_COMPONENT_ACTIVITY_NEXT_RC", nextCode));
    }

    @SuppressWarnings("unchecked")
    private void deliverPending(String key) {
        ActivityResult r = pending.remove(key);
        Entry<Object> e = (Entry<Object>) entries.get(key);
        if (r != null && e != null) e.callback.onActivityResult(e.contract.parseResult(r.getResultCode(), r.getData()));
    }

    /** Routes a result to its callback; false if the request code is not one of this registry's. */
    @SuppressWarnings("unchecked")
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) return false;
        Entry<Object> e = (Entry<Object>) entries.get(key);
        if (e != null) e.callback.onActivityResult(e.contract.parseResult(resultCode, data));
        else pending.put(key, new ActivityResult(resultCode, data));
        return true;
    }

    @SuppressWarnings("unchecked")
    public final <O> boolean dispatchResult(int requestCode, O result) {
        String key = codeToKey.get(requestCode);
        if (key == null) return false;
        Entry<O> e = (Entry<O>) entries.get(key);
        if (e != null) e.callback.onActivityResult(result);
        return true;
    }
}
