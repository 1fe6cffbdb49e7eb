/*
 * Three run modes that differ only by name and ordinal.
 */
package app.fu.types;

public enum RunMode {
    MODE1,
    MODE2,
    MODE3,
}
