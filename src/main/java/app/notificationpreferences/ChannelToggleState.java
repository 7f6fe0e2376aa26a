/*
 * Five ChannelState singletons for a channel switch row. They have no fields, so they are told
 * apart only by reference identity.
 */
package app.notificationpreferences;

public final class ChannelToggleState extends ChannelState {
  public static final ChannelToggleState Off =
      new ChannelToggleState();
  public static final ChannelToggleState On =
      new ChannelToggleState();
  public static final ChannelToggleState Pending =
      new ChannelToggleState();
  public static final ChannelToggleState Expanded =
      new ChannelToggleState();
  public static final ChannelToggleState Collapsed =
      new ChannelToggleState();
}
