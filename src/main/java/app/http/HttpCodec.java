/*
 * Declares the steps a codec performs for one HTTP exchange: building a request body, writing
 * headers, flushing and finishing the request, reading response headers and body, cancelling, and
 * reporting its connection and a response's content length.
 */
package app.http;

import okhttp3.internal.connection.RealConnection;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Sink;
import okio.Source;

import okhttp3.Request;
import okhttp3.Response;

public interface HttpCodec {
    //create the request body
    Sink createRequestBody(Request request, long contentLength) throws ProtocolException;
    //write request headers for a request
    void writeRequestHeaders(Request request) throws IOException;
    //flush the request
    void flushRequest();
    void finishRequest();
    //read the response headers
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;
    //return data structure with response content
    Source openResponseBody(Response response);
    //cancel the codec
    void cancel();
    //return the connection
    RealConnection getConnection();

    long reportedContentLength(Response response);
}
