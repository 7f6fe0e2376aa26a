package activeoffers.ui;

/**
 * Base of the public profile screen's load errors.
 */
public abstract class ProfileLoadErrorBase {
}
