/*
 * Three ScreenSignal singletons for dialogs. PreferenceToggleHandler posts ShowConfirmation
 * through mutablePhoneNotFound.
 */
package app.notificationpreferences;

public final class DialogSignal extends ScreenSignal {
  public static final DialogSignal ShowConfirmation =
      new DialogSignal();
  public static final DialogSignal HideConfirmation =
      new DialogSignal();
  public static final DialogSignal ShowError =
      new DialogSignal();
}
