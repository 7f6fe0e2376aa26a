/*
 * Sends each event to three analytics trackers; track forwards to dispatch, which calls logEvent
 * on each one in constructor order.
 */
package app.receiver;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;


import app.analytics3.AnalyticsTracker;
import app.analytics3.AppsFlyerTracker;
import app.analytics3.FirebaseTracker;
import app.analytics3.MobileMetricsTracker;

public final class ListenerGroup {
    public final List listeners;

    public ListenerGroup(FirebaseTracker t1, MobileMetricsTracker t2, AppsFlyerTracker t3) {
        // listOf keeps argument order; a null tracker is stored and fails only when dispatch
        // reaches it.
        this.listeners = CollectionsKt.listOf(new AnalyticsTracker[]{t1, t2, t3});
    }

    public final void track(ReceiverHolder holder) {
        dispatch(holder);
    }

    public final void dispatch(ReceiverHolder holder) {
        Iterator<AnalyticsTracker> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().logEvent(holder);
        }
    }
}
