package animation.spline;

/** The deceleration exponent of a fling: ln(0.78) / ln(0.9). */
public final class FlingDeceleration {
    public static final double rate = Math.log(0.78) / Math.log(0.9);

    private FlingDeceleration() {
    }
}
