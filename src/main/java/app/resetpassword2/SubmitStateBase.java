/*
 * Memberless abstract base that SubmitState's shared instance is typed under.
 */
package app.resetpassword2;

public abstract class SubmitStateBase {
}
