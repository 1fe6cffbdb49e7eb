/*
 * Stand-in for RongCloud IMKit's IViewProviderListener (io.rong.imkit.widget.adapter): clicks inside
 * list rows, passed from item providers to their list.
 */
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    default boolean onViewLongClick(int clickType, T data) {
        return false;
    }
}
