/*
 * Holds a minimum amount and its currency as display arguments.
 */
package sendout

data class MinAmount(val minAmount: String, val currency: String) : ArgsFactory
