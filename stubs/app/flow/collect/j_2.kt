/*
 * Stand-in under the renamed name app.flow.collect.j_2: compose-foundation's InteractionSource, the
 * type that the text fields' compiled restart lambdas hold it as.
 */
package app.flow.collect

typealias j_2 = androidx.compose.foundation.interaction.InteractionSource
