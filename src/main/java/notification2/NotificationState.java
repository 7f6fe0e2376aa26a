/*
 * Three mutable flags that decide whether a received notification counts as already handled. All
 * flags start false.
 */
package notification2;

public final class NotificationState {
    private boolean isDeniedByLifecycleCallback;
    private boolean isOneSignalPayload;
    private boolean isWorkManagerProcessing;

    public final boolean isProcessed() {
        // A fresh state reports true because !false is true. With the payload flag set and nothing
        // else, it reports false until a denial or work-manager flag is set.
        return !this.isOneSignalPayload || this.isDeniedByLifecycleCallback || this.isWorkManagerProcessing;
    }

    public final boolean isWorkManagerProcessing() {
        return this.isWorkManagerProcessing;
    }

    public final void setDeniedByLifecycleCallback(boolean isDeniedByLifecycleCallback) {
        this.isDeniedByLifecycleCallback = isDeniedByLifecycleCallback;
    }

    public final void setOneSignalPayload(boolean isOneSignalPayload) {
        this.isOneSignalPayload = isOneSignalPayload;
    }

    public final void setWorkManagerProcessing(boolean isWorkManagerProcessing) {
        this.isWorkManagerProcessing = isWorkManagerProcessing;
    }
}
