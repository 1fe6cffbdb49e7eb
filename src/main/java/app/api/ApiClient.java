/*
 * Builds and keeps the Retrofit service for the app's server: OkHttp with the signed-in user's
 * token as a header, Gson for the replies (file replies come as net.FileResponse, unparsed; Unit
 * replies through UnitReplies), and
 * config.ApiConfig.baseUrl as the base URL. The
 * service is rebuilt when baseUrl changes (the start-up reply may move it). getService, getApi,
 * getApiService, api and service all give the same service.
 */
package app.api;

import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import config.ApiConfig;
import net.FileResponse;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static volatile ApiClient instance;

    private String baseUrl;
    private AppApi service;
    private OkHttpClient client;

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public static ApiClient instance() {
        return getInstance();
    }

    public synchronized AppApi getService() {
        String url = ApiConfig.baseUrl;
        if (url == null || url.isEmpty()) {
            url = ApiConfig.configuredBaseUrl();
        }
        if (service == null || !url.equals(baseUrl)) {
            baseUrl = url;
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    // replies reach their callbacks on the main thread, as Retrofit does on a device
                    .callbackExecutor(new MainThreadExecutor())
                    .client(getClient())
                    .addCallAdapterFactory(new UnitReplies())
                    .addConverterFactory(new FileResponse.Factory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            service = retrofit.create(AppApi.class);
        }
        return service;
    }

    public AppApi getApi() {
        return getService();
    }

    public AppApi getApiService() {
        return getService();
    }

    public AppApi api() {
        return getService();
    }

    public AppApi service() {
        return getService();
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new TokenInterceptor())
                    .build();
        }
        return client;
    }

    /**
     * Adds the stored sign-in token as the "token" header, unless the request already has one.
     */
    static final class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = null;
            try {
                token = MMKV.defaultMMKV().decodeString("token");
            } catch (RuntimeException | LinkageError e) {
                // MMKV not initialised yet: send the request without a token.
            }
            if (token != null && !token.isEmpty() && request.header("token") == null) {
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request);
        }
    }

    /** Runs each reply callback on the main looper. */
    static final class MainThreadExecutor implements java.util.concurrent.Executor {
        private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
