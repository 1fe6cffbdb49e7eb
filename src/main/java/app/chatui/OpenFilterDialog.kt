/*
 * Callback for the filter button. Kind 0 opens the user filter dialog as a child of the host
 * fragment, with list_type set to 1. Any other kind just returns the host.
 */
package app.chatui

import android.os.Bundle
import app.dialog.FilterDialog

internal class OpenFilterDialog(private val host: FirstPageFragment, private val kind: Int) :
    () -> Any? {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val dialog = FilterDialog()
                val args = Bundle().apply { putInt("list_type", 1) }
                dialog.arguments = args
                return dialog.show(host.childFragmentManager, "FilterUserDialogFragment")
            }

            else -> return host
        }
    }
}
