/*
 * Stand-in under the renamed name z0.w1_2: material3's TextFieldColors, the type that the text
 * fields' compiled restart lambdas hold it as.
 */
package z0

typealias w1_2 = androidx.compose.material3.TextFieldColors
