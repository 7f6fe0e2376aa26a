/*
 * Boolean property under the name is_recipient_external, with equality and hashing based on the
 * stored flag.
 */
package app.analytics.params;

public final class RecipientExternalStatusProperty extends BooleanProperty {
    public final boolean param;

    public RecipientExternalStatusProperty(boolean param) {
        super(Boolean.valueOf(param), "is_recipient_external");
        this.param = param;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match, so a RecipientExternalProperty with the same flag and name is
        // never equal to this one.
        return (obj instanceof RecipientExternalStatusProperty) && this.param == ((RecipientExternalStatusProperty) obj).param;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.param);
    }

    @Override
    public final String toString() {
        // Prints the same IsRecipientExternal label as RecipientExternalProperty, so log output
        // cannot tell the two apart.
        return "IsRecipientExternal(param=" + this.param + ')';
    }
}
