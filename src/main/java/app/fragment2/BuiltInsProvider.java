/*
 * Declares one method that returns the built-ins as a Scope2.
 */
package app.fragment2;

public interface BuiltInsProvider {
    Scope2 getBuiltIns();
}
