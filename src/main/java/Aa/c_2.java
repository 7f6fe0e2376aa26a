package Aa;

import android.content.Context;

import java.util.Objects;

/** The application module's factory of the application context. */
public final class c_2 {
    public static Context a(Context context) {
        return Objects.requireNonNull(context.getApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
