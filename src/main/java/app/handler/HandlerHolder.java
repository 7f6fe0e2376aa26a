package app.handler;

import android.os.Handler;

/**
 * The Android Handler that a delayed task was posted to. When the wait is cancelled, the task is
 * taken off this handler again (SwitchCallback kind 24).
 */
public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
