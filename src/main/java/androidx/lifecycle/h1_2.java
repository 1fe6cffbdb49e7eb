/*
 * A view model factory in the Android form (create by Java class, with or without creation extras),
 * usable wherever the lifecycle library's ViewModelProvider.Factory is asked for.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public interface h1_2 extends ViewModelProvider.Factory {
    default <T extends ViewModel> T create(Class<T> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported. This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    /** The app's own copy of the extras (app.viewmodel.Extras, used by its initializer factory). */
    default <T extends ViewModel> T create(Class<T> modelClass, app.viewmodel.Extras extras) {
        return create(modelClass);
    }

    @Override
    default <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
