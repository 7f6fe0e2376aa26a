package app.ui.components2

import Y3.m_2
import Y3.p_2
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
import app.splash.SplashState
import colors2.ThemeDefaults
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun showSplashScreen(
    state: SplashState,
    onFinished: (Float) -> Unit
) {
    val fill = ThemeDefaults.colorScheme.surface
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(fill)
    ) {
        // The weights split the free height 0.9 to 1, so the animation column starts a little
        // below the vertical middle.
        Spacer(Modifier.weight(0.9f))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val composition by rememberLottieComposition(p_2())
            val animationState = animateLottieCompositionAsState(composition, clipSpec = m_2())
            val progress = animationState.progress
            // Keyed on progress, this effect runs again at every progress change and passes the
            // current value to onFinished. It also runs again if onFinished changes.
            LaunchedEffect(progress, onFinished) {
                onFinished(animationState.progress)
            }
            LottieAnimation(
                composition = composition,
                progress = { animationState.progress }
            )
            Crossfade(
                targetState = state.convertState,
                modifier = Modifier.fillMaxHeight(),
                label = "SplashScreenCrossfade"
            ) { target ->
                SplashCrossfadeContent(target, onFinished)
            }
        }
    }
}
