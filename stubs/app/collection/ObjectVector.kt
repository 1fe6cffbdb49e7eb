/*
 * Stand-in for Compose runtime's MutableVector under the renamed name that the app's merged code
 * uses (app.collection.ObjectVector): a growable array of content with size elements in use.
 */
package app.collection

class ObjectVector<T>(@JvmField var content: Array<T?>, size: Int) {

    var size: Int = size
        private set

    fun add(element: T?): Boolean {
        if (size == content.size) {
            content = content.copyOf(maxOf(1, size * 2))
        }
        content[size++] = element
        return true
    }

    fun removeAt(index: Int): T? {
        val element = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element
    }

    fun isEmpty(): Boolean = size == 0
}
