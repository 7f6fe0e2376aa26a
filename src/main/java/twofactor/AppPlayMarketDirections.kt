/*
 * A SetupState carrying a package name with value equality: two instances are equal exactly when
 * their packageName strings are equal.
 */
package twofactor

public class AppPlayMarketDirections(
    public val packageName: String
) : SetupState() {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppPlayMarketDirections ) {
            return false
        }
        if (this.packageName != other.packageName) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // The hash uses packageName alone, which keeps it consistent with equals.
        return packageName.hashCode()
    }

    public override fun toString(): String {
        // The text label omits the Directions suffix of the class name.
        return "AppPlayMarket(packageName=$packageName)"
    }
}
