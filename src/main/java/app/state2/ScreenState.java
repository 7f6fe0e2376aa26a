/*
 * Mutable screen state paired with an EventApi and a RandomUuidProvider; query starts as an empty
 * string, so it is not null after construction, while lastValue and pendingResult start null.
 */
package app.state2;

import analytics3.EventApi;

import app.identity.RandomUuidProvider;

public final class ScreenState {

    public String lastValue;
    public Object pendingResult;

    public final EventApi repository;
    public final RandomUuidProvider logger;

    public String query;

    public ScreenState(EventApi repository, RandomUuidProvider logger) {
        this.repository = repository;
        this.logger = logger;
        this.query = "";
    }
}
