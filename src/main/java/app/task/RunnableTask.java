package app.task;

/**
 * A task posted to a Handler, which a cancelled wait removes again (SwitchCallback kind 24).
 */
public interface RunnableTask extends Runnable {
}
