/*
 * A UiState implementation that carries no fields or behaviour.
 */
package app.onboarding2;

import mvi.UiState;

public final class TypographyTokens implements UiState {
}
