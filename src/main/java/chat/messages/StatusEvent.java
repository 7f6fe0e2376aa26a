/*
 * Abstract DomainModel base for status events such as ConnectionStatus; adds no members.
 */
package chat.messages;

import app.core3.DomainModel;

public abstract class StatusEvent implements DomainModel {
}
