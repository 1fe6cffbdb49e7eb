/*
 * Stand-in for the HeyTap push SDK's store under the renamed name the app's support code uses
 * (app.push.PushHolder.store): its preferences ("mcs_push"), once the app has given it a context
 * (init), else null.
 */
package app.push

import android.content.Context
import android.content.SharedPreferences

object PushHolder {

    class Store {
        @Volatile
        var context: Context? = null

        fun getPreferences(): SharedPreferences? = context?.getSharedPreferences("mcs_push", Context.MODE_PRIVATE)
    }

    @JvmField
    val store = Store()

    @JvmStatic
    fun init(context: Context) {
        store.context = context.applicationContext ?: context
    }
}
