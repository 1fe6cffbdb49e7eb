/*
 * Request options handed to a data-source factory (it only passes them on).
 */
package banner;

public class Options {
}
