package app.lightning.deposit;

import app.mvi.BaseAction;

public final class DefaultAction implements BaseAction {

    /**
     * Stateless, so one shared instance serves every use.
     */
    public static final DefaultAction INSTANCE = new DefaultAction();
}
