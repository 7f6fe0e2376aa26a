// Stand-in for the device-monitoring (fraud) SDK's event of collected device parameters, which no
// registry serves: the parameters by name, as the SDK's collectors put them.
package perf.config;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NotificationEvent {
    public final Map<String, Object> params = new LinkedHashMap<>();

    public void put(String name, Object value) {
        params.put(name, value);
    }

    public void remove(String name) {
        params.remove(name);
    }
}
