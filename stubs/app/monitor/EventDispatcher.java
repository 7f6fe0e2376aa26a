// Stand-in for the device-monitoring (fraud) SDK's event dispatcher, which no registry serves: the
// fraud service is not rebuilt, so it keeps the events handed to it.
package app.monitor;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher {
    public final List<WindowStateEvent> events = new ArrayList<>();

    public synchronized void dispatch(WindowStateEvent event) {
        if (event != null) {
            events.add(event);
        }
    }
}
