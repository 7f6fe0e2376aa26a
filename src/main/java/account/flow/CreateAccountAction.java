/*
 * MviEvent marker implemented by BackAction, NextAction, RetryAction, SkipAction and SubmitAction.
 */
package account.flow;

import mvi.MviEvent;

public interface CreateAccountAction extends MviEvent {
}
