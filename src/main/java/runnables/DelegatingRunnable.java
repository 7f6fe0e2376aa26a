package runnables;

import android.os.Process;

/**
 * Runs runnable on the current thread after setting that thread's priority; kind 3 is the
 * background priority (10) that the cache's worker threads use.
 */
public final class DelegatingRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public DelegatingRunnable(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }
        this.runnable.run();
    }
}
