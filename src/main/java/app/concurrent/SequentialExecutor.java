package app.concurrent;

import com.google.common.base.Preconditions;

import worker.SequenceRunner;

import task.TaskNode;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

/**
 * An {@link Executor} that runs tasks in the order they are received. Implemented by inserting a
 * {@link SequenceRunner} into the delegate executor.
 */
public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());

    /** The executor that the {@link SequenceRunner} is handed to. */
    public final Executor delegate;

    /** Tasks waiting to be run, in the order they were received. */
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    /**
     * Compared in {@link #execute} to tell whether the runner has moved on since a task was
     * queued.
     */
    public long sequence = 0;

    /** The current state, one of the constants below. */
    public int runState = RUNNING;

    /** Initial state; the next task hands the runner to the delegate. */
    private static final int RUNNING = 1;
    /** The runner is being handed to the delegate. */
    private static final int IDLE = 2;
    /** The runner has been handed over; new tasks are only queued. */
    private static final int IDLE_REMOVED = 3;
    /** New tasks are only queued. */
    private static final int RUNNING_FIRED = 4;

    /** The runnable handed to the delegate. */
    public final SequenceRunner runner = new SequenceRunner(this);

    /**
     * @param delegate the executor that runs the tasks
     */
    public SequentialExecutor(final Executor delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    /**
     * Queues the command and, unless a hand-off is already recorded, gives the runner to the
     * delegate. Null commands are rejected before any state changes.
     */
    @Override
    public void execute(Runnable command) {
        Preconditions.checkNotNull(command);

        final long initialSequence;
        final TaskNode taskNode;
        synchronized (tasks) {
            // The runner is already on its way: just queue the task
            if (runState == RUNNING_FIRED || runState == IDLE_REMOVED) {
                tasks.add(command);
                return;
            }
            // Taken under the lock, so the check after the hand-off can tell whether the runner
            // has advanced since this task was queued.
            initialSequence = sequence;
            // Kept in taskNode so the failure path below can remove exactly this entry.
            taskNode = new TaskNode(command, 1);
            tasks.add(taskNode);
            runState = IDLE;
        }

        try {
            // Called outside the lock, so a delegate that runs the runner inline or blocks does so
            // without holding the queue lock.
            delegate.execute(runner);
        } catch (RuntimeException | Error e) {
            synchronized (tasks) {
                // Removal is tried only while no hand-off is recorded. If it succeeds, the task
                // never ran and the caller gets the exception.
                boolean removed =
                        (runState == RUNNING || runState == IDLE)
                                && tasks.removeLastOccurrence(taskNode);
                // A rejection is ignored only when the task was no longer in the queue
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            // Reached only for a rejection after the task already left the queue, so the command
            // counts as accepted.
            return;
        }

        // Early exit without the lock. The state is checked again under the lock before it is
        // changed.
        if (runState != IDLE) {
            return;
        }
        synchronized (tasks) {
            // Mark the runner as handed over unless it has already moved on
            if (runState == IDLE && sequence == initialSequence) {
                runState = IDLE_REMOVED;
            }
        }
    }

    @Override
    public String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + delegate + "}";
    }
}
