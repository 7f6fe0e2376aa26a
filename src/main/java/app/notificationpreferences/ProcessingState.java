/*
 * PreferenceState singleton, Processing, identified by reference because it holds no data.
 */
package app.notificationpreferences;

public final class ProcessingState extends PreferenceState {
  public static final ProcessingState Processing =
      new ProcessingState();
}
