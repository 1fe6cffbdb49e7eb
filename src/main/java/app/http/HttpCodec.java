/*
 * Declares the steps a codec performs for one HTTP exchange: building a request body, writing
 * headers, flushing and finishing the request, reading response headers and body, cancelling, and
 * reporting its connection and a response's content length.
 */
package app.http;

import ao.l_2;

import java.io.IOException;
import java.net.ProtocolException;

import ko.g0_2;
import ko.i0_2;

import wn.n0_2;
import wn.s0_2;
import wn.t0_2;

public interface HttpCodec {
    //create the request body
    g0_2 createRequestBody(n0_2 request, long contentLength) throws ProtocolException;
    //write request headers for a request
    void writeRequestHeaders(n0_2 request) throws IOException;
    //flush the request
    void flushRequest();
    void finishRequest();
    //read the response headers
    s0_2 readResponseHeaders(boolean expectContinue) throws IOException;
    //return data structure with response content
    i0_2 openResponseBody(t0_2 response);
    //cancel the codec
    void cancel();
    //return the connection
    l_2 getConnection();

    long reportedContentLength(t0_2 response);
}
