package app.holder;

/**
 * The source that the wrapper package's holders are built around.
 */
public interface ItemSource {
}
