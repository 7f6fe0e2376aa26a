/*
 * Filter event holding the entity whose details the view model opens.
 */
package app.lightning

import lightning.Entity

data class OpenDetailsAction(
    val details: Entity,
) : FilterEvent {

    override fun toString(): String {
        return "OpenDetails(details=$details)"
    }

}
