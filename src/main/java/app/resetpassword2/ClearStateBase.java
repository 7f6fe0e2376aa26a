/*
 * Memberless abstract base that ClearState's shared events are typed under.
 */
package app.resetpassword2;

public abstract class ClearStateBase {
}
