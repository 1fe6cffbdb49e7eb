/* Stand-in for Compose UI's semantics property keys under the short names the app's merged
 * accessibility code uses (semantics.*): Compose's own SemanticsPropertyKey, SemanticsProperties and
 * SemanticsActions keep their maps internal, so the app's copy works on these instead. A key is
 * compared by identity; its name is what toString shows. */
package semantics

import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.text.AnnotatedString
import text.SelectionRange

/** One semantics property, typed by the value it holds; keys are compared by identity. */
class PropertyKey<T>(@JvmField val name: String) {
    override fun toString(): String = "PropertyKey: $name"
}

/** The semantics properties that the accessibility delegate watches for changes. */
object PropertyKeys {
    @JvmField val ContentDescription = PropertyKey<List<String>>("ContentDescription")
    @JvmField val StateDescription = PropertyKey<String>("StateDescription")
    @JvmField val ProgressBarRangeInfo = PropertyKey<Any>("ProgressBarRangeInfo")
    @JvmField val PaneTitle = PropertyKey<String>("PaneTitle")
    @JvmField val Focused = PropertyKey<Boolean>("Focused")
    @JvmField val HorizontalScrollAxisRange = PropertyKey<ScrollAxisRange>("HorizontalScrollAxisRange")
    @JvmField val VerticalScrollAxisRange = PropertyKey<ScrollAxisRange>("VerticalScrollAxisRange")
    @JvmField val Role = PropertyKey<NodeRole>("Role")
    @JvmField val Text = PropertyKey<List<AnnotatedString>>("Text")
    @JvmField val EditableText = PropertyKey<AnnotatedString>("EditableText")
    @JvmField val TextSelectionRange = PropertyKey<SelectionRange>("TextSelectionRange")
    @JvmField val Selected = PropertyKey<Boolean>("Selected")
    @JvmField val ToggleableState = PropertyKey<Any>("ToggleableState")
    @JvmField val Password = PropertyKey<Unit>("Password")
}

/** The semantics actions whose presence or change the accessibility delegate looks at. */
object ActionKeys {
    @JvmField val SetText = PropertyKey<LabeledAction>("SetText")
    @JvmField val CustomActions = PropertyKey<List<LabeledAction>>("CustomActions")
}

/** An accessibility action: the label shown to the user and the function it runs. */
class LabeledAction(@JvmField val label: String?, @JvmField val action: Function<*>?) {
    override fun equals(other: Any?): Boolean =
        other is LabeledAction && label == other.label && action == other.action

    override fun hashCode(): Int = (label?.hashCode() ?: 0) * 31 + (action?.hashCode() ?: 0)

    override fun toString(): String = "LabeledAction(label=$label, action=$action)"
}

/** A node's role by its code: 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 dropdown list. */
class NodeRole(@JvmField val value: Int) {
    override fun equals(other: Any?): Boolean = other is NodeRole && other.value == value
    override fun hashCode(): Int = value
    override fun toString(): String = when (value) {
        0 -> "Button"; 1 -> "Checkbox"; 2 -> "Switch"; 3 -> "RadioButton"; 4 -> "Tab"; 5 -> "Image"
        6 -> "DropdownList"; else -> "Unknown"
    }
}
