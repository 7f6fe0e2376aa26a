// Stand-in for the device-monitoring (fraud) SDK's event listener type, which no registry serves.
package app.monitor;

public interface EventListener {
    void onEvent(int event, Object object);
}
