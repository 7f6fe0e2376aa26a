package auth;

import android.content.Context;

import authapi.AuthApi;

import app.util2.l;
import app.util2.u_2;

/**
 * Static access point to the one shared AuthSession, created lazily on first use.
 */
public abstract class AuthLocator {
    /**
     * Built from SessionFactory.INSTANCE by l.b; getSession reads its value on each call.
     */
    public static final u_2 sessionLazy = l.b(SessionFactory.INSTANCE);

    public static AuthSession getSession() {
        return (AuthSession) sessionLazy.getValue();
    }

    /**
     * Casts the session itself, so this throws ClassCastException unless the session object also
     * implements AuthApi.
     */
    public static AuthApi getAuthApi() {
        return (AuthApi) getSession();
    }

    /**
     * Passes a null device token; the result is whatever initWithContext returns.
     */
    public static final boolean initialize(Context context) {
        return getSession().initWithContext(context, null);
    }
}
