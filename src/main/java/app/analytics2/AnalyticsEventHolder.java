/*
 * Wraps one y1_2 event in an object whose only field is final and set once.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.y1_2;

public final class AnalyticsEventHolder {
    public final y1_2 event;

    public AnalyticsEventHolder(y1_2 event) {
        this.event = event;
    }
}
