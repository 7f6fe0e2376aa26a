/*
 * Marker interface grouping deposit events under MviAction, with no members.
 */
package app.lightning.deposit;

import mvi.MviAction;

public interface DepositEvent extends MviAction {
}
