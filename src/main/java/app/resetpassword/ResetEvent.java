/*
 * Base type for the reset screen's navigation events; ResetStarted is one of them.
 */
package app.resetpassword;

public abstract class ResetEvent{
}
