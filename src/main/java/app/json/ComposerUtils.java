package app.json;

/** Small numeric helpers shared by the colour and layout code. */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** (end - start) * fraction + base: with base = start, the linear blend from start to end. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
