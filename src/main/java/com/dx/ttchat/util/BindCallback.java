/*
 * Told when the IFAA service is connected: the service goes into the AidlServiceImpl's first slot
 * (and MultiServiceHelper's, which the IFAA managers call through), and the threads waiting on the
 * impl's lock in its second slot are woken.
 */
package com.dx.ttchat.util;

import app.device.helper.AidlServiceImpl;
import app.device.helper.MultiServiceHelper;
import ifaa.IfaaService;

public final class BindCallback {
    public final AidlServiceImpl impl;
    public final int kind;

    public BindCallback(AidlServiceImpl impl, int kind) {
        this.impl = impl;
        this.kind = kind;
    }

    public void onConnected(Object service) {
        impl.setFirst(service);
        if (service instanceof IfaaService) {
            MultiServiceHelper.service = (IfaaService) service;
        }
        Object lock = impl.getSecond();
        if (lock != null) {
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }
}
