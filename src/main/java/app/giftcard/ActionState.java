package app.giftcard;

/**
 * Shared instances compared by reference; PENDING is set when a form is submitted.
 */
public final class ActionState extends ActionStateBase {
    public static final ActionState IDLE = new ActionState();
    public static final ActionState SUCCESS = new ActionState();
    public static final ActionState PENDING = new ActionState();
    public static final ActionState ERROR = new ActionState();
    /** A request that failed on the network. */
    public static final ActionState CANCELLED = new ActionState();
    /** The screen's first values are all in place. */
    public static final ActionState READY = new ActionState();
    /** A request that the API refused, or a failure without a message. */
    public static final ActionState FAILED = new ActionState();
}
