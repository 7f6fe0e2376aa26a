/*
 * Contract for anything that can return its annotations as one KeyedIterable.
 */
package app.annotations;

public interface Annotated {
    KeyedIterable getAnnotations();
}
