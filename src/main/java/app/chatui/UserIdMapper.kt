/*
 * Shared key selectors. USER_ID casts each item to FUser and returns its id, while NULL_MAPPER
 * always returns null.
 */
package app.chatui

import com.dx.ttchat.model.FUser

internal class UserIdMapper private constructor(private val variant: Int) :
    (Any?) -> String? {
    override fun invoke(item: Any?): String? {
        when (variant) {
            0 -> return (item as FUser).id
            else -> return null
        }
    }

    companion object {
        val USER_ID = UserIdMapper(0)
        val NULL_MAPPER = UserIdMapper(1)
    }
}
