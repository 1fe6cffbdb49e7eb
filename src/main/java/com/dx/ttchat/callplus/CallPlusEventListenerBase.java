/*
 * Abstract listener base implementing the CallPlus event interface, adding no methods.
 */
package com.dx.ttchat.callplus;

import cn.rongcloud.callplus.api.callback.IRCCallPlusEventListener;

public abstract class CallPlusEventListenerBase implements IRCCallPlusEventListener {

}
