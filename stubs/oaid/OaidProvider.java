/* Stand-in: the OAID library's per-vendor provider interface (Android_CN_OAID's IOAID) under the
 * renamed name the app imports; each vendor adapter of the app implements it. */
package oaid;

public interface OaidProvider {
}
