/*
 * Boolean property named user_authenticated; equals, hashCode and toString use only the stored
 * flag.
 */
package app.analytics.params;

public final class UserAuthenticatedProperty extends BooleanProperty {
    public final boolean param;

    public UserAuthenticatedProperty(boolean param) {
        super(Boolean.valueOf(param), "user_authenticated");
        this.param = param;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs the same class and the same flag; the NamedValue value passed to super is
        // not compared.
        return (obj instanceof UserAuthenticatedProperty) && this.param == ((UserAuthenticatedProperty) obj).param;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.param);
    }

    @Override
    public final String toString() {
        return "IsUserAuthenticated(param=" + this.param + ')';
    }
}
