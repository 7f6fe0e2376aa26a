package app.compare;

import app.state.ItemState;

/** Tells whether two item states stand for the same item (app.bootstrap.FeatureDispatcher). */
public interface EquivalenceCheck {
    boolean areEquivalent(ItemState first, ItemState second);
}
