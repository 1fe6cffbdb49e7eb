/*
 * Creates view models for ViewModelProvider based on the integer kind given at construction. Kinds
 * 0 and 1 return fixed instances whatever modelClass is. Any other kind builds
 * FlowerRecordsViewModel only when that class is requested.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.flower.ui.FlowerRecordsViewModel
import page.PageViewModel

class ViewModelFactory(val viewModelKind: Int) : androidx.lifecycle.h1_2 {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (viewModelKind) {
        0 -> CallEndFragment() as T
        1 -> PageViewModel() as T
        else -> if (modelClass.isAssignableFrom(FlowerRecordsViewModel::class.java)) {
            FlowerRecordsViewModel(1) as T
        } else throw IllegalArgumentException("Unknown ViewModel class")
    }
}
