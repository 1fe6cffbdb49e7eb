/*
 * The server calls that screens make beyond those that ApiService declares, in the same form:
 * form-encoded POSTs whose fields are Strings, a "description" header that list screens set to
 * "refresh" or "loadmore", and results wrapped as ApiService's are. ApiClient's one Retrofit
 * service implements both.
 */
package app.api;

public interface AppApi extends ApiService {
}
