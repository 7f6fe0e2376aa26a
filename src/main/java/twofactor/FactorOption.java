/*
 * Declares the icon, description, title and selection values that every factor option supplies.
 */
package twofactor;

public abstract class FactorOption {

    public abstract int getIcon();

    public abstract int getDescription();

    public abstract int getTitle();

    public abstract boolean isSelected();
}
