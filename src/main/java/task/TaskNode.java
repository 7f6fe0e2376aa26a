package task;

/**
 * A queued task of SequentialExecutor: runs its command and shows as it. Its own identity lets the
 * executor remove exactly this entry when the hand-off fails.
 */
public final class TaskNode implements Runnable {
    public final Runnable command;
    public final int kind;

    public TaskNode(Runnable command, int kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public void run() {
        command.run();
    }

    @Override
    public String toString() {
        return command.toString();
    }
}
