/*
 * Maps an integer type to one action on a FlowerRecordsActivity, exposed as a no-argument function
 * returning Any. Type 0 finishes the activity and returns Unit; 1 and 4 return its default
 * ViewModel provider factory, 2 and 5 its ViewModelStore, and 3 its default creation extras.
 */
package app.flower.ui

import com.dx.ttchat.activity.account.flower.FlowerRecordsActivity

class ActivityViewModelAccessor(private val activity: FlowerRecordsActivity, private val type: Int) :
    () -> Any {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                activity.finish()
                return Unit
            }
            1 -> {
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            2 -> {
                val viewModelStore = activity.viewModelStore
                return viewModelStore
            }
            3 -> {
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                return defaultViewModelCreationExtras
            }
            4 -> {
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }
            5 -> {
                val viewModelStore = activity.viewModelStore
                return viewModelStore
            }
            else -> {
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                return defaultViewModelCreationExtras
            }
        }
    }
}
