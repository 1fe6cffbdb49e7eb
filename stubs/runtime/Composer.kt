/*
 * Stand-in for the Compose runtime's Composer and ComposerImpl under the renamed names that the
 * app's merged compiled-Compose code uses (runtime.Composer / runtime.Composing for the parameter,
 * runtime.ComposerImpl / runtime.ComposerCore for the cast): the w0 composer stand-ins, which hand
 * each call on to the served runtime's real Composer.
 */
package runtime

typealias Composer = w0.o_2

typealias Composing = w0.o_2

typealias ComposerImpl = w0.s_2

typealias ComposerCore = w0.s_2
