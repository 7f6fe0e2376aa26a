/*
 * ChannelState singleton, Ready, identified by reference since it has no fields.
 */
package app.notificationpreferences;

public final class ReadyState extends ChannelState {
  public static final ReadyState Ready =
      new ReadyState();
}
