package app.previews;

public enum FractionSize {
    /**
     * The two fractions add up to 1.0: 0.45 + 0.55.
     */
    SMALL(0.45f),
    LARGE(0.55f);

    public final float fraction;

    FractionSize(float fraction) {
        this.fraction = fraction;
    }
}
