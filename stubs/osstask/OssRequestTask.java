/* Stand-in for Aliyun OSS Android SDK's OSSRequestTask under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package osstask;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import osscallback.OssCompletedCallback;
import osscallback.OssProgressCallback;
import ossinternal.GetObjectResponseParser;
import ossinternal.ObjectResponseParser;
import ossinternal.RequestMessage;
import ossinternal.RequestOperation;

/** Sends one request message over HTTP and reports to the progress and completed callbacks held by
 * the execution context (its "progressCallback" and "completedCallback" fields; the context also
 * holds the request). */
public class OssRequestTask implements Callable<Object> {
    private final RequestMessage message;
    private final ObjectResponseParser parser;
    private final Object executionContext;

    public OssRequestTask(RequestMessage message, ObjectResponseParser parser, Object executionContext) {
        this.message = message;
        this.parser = parser;
        this.executionContext = executionContext;
    }

    @Override
    public Object call() throws Exception {
        Object request = field("request");
        OssCompletedCallback callback = (OssCompletedCallback) field("completedCallback");
        try {
            String url = RequestOperation.serverBase() + "oss/" + stripSlash(message.objectKey);
            Request.Builder b = new Request.Builder().url(url);
            for (Map.Entry<String, String> h : message.headers.entrySet()) b.header(h.getKey(), h.getValue());
            MediaType type = MediaType.parse(message.headers.getOrDefault("Content-Type", "application/octet-stream"));
            switch (message.methodName()) {
                case "PUT":
                case "POST":
                    b.method(message.methodName(), progressBody(body(), type, request));
                    break;
                case "DELETE":
                    b.delete();
                    break;
                default:
                    b.get();
            }
            try (Response response = new http.HttpClient().newCall(b.build()).execute()) {
                Map<String, String> headers = new HashMap<>();
                for (String name : response.headers().names()) headers.put(name, response.header(name));
                byte[] bytes = response.body() == null ? new byte[0] : response.body().bytes();
                ObjectResponseParser p = parser != null ? parser : new GetObjectResponseParser();
                ObjectResponseParser.Result result = p.parse(response.code(), headers, bytes);
                if (response.isSuccessful()) {
                    if (result.objectUrl == null) result.objectUrl = url;
                    if (callback != null) callback.onSuccess(request, result);
                } else if (callback != null) {
                    callback.onFailure(request, null, new Exception("HTTP " + response.code() + " for " + url));
                }
                return result;
            }
        } catch (Exception e) {
            if (callback != null) callback.onFailure(request, e, null);
            throw e;
        }
    }

    /** The body; with a progress callback in the execution context, it is written in 8 KB steps
     * and the callback is told the bytes written so far after each (as the SDK's progress body). */
    private RequestBody progressBody(byte[] data, MediaType type, Object request) {
        OssProgressCallback progress = (OssProgressCallback) field("progressCallback");
        if (progress == null) return RequestBody.create(data, type);
        return new RequestBody() {
            @Override public MediaType contentType() { return type; }
            @Override public long contentLength() { return data.length; }
            @Override public void writeTo(BufferedSink sink) throws IOException {
                for (int off = 0; off < data.length; ) {
                    int n = Math.min(8192, data.length - off);
                    sink.write(data, off, n);
                    off += n;
                    progress.onProgress(request, off, data.length);
                }
            }
        };
    }

    private static String stripSlash(String key) {
        String k = key == null ? "" : key;
        while (k.startsWith("/")) k = k.substring(1);
        return k;
    }

    private byte[] body() throws Exception {
        if (message.uploadData != null) return message.uploadData;
        if (message.uploadFilePath != null) return Files.readAllBytes(new File(message.uploadFilePath).toPath());
        if (message.uploadUri != null) {
            Context context = (Context) field("context");
            if (context != null) {
                try (InputStream in = context.getContentResolver().openInputStream(message.uploadUri)) {
                    if (in != null) return in.readAllBytes();
                }
            }
        }
        return new byte[0];
    }

    private Object field(String name) {
        if (executionContext == null) return null;
        for (Class<?> c = executionContext.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(executionContext);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
