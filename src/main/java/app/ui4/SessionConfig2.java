/*
 * Snapshot of five fields read from a LazyViewModel at construction, each cast to the type it is
 * stored as. A field of any other runtime type makes the constructor throw ClassCastException.
 */
package app.ui4;

import app.events.LazyViewModel;

public final class SessionConfig2  {

    public final ScreenConfig settings;

    public final ValueWrapper stateHolder;

    public final DialogResultCallback startTarget;

    public final DialogResultCallback endTarget;

    public final ShapeConfig shape;

    public SessionConfig2(LazyViewModel model) {
        settings = (ScreenConfig) model.settings;
        stateHolder = (ValueWrapper) model.stateHolder;
        startTarget = (DialogResultCallback) model.startTarget;
        endTarget = (DialogResultCallback) model.endTarget;
        shape = (ShapeConfig) model.shape;
    }
}
