/*
 * Told of an activity (the app's ComponentActivity copy, androidx.activity.k_2).
 */
package listeners;

import androidx.activity.k_2;

public interface ActivityListener {
    void onActivity(k_2 activity);
}
