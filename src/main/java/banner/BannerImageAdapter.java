/*
 * The banner's image adapter as a data-source factory is handed it (it only passes it on).
 */
package banner;

public class BannerImageAdapter {
}
