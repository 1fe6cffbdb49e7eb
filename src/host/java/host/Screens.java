/*
 * Saves what a screen shows: a PNG picture of the activity's window and a text dump of its visible
 * views (class, id, text, an image's description, bounds), numbered in the order the start reached them.
 */
package host;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class Screens {
    private final File dir;
    private int count;

    Screens(File dir) {
        this.dir = dir;
        dir.mkdirs();
        // a run's screens only: those of an earlier run go
        for (File old : dir.listFiles((d, name) -> name.matches("\\d+-.*\\.(png|txt)"))) {
            old.delete();
        }
    }

    void save(Activity activity) {
        save(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    void save(String name, View root) {
        String base = String.format("%02d-%s", ++count, name);
        DisplayMetrics metrics = root.getResources().getDisplayMetrics();
        int width = root.getWidth() > 0 ? root.getWidth() : metrics.widthPixels;
        int height = root.getHeight() > 0 ? root.getHeight() : metrics.heightPixels;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, base + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            StringBuilder dump = new StringBuilder();
            dump(root, 0, dump);
            Files.write(new File(dir, base + ".txt").toPath(), dump.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("screen " + base);
    }

    static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        out.append("  ".repeat(depth)).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            out.append(" desc=\"").append(view.getContentDescription()).append('"');
        }
        if (view.isClickable()) {
            out.append(" clickable");
        }
        out.append(' ').append(r.toShortString()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
