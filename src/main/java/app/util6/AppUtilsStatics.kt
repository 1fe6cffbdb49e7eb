/*
 * The activity helpers of this package as one object, AppUtils, for the Java screens and the
 * Kotlin files that name it: the activity stack itself (a field that BaseActivity adds itself to
 * and removes itself from) and the lookups and finishing helpers, which act on that same stack.
 */
package app.util6

import android.app.Activity

object AppUtils {

    /** The activities that are alive, oldest first; null until the first one is created. */
    @JvmField
    var activityStack: ArrayList<Activity>? = null

    /** The newest activity, or null. */
    @JvmStatic
    val topActivity: Activity?
        get() = app.util6.topActivity

    @JvmStatic
    fun findActivity(clazz: Class<*>?): Activity? = app.util6.findActivity(clazz)

    @JvmStatic
    fun finishActivity(clazz: Class<*>?) = app.util6.finishActivity(clazz)

    @JvmStatic
    fun finishAllExceptMain() = app.util6.finishAllExceptMain()

    @JvmStatic
    fun finishAllExceptPhotoWall() = app.util6.finishAllExceptPhotoWall()

    @JvmStatic
    fun finishAllActivities() = app.util6.finishAllActivities()
}
