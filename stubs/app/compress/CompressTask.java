/*
 * Stand-in for the FFmpeg command library's async command task under the renamed name that the
 * app's code uses (app.compress.CompressTask): the native FFmpeg library can't be had here, so the
 * task runs the command with an ffmpeg program on the PATH and tells the callback its exit code
 * (0 success); without one it reports failure (1).
 */
package app.compress;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.media.CompressCallback;

public class CompressTask extends AsyncTask<Void, Void, Integer> {

    public final long id;
    private final String command;
    private final CompressCallback callback;

    public CompressTask(long id, String command, CompressCallback callback) {
        this.id = id;
        this.command = command;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        List<String> args = new ArrayList<>();
        args.add("ffmpeg");
        args.add("-y");
        for (String part : command.trim().split("\\s+")) {
            if (!part.isEmpty()) {
                args.add(part);
            }
        }
        try {
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            process.getInputStream().transferTo(java.io.OutputStream.nullOutputStream());
            return process.waitFor();
        } catch (Exception e) {
            Log.w("CompressTask", "ffmpeg " + Arrays.toString(args.toArray()) + " failed: " + e);
            return 1;
        }
    }

    @Override
    protected void onPostExecute(Integer returnCode) {
        if (callback != null) {
            callback.onCommandResult(returnCode == null ? 1 : returnCode);
        }
    }
}
