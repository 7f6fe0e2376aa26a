/*
 * UiState singleton, Empty, matched by reference identity because it holds no data.
 */
package app.notificationpreferences;

public final class EmptyState extends UiState {
  public static final EmptyState Empty =
      new EmptyState();
}
