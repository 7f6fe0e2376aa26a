package app.elredex;

import mvi.MviEvent;

/**
 * Adds no members and exists only to extend MviEvent.
 */
public interface TradeEntryPoint extends MviEvent {
}
