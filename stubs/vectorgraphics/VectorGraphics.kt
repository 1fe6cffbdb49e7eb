/*
 * Stand-ins for Compose's vector graphics internals (androidx.compose.ui.graphics.vector: ImageVector
 * and its Builder, GroupParams, VectorGroup, VectorPath, GroupComponent, VectorPainter, whose
 * constructors and members Compose keeps internal; the app's copy of painterResource names them
 * vectorgraphics.*). A vector drawable's XML is built into a tree of groups and paths, the tree is
 * turned into drawable components, and VectorPainter (a Compose Painter) draws it: the viewport
 * scaled to the draw size, mirrored for right-to-left layouts when auto-mirrored, each group's
 * pivot/rotation/scale/translation and clip path applied, each path filled and stroked with its
 * brushes, alphas, cap, join, miter and trim, under the tint colour filter.
 */
package vectorgraphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.toPath
import androidx.compose.ui.unit.LayoutDirection
import java.util.concurrent.atomic.AtomicInteger

/** Path data of a vector drawable as Compose path nodes. */
object PathData {
    @JvmField
    val EMPTY: List<PathNode> = emptyList()

    @JvmStatic
    fun parse(pathData: String?): List<PathNode> =
        if (pathData.isNullOrEmpty()) EMPTY else PathParser().parsePathString(pathData).toNodes()
}

/** A group being built: its transform, clip path and children so far. */
class GroupParams(
    @JvmField val name: String = "",
    @JvmField val rotation: Float = 0f,
    @JvmField val pivotX: Float = 0f,
    @JvmField val pivotY: Float = 0f,
    @JvmField val scaleX: Float = 1f,
    @JvmField val scaleY: Float = 1f,
    @JvmField val translationX: Float = 0f,
    @JvmField val translationY: Float = 0f,
    @JvmField val clipPathData: List<PathNode> = PathData.EMPTY,
    childrenCapacity: Int = 16,
) {
    @JvmField
    val children: MutableList<Any> = ArrayList(childrenCapacity)
}

/** A finished group of the tree. */
class VectorGroup(
    @JvmField val name: String,
    @JvmField val rotation: Float,
    @JvmField val pivotX: Float,
    @JvmField val pivotY: Float,
    @JvmField val scaleX: Float,
    @JvmField val scaleY: Float,
    @JvmField val translationX: Float,
    @JvmField val translationY: Float,
    @JvmField val clipPathData: List<PathNode>,
    @JvmField val children: List<Any>,
)

/**
 * A path of the tree. fillType 0 is non-zero, 1 even-odd; strokeCap 0 butt, 1 round, 2 square;
 * strokeJoin 0 miter, 1 round, 2 bevel; fill and stroke are Compose brushes (anything else draws
 * nothing).
 */
class VectorPath(
    @JvmField val name: String,
    @JvmField val pathData: List<PathNode>,
    @JvmField val fillType: Int,
    @JvmField val fill: Any?,
    @JvmField val fillAlpha: Float,
    @JvmField val stroke: Any?,
    @JvmField val strokeAlpha: Float,
    @JvmField val strokeLineWidth: Float,
    @JvmField val strokeLineCap: Int,
    @JvmField val strokeLineJoin: Int,
    @JvmField val strokeLineMiter: Float,
    @JvmField val trimPathStart: Float,
    @JvmField val trimPathEnd: Float,
    @JvmField val trimPathOffset: Float,
)

/** A parsed vector image; genId tells one parse from another. */
class VectorImage(
    @JvmField val name: String,
    @JvmField val defaultWidth: Float,
    @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val root: VectorGroup,
    @JvmField val tintColor: Long,
    @JvmField val tintBlendMode: Int,
    @JvmField val autoMirror: Boolean,
) {
    @JvmField
    val genId: Int = nextGenId.getAndIncrement()

    private companion object {
        val nextGenId = AtomicInteger()
    }
}

/** The builder's state: the image's attributes and the stack of open groups, the root first. */
class VectorBuilder(
    @JvmField val name: String,
    @JvmField val defaultWidth: Float,
    @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val tintColor: Long,
    @JvmField val tintBlendMode: Int,
    @JvmField val autoMirror: Boolean,
) {
    @JvmField
    val root: GroupParams = GroupParams()

    @JvmField
    val nodes: ArrayList<Any?> = arrayListOf(root)

    @JvmField
    var isConsumed: Boolean = false

    fun ensureNotConsumed() {
        check(!isConsumed) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }
    }
}

/** A drawable group: transform, clip path, and child groups and paths. */
class GroupComponent {
    var rotation = 0f
    var pivotX = 0f
    var pivotY = 0f
    var scaleX = 1f
    var scaleY = 1f
    var translationX = 0f
    var translationY = 0f
    var clipPath: Path? = null
    val children = ArrayList<Any>()

    fun draw(scope: DrawScope, alpha: Float, colorFilter: ColorFilter?) {
        scope.withTransform({
            translate(translationX + pivotX, translationY + pivotY)
            rotate(rotation, Offset.Zero)
            scale(scaleX, scaleY, Offset.Zero)
            translate(-pivotX, -pivotY)
            clipPath?.let { clipPath(it) }
        }) {
            for (child in children) {
                when (child) {
                    is GroupComponent -> child.draw(this, alpha, colorFilter)
                    is PathComponent -> child.draw(this, alpha, colorFilter)
                }
            }
        }
    }
}

/** A drawable path: the (trimmed) path and how it is filled and stroked. */
class PathComponent(private val source: VectorPath) {
    private val path: Path = buildPath()

    private fun buildPath(): Path {
        val full = source.pathData.toPath()
        full.fillType = if (source.fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero
        val start = source.trimPathStart
        val end = source.trimPathEnd
        if (start == 0f && end == 1f) {
            return full
        }
        val measure = PathMeasure()
        measure.setPath(full, false)
        val length = measure.length
        val trimmed = Path()
        trimmed.fillType = full.fillType
        val from = ((start + source.trimPathOffset) % 1f) * length
        val to = ((end + source.trimPathOffset) % 1f) * length
        if (from > to) {
            measure.getSegment(from, length, trimmed, true)
            measure.getSegment(0f, to, trimmed, true)
        } else {
            measure.getSegment(from, to, trimmed, true)
        }
        return trimmed
    }

    fun draw(scope: DrawScope, alpha: Float, colorFilter: ColorFilter?) {
        val fill = source.fill
        if (fill is Brush) {
            scope.drawPath(path, fill, alpha = alpha * source.fillAlpha, colorFilter = colorFilter)
        }
        val stroke = source.stroke
        if (stroke is Brush && source.strokeLineWidth > 0f) {
            val cap = when (source.strokeLineCap) {
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> StrokeCap.Butt
            }
            val join = when (source.strokeLineJoin) {
                0 -> StrokeJoin.Miter
                1 -> StrokeJoin.Round
                else -> StrokeJoin.Bevel
            }
            scope.drawPath(
                path, stroke, alpha = alpha * source.strokeAlpha,
                style = Stroke(source.strokeLineWidth, source.strokeLineMiter, cap, join),
                colorFilter = colorFilter,
            )
        }
    }
}

/** Draws a vector image: its viewport scaled to the draw size, under its tint. */
class VectorPainter(@JvmField val group: GroupComponent) : Painter() {
    var defaultSize: Size = Size.Zero
    var viewportSize: Size = Size.Unspecified
    var name: String = ""
    var colorFilter: ColorFilter? = null
    var autoMirror: Boolean = false
    private var alpha = 1f
    private var appliedColorFilter: ColorFilter? = null

    override val intrinsicSize: Size
        get() = defaultSize

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        appliedColorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        val viewport = if (viewportSize.isSpecified()) viewportSize else size
        if (viewport.width <= 0f || viewport.height <= 0f) {
            return
        }
        val mirror = autoMirror && layoutDirection == LayoutDirection.Rtl
        val filter = appliedColorFilter ?: colorFilter
        withTransform({
            if (mirror) {
                scale(-1f, 1f)
            }
            scale(size.width / viewport.width, size.height / viewport.height, Offset.Zero)
        }) {
            group.draw(this, alpha, filter)
        }
    }

    private fun Size.isSpecified(): Boolean = this != Size.Unspecified
}

/** Building the drawable tree and configuring the painter. */
object VectorPainters {
    @JvmStatic
    fun populateGroup(group: GroupComponent, vectorGroup: VectorGroup) {
        group.rotation = vectorGroup.rotation
        group.pivotX = vectorGroup.pivotX
        group.pivotY = vectorGroup.pivotY
        group.scaleX = vectorGroup.scaleX
        group.scaleY = vectorGroup.scaleY
        group.translationX = vectorGroup.translationX
        group.translationY = vectorGroup.translationY
        group.clipPath = if (vectorGroup.clipPathData.isEmpty()) null else vectorGroup.clipPathData.toPath()
        for (child in vectorGroup.children) {
            when (child) {
                is VectorGroup -> group.children.add(GroupComponent().also { populateGroup(it, child) })
                is VectorPath -> group.children.add(PathComponent(child))
            }
        }
    }

    /** The tint filter, or null when the tint is unspecified; blendMode is Compose's BlendMode value. */
    @JvmStatic
    fun createColorFilter(blendMode: Int, tint: Long): ColorFilter? {
        val color = Color(tint.toULong())
        if (color == Color.Unspecified) {
            return null
        }
        val mode = when (blendMode) {
            3 -> BlendMode.SrcOver
            9 -> BlendMode.SrcAtop
            12 -> BlendMode.Plus
            13 -> BlendMode.Modulate
            14 -> BlendMode.Screen
            else -> BlendMode.SrcIn
        }
        return ColorFilter.tint(color, mode)
    }

    /** Sizes come packed as Compose packs a Size (width bits high, height bits low). */
    @JvmStatic
    fun configure(
        painter: VectorPainter,
        defaultSize: Long,
        viewportSize: Long,
        name: String,
        colorFilter: ColorFilter?,
        autoMirror: Boolean,
    ) {
        painter.defaultSize = unpack(defaultSize)
        painter.viewportSize = unpack(viewportSize)
        painter.name = name
        painter.colorFilter = colorFilter
        painter.autoMirror = autoMirror
    }

    private fun unpack(packed: Long): Size =
        Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
