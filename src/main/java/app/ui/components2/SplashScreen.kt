/*
 * Draws the splash screen: a top spacer, then a Lottie animation with a crossfade between load
 * states under it. Once the animation has played through, it sends SplashNavigation.Onboarding
 * through onIntent. After a load error, its retry button sends SplashNavigation.Start instead. The
 * view state is only read here, and loadingDisplay alone picks what shows under the animation.
 */
package app.ui.components2

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.splash.SplashNavigation
import app.splash.SplashState
import colors2.ColorScheme
import colors2.ThemeDefaults
import androidx.compose.ui.graphics.Color
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.velravik.wallet.R
import mvi.MviAction

@Composable
fun SplashScreen(
    viewState: SplashState,
    onIntent: (MviAction) -> Unit
) {
    // The cast throws if the current value is not a ColorScheme; the background colour is built
    // from its raw packed value.
    val fill = Color((ThemeDefaults.defaultShapes.current as ColorScheme).surface.background.toULong())
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(fill)
    ) {
        // The weights split the height 0.9 to 1: on a 1900 px screen the spacer takes 900 px and
        // the animation column 1000 px.
        Spacer(Modifier.weight(0.9f))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The composition loads from the raw resource; animateLottieCompositionAsState plays
            // it once over the full 0-to-1 clip by default.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.animation))
            val animationState = animateLottieCompositionAsState(composition, clipSpec = LottieClipSpec.Progress())
            val progress = animationState.progress
            // Keyed on progress, this effect runs again at every progress change; once the
            // animation has played it tells the view model that the screen is ready.
            LaunchedEffect(progress, onIntent) {
                // Because onIntent is also a key, a new callback passed in after the animation has
                // finished sends Onboarding again.
                if (animationState.progress >= 1f) onIntent(SplashNavigation.Onboarding)
            }
            LottieAnimation(
                composition = composition,
                progress = { animationState.progress }
            )
            Crossfade(
                targetState = viewState.loadingDisplay,
                modifier = Modifier.fillMaxHeight(),
                label = "SplashScreenCrossfade"
            ) { target ->
                SplashCrossfadeContent(target, onIntent)
            }
        }
    }
}

/** The splash's load state under the animation: a spinner while loading, and a retry after an error. */
@Composable
private fun SplashCrossfadeContent(state: ConvertState, onIntent: (MviAction) -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Any other state leaves the column empty, so the crossfade fades to blank.
        when (state) {
            is DownloadLoading -> CircularProgressIndicator()
            is ErrorResult -> {
                Text(stringResource(R.string.something_went_wrong))
                // The retry text colour follows the theme's onBackground rather than the default
                // button colour.
                TextButton(onClick = { onIntent(SplashNavigation.Start) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.try_again)) }
            }
            else -> Unit
        }
    }
}
