/*
 * Stand-in for RongCloud IMLib's IAction (io.rong.imlib.thread): a unit of work run by the SDK's
 * executors.
 */
package io.rong.imlib.thread;

public interface IAction {
    void action();
}
