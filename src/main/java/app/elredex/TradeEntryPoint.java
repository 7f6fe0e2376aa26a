package app.elredex;

import app.mvi.MviContract;

/**
 * Adds no members and exists only to extend MviContract.
 */
public interface TradeEntryPoint extends MviContract {
}
