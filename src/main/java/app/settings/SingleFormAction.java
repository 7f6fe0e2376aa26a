/*
 * One shared, stateless FormAction instance, compared by reference.
 */
package app.settings;

public final class SingleFormAction implements FormAction {
    public static final SingleFormAction first = new SingleFormAction();
}
