/*
 * Marker interface that ties ShapeTokens into the MviAction type.
 */
package app.onboarding2;

import mvi.MviAction;

public interface ShapeGroup extends MviAction {
}
