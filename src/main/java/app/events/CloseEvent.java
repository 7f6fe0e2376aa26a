/*
 * Marker interface for close actions that extends MviAction and declares no members.
 */
package app.events;

import mvi.MviAction;

public interface CloseEvent extends MviAction {}
