/*
 * The command executor of a compose view's snapshot observer: a command (a Function0) runs at once
 * when invoked on the view's looper thread, else it is posted to the view's handler (the main
 * looper's while the view has none).
 */
package androidx.compose.ui.platform;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class o_2 implements Function1<Object, Object> {
    public final View a;

    public o_2(View view) {
        this.a = view;
    }

    @Override
    public Object invoke(Object command) {
        final Function0<?> block = (Function0<?>) command;
        Handler handler = a == null ? null : a.getHandler();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (handler.getLooper() == Looper.myLooper()) {
            block.invoke();
        } else {
            handler.post(block::invoke);
        }
        return Unit.INSTANCE;
    }
}
