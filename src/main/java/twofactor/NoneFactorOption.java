/*
 * Immutable value for the no-factor choice. The icon and selected flag are stored, while title and
 * description are fixed constants.
 */
package twofactor;

public final class NoneFactorOption extends FactorOption {

    public final int icon;

    public final boolean isSelected;

    @Override
    public final int getDescription() {
        return 2132019321;
    }

    @Override
    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public final int getIcon() {
        return this.icon;
    }

    @Override
    public final int getTitle() {
        return 2132019322;
    }

    public NoneFactorOption(int icon, boolean isSelected) {
        this.isSelected = isSelected;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoneFactorOption)) return false;

        // Only icon and selection are compared, since the other two values are the same for every
        // instance.
        NoneFactorOption other = (NoneFactorOption) o;
        if (this.getIcon() != other.getIcon()) return false;
        if (this.isSelected() != other.isSelected()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with a fixed constant plus the icon, then multiplied by 31 and given 1231 when
        // selected or 1237 otherwise; overflow wraps.
        int result = 1839257761 + this.getIcon();
        result = result * 31 + (this.isSelected() ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "NoneFAType(title=" + 2132019322 + ", description=" + 2132019321 + ", icon=" + this.getIcon() + ", isSelected=" + this.isSelected() + ")";
    }
}
