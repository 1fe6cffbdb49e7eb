/*
 * Draws a row of indicator images, one per banner page, inside a LinearLayoutCompat. Sizes,
 * spacing and backgrounds come from styled attributes read once in init. setCount rebuilds all
 * children with the first one selected, and updateSelected later resizes and re-skins those
 * children for a new position. setCount must run first, because updateSelected only changes
 * children that already exist and casts each one to AppCompatImageView.
 */
package com.dx.ttchat.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dx.ttchat.R

class BannerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Sizes are in pixels and default to 0 when the attribute is absent, which makes the child
     * zero-sized.
     */
    private val selectedWidth: Float
    private val selectedHeight: Float
    private val normalWidth: Float
    private val normalHeight: Float
    /**
     * This is the left margin of every dot except the first. Init replaces 10f with the attribute
     * value, or 0 if it is missing.
     */
    var spacing = 10f
    private val selectedResId: Int
    private val normalResId: Int
    @JvmField
    var count = 0
    init {
        // The numeric indices are positions within the bannerIndicatorViewAttrs styleable, and the
        // TypedArray is recycled once reading ends.
        val array = context.obtainStyledAttributes(attrs, R.styleable.bannerIndicatorViewAttrs)
        selectedWidth = array.getDimension(7, 0f)
        selectedHeight = array.getDimension(6, 0f)
        normalWidth = array.getDimension(4, 0f)
        normalHeight = array.getDimension(3, 0f)
        spacing = array.getDimension(1, 0f)
        selectedResId = array.getResourceId(5, 2131232187)
        normalResId = array.getResourceId(2, 2131232188)
        array.recycle()
    }

    /**
     * 切换选中
     */
    fun updateSelected(positioN: Int) {
        var params: LayoutParams
        // Every child gets fresh LayoutParams, not just the old and new selection, so no previous
        // position has to be remembered. A position outside 0 until childCount leaves every dot
        // normal.
        for (i in 0 until childCount) {
            val child = getChildAt(i) as AppCompatImageView
            params = LayoutParams(
                (if (i == positioN) selectedWidth
                else normalWidth).toInt(),
                (if (i == positioN) selectedHeight
                else normalHeight).toInt()
            )
            params.leftMargin = if (i == 0) 0 else spacing.toInt()
            child.layoutParams = params
            child.setBackgroundResource(if (i == positioN) selectedResId else normalResId)
        }
    }

    fun setCount(number: Int) {
        count = number
        val context = context
        // 清理空间，重新添加
        removeAllViews()
        var imageView: AppCompatImageView
        var params: LayoutParams
        // For number 3, child 0 gets the selected size, no margin and selectedResId, while
        // children 1 and 2 get the normal size, a spacing margin and normalResId.
        for (i: Int in 0 until count) {
            imageView = AppCompatImageView(context, null)
            // 设置第一个为选中样式
            params = LayoutParams(
                (if (i == 0) selectedWidth
                else normalWidth).toInt(),
                (if (i == 0) selectedHeight
                else normalHeight).toInt()
            )
            // 添加边距，仅对除了第一个以外的添加左边距
            params.leftMargin = if (i == 0) 0 else spacing.toInt()
            imageView.layoutParams = params
            imageView.setBackgroundResource(if (i == 0) selectedResId else normalResId)
            addView(imageView)
        }
    }
}
