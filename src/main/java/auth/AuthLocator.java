package auth;

import android.content.Context;

import com.onesignal.common.services.IServiceProvider;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Static access point to the one shared AuthSession, created lazily on first use.
 */
public abstract class AuthLocator {
    /**
     * Built from SessionFactory.INSTANCE by lazy; getSession reads its value on each call.
     */
    public static final Lazy sessionLazy = LazyKt.lazy(SessionFactory.INSTANCE);

    public static AuthSession getSession() {
        return (AuthSession) sessionLazy.getValue();
    }

    /**
     * Casts the session itself, so this throws ClassCastException unless the session object also
     * implements IServiceProvider.
     */
    public static IServiceProvider getAuthApi() {
        return (IServiceProvider) getSession();
    }

    /**
     * Passes a null device token; the result is whatever initWithContext returns.
     */
    public static final boolean initialize(Context context) {
        return getSession().initWithContext(context, null);
    }
}
