/*
 * The shared holder's keyed cache under the name this package's callers import.
 */
package cache

typealias CacheHolder = holder.CacheHolder
