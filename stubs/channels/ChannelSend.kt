/*
 * Stand-in bridge to kotlinx.coroutines' Channel.trySend for the app's Java code (its JVM name is
 * mangled, trySend-JP2dKIU, as it returns the ChannelResult value class): sends without
 * suspending and tells whether the element went in (false when the channel is full or closed).
 */
package channels

import kotlinx.coroutines.channels.SendChannel

object ChannelSend {

    @JvmStatic
    fun <E> trySend(channel: SendChannel<E>, element: E): Boolean = channel.trySend(element).isSuccess
}
