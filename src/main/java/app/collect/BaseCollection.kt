/*
 * A read-only collection of untyped elements: the base of the collections (TypedCollection) whose
 * changing operations return a new collection instead of changing this one.
 */
package app.collect

interface BaseCollection : Collection<Any>
