/*
 * Holds one ComposableLambdaImpl wrapping BannerContent.INSTANCE, created once when the class
 * loads.
 */
package app.twofactor2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsHolder {
    public static final ComposableLambdaImpl SETTINGS = new androidx.compose.runtime.internal.ComposableLambdaImpl(-489052190, false, BannerContent.INSTANCE);
}
