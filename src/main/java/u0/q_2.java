/*
 * The restart lambda of AppUtil.provideContent (the content colour and text style provider):
 * when the runtime recomposes its scope, it calls provideContent again with the same content
 * colour, text style and content, and the caller's flags marked as forced (changed | 1).
 */
package u0;

import app.media2.AppUtil;
import k2.a0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import w0.o_2;

public final class q_2 implements Function2<o_2, Integer, Unit> {

    private final long value;
    private final a0 override;
    private final e1.o_2 content;
    private final int changed;

    public q_2(long value, a0 override, e1.o_2 content, int changed) {
        this.value = value;
        this.override = override;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(o_2 composer, Integer flags) {
        AppUtil.provideContent(value, override, content, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
