/*
 * Abstract base, with no members, of EmptyState, LoadingState and SaveState.
 */
package app.notificationpreferences;

public abstract class UiState {
}
