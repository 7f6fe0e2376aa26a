/*
 * Gives implementers a constant that refers to the shared BuiltIns instance.
 */
package app.builtins;

public interface BuiltInsHolder {
    BuiltIns builtIns = BuiltIns.instance;
}
