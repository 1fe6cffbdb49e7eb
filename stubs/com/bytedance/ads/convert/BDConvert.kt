/* Stand-in for Bytedance ad-attribution's BDConvert (the attribution service can't be had here):
 * it keeps its config and the OAID the app's callback gives; it reports nothing. */
package com.bytedance.ads.convert

import android.app.Activity
import android.content.Context
import android.util.Log
import com.bytedance.ads.convert.config.BDConvertConfig

object BDConvert {
    @JvmField
    var config: BDConvertConfig = BDConvertConfig()

    @JvmField
    var oaid: String? = null

    fun getConfig(): BDConvertConfig = config

    fun init(context: Context, config: BDConvertConfig, activity: Activity?) {
        this.config = config
        oaid = try { config.customOaidCallback?.get() } catch (e: RuntimeException) { null }
        if (config.enableLog) Log.d("BDConvert", "init, oaid " + oaid)
    }
}
