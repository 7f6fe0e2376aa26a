package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * String resources for code that holds the Composer by hand (the compiled form of stringResource),
 * and for composables that call it by this name. All the names read the same string.
 */
object StringResources {

    @Composable
    fun resolve(id: Int): String = stringResource(id)

    @Composable
    fun string(id: Int): String = stringResource(id)

    @Composable
    fun formattedString(id: Int, args: Array<out Any>): String = stringResource(id, *args)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun resolve(id: Int, composer: Composer): String {
        val body: @Composable () -> String = { stringResource(id) }
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }

    @JvmStatic
    fun string(id: Int, composer: Composer): String = resolve(id, composer)

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = resolve(id, composer)

    @JvmStatic
    fun get(id: Int, composer: Composer): String = resolve(id, composer)

    @JvmStatic
    fun getString(id: Int, composer: Composer): String = resolve(id, composer)

    @JvmStatic
    fun b(id: Int, composer: Composer): String = resolve(id, composer)

    /** The string with its format arguments filled in, under the name the settings header calls. */
    @JvmStatic
    fun stringResource(id: Int, args: Array<Any?>, composer: Composer): String = formattedString(id, args, composer)

    /** The string with its format arguments filled in. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun formattedString(id: Int, args: Array<Any?>, composer: Composer): String {
        val body: @Composable () -> String = { stringResource(id, *(args as Array<out Any>)) }
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }
}
