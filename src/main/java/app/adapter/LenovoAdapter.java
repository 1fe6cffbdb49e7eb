/*
 * The OAID source for Lenovo and ZUK phones: Lenovo's device-id service, reached by binding to it
 * (bound) and asking it once connected (connected).
 */
package app.adapter;

import oaid.OaidProvider;

public class LenovoAdapter implements OaidProvider {

    /** Whether a bind to the device-id service was made. */
    public boolean bound;
    /** Whether the service is connected. */
    public boolean connected;
}
