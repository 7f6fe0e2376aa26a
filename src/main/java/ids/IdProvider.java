package ids;

/**
 * Gives an identifier string: a new one per call, or one per process, as the implementation says.
 */
public interface IdProvider {
    String getId();
}
