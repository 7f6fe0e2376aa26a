/*
 * UiState singleton, Loading, identified by reference because it holds no data.
 */
package app.notificationpreferences;

public final class LoadingState extends UiState {
  public static final LoadingState Loading =
      new LoadingState();
}
