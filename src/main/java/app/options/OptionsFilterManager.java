/*
 * The OAID source for vivo phones (vivo's identifier provider); type tells which of the app's roles
 * made it (2: the OAID source).
 */
package app.options;

import oaid.OaidProvider;

public class OptionsFilterManager implements OaidProvider {

    public final int type;

    public OptionsFilterManager(int type) {
        this.type = type;
    }
}
