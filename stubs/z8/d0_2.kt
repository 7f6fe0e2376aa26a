/*
 * Stand-in under the renamed name z8.d0_2: material3's TopAppBarScrollBehavior, as the top bar
 * facade z0.n_2 takes it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package z8

typealias d0_2 = androidx.compose.material3.TopAppBarScrollBehavior
