// Stand-in for the device-monitoring (fraud) SDK's base of its parameter collectors, which no
// registry serves: each gathers its parameters from the SDK's service into an event.
package app.monitor;

import com.lormero.sdk.MobileSdkService;

import perf.config.NotificationEvent;

public abstract class Collector {
    public final MobileSdkService service;
    /** The SDK's number for the collector's event and its collection period. */
    public final int eventType;
    public final long periodMillis;

    public Collector(MobileSdkService service, int eventType, long periodMillis) {
        this.service = service;
        this.eventType = eventType;
        this.periodMillis = periodMillis;
    }

    public abstract void collect(NotificationEvent e);
}
