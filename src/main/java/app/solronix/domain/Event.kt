/*
 * Wraps a trade event model as a deep-link navigator item.
 */
package app.solronix.domain

import app.ui.components2.DeepLinkNavigator

data class Event(val message: SolroNixEventModel) : DeepLinkNavigator()
