package app.providers;

import android.app.Application;
import android.content.Context;

/**
 * The application's context, as the graph provides it to whatever asks for a Context.
 */
public final class ContextHelper {
    public static Context provideContext(Application application) {
        return application.getApplicationContext();
    }
}
