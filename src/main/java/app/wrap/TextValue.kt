/*
 * Wraps a string so that equality, hashing and printing all depend on that string alone.
 */
package app.wrap

class TextValue(val text: String) {
    override fun equals(other: Any?): Boolean {
        return other is TextValue && text == other.text
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return text
    }
}
