/*
 * Builds FactoryPools over an androidx synchronized pool of the requested capacity. Every pool
 * made here gets the same static shared instance as its resetter, so any state that object holds
 * is common to all of them.
 */
package pool;

import androidx.core.util.Pools;

import app.common.OptionsFilterManager;

/**
 * A collection of factory methods to create pools.
 */
public abstract class FactoryPools {

    public static final OptionsFilterManager shared = new OptionsFilterManager(15);

    /**
     * Returns a new {@link FactoryPool} backed by a synchronized pool of the given size, creating
     * objects with the given factory and resetting them with the shared resetter.
     */
    @SuppressWarnings("unchecked")
    public static FactoryPool create(int size, ObjectFactory factory) {
        // 使用同步池
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool(size);
        OptionsFilterManager resetter = FactoryPools.shared;
        return new FactoryPool(pool, factory, resetter);
    }
}
