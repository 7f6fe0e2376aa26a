package app.monitor;

public final class LifecycleListener implements EventListener {
    public final MobileSdk owner;

    public LifecycleListener(MobileSdk mobileSdk) {
        this.owner = mobileSdk;
    }

    @Override
    public void onEvent(int event, Object object) {
        // Only event 4 is handled. It enables the static log flag and resumes sending on the
        // owner.
        if (event == 4) {
            MobileSdk.logsEnabled = true;

            owner.resumeSending();

            ErrorCodes.log(4, "MobileSdk", "Activity created, logs sending enabled" , 4);
        }
    }
}
