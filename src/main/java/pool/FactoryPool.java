/*
 * Hands out objects from a backing synchronized pool, building a new one with the factory whenever
 * the pool has none, and resets each object before storing it again. Poolable objects get their
 * ReleaseState flag cleared on acquire and set on release, so code holding one can call checkState
 * to detect use after release.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * A pool that creates new objects with its {@link ObjectFactory} when it is empty and resets
 * objects with its {@link Resetter} when they are released.
 *
 * <p>Objects implementing {@link Poolable} get their {@link ReleaseState} updated on acquire and
 * release.
 *
 * @param <T> The type of object that will be managed by the pool.
 */
public final class FactoryPool<T> implements Pools.Pool<T> {
    public final ObjectFactory<T> factory;
    public final Resetter<T> resetter;
    public final Pools.SynchronizedPool pool;

    public FactoryPool(
            Pools.SynchronizedPool pool,
            ObjectFactory<T> factory,
            Resetter<T> resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public T acquire() {
        // The backing pool is raw, so this cast is unchecked; a null result means the pool had
        // nothing to give.
        T result = (T) pool.acquire();
        if (result == null) {
            result = factory.create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + result.getClass());
            }
        }
        if (result instanceof Poolable) {
            ((Poolable) result).getState().isReleased = false;
        }
        return result;
    }

    @Override
    public boolean release(T instance) {
        if (instance instanceof Poolable) {
            ((Poolable) instance).getState().isReleased = true; // 这里设置为true
        }
        // Reset happens after the flag is set, so the object already counts as released while
        // being cleared; the return value is the backing pool's own answer.
        resetter.reset(instance); // 重置
        return pool.release(instance);
    }
}
