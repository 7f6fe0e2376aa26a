/*
 * Single stateless SpecificAction instance, compared by reference since equals is not overridden.
 */
package app.actions2;

public final class DefaultAction implements SpecificAction {

    public static final DefaultAction INSTANCE = new DefaultAction();
}
