package app.session;

import navigation.ActivityNavHost;

/**
 * Callbacks for item, range and pair changes, each with a boolean flag.
 */
public interface SelectionListener {
    void onItemChanged(int val, Integer val2, boolean val3);
    void onRangeChanged(int val, int val2, boolean val3);
    void onPairChanged(String val, String val2, boolean val3);
    ActivityNavHost getSelectionState();

    /** Shows a success message (its subtitle may be null); the name that screens call it by. */
    default void showMessage(int messageRes, Integer subtitleRes, boolean withHapticFeedback) {
        onItemChanged(messageRes, subtitleRes, withHapticFeedback);
    }
}
