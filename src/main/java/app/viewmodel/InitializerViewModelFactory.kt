/*
 * Builds a ViewModel by finding the initializer whose clazz equals the requested class and calling
 * it with the extras; an unmatched class throws IllegalArgumentException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.h1_2

class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : h1_2 {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: Extras): T {
        var viewModel: T? = null

        // The scan never stops early, so if entries repeat a class, each matching initializer runs
        // and the last result is returned.
        initializers.forEach {
            if (it.clazz == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = it.initializer(extras) as T
            }
        }

        return viewModel ?:
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
