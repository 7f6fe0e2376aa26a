/*
 * Keeps one shared CountryDiffCallback, created with argument 0, as a default.
 */
package app.adapters;

public abstract class Defaults {
    public static final CountryDiffCallback defaultValue = new CountryDiffCallback(0);
}
