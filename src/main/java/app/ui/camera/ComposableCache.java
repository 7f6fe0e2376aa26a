package app.ui.camera;

public abstract class ComposableCache {
    /**
     * Built once when the class loads, so every use shares the same wrapper around
     * ThemedIconContent.instance.
     */
    public static final L0.g_2 cachedLambda = new L0.g_2(false, -1632758821, ThemedIconContent.instance);
}
