/*
 * Wraps a chat message model as a deep-link navigator item.
 */
package app.solronix.domain

import app.ui.components2.DeepLinkNavigator

data class Message(val message: SolroNixMessageDomainModel) : DeepLinkNavigator()
