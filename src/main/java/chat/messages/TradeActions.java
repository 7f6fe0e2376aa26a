/*
 * Value pair naming the action shown on the chat toolbar and the one shown on the info toolbar;
 * either of them may be null. Equality and hashing both use the two fields, so equal pairs hash
 * alike.
 */
package chat.messages;

public final class TradeActions {
   public final ActionKind chatToolbarAction;
   public final ActionKind infoToolbarAction;

   public TradeActions(ActionKind chatToolbarAction, ActionKind infoToolbarAction) {
      super();
      this.chatToolbarAction = chatToolbarAction;
      this.infoToolbarAction = infoToolbarAction;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TradeActions)) {
         return false;
      } else {
         TradeActions that = (TradeActions)other;
         // Enum constants are singletons, so comparing references is enough here.
         if (this.chatToolbarAction != that.chatToolbarAction) {
            return false;
         } else {
            return this.infoToolbarAction == that.infoToolbarAction;
         }
      }
   }

   @Override
   public final int hashCode() {
      int infoHash = 0;
      int result;
      if (this.chatToolbarAction == null) {
         result = 0;
      } else {
         result = this.chatToolbarAction.hashCode();
      }

      // Standard combine with a multiplier of 31: hashes 5 and 7 give 5*31+7 = 162, and a null
      // field counts as 0.
      result *= 31;
      if (this.infoToolbarAction != null) {
         infoHash = this.infoToolbarAction.hashCode();
      }

      return result + infoHash;
   }

   @Override
   public final String toString() {
      return "TradeActions(chatToolbarAction=" + this.chatToolbarAction + ", infoToolbarAction=" + this.infoToolbarAction + ')';
   }
}
