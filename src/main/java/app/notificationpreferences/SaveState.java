/*
 * Five SaveState singletons, each matched by reference identity. The view model code here posts
 * Idle, Saved and SaveFailed.
 */
package app.notificationpreferences;

public final class SaveState extends UiState {
  public static final SaveState Idle =
      new SaveState();
  public static final SaveState Saving =
      new SaveState();
  public static final SaveState SaveFailed =
      new SaveState();
  public static final SaveState Saved =
      new SaveState();
  public static final SaveState Confirmation =
      new SaveState();
}
