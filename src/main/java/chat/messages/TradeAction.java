/*
 * Five trade actions, each with the lowercase label it is known by, plus one shared ArgsFactory
 * held as companion.
 */
package chat.messages;

import args.ArgsFactory;

public enum TradeAction {
   PAID("paid"),
   RELEASE("release"),
   CANCEL("cancel"),
   DISPUTE("dispute"),
   REVIEW("review");

   public static final ArgsFactory companion = new ArgsFactory();
   public final String label;

   private TradeAction(String label) {
      this.label = label;
   }

}
