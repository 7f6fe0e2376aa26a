/*
 * Three actions a trade toolbar can offer: dispute, review or cancel.
 */
package chat.messages;

public enum ActionKind {
   DISPUTE,
   REVIEW,
   CANCEL;

}
