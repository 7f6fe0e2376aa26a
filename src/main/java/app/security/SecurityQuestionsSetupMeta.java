/*
 * Paging metadata for security questions setup, made of count, offset and limit. Equality, hashing
 * and text are all built from these three values.
 */
package app.security;

import app.core3.DomainModel;

public final class SecurityQuestionsSetupMeta implements DomainModel {
    public final int count;
    public final int offset;
    public final int limit;

    public SecurityQuestionsSetupMeta(int i, int i2, int i3) {
        this.count = i;
        this.offset = i2;
        this.limit = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityQuestionsSetupMeta)) {
            return false;
        }
        SecurityQuestionsSetupMeta securityQuestionsSetupMeta = (SecurityQuestionsSetupMeta) obj;
        // Two instances are equal only when all three numbers match.
        if (this.count != securityQuestionsSetupMeta.count || this.offset != securityQuestionsSetupMeta.offset || this.limit != securityQuestionsSetupMeta.limit) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, count 1, offset 2 and limit 3 give (1*31+2)*31+3 = 1026.
        return (this.count * 31 + this.offset) * 31 + this.limit;
    }

    @Override
    public final String toString() {
        // The label uses the DomainModel-suffixed name, for example
        // "SecurityQuestionsSetupMetaDomainModel(count=1, offset=2, limit=3)".
        StringBuilder sb = new StringBuilder("SecurityQuestionsSetupMetaDomainModel(count=");
        sb.append(this.count);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(')');
        return sb.toString();
    }
}
