/*
 * One ChannelState singleton, Disabled, told apart only by reference identity.
 */
package app.notificationpreferences;

public final class DisabledState extends ChannelState {
  public static final DisabledState Disabled =
      new DisabledState();
}
