/* Stand-in for Compose UI's SemanticsConfiguration, SemanticsNode and SemanticsOwner under the short
 * names the app's merged accessibility code uses (semantics.*); Compose keeps their constructors and
 * property maps internal. A NodeLayout is the layout-tree side: an id, its own semantics and its
 * children. */
package semantics

/** The semantics properties set on one node, in the order they were set. */
class A11yConfig : Iterable<Map.Entry<PropertyKey<*>, Any?>> {
    @JvmField val props: MutableMap<PropertyKey<*>, Any?> = LinkedHashMap()

    /** Whether this node's descendants' semantics merge into it. */
    @JvmField var isMergingSemanticsOfDescendants: Boolean = false

    operator fun <T> set(key: PropertyKey<T>, value: T) {
        props[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: PropertyKey<T>): T {
        if (!props.containsKey(key)) throw IllegalStateException("Key not present: $key - consider getOrElse or getOrNull")
        return props[key] as T
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrNull(key: PropertyKey<T>): T? = props[key] as T?

    override fun iterator(): Iterator<Map.Entry<PropertyKey<*>, Any?>> = props.entries.iterator()

    /** Adds the child's properties that this config lacks; text and descriptions are appended. */
    fun mergeChild(child: A11yConfig) {
        for ((key, value) in child.props) {
            val mine = props[key]
            if (mine == null) {
                props[key] = value
            } else if ((key === PropertyKeys.Text || key === PropertyKeys.ContentDescription) && mine is List<*> && value is List<*>) {
                props[key] = mine + value
            }
        }
    }

    fun copy(): A11yConfig {
        val c = A11yConfig()
        c.props.putAll(props)
        c.isMergingSemanticsOfDescendants = isMergingSemanticsOfDescendants
        return c
    }
}

/** A node of the layout tree as far as semantics see it. */
class NodeLayout(@JvmField val id: Int, @JvmField val config: A11yConfig) {
    @JvmField val children: MutableList<NodeLayout> = ArrayList()
    @JvmField var parent: NodeLayout? = null

    fun add(child: NodeLayout): NodeLayout {
        child.parent = this
        children.add(child)
        return child
    }
}

/** One semantics node: a layout node with its own (unmerged) config, merged on demand. */
class A11yNode(
    @JvmField val owner: Any?,
    @JvmField val mergingEnabled: Boolean,
    @JvmField val layoutNode: NodeLayout,
    @JvmField val unmergedConfig: A11yConfig,
) {
    val id: Int get() = layoutNode.id

    val children: List<A11yNode>
        get() = layoutNode.children.map { A11yNode(owner, mergingEnabled, it, it.config) }

    /** The config with the descendants' properties merged in when this node merges them. */
    fun mergedConfig(): A11yConfig {
        if (!mergingEnabled || !unmergedConfig.isMergingSemanticsOfDescendants) return unmergedConfig
        val merged = unmergedConfig.copy()
        fun collect(node: NodeLayout) {
            for (child in node.children) {
                if (child.config.isMergingSemanticsOfDescendants) continue
                merged.mergeChild(child.config)
                collect(child)
            }
        }
        collect(layoutNode)
        return merged
    }
}

/** Owns the semantics tree of one compose view; a() is the unmerged root node. */
class SemanticsTree(@JvmField val root: NodeLayout) {
    fun a(): A11yNode = A11yNode(this, false, root, root.config)

    /** Every node of the tree by id, merging enabled, the root first. */
    fun nodes(): Map<Int, A11yNode> {
        val out = LinkedHashMap<Int, A11yNode>()
        fun walk(n: NodeLayout) {
            out[n.id] = A11yNode(this, true, n, n.config)
            n.children.forEach { walk(it) }
        }
        walk(root)
        return out
    }
}
