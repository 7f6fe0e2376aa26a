package worker;

import app.concurrent.SequentialExecutor;

import java.util.logging.Level;

/**
 * The runnable that a SequentialExecutor hands to its delegate: it takes the queued tasks one at
 * a time, in order, until the queue is empty, and runs each outside the queue lock. A task that
 * throws is logged and the next one runs. A thread interrupt seen while working is restored at the
 * end.
 */
public final class SequenceRunner implements Runnable {
    /** SequentialExecutor's state while no runner works the queue. */
    private static final int NOT_RUNNING = 1;
    /** SequentialExecutor's state while a runner works the queue. */
    private static final int WORKING = 4;

    public final SequentialExecutor executor;

    public SequenceRunner(SequentialExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            workOnQueue();
        } catch (Error e) {
            synchronized (executor.tasks) {
                executor.runState = NOT_RUNNING;
            }
            throw e;
        }
    }

    private void workOnQueue() {
        boolean interrupted = false;
        boolean started = false;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.tasks) {
                    if (!started) {
                        // Another runner is already at work on this queue.
                        if (executor.runState == WORKING) {
                            return;
                        }
                        executor.sequence++;
                        executor.runState = WORKING;
                        started = true;
                    }
                    task = executor.tasks.poll();
                    if (task == null) {
                        executor.runState = NOT_RUNNING;
                        return;
                    }
                }
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
