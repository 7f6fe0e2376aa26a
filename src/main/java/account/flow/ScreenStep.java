/*
 * MviAction marker for step-level actions, narrowed further by ActionStep.
 */
package account.flow;

import mvi.MviAction;

public interface ScreenStep extends MviAction {
}
