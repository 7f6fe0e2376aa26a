package colors2;

/**
 * The surface colours of a ColorScheme: primary fills the main buttons, background the screen,
 * border outlines fields and buttons, and accent and muted draw the loading shimmer.
 */
public final class SurfaceColors {
    public final long primary;
    public final long background;
    public final long border;
    public final long accent;
    public final long muted;
    /** The secondary buttons' and cards' fill (accent). */
    public final long secondary;
    /** The shared fill of a disabled control (muted). */
    public final long disabled;
    /** The primary buttons' disabled fill: primary at 38% alpha. */
    public final long primaryDisabled;
    /** The home screen's expand button fill (accent). */
    public final long buttonBackground;
    /** The fill of a control drawn against the theme (primary), under dark text. */
    public final long inverse;
    /** The cards' and light chat bubbles' fill (accent). */
    public final long card;
    /** The see-through fill laid over a screen's content (background). */
    public final long value;
    /** The filled text fields' container (muted). */
    public final long tertiary;

    public SurfaceColors(long primary, long background, long border, long accent, long muted) {
        this.primary = primary;
        this.background = background;
        this.border = border;
        this.accent = accent;
        this.muted = muted;
        this.secondary = accent;
        this.disabled = muted;
        // A packed sRGB Compose colour keeps its alpha in the top byte.
        this.primaryDisabled = (primary & 0x00FFFFFFFFFFFFFFL) | (0x61L << 56);
        this.buttonBackground = accent;
        this.inverse = primary;
        this.card = accent;
        this.value = background;
        this.tertiary = muted;
    }

    /** The fill of a raised control over dark surfaces (accent), as a packed colour. */
    public long getOverlay() {
        return accent;
    }

    /** The fill of a raised control over light surfaces (background), as a packed colour. */
    public long getElevated() {
        return background;
    }

    /**
     * Light surfaces: the brand gold on white, with pale Emerald shades for borders and shimmer.
     */
    public static final SurfaceColors lightSurfaceColors = new SurfaceColors(
        ColorScale.Gold.shade500,           // primary
        NeutralColors.white,                // background
        ColorScale.Emerald.shade200,        // border
        ColorScale.Emerald.shade100,        // accent
        ColorScale.Emerald.shade50          // muted
    );

    /**
     * Dark surfaces: the same gold on the scrim base, with deep Emerald shades.
     */
    public static final SurfaceColors darkSurfaceColors = new SurfaceColors(
        ColorScale.Gold.shade500,           // primary
        NeutralColors.scrimBase,            // background
        ColorScale.Emerald.shade700,        // border
        ColorScale.Emerald.shade800,        // accent
        ColorScale.Emerald.shade900         // muted
    );
}
