/*
 * Chooses a thread type from the priority code given at construction. Code 0 gives a
 * PriorityThread that runs the task at background priority, and code 1 gives a RunnableThread. Any
 * other code gives a plain thread named "glide-active-resources" whose task is wrapped in
 * DelegatingRunnable with code 3.
 */
package app.messaging;

import java.util.concurrent.ThreadFactory;

import runnables.DelegatingRunnable;
import threads.RunnableThread;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.priority) {
            case 0:
                return new PriorityThread(runnable);
            case 1:
                return new RunnableThread(runnable);
            default:
                return new Thread(new DelegatingRunnable(runnable, 3), "glide-active-resources");
        }
    }
}
