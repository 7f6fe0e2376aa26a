/*
 * Immutable value for an app-based factor choice: description and icon ints plus a selected flag,
 * with a fixed title value. Equality, hashing and text all use the three stored fields.
 */
package twofactor;

public final class AppFactorOption extends FactorOption {

    public final int description;

    public final boolean isSelected;

    public final int icon;

    public AppFactorOption(int description, int icon, boolean isSelected) {
        this.description = description;
        this.isSelected = isSelected;
        this.icon = icon;
    }

    @Override
    public final int getDescription() {
        return this.description;
    }

    @Override
    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public final int getIcon() {
        return this.icon;
    }

    /**
     * The title is the same constant for every instance, so equals and hashCode leave it out.
     */
    @Override
    public final int getTitle() {
        return 2132019319;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppFactorOption)) return false;

        AppFactorOption other = (AppFactorOption) o;
        if (this.getDescription() != other.getDescription()) return false;
        if (this.isSelected() != other.isSelected()) return false;
        if (this.getIcon() != other.getIcon()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with a fixed constant plus description, then mixed by 31. The selected flag adds
        // 1231 or 1237 as Boolean.hashCode does, and int overflow simply wraps.
        int result = 1668089449 + this.getDescription();
        result = result * 31 + (this.isSelected() ? 1231 : 1237);
        result = result * 31 + this.getIcon();
        return result;
    }

    @Override
    public final String toString() {
        return "AppFAType(title=" + 2132019319 + ", description=" + this.getDescription() + ", isSelected=" + this.isSelected() + ", icon=" + this.getIcon() + ")";
    }
}
