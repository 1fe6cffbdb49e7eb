/* Stand-in for Coil's Mapper (the served coil classes don't match the app's names) under the renamed
 * name the app uses (converting.Converter): turns a request's data into another type. */
package converting;

public interface Converter {
    /** The mapped data, or null when this converter does not apply. */
    Object map(Object data, Object options);
}
