/*
 * Stand-in for the enum switch map under the renamed name that the app's support code uses
 * (app.enums.EnumOrdinals.ordinal): the scale type's stored int is its enum's ordinal.
 */
package app.enums;

public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    public static int ordinal(int stored) {
        return stored;
    }
}
