/*
 * Supplies the lambdas behind a flower product grid. In kind 0, FlowerGridLambda registers one
 * interval that covers every product. Each item in that interval is drawn by a
 * FlowerGridItemLambda, which calls MyFlowerActivity.renderProductItem and passes it a cached
 * click callback for its index. In kind 1, the same class instead places one placeable inside a
 * given width and height, using an alignment function and the layout direction.
 */
package app.flower.ui

import androidx.compose.ui.layout.MeasureScope
import b2.u0_2
import b2.v0_2
import com.dx.ttchat.activity.account.flower.MyFlowerActivity
import com.dx.ttchat.model.FlowerProduct
import k0.p0_2

/**
 * 网格单项内容，点击回调按 index 与 onSelect 缓存
 */
class FlowerGridItemLambda(
    val products:        List<*>,
    val displayProducts: List<*>,
    val selectedIndex:   Int,
    val activity:        MyFlowerActivity,
    val onSelect:        Function1<*, *>,
    val flags:           Int,
) : (m0.n_2, Int, w0.o_2, Int) -> Unit {
    /**
     * Builds dirty from changed. When the 0xe bits of changed are clear, f(itemScope) adds 4 or 2.
     * When the 0x70 bits are clear, d(index) adds 32 or 16. Rendering is skipped through J only
     * when dirty masked with 0x2db equals 146 and z() returns true.
     */
    override fun invoke(itemScope: m0.n_2, index: Int, composer: w0.o_2, changed: Int) {
        var dirty = if ((changed and 0xe) == 0) {
            (if ((composer as w0.s_2).f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if ((composer as w0.s_2).d(index)) 32 else 16
        }
        if ((dirty and 0x2db) == 146 && (composer as w0.s_2).z()) {
            (composer as w0.s_2).J()
        } else {
            products[index] as FlowerProduct
            val displayProduct = displayProducts[index] as FlowerProduct
            // Only the item at selectedIndex is drawn as selected, so an index of -1 or one past
            // the end marks no item.
            val isSelected = index == selectedIndex
            val composerImpl = composer as w0.s_2
            composerImpl.O(-1637177337)
            // 回调或 index 变化时重新创建点击回调
            val callbackChanged = composerImpl.f(onSelect) or
                !((((dirty and 0x70) xor 0x30) <= 32 || !composerImpl.d(index)) && (dirty and 0x30) != 32)
            var cached: Any? = composerImpl.nextSlotForCache()
            // A new SelectFlowerLambda bound to this index is built and stored when onSelect or
            // the index changed, or when the slot still holds w0.n_2.a. Otherwise the stored
            // callback is reused unchanged.
            if (callbackChanged || cached == w0.n_2.a) {
                cached = SelectFlowerLambda(index, 0, onSelect)
                composerImpl.updateCachedValue(cached)
            }
            val onClick = cached as Function0<*>
            composerImpl.r(false)
            MyFlowerActivity.renderProductItem(activity, displayProduct, isSelected, onClick, flags, composerImpl, 32776)
        }
    }
}

/**
 * Serves two roles chosen by kind. For kind 0 the fields hold products, selected index, activity,
 * onSelect and flags. For kind 1 they hold source, width, placeable, callback and height.
 */
class FlowerGridLambda private constructor(
    val kind:            Int,
    val source:          Any,
    val selectedOrWidth: Int,
    val owner:           Any,
    val callback:        Any,
    val flagsOrHeight:   Int,
) : (Any?) -> Unit {

    constructor(
        products: List<*>,
        selectedIndex: Int,
        activity: MyFlowerActivity,
        onSelect: Function1<*, *>,
        flags: Int,
    ) : this(0, products, selectedIndex, activity, onSelect, flags)

    /**
     * Argument order differs from field order here: height is stored in flagsOrHeight and callback
     * is stored in callback.
     */
    constructor(
        source: p0_2,
        width: Int,
        owner: v0_2,
        height: Int,
        callback: MeasureScope,
    ) : this(1, source, width, owner, callback, height)

    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val gridScope = receiver as m0.z_2
                val products = source as List<*>
                val size = products.size
                val keySelector = FlowerKeyLambda.instance
                // Items get keys only when FlowerKeyLambda.instance is non-null; otherwise key is
                // null.
                val key = if (keySelector != null) am.b_2(15, keySelector, products) else null
                val contentType = g1.a_2(1, products)
                // Both list arguments are the same products list, so the product and the display
                // product at any index are the same object.
                val itemContent = FlowerGridItemLambda(
                    products,
                    products,
                    selectedOrWidth,
                    owner as MyFlowerActivity,
                    callback as Function1<*, *>,
                    flagsOrHeight
                )
                val composable = e1.o_2(1229287273, itemContent, true)
                val scope = gridScope as m0.i_2
                val interval = m0.g_2(key, m0.i_2.c, contentType, composable)
                // Adds one interval holding size items; an empty list adds an interval of size 0.
                scope.b.c(size, interval)
            }
            else -> {
                val placementScope = receiver as u0_2
                val alignment = (source as p0_2).p
                val placeable = owner as v0_2
                val h  = placeable.a
                val v  = placeable.b
                // 按剩余空间计算对齐偏移
                val axisX = p7.b_2.a(selectedOrWidth - h, flagsOrHeight - v)
                @Suppress("UNCHECKED_CAST")
                val offset = ((alignment as Function2<Any?, Any?, Any?>)
                    .invoke(b3.k_2(axisX), (callback as MeasureScope).layoutDirection) as b3.i_2).a
                u0_2.f(placementScope, placeable, offset)
            }
        }
    }
}
