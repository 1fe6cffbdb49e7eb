/*
 * The face SDK's algorithm models: files kept in the app's files folder "dtf_models", taken from the
 * app's assets folder of the same name when missing (no model server is reached from here).
 * downloadModels prepares the listed models on a worker thread and tells the callback once: success,
 * or the error code (Z1040: a model can't be had, Z1034: it can't be stored).
 */
package resource;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ModelDownloader {
    public static final String MODEL_DIR = "dtf_models";

    /** Told once when the models are prepared. */
    public interface Callback {
        void onFinish(boolean success, String errorCode);
    }

    private ModelDownloader() {
    }

    public static File modelDir(Context context) {
        return new File(context.getFilesDir(), MODEL_DIR);
    }

    /** Deletes the stored models, so that the next preparation takes them anew. */
    public static void resetModels(Context context) {
        File[] files = modelDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Prepares models and qualityModels (either may be null); with overwrite a stored model is
     * taken anew, otherwise it is kept.
     */
    public static void downloadModels(Context context, List<String> models, List<String> qualityModels,
                                      boolean overwrite, Callback callback) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final List<String> names = new ArrayList<>();
        if (models != null) {
            names.addAll(models);
        }
        if (qualityModels != null) {
            names.addAll(qualityModels);
        }
        Thread worker = new Thread(() -> {
            String error = null;
            File dir = modelDir(app);
            for (String name : names) {
                if (name == null || name.isEmpty()) {
                    continue;
                }
                File target = new File(dir, name);
                if (!overwrite && target.isFile() && target.length() > 0) {
                    continue;
                }
                error = copyFromAssets(app, name, target);
                if (error != null) {
                    break;
                }
            }
            if (callback != null) {
                callback.onFinish(error == null, error);
            }
        }, "dtf-models");
        worker.start();
    }

    private static String copyFromAssets(Context context, String name, File target) {
        InputStream in;
        try {
            in = context.getAssets().open(MODEL_DIR + "/" + name);
        } catch (IOException e) {
            return "Z1040";
        }
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                return "Z1034";
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return null;
        } catch (IOException e) {
            target.delete();
            return "Z1034";
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
