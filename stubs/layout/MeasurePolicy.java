/* Stand-in for Compose UI's MeasurePolicy under the renamed name the app's copy of Compose's layout code
 * uses (layout.MeasurePolicy): measures a layout's children within constraints (packed in a long), and
 * answers its intrinsic sizes (by default from the children's). */
package layout;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        int max = 0;
        for (Object m : measurables) {
            max = Math.max(max, ((Measurable) m).minIntrinsicWidth(height));
        }
        return max;
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        int max = 0;
        for (Object m : measurables) {
            max = Math.max(max, ((Measurable) m).minIntrinsicHeight(width));
        }
        return max;
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        int max = 0;
        for (Object m : measurables) {
            max = Math.max(max, ((Measurable) m).maxIntrinsicWidth(height));
        }
        return max;
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        int max = 0;
        for (Object m : measurables) {
            max = Math.max(max, ((Measurable) m).maxIntrinsicHeight(width));
        }
        return max;
    }
}
