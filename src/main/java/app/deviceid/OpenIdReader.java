/*
 * Reads an open device identifier by binding to an external identity service and querying it
 * through the shared client in ServiceHolder.dataDialog. On a reader whose enabled flag is still
 * false, getOpenId first checks that the service package is installed with a version code of at
 * least 1. It stores the result in SdkState and sets enabled, so this check runs only once per
 * reader. When the service is supported, it binds off the main thread, waits up to three seconds
 * for a binder, then queries. getInstance and getHolder build a process-wide reader and a
 * WithdrawalHolder cache lazily, using double-checked locking.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

import java.util.LinkedHashMap;

import dialog.EditDataDialog;
import limits.Capacity;
import oaid.OaidProvider;
import request.Request;
import sdk.SdkState;
import services.ServiceHolder;
import toggle.Toggle;

public final class OpenIdReader implements OaidProvider, Toggle {
    /**
     * Set only while null, either by the first initHolder call or through getHolder; initHolder
     * never replaces it once set.
     */
    public static WithdrawalHolder cache;
    public static OpenIdReader instance;
    /**
     * Returned by isAllowed and isEnabled. In getOpenId, false means the package check has not yet
     * run for this reader.
     */
    public boolean enabled;

    public OpenIdReader(boolean enabled) {
        this.enabled = enabled;
    }

    public OpenIdReader() {}

    /**
     * Ensures the cache exists, building the default holder with capacity 8 if needed, then
     * returns it.
     */
    public static WithdrawalHolder getHolder() {
        initHolder(null);
        return cache;
    }

    public static OpenIdReader getInstance() {
        if (instance == null) {
            synchronized (OpenIdReader.class) {
                if (instance == null) {
                    OpenIdReader reader = new OpenIdReader();
                    new LinkedHashMap<>();
                    // Creates the shared cache before the singleton is published, so code that
                    // holds the instance can rely on getHolder's cache existing.
                    getHolder();
                    // The singleton starts enabled, so getOpenId on it skips the package check and
                    // relies on SdkState values already set by another reader.
                    reader.enabled = true;
                    instance = reader;
                }
            }
        }
        return instance;
    }

    /**
     * The first caller wins: a passed holder is kept only if the cache is still null and is
     * otherwise ignored. A null argument builds the default holder with Capacity(8).
     */
    public static void initHolder(WithdrawalHolder holder) {
        if (cache == null) {
            synchronized (WithdrawalHolder.class) {
                if (cache == null) {
                    if (holder == null) {
                        Capacity capacity = new Capacity(8);
                        holder = new WithdrawalHolder(capacity);
                    }
                    cache = holder;
                }
            }
        }
    }

    @Override
    public boolean isAllowed(Request request) {
        return enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public synchronized void disable() {
        this.enabled = false;
    }

    /**
     * Returns false and changes nothing if already enabled. Otherwise it enables the reader and
     * wakes every thread waiting on this reader's monitor; the method is synchronized, which
     * notifyAll requires.
     */
    public synchronized boolean tryEnable() {
        if (enabled) {
            return false;
        }
        this.enabled = true;
        notifyAll();
        return true;
    }

    @Override
    public String getOpenId(Context context) {
        // A null context skips all work and returns null.
        if (context != null) {
            if (!enabled) {
                Context applicationContext = context.getApplicationContext();
                boolean supported = false;
                try {
                    // Throws NameNotFoundException when the package is absent, which leaves
                    // supported false.
                    PackageInfo packageInfo = applicationContext.getPackageManager()
                            .getPackageInfo("com.heytap.openid", 0);
                    // On API 28 and later the long version code is read, and below that the int
                    // versionCode. In both cases any version of 1 or more counts as supported.
                    if (Build.VERSION.SDK_INT >= 28 ? packageInfo != null && packageInfo.getLongVersionCode() >= 1L
                            : packageInfo != null && packageInfo.versionCode >= 1) {
                        supported = true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Written to static state, so later calls and other readers see the result without
                // checking again.
                SdkState.supported = supported;
                SdkState.initialized = true;
                enabled = true;
            }
            // Throws if the check never ran, both on this reader and through any other reader.
            boolean initialized = SdkState.initialized;
            if (!initialized) {
                throw new RuntimeException("SDK Need Init First!");
            }
            // When the service is unsupported, control falls through to return null.
            if (SdkState.supported) {
                if (!initialized) {
                    throw new RuntimeException("SDK Need Init First!");
                }
                EditDataDialog client = ServiceHolder.dataDialog;
                Context applicationContext = context.getApplicationContext();
                String openId;
                // Locking on the shared client serialises binding and querying across threads, so
                // only one bind attempt is in flight at a time.
                synchronized (client) {
                    // The bind below can block for up to three seconds, so a call from the main
                    // thread is rejected.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("Cannot run on MainThread");
                    }
                    if (client.service == null) {
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                        // Flag 1 is Context.BIND_AUTO_CREATE. If bindService returns false, there
                        // is no wait and the binder stays null.
                        if (applicationContext.bindService(intent, client.connection, 1)) {
                            // Wait up to 3 seconds for the service connection to deliver the binder
                            synchronized (client.lock) {
                                try {
                                    // Waits until the connection notifies client.lock or 3000 ms
                                    // pass; an interrupt is logged and treated like a timeout.
                                    client.lock.wait(3000L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // A failed bind or a timeout yields an empty string, unlike null, which
                        // means no context or an unsupported service.
                        if (client.service == null) {
                            openId = "";
                        } else {
                            try {
                                openId = client.queryId(applicationContext);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                openId = "";
                            }
                        }
                    } else {
                        // The binder is already held from an earlier call, so the query runs
                        // directly without binding again.
                        try {
                            openId = client.queryId(applicationContext);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            openId = "";
                        }
                    }
                }
                return openId;
            }
        }
        return null;
    }
}
