/*
 * Holds one ComposableLambdaImpl wrapping ThemedIconContent.instance, created once when the class
 * loads.
 */
package app.ui.camera;

public abstract class ComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cachedLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1632758821, false, ThemedIconContent.instance);
}
