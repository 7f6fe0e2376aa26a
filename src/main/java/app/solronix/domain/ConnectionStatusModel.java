/*
 * Value holder for one ConnectionStatusCode, extending DeepLinkNavigator. Equality, hashing and
 * text all derive from the status alone.
 */
package app.solronix.domain;

import app.connection.status.ConnectionStatusCode;

import app.ui.components2.DeepLinkNavigator;

public final class ConnectionStatusModel extends DeepLinkNavigator {

    public final ConnectionStatusCode status;

    public ConnectionStatusModel(ConnectionStatusCode status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionStatusModel)) {
            return false;
        }
        ConnectionStatusModel other = (ConnectionStatusModel) o;
        // Reference comparison: models are equal only when they hold the same status object.
        return status == other.status;
    }

    @Override
    public final int hashCode() {
        // status must be non-null, or this throws NullPointerException.
        return status.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectionStatus(status=" + status + ")";
    }

}
