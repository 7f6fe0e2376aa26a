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
}
