package app.draw;

/**
 * The app's shared static string helpers.
 */
public final class ToStringFormatter {
    private ToStringFormatter() {
    }

    /**
     * A settings key under its owner's name: "owner.KEY".
     */
    public static String formatKey(String owner, String key) {
        return owner + "." + key;
    }
}
