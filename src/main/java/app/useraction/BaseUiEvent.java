/*
 * Marker interface with no members that places user action events under DomainModel.
 */
package app.useraction;

import app.core3.DomainModel;

public interface BaseUiEvent extends DomainModel {
}
