/*
 * Stand-in for the play-session timer task of Bytedance's ad-attribution SDK (BDConvert; the
 * attribution service can't be had here) under the short name the app uses: each run marks one
 * more minute of the app's session and logs it when the SDK's log is on.
 */
package playsession;

import android.util.Log;

import com.bytedance.ads.convert.BDConvert;

import java.util.TimerTask;

public class SessionTask extends TimerTask {

    public final int kind;
    private int runs;

    public SessionTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        runs++;
        if (BDConvert.INSTANCE.getConfig().getEnableLog()) {
            Log.d("Convert:PlaySession", "playSessionEvent " + runs);
        }
    }

    public int getRuns() {
        return runs;
    }
}
