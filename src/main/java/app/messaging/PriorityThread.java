/*
 * The constructor chosen decides what the thread does. The Runnable constructor sets priority 0,
 * so run drops the thread to background priority (10) and runs the task. The thread-group
 * constructor sets 1, so run drops to the lowest priority (19) and waits until interrupted.
 */
package app.messaging;

import android.os.Process;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable) {
        super(runnable);
        this.priority = 0;
    }

    @Override
    public final void run() {
        switch (this.priority) {
            case 0:
                Process.setThreadPriority(10);
                super.run();
                return;
            default:
                Process.setThreadPriority(19);
                // wait needs this monitor held. The loop goes back to waiting after any notify or
                // spurious wakeup, so only an interrupt ends the thread.
                synchronized(this) {
                    while(true) {
                        try {
                            this.wait();
                        } catch (InterruptedException ignored) {
                            return;
                        }
                    }
                }
        }
    }

    public PriorityThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, name);
        this.priority = 1;
    }
}
