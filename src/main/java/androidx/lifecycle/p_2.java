/*
 * The lifecycle that activities and fragments report: a LifecycleRegistry that also takes the
 * app's e_2 observers through a, calling the e_2 method that matches each event.
 */
package androidx.lifecycle;

public class p_2 extends LifecycleRegistry {
    public p_2(LifecycleOwner owner) {
        super(owner);
    }

    public final void a(e_2 observer) {
        addObserver((LifecycleEventObserver) (source, event) -> {
            a0 owner = source instanceof a0 ? (a0) source : source::getLifecycle;
            switch (event) {
                case ON_CREATE:
                    observer.a(owner);
                    break;
                case ON_START:
                    observer.b(owner);
                    break;
                case ON_RESUME:
                    observer.e(owner);
                    break;
                case ON_PAUSE:
                    observer.f(owner);
                    break;
                case ON_STOP:
                    observer.c(owner);
                    break;
                case ON_DESTROY:
                    observer.d(owner);
                    break;
                default:
                    break;
            }
        });
    }
}
