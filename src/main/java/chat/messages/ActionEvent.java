/*
 * Abstract DomainModel base for action events; it declares no members of its own.
 */
package chat.messages;

import app.core3.DomainModel;

public abstract class ActionEvent implements DomainModel {
}
