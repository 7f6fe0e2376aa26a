/*
 * A stateless ModuleFactory marker shared through INSTANCE. It declares no fields or methods.
 */
package app.marketplace2;

public final class ShowFiltersAction implements ModuleFactory {
    public static final ShowFiltersAction INSTANCE = new ShowFiltersAction();
}
