package app.result;

/**
 * The outcome of a call; only a successful one lets the follow-up action run (SwitchCallback
 * kind 27).
 */
public interface Outcome {
    boolean isSuccess();
}
