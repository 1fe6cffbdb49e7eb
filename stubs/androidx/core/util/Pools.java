/* Stand-in for AndroidX Core Pools (Google's repository is not reachable here): small object pools. */
package androidx.core.util;

public final class Pools {
    private Pools() {}

    public interface Pool<T> {
        T acquire();
        boolean release(T instance);
    }

    public static class SimplePool<T> implements Pool<T> {
        private final Object[] pool;
        private int size;

        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) throw new IllegalArgumentException("The max pool size must be > 0");
            pool = new Object[maxPoolSize];
        }

        @SuppressWarnings("unchecked")
        @Override public T acquire() {
            if (size == 0) return null;
            T t = (T) pool[--size];
            pool[size] = null;
            return t;
        }

        @Override public boolean release(T instance) {
            for (int i = 0; i < size; i++) if (pool[i] == instance) throw new IllegalStateException("Already in the pool!");
            if (size < pool.length) { pool[size++] = instance; return true; }
            return false;
        }
    }

    public static class SynchronizedPool<T> extends SimplePool<T> {
        private final Object lock = new Object();
        public SynchronizedPool(int maxPoolSize) { super(maxPoolSize); }
        @Override public T acquire() { synchronized (lock) { return super.acquire(); } }
        @Override public boolean release(T instance) { synchronized (lock) { return super.release(instance); } }
    }
}
