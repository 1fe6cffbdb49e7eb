/*
 * Where the app's server is. baseUrl starts from the setting named by BASE_URL_PROPERTY (a system
 * property, else the environment variable TTCHAT_API_BASE_URL), so runs and tests point the app at
 * the server on this machine; without a setting it is the loopback default. The start-up reply may
 * replace it with its api_base_url. ApiClient rebuilds its service when baseUrl changes.
 */
package config;

public class ApiConfig {
    public static final String BASE_URL_PROPERTY = "ttchat.api.base_url";
    public static final String BASE_URL_ENV = "TTCHAT_API_BASE_URL";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public static String baseUrl = configuredBaseUrl();

    public static String configuredBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = System.getenv(BASE_URL_ENV);
        }
        if (url == null || url.isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
