/*
 * Lays out a RelativeLayout whose height follows its width by a ratio read from a styled
 * attribute, defaulting to 1 for a square.
 */
package com.dx.ttchat.activity.test

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.dx.ttchat.R
import kotlin.math.roundToInt

class RatioRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Height-to-width factor, also settable directly as a plain field from Java code.
     */
    @JvmField
    var ratio: Float = 1f
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.myExtensionAttrs, defStyleAttr, 0)
        // Reads index 0 of the styleable, defaulting to 1 when the attribute is absent, and the
        // array is recycled right after.
        ratio = typedArray.getFloat(0, 1f)
        typedArray.recycle()
    }

    // Height is always the measured width times the ratio
    override fun onMeasure(orgWidthMeasureSpec: Int, orgHeightMeasureSpec: Int) {
        // For example, 300 px wide with ratio 0.5 gives exactly 150 px, and both dimensions are
        // forced to EXACTLY, so the parent's height spec is ignored.
        val widthSize = MeasureSpec.getSize(orgWidthMeasureSpec)
        val heightSize = widthSize * ratio
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(heightSize.roundToInt(), MeasureSpec.EXACTLY))
    }
}
