/*
 * The view model that app.viewmodel2.ViewModelFactory hands out for kind 1, whatever class is
 * asked for: one per owner's store, holding nothing of its own.
 */
package page

import androidx.lifecycle.ViewModel

class PageViewModel : ViewModel()
