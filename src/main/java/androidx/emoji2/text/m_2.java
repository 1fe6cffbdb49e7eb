/*
 * The app's small target-less jobs under one Runnable, chosen by kind: 2 copies the databases
 * shipped in the assets (the location database) into the app's database folder once; 3, 4, 5, 6,
 * 9 and 13 tell the user on the UI thread that an upload failed (feedback, voice signature,
 * profile, report, post and voice note); 10, 11 and 12 are the log-upload and danmaku ticks, which
 * carry no state of their own.
 */
package androidx.emoji2.text;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import com.dx.ttchat.MyApplication;

import toast.ToastUtil;

public class m_2 implements Runnable {
    public final int a;

    public m_2(int kind) {
        this.a = kind;
    }

    @Override
    public void run() {
        switch (a) {
            case 2:
                copyAssetDatabases(MyApplication.appContext);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
            case 13:
                ToastUtil.show("上传失败，请重试");
                break;
            default:
                break;
        }
    }

    /** Copies each assets file ending in .db to the database folder unless it is there already. */
    static void copyAssetDatabases(Context context) {
        if (context == null) {
            return;
        }
        try {
            String[] names = context.getAssets().list("");
            if (names == null) {
                return;
            }
            for (String name : names) {
                if (!name.endsWith(".db")) {
                    continue;
                }
                File out = context.getDatabasePath(name);
                if (out.exists()) {
                    continue;
                }
                File dir = out.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                try (InputStream in = context.getAssets().open(name); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            Log.w("m_2", "copying the asset databases failed", e);
        }
    }
}
