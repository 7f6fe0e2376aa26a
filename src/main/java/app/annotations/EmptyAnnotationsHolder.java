/*
 * Keeps one shared EmptyAnnotations instance in a static field for reuse.
 */
package app.annotations;

public final class EmptyAnnotationsHolder {
    public static final EmptyAnnotations instance = new EmptyAnnotations();
}
