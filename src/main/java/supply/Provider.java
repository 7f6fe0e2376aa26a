package supply;

/**
 * Holds the object that create() builds. It is built on the first component() call and the same
 * instance is handed back on every later call.
 */
public abstract class Provider {
    private volatile Object component;

    public abstract Object create();

    public final Object component() {
        Object result = component;
        if (result == null) {
            synchronized (this) {
                result = component;
                if (result == null) {
                    result = create();
                    component = result;
                }
            }
        }
        return result;
    }
}
