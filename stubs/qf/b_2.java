/* Stand-in for ExoPlayer's AdPlaybackState under the short name the app's code uses (qf.b_2;
 * ExoPlayer is served only from Google's repository): the ads of a piece of content: ads id (a),
 * number of ad groups (b), resume position in the current ad in us (c), content duration in us
 * (d, C.TIME_UNSET when unknown) and how many leading ad groups were removed (e). f is the state
 * with no ads; h rebuilds a state from its Bundle (keys are field indexes in base 36: 1 the list of
 * ad-group bundles, 2 resume position, 3 content duration, 4 removed count). */
package qf;

import android.os.Bundle;

import java.util.ArrayList;

import le.e_2;
import le.f_2;

public final class b_2 implements f_2 {
    public static final b_2 f = new b_2(null, 0, 0L, -9223372036854775807L, 0);

    public static final e_2<b_2> h = new e_2<b_2>() {
        @Override
        public b_2 b(Bundle bundle) {
            ArrayList<Bundle> groups = bundle.getParcelableArrayList(Integer.toString(1, 36));
            return new b_2(null, groups == null ? 0 : groups.size(),
                    bundle.getLong(Integer.toString(2, 36), 0L),
                    bundle.getLong(Integer.toString(3, 36), -9223372036854775807L),
                    bundle.getInt(Integer.toString(4, 36), 0));
        }
    };

    public final Object a;
    public final int b;
    public final long c;
    public final long d;
    public final int e;

    public b_2(Object adsId, int adGroupCount, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.a = adsId;
        this.b = adGroupCount;
        this.c = adResumePositionUs;
        this.d = contentDurationUs;
        this.e = removedAdGroupCount;
    }
}
