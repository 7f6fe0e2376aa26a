package app.giftcard;

/**
 * Shared instances compared by reference; PENDING is set when a form is submitted.
 */
public final class ActionState extends ActionStateBase {
    public static final ActionState IDLE = new ActionState();
    public static final ActionState SUCCESS = new ActionState();
    public static final ActionState PENDING = new ActionState();
    public static final ActionState ERROR = new ActionState();
}
