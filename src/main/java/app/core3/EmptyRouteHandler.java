/*
 * Declares no members of its own beyond implementing DomainModel.
 */
package app.core3;

public final class EmptyRouteHandler implements DomainModel {
}
