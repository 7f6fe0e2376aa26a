package app.actions2;

import mvi.MviEffect;

/**
 * Subtype of MviEffect that declares no members of its own.
 */
public interface Action extends MviEffect {
}
