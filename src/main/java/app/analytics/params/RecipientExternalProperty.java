/*
 * Boolean property under the name is_recipient_external, whose equality depends on the flag alone.
 */
package app.analytics.params;

public final class RecipientExternalProperty extends BooleanProperty {
    public final boolean param;

    public RecipientExternalProperty(boolean param) {
        super(Boolean.valueOf(param), "is_recipient_external");
        this.param = param;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another RecipientExternalProperty can be equal, so a
        // RecipientExternalStatusProperty with the same flag, which shares the name, is not.
        return (obj instanceof RecipientExternalProperty) && this.param == ((RecipientExternalProperty) obj).param;
    }

    @Override
    public final int hashCode() {
        // Matches equals: true hashes to 1231 and false to 1237.
        return Boolean.hashCode(this.param);
    }

    @Override
    public final String toString() {
        return "IsRecipientExternal(param=" + this.param + ')';
    }
}
