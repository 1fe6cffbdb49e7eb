/*
 * Stand-in for the Compose runtime's ComposerImpl under the renamed name that the app's
 * compiled-Compose code uses (w0.s_2, cast from w0.o_2): each call is handed on to a real Composer
 * of the served runtime (P startRestartGroup, t endRestartGroup, z skipping, J skipToGroupEnd,
 * e/f changed, h changedInstance, k consume). One wrapper is kept per real composer. Kotlin, so
 * that members which the callers read as fields can be properties of the real composer.
 */
package w0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import java.util.WeakHashMap

class s_2 private constructor(@JvmField val real: Composer) : o_2, app.composer.Composer2 {

    /** startRestartGroup */
    fun P(key: Int): s_2 {
        real.startRestartGroup(key)
        return this
    }

    /** endRestartGroup: the scope to store the restart lambda in, or null when none is needed. */
    fun t(): RestartScope? = real.endRestartGroup()?.let { RestartScope(it) }

    /** skipping */
    fun z(): Boolean = real.skipping

    /** skipToGroupEnd */
    fun J() = real.skipToGroupEnd()

    /** changed(Long) */
    fun e(value: Long): Boolean = real.changed(value)

    /** changed(Any?) */
    fun f(value: Any?): Boolean = real.changed(value)

    /** changedInstance */
    fun h(value: Any?): Boolean = real.changedInstance(value)

    /** consume: the current value of a composition local. */
    @OptIn(InternalComposeApi::class)
    fun k(local: ProvidableLocal<*>): Any? = real.consume(local.real)

    /** startReplaceableGroup (Java callers: startGroup) */
    fun startReplaceableGroup(key: Int) = real.startReplaceableGroup(key)

    override fun startGroup(key: Int) = real.startReplaceableGroup(key)

    /** end(isNode) of the shrunk ComposerImpl: closes the current replaceable group. */
    fun end(isNode: Boolean) = r(isNode)

    override fun endGroup(isNode: Boolean) = r(isNode)

    /** consume of a composition local of the served runtime. */
    @OptIn(InternalComposeApi::class)
    override fun consume(local: androidx.compose.runtime.CompositionLocal<*>): Any? = real.consume(local)

    override fun changed(value: Any?): Boolean = real.changed(value)

    fun changedBoolean(value: Boolean): Boolean = real.changed(value)

    /** startReusableGroup with the runtime's reuse key (207): content that is kept for reuse. */
    fun Q(active: Boolean) = real.startReusableGroup(207, active)

    /** changed(Boolean), the shrunk name. */
    fun g(value: Boolean): Boolean = real.changed(value)

    /** deactivateToEndGroup: the reusable group's content is deactivated (kept, not shown). */
    fun o(changed: Boolean) = real.deactivateToEndGroup(changed)

    /** endReusableGroup */
    fun u() = real.endReusableGroup()

    /** skipping, as a function (isSkipping) */
    fun isSkipping(): Boolean = real.skipping

    /** defaultsInvalid, called as a getter (its JVM name differs from the property's) */
    @JvmName("defaultsInvalidGetter")
    fun getDefaultsInvalid(): Boolean = real.defaultsInvalid

    /** changed(Boolean) */
    fun changedFlag(value: Boolean): Boolean = real.changed(value)

    /** changed(Int), the shrunk name. */
    fun d(value: Int): Boolean = real.changed(value)

    fun changedInstance(value: Any?): Boolean = real.changedInstance(value)

    /** rememberedValue: the value in the current slot, or Composer.Empty when it holds none yet. */
    override fun nextSlotForCache(): Any? = real.rememberedValue()

    /** updateRememberedValue */
    override fun updateCachedValue(value: Any?) = real.updateRememberedValue(value)

    /** startReplaceableGroup, the shrunk name. */
    fun O(key: Int) = real.startReplaceableGroup(key)

    /** end(isNode), the shrunk name: closes the current replaceable group. */
    fun r(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceableGroup()

    /** compositeKeyHash: the hash of the group keys from the root to here. */
    @OptIn(InternalComposeApi::class)
    val P: Int
        get() = real.compositeKeyHashCode.hashCode()

    /** inserting: whether the composer is inserting new groups (a node is created, not reused). */
    val O: Boolean
        get() = real.inserting

    /** currentCompositionLocalMap */
    fun n(): androidx.compose.runtime.CompositionLocalMap = real.currentCompositionLocalMap

    /** startReusableNode */
    fun R() = real.startReusableNode()

    /** createNode: the node that the factory makes is inserted where the composer is. */
    fun m(factory: Function0<*>) = real.createNode(factory)

    /** useNode */
    fun b0() = real.useNode()

    fun startRestartGroup(key: Int): s_2 = P(key)

    fun endRestartGroup(): RestartScope? = t()

    fun skipping(): Boolean = real.skipping

    /** skipping, read as a property. */
    val skipping: Boolean
        get() = real.skipping

    /** defaultsInvalid, read as a property. */
    val defaultsInvalid: Boolean
        get() = real.defaultsInvalid

    fun skipToGroupEnd() = real.skipToGroupEnd()

    fun startDefaults() = real.startDefaults()

    fun endDefaults() = real.endDefaults()

    fun defaultsInvalid(): Boolean = real.defaultsInvalid

    companion object {
        private val WRAPPERS = WeakHashMap<Composer, s_2>()

        /** The wrapper of a real composer (the same one for each call). */
        @JvmStatic
        fun of(real: Composer): s_2 = synchronized(WRAPPERS) { WRAPPERS.getOrPut(real) { s_2(real) } }
    }
}
