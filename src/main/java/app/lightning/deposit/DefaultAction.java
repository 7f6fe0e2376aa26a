/*
 * Stateless effect shared through its one INSTANCE, with no fields.
 */
package app.lightning.deposit;

import mvi.MviEffect;

public final class DefaultAction implements MviEffect {

    public static final DefaultAction INSTANCE = new DefaultAction();
}
