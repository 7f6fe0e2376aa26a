package app.ui4

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import material.TextFieldState

/** The app's text-field colours (appTextFieldColors), in the compiled form that Java content lambdas call with the Composer in hand. */
object HomeEvent {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun textStyle(composer: Composer): TextFieldState {
        val body: @Composable () -> TextFieldColors = { appTextFieldColors() }
        return TextFieldState((body as (Composer, Int) -> TextFieldColors).invoke(composer, 0))
    }
}
