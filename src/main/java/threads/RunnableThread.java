package threads;

/**
 * A plain thread that runs the given runnable at the priority it inherits.
 */
public final class RunnableThread extends Thread {
    public RunnableThread(Runnable runnable) {
        super(runnable);
    }
}
