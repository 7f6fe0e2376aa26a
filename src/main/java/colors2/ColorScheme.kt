/*
 * Pairs a surface color set with a text color set and offers prebuilt LIGHT and DARK schemes;
 * toString prints a label that differs from the class name.
 */
package colors2

data class ColorScheme(
        @JvmField val surface: SurfaceColors,
        @JvmField val text: TextColors
) {
    override fun toString(): String = "VelravikColors(surface=$surface, text=$text)"

    companion object {
        @JvmField
        val LIGHT = ColorScheme(
                surface = SurfaceColors.lightSurfaceColors,
                text = TextColors.lightTextColors
        )

        @JvmField
        val DARK = ColorScheme(
                surface = SurfaceColors.darkSurfaceColors,
                text = TextColors.darkTextColors
        )
    }
}
