/*
 * Splash screen state that holds only the current loading display.
 */
package app.splash

import app.convert.state.ConvertState
import mvi.UiState

public data class SplashState(
  public val loadingDisplay: ConvertState,
) : UiState {
  public override fun toString(): String = "SplashState(loadingDisplay=$loadingDisplay)"
}
