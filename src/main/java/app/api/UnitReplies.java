/*
 * Requests whose reply the app declares as Unit (only success or failure matters, e.g.
 * AppApi.exchangeFlowerProduct): the reply is still read as the server's envelope, so that a
 * refusal (a code other than 200) reaches the callback as that XtomResult, with the server's
 * message, while an accepted reply comes as Unit. Without this, Retrofit drops the body of a Unit
 * reply and every refusal would read as success.
 */
package app.api;

import com.dx.ttchat.model.XtomResult;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.Unit;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

final class UnitReplies extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)
                || getParameterUpperBound(0, (ParameterizedType) returnType) != Unit.class) {
            return null;
        }
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Call<Object>> envelope = (CallAdapter<Object, Call<Object>>) retrofit.nextCallAdapter(this,
                TypeToken.getParameterized(Call.class, XtomResult.class).getType(), annotations);
        return new CallAdapter<Object, Call<Object>>() {
            @Override
            public Type responseType() {
                return XtomResult.class;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                return new UnitCall(envelope.adapt(call));
            }
        };
    }

    /** The envelope's call, with an accepted reply's body given as Unit. */
    private static final class UnitCall implements Call<Object> {
        private final Call<Object> envelope;

        UnitCall(Call<Object> envelope) {
            this.envelope = envelope;
        }

        private static Response<Object> unit(Response<Object> response) {
            Object body = response.body();
            boolean accepted = response.isSuccessful() && body instanceof XtomResult && ((XtomResult) body).getCode() == 200;
            return accepted ? Response.success(Unit.INSTANCE, response.raw()) : response;
        }

        @Override
        public Response<Object> execute() throws IOException {
            return unit(envelope.execute());
        }

        @Override
        public void enqueue(Callback<Object> callback) {
            envelope.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    callback.onResponse(UnitCall.this, unit(response));
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    callback.onFailure(UnitCall.this, t);
                }
            });
        }

        @Override public boolean isExecuted() { return envelope.isExecuted(); }
        @Override public void cancel() { envelope.cancel(); }
        @Override public boolean isCanceled() { return envelope.isCanceled(); }
        @Override public Call<Object> clone() { return new UnitCall(envelope.clone()); }
        @Override public Request request() { return envelope.request(); }
        @Override public Timeout timeout() { return envelope.timeout(); }
    }
}
