/*
 * A stateless ModuleFactory marker shared through INSTANCE. It declares no fields or methods.
 */
package app.marketplace2;

public final class ClearFiltersAction implements ModuleFactory {
    public static final ClearFiltersAction INSTANCE = new ClearFiltersAction();
}
