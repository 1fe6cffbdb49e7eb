/*
 * Stand-in for Compose ui-tooling's ComposableInvoker under the renamed name that the app's
 * compiled-Compose code uses (w2.a_2.c(className, methodName, composer, args)): calls the named
 * composable (a preview) of the class by reflection with the arguments, the composer (the app's
 * w0 composer, or the served runtime's one, as the method takes) and changed flags 0 (and, when
 * the method has them, default masks of 0).
 */
package w2

import androidx.compose.runtime.Composer
import java.lang.reflect.Modifier

object a_2 {
    @JvmStatic
    fun c(className: String, methodName: String, composer: w0.o_2, args: Array<Any?>) {
        val klass = Class.forName(className)
        val method = klass.declaredMethods.firstOrNull { m ->
            m.name == methodName && m.parameterCount >= args.size + 2 &&
                (Composer::class.java.isAssignableFrom(m.parameterTypes[args.size]) ||
                    m.parameterTypes[args.size].isAssignableFrom(w0.s_2::class.java))
        } ?: throw NoSuchMethodException("$className.$methodName")
        method.isAccessible = true
        val composerArg: Any = if (Composer::class.java.isAssignableFrom(method.parameterTypes[args.size])) {
            w0.ComposeCalls.real(composer)
        } else {
            composer
        }
        val full = arrayOfNulls<Any?>(method.parameterCount)
        args.copyInto(full)
        full[args.size] = composerArg
        for (i in args.size + 1 until full.size) full[i] = 0
        val receiver = if (Modifier.isStatic(method.modifiers)) null else klass.getDeclaredConstructor().newInstance()
        method.invoke(receiver, *full)
    }
}
