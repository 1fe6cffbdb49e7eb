/*
 * Keeps four untyped fields whose meaning depends on the constructor used, and each group of
 * methods works only on an instance built by the matching constructor. The Context constructor,
 * reached through getInstance, backs a prefetch queue. markEvictable cancels running tasks on one
 * side of a position, and startDownloads submits the tasks on the other side to one executor
 * thread unless hasCompleteFile finds enough cached data. The ai.b_2 constructor backs
 * readFormatInfo and readVersionInfo, which pack cells into ints through appendBit and cache the
 * results; applyMask needs readFormatInfo to have succeeded first.
 */
package app.cache;

import app.render.RenderHolder;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.w_2;

import com.bumptech.glide.manager.q_2;

import config.Constants;

import f0.g_2;
import f0.v1_2;

import ok.IdentifierAdapter;

import i9.h;

import io.rong.imlib.m_2;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import m8.c_2;

import org.json.JSONObject;

import views.ViewFinder;

import uh.f_2;

import w6.o_2;

public final class ResourceCache {

    public ResourceCache(ai.b_2 bitMatrix) {
        try {
            int h = bitMatrix.b;
            // Accepts only a side of at least 21 that leaves remainder 1 when divided by 4. For
            // example, 21 and 25 pass, while 22 is rejected through f_2.a().
            if (h < 21 || (h & 3) != 1) {
                throw f_2.a();
            }
            holder = bitMatrix;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public ResourceCache(o_2 webView, String str, String str2) {
        this.called = false;
        // The web view is held weakly, so this object does not keep it alive.
        this.holder = new WeakReference(webView);
        this.value = str;
        this.owner = str2;
    }

    public ResourceCache(c_2 diskCache, m8.b_2 entry) {
        owner = diskCache;
        holder = entry;
        value = entry.e ? null : new boolean[diskCache.g];
    }

    public ResourceCache(Context context, String str, RenderHolder renderHolder, boolean flag) {
        holder = context;
        value = str;
        owner = renderHolder;
        called = flag;
    }

    public ResourceCache(h supplier, com.bumptech.glide.manager.o_2 listener) {
        this.owner = new q_2(this, 0);
        this.value = supplier;
        this.holder = listener;
    }

    /**
     * Prefetch mode: holder is a single-thread executor, value is an insertion-ordered map of
     * tasks, and owner is whatever ViewFinder.getProxy returns, which hasCompleteFile later reads.
     */
    public ResourceCache(Context applicationContext) {
        this.holder = Executors.newSingleThreadExecutor();
        this.value = new LinkedHashMap();
        called = true;
        this.owner = ViewFinder.getProxy(applicationContext);
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased, and the RuntimeException
     * return type lets callers write throw rethrow(error) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /**
     * called is a transpose switch for appendBit, a once-only guard for invokeJsCallback, or a
     * prefetch flag. The other three fields are cast to whatever the active mode expects, so a
     * wrong mode fails with ClassCastException.
     */
    public boolean called;
    public final Object holder;
    public Object owner;
    public Object value;

    public static volatile ResourceCache instance;

    /**
     * 获取单例
     */
    public static ResourceCache getInstance(Context context) {
        // Double-checked creation under the class lock. Only the first caller's context is used,
        // reduced to its application context.
        if (instance == null) {
            synchronized (ResourceCache.class) {
                if (instance == null) {
                    instance = new ResourceCache(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void invokeJsCallback(JSONObject json) {
        o_2 webView;
        // Sends at most once per instance. called is set only once a live web view is found, so if
        // the reference has been cleared nothing is sent and a later call can still try.
        if (!called) {
            String payload;
            WeakReference weakReference = (WeakReference) this.holder;
            if (weakReference == null) {
                webView = null;
            } else {
                webView = (o_2) weakReference.get();
            }
            if (webView != null) {
                this.called = true;
                // Single quotes are removed from the id and the payload because both are placed
                // inside single-quoted script literals; for example, an id of cb'1 is sent as cb1.
                String str = (String) this.owner;
                if (TextUtils.isEmpty(str)) {
                    str = "";
                } else {
                    str = str.replace("'", "");
                }
                String text = json.toString();
                if (!TextUtils.isEmpty(text)) {
                    payload = text.replace("'", "");
                } else {
                    payload = "";
                }
                webView.b(m_2.o("javascript:window.AlipayJSBridge.callBackFromNativeFunc('", str, "','", payload, "');"));
            }
        }
    }

    public final void finishEdit() throws IOException {
        c_2.a((c_2) this.owner, this, false);
    }

    public final int appendBit(int i, int j, int bits) {
        // Shifts the accumulated bits left and sets the new low bit from cell (i, j), or from (j,
        // i) when called is true. For example, bits 5 (101) with a set cell gives 11 (1011).
        boolean transposed = called;
        ai.b_2 bitMatrix = (ai.b_2) this.holder;
        boolean bit;
        if (transposed) {
            bit = bitMatrix.b(j, i);
        } else {
            bit = bitMatrix.b(i, j);
        }
        if (bit) {
            return (bits << 1) | 1;
        }
        return bits << 1;
    }

    public File getCleanFile() {
        File file;
        // Locks on the owning cache and throws IllegalStateException unless entry.f still points
        // at this instance. The cache's directory is created before the file is returned.
        synchronized (owner) {
            m8.b_2 entry = (m8.b_2) this.holder;
            if (entry.f == this) {
                if (!entry.e) {
                    ((boolean[]) this.value)[0] = true;
                }
                file = entry.d[0];
                ((c_2) owner).a.mkdirs();
            } else {
                throw new IllegalStateException();
            }
        }
        return file;
    }

    // 缓存文件不小于1KB，或未完成的下载文件已达1MB时视为已缓存
    public final boolean hasCompleteFile(String url) {
        final w_2 server = (w_2) this.owner;

        // A finished file under 1024 bytes is deleted and reported missing, so 512 bytes gives
        // false. With no finished file, a 2 MB .download file counts and a 500 KB one does not.
        File file = new File((File) ((v1_2) server.f).b, IdentifierAdapter.hashFileName(url));
        if (file.exists()) {
            if (file.length() < 1024) {
                file.delete();
                return false;
            }
        } else {
            File file2 = new File((File) ((v1_2) server.f).b, IdentifierAdapter.hashFileName(url) + ".download");
            if (!file2.exists() || file2.length() < 1048576) {
                return false;
            }
        }
        return true;
    }

    /**
     * 取消预加载范围之外正在运行的任务
     *
     * @param first         当前位置
     * @param scrollingDown 为true时取消当前位置及之后的任务，否则取消当前位置及之前的任务
     */
    public void markEvictable(int first, boolean scrollingDown) {
        final int level = Constants.LOG_LEVEL;

        called = false;

        // 遍历预加载队列
        for (Map.Entry<String, PrefetchTask> entry : ((LinkedHashMap<String, PrefetchTask>) value).entrySet()) {
            PrefetchTask task = entry.getValue();

            // Cancelling only sets a flag; the task notices it between reads. For example, first
            // 10 while scrolling down cancels running tasks at 10 and above and leaves 9
            // untouched.
            if (scrollingDown) {
                if (task.index >= first) {
                    if (task.running) {
                        task.cancelled = true;
                    }
                }
            }
            else {
                if (task.index <= first) {
                    if (task.running) {
                        task.cancelled = true;
                    }
                }
            }
        }
    }

    /**
     * @param scrollingDown 为true时预加载当前位置之前的任务，否则预加载当前位置之后的任务
     */
    public void startDownloads(final int first, final boolean scrollingDown) {
        final int level = Constants.LOG_LEVEL;

        called = true;

        // 遍历预加载队列
        for (Map.Entry<String, PrefetchTask> entry : ((LinkedHashMap<String, PrefetchTask>) value).entrySet()) {
            PrefetchTask task = entry.getValue();
            ExecutorService executor = (ExecutorService)holder;

            // 跳过已有缓存或正在运行的任务
            if (scrollingDown) {
                // running is set before submitting, so a repeat call cannot queue the same task
                // twice. With first 10 and scrollingDown true, only tasks below 10 are queued, in
                // map insertion order, and one thread runs them in turn.
                if (task.index < first
                        && !hasCompleteFile(task.url)
                        && !task.running) {
                    task.running = true;
                    executor.submit(task);
                }
            }
            else {
                if (task.index > first
                        && !hasCompleteFile(task.url)
                        && !task.running) {
                    task.running = true;
                    executor.submit(task);
                }
            }
        }
    }

    public void clearEntries() {
        Iterator const_iterator;
        Map.Entry const_entry;
        PrefetchTask task;

        // 遍历预加载队列，取消正在下载的任务并清空队列
        for (const_iterator = ((LinkedHashMap<String, PrefetchTask>) value).entrySet().iterator(); const_iterator.hasNext();) {
            const_entry = (Map.Entry) const_iterator.next();
            task = (PrefetchTask) const_entry.getValue();
            if (task.running) {
                task.cancelled = true;
            }
            // Removing through the iterator avoids ConcurrentModificationException. A task that
            // was cancelled while still queued exits at once when it runs.
            const_iterator.remove();
        }
    }

    public ri.c_2 readFormatInfo() {
        try {
            ri.c_2 formatInfo = (ri.c_2) this.owner;
            if (formatInfo != null) {
                return formatInfo;
            }
            // Builds two 15-bit words. The first comes from (0..5, 8), (7,8), (8,8), (8,7), then
            // (8,5..0). The second comes from seven cells at the far end and eight more; for side
            // 21 these are (8,20..14) and then (13..20, 8).
            int formatInfoBits1 = 0;
            for (int i2 = 0; i2 < 6; i2++) {
                formatInfoBits1 = appendBit(i2, 8, formatInfoBits1);
            }
            int formatInfoBits12 = appendBit(8, 7, appendBit(8, 8, appendBit(7, 8, formatInfoBits1)));
            for (int i3 = 5; i3 >= 0; i3--) {
                formatInfoBits12 = appendBit(8, i3, formatInfoBits12);
            }
            int dimension = ((ai.b_2) this.holder).b;
            int formatInfoBits2 = 0;
            for (int i5 = dimension - 1; i5 >= dimension - 7; i5--) {
                formatInfoBits2 = appendBit(8, i5, formatInfoBits2);
            }
            for (int i6 = dimension - 8; i6 < dimension; i6++) {
                formatInfoBits2 = appendBit(i6, 8, formatInfoBits2);
            }
            ri.c_2 decoded = ri.c_2.a(formatInfoBits12, formatInfoBits2);
            if (decoded == null) {
                // Both words are retried XORed with 21522. A null result is stored as null and
                // raises f_2.a(), so the next call reads the cells again.
                decoded = ri.c_2.a(formatInfoBits12 ^ 21522, formatInfoBits2 ^ 21522);
            }
            this.owner = decoded;
            if (decoded != null) {
                return decoded;
            }
            throw f_2.a();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public ri.f_2 readVersionInfo() {
        try {
            ri.f_2 cached = (ri.f_2) this.value;
            if (cached != null) {
                return cached;
            }
            int dimension = ((ai.b_2) this.holder).b;
            // Provisional v comes from a side of 4v + 17, so 21 gives 1 and 45 gives 7. Up to 6,
            // the result comes from ri.f_2.c without reading cells and is not cached.
            int provisionalVersion = (dimension - 17) / 4;
            if (provisionalVersion <= 6) {
                return ri.f_2.c(provisionalVersion);
            }
            // Reads 18 cells, three per step over six steps; for side 45 the indices run from 36
            // down to 34. If the result does not match the side, the block with swapped
            // coordinates is tried before failing.
            int minIndex = dimension - 11;
            int versionBits1 = 0;
            for (int j = 5; j >= 0; j--) {
                for (int i = dimension - 9; i >= minIndex; i--) {
                    versionBits1 = appendBit(i, j, versionBits1);
                }
            }
            ri.f_2 version1 = ri.f_2.b(versionBits1);
            if (version1 == null || version1.a * 4 + 17 != dimension) {
                int versionBits2 = 0;
                for (int i = 5; i >= 0; i--) {
                    for (int j = dimension - 9; j >= minIndex; j--) {
                        versionBits2 = appendBit(i, j, versionBits2);
                    }
                }
                ri.f_2 version2 = ri.f_2.b(versionBits2);
                if (version2 != null && version2.a * 4 + 17 == dimension) {
                    this.value = version2;
                    return version2;
                }
                throw f_2.a();
            }
            this.value = version1;
            return version1;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void applyMask() {
        if ((ri.c_2) owner != null) {
            // Skipped until readFormatInfo has cached a result. Each cell accepted by ri.b_2.a for
            // the selected mask is passed to bitMatrix.a with its coordinates swapped.
            int[] masks = g_2.c(8);
            int i = ((ri.c_2) owner).b;
            ai.b_2 bitMatrix = (ai.b_2) this.holder;
            int h = bitMatrix.b;
            for (int i2 = 0; i2 < h; i2++) {
                for (int j = 0; j < h; j++) {
                    if (ri.b_2.a(masks[i], i2, j)) {
                        bitMatrix.a(j, i2);
                    }
                }
            }
        }
    }
}
