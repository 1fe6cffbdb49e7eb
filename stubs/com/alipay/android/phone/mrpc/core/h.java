/* Stand-in for the Alipay mobile RPC library's proxy factory (its gateway can't be had here) under
 * the shrunk name the app uses: a(service, config) gives an object implementing the service
 * interface whose calls would go to Alipay's gateway; as that gateway can't be reached, every call
 * throws RpcUnreachable (callers treat a failed call as no answer). */
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class h {
    private final Context context;

    public h(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service, ab_2 config) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "toString":
                        return "RpcProxy(" + service.getName() + ")";
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "equals":
                        return proxy == args[0];
                    default:
                        return null;
                }
            }
            throw new RpcUnreachable(service.getSimpleName() + "." + method.getName() + " (pid "
                    + (config == null ? null : config.pid) + "): the RPC gateway can't be reached");
        };
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, handler);
    }

    /** A call that could not reach the gateway. */
    public static class RpcUnreachable extends RuntimeException {
        public RpcUnreachable(String message) {
            super(message);
        }
    }
}
