package app.actions2;

import app.mvi.BaseAction;

/**
 * Subtype of BaseAction that declares no members of its own.
 */
public interface Action extends BaseAction {
}
