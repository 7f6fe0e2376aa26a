/*
 * Memberless abstract base type; LoadingState and FailedState extend it as singletons.
 */
package app.ui.bindings2;

public abstract class VerificationState {
}
