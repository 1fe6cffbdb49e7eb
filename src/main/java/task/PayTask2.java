/*
 * The execution context of one object-storage request: the HTTP client, the request and the
 * context it runs with, and the callbacks told of its upload progress and its completion (the
 * request task reads request, progressCallback and completedCallback from it).
 */
package task;

import android.content.Context;

import http.HttpClient;
import osscallback.OssCompletedCallback;
import osscallback.OssProgressCallback;

public class PayTask2 {
    public final HttpClient httpClient;
    public final Object request;
    public final Context context;
    public OssProgressCallback progressCallback;
    public OssCompletedCallback completedCallback;

    public PayTask2(HttpClient httpClient, Object request, Context context) {
        this.httpClient = httpClient;
        this.request = request;
        this.context = context;
    }
}
