/*
 * Stand-in for Coil's MemoryCache (io.coil-kt:coil-base 2.x, an Android AAR that is not served
 * here): only its Key, the identity under which a decoded image is kept in memory (the request's
 * key text plus extras such as the transformation or size it was decoded for).
 */
package coil.memory

interface MemoryCache {
    data class Key(val key: String, val extras: Map<String, String> = emptyMap())
}
