/*
 * Declares a list of untyped elements whose add, set, remove and range operations each return a
 * TypedList, so calls can be chained.
 */
package app.collect

import listimpl.AudioDeviceCallback2
import listimpl.ClickHandler

interface TypedList : List<Any> {
    fun add(i: Int, element: Any): TypedList
    fun set(i: Int, element: Any): TypedList
    fun add(element: Any): TypedList
    fun addRange(other: ClickHandler): TypedList
    fun addAll(list: Collection<Any>): TypedList
    fun snapshot(): AudioDeviceCallback2
    fun removeAt(i: Int): TypedList
}
