package app.viewmodel;

/**
 * EventViewModel's companion; it holds no members of its own.
 */
final class EventViewModelCompanion {
}
