// Stand-in for the device-monitoring (fraud) SDK's holder of a collected parameter's value, which
// no registry serves.
package app.monitor;

public final class ViewModelStoreProvider {
    public final String value;

    public ViewModelStoreProvider(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
