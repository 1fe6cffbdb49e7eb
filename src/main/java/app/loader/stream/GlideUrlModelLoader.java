/*
 * Turns a u8.j_2 url model into load data fetched by Glide's HttpUrlFetcher. Before that, it may
 * swap the url for an equal one held in an optional store behind the dispatcher.
 */
package app.loader.stream;

import i9.l_2;

import java.util.ArrayDeque;

import app.dispatch4.TaskDispatcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import o8.i_2;
import o8.j_2;

import u8.q_2;
import u8.r_2;
import u8.s_2;
import u8.t_2;

public final class GlideUrlModelLoader implements t_2 {
    public static final i_2 timeout = i_2.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final TaskDispatcher modelCache;

    public GlideUrlModelLoader(TaskDispatcher taskDispatcher) {
        this.modelCache = taskDispatcher;
    }

    @Override
    public final boolean handles(Object model) {
        u8.j_2 url = (u8.j_2)model;
        return true;
    }

    @Override
    public final s_2 buildLoadData(Object model, int width, int height, j_2 options) {
        u8.j_2 url = (u8.j_2)model;
        TaskDispatcher cache = this.modelCache;
        // With no dispatcher, the incoming url is used unchanged.
        if (cache != null) {
            r_2 key = r_2.a(url);
            l_2 lruCache = (q_2)cache.target;
            Object cachedModel = lruCache.a(key);
            // The lookup key is offered back to the shared deque r_2.b, under its lock, once the
            // lookup has used it.
            ArrayDeque keyPool = r_2.b;
            synchronized (keyPool) {
                keyPool.offer(key);
            }
            u8.j_2 cachedUrl = (u8.j_2)cachedModel;
            // On a miss the url is passed to d with a freshly built key. On a hit the stored
            // object replaces the incoming url.
            if (cachedUrl == null) {
                lruCache.d(r_2.a(url), url);
            } else {
                url = cachedUrl;
            }
        }
        // The timeout option read from the request options is passed to HttpUrlFetcher as
        // milliseconds.
        int timeoutMs = (Integer)options.a(timeout);
        return new s_2(url, new HttpUrlFetcher(url, timeoutMs));
    }
}
