/*
 * Status event that wraps one connection status code and gives it value equality. Two instances
 * are equal when their codes are the same reference, and the hash is simply the code's own hash.
 */
package chat.messages;

import app.connection.status.ConnectionStatusCode;

public final class ConnectionStatus extends StatusEvent {
   public final ConnectionStatusCode status;

   public ConnectionStatus(ConnectionStatusCode status) {
      super();
      this.status = status;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectionStatus)) {
         return false;
      } else {
         ConnectionStatus that = (ConnectionStatus)other;
         return this.status == that.status;
      }
   }

   @Override
   public final int hashCode() {
      // A null status makes this throw NullPointerException.
      return this.status.hashCode();
   }

   @Override
   public final String toString() {
      return "ConnectionStatus(status=" + this.status + ')';
   }
}
