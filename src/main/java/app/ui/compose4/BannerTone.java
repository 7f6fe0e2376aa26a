/*
 * Two plain tones, SUCCESS and DANGER; the empty constructor adds no state.
 */
package app.ui.compose4;

public enum BannerTone {
    SUCCESS,
    DANGER;

    BannerTone() {
    }
}
