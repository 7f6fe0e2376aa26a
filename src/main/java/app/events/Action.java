/*
 * Marker type for actions that extends MviEvent and adds no members.
 */
package app.events;

import mvi.MviEvent;

public interface Action extends MviEvent {}
