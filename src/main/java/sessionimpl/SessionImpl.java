/*
 * The session that app.util3.AppHelper's createSession opens: the context, the api key, the
 * render holder it draws to and the key's flag, kept until it is closed.
 */
package sessionimpl;

import android.content.Context;

import session.Session;

public class SessionImpl implements Session {

    public final Context context;
    public final String apiKey;
    /** The render holder it draws to (an app.render.RenderHolder). */
    public Object container;
    public final boolean token;
    private boolean closed;

    public SessionImpl(Context context, String apiKey, Object container, boolean token) {
        this.context = context;
        this.apiKey = apiKey;
        this.container = container;
        this.token = token;
    }

    @Override
    public void close() {
        closed = true;
        container = null;
    }

    public boolean isClosed() {
        return closed;
    }
}
