/*
 * The view model that app.viewmodel2.ViewModelFactory hands out for kind 0, whatever class is
 * asked for: one per owner's store, holding nothing of its own.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel

class CallEndFragment : ViewModel()
