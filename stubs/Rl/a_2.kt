/*
 * Stand-in under the renamed name Rl.a_2: compose-shimmer's Shimmer, under the name that the
 * merged compose lambdas cast to.
 */
package Rl

typealias a_2 = com.valentinilk.shimmer.Shimmer
