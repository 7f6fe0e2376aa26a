/*
 * Stand-in under the renamed name z0.R1_2 (material3's TopAppBarDefaults.topAppBarColors()): code
 * that takes the Composer by hand cannot call the @Composable default; this runs it with the
 * caller's composer.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package z0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object R1_2 {
    /** TopAppBarDefaults.topAppBarColors(). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(composer: Composer): TopAppBarColors {
        val body: @Composable () -> TopAppBarColors = { TopAppBarDefaults.topAppBarColors() }
        return (body as (Composer, Int) -> TopAppBarColors).invoke(composer, 0)
    }
}
