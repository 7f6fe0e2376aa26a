/*
 * Wraps plain text as a message text provider item.
 */
package app.solronix.domain

import app.ui.components2.MessageTextProvider

data class Text(@JvmField val text: String) : MessageTextProvider()
