/*
 * Wraps the deposit lookup's current ConvertState as the screen's UI state.
 */
package app.lightning.deposit

import app.convert.state.ConvertState
import mvi.UiState

public data class LightningDepositState(
  public val depositResult: ConvertState,
) : UiState
