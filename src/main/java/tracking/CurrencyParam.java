package tracking;

import app.receiver.ListenerGroup;

/**
 * The campaign (OTM) screen's analytics tracker: its events go to every registered analytics
 * listener of [listeners].
 */
public final class CurrencyParam {
    public final ListenerGroup listeners;

    public CurrencyParam(ListenerGroup listeners) {
        this.listeners = listeners;
    }
}
