/*
 * The presenter slot of the call-end screen: CallEndFragment keeps one, and nothing else of it is
 * used yet.
 */
package com.dx.ttchat.callplus;

public final class CallEndPresenter {
}
