package app.util2;

/** Holds the shared DefaultValue; reading it loads this class first. */
public final class DefaultValues {
    public static final DefaultValue value = new DefaultValue();

    private DefaultValues() {
    }
}
