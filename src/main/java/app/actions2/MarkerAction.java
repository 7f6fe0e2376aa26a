/*
 * Single stateless Action instance with no fields, compared by reference.
 */
package app.actions2;

public final class MarkerAction implements Action {

    public static final MarkerAction INSTANCE = new MarkerAction();
}
