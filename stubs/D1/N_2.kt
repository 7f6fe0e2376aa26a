/*
 * Stand-in under the renamed name D1.N_2: compose-ui-text's VisualTransformation, the type that the
 * text fields' compiled restart lambdas hold it as.
 */
package D1

typealias N_2 = androidx.compose.ui.text.input.VisualTransformation
