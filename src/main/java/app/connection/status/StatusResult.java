/*
 * Wraps one ConnectionStatusCode as an EmailResult value. Equality compares the codes by
 * reference, and the hash and the "Status(status=…)" text both follow the code.
 */
package app.connection.status;

public final class StatusResult extends EmailResult {
    public final ConnectionStatusCode status;

    public StatusResult(ConnectionStatusCode status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusResult)) return false;
        StatusResult that = (StatusResult) other;
        return status == that.status;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when status is null, although equals accepts a null status.
        return status.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder("Status(status=")).append(status).append(')').toString();
    }
}
