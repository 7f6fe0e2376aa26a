/*
 * Class with no members; its instances carry no state at all.
 */
package app.adapters;

public final class EmptyHolder {
}
