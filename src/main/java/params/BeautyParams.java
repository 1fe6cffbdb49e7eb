/*
 * The beauty settings of one beauty session (the call screen's or the beauty screen's): made when
 * the session starts, filled from the beauty effect and saved when it ends.
 */
package params;

import beautydata.FaceBeautyData;

public class BeautyParams extends FaceBeautyData {
}
