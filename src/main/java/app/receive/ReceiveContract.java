/*
 * Empty interface that extends ReceiveActionHandler and so is also an MviEvent.
 */
package app.receive;

public interface ReceiveContract extends ReceiveActionHandler {
}
