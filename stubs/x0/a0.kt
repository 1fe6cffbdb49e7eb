/*
 * Stand-in for the Compose runtime's change list Operations (internal to Compose) under the
 * renamed name that the app's merged code uses (x0.a0): a stack of recorded operations with their
 * int arguments (c, top d) and object arguments (e, top f); g and h are the bit masks of the
 * int and object arguments of the top operation that have been pushed. f() is the top operation.
 */
package x0

class a0 {

    /** An operation: a int and b object arguments; b(i) and c(i) name the i-th of each. */
    open class Op(@JvmField val a: Int, @JvmField val b: Int) {
        open fun b(arg: Int): String = "IntParameter($arg)"

        open fun c(arg: Int): String = "ObjectParameter($arg)"
    }

    private var ops = arrayOfNulls<Op>(16)
    private var opCount = 0

    @JvmField
    var c = IntArray(16)

    @JvmField
    var d = 0

    @JvmField
    var e = arrayOfNulls<Any>(16)

    @JvmField
    var f = 0

    @JvmField
    var g = 0

    @JvmField
    var h = 0

    /** The operation on top of the stack. */
    fun f(): Op = ops[opCount - 1]!!

    /** Pushes op; its arguments are written next (pushInt, pushObject). */
    fun push(op: Op) {
        if (opCount == ops.size) ops = ops.copyOf(opCount * 2)
        while (d + op.a > c.size) c = c.copyOf(c.size * 2)
        while (f + op.b > e.size) e = e.copyOf(e.size * 2)
        ops[opCount++] = op
        d += op.a
        f += op.b
        g = 0
        h = 0
    }

    val size: Int
        get() = opCount
}
