/*
 * The raw body of a server reply that is a file or a page rather than JSON (a gift video, a web
 * call's answer): ApiClient hands such replies over unparsed, and the reader takes the bytes as a
 * stream or the whole text. The body can be read once.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class FileResponse {
    private final ResponseBody body;

    public FileResponse(ResponseBody body) {
        this.body = body;
    }

    public InputStream byteStream() {
        return body.byteStream();
    }

    public long contentLength() {
        return body.contentLength();
    }

    public MediaType contentType() {
        return body.contentType();
    }

    public byte[] bytes() throws IOException {
        return body.bytes();
    }

    public String string() throws IOException {
        return body.string();
    }

    public void close() {
        body.close();
    }

    /** Lets Retrofit give a Call of FileResponse the reply's body as it is. */
    public static final class Factory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type == FileResponse.class) {
                return FileResponse::new;
            }
            return null;
        }
    }
}
