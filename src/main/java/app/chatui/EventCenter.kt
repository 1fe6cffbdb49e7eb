/*
 * The named app events, for the Compose screens of this package: observe runs the action on the
 * main thread for every message posted under the tag (CallbackDispatcher.postToSubjects), for as
 * long as the app runs.
 */
package app.chatui

import rx.RxManager

object EventCenter {
    private val manager = RxManager()

    fun observe(tag: String, action: (Any?) -> Unit) {
        manager.on(tag) { message: Any? -> action(message) }
    }
}
