/*
 * Bundles nineteen text color roles passed to the constructor, plus alias fields copied from them
 * so that different readers can use their own names, and provides a light and a dark prebuilt set
 * built from ColorScale and NeutralColors constants. The aliases are assigned only in the
 * constructor, so each always equals its source field. For that reason equals, hashCode and
 * toString cover just the nineteen constructor fields, in parameter order.
 */
package colors2;

import W0.w_2;

import f0.x_2;


public final class TextColors {
    /**
     * Source for primary, value, buttonContent and color, and the value getContrast returns;
     * lightTextColors sets it to scrimBase and darkTextColors to white.
     */
    public final long base;
    public final long secondary;
    public final long tertiary;
    public final long muted;
    /**
     * Copied into surface; the two prebuilt sets swap white and scrimBase between base and
     * inverse.
     */
    public final long inverse;
    public final long actionPrimary;
    /**
     * Copied into both onPrimaryDisabled and disabledColor.
     */
    public final long actionPrimaryDisabled;
    public final long actionSecondary;
    /**
     * Copied into onDisabled, so text on the disabled fill follows the secondary action's disabled
     * color.
     */
    public final long actionSecondaryDisabled;
    public final long actionTertiary;
    public final long actionTertiaryDisabled;
    public final long link;
    public final long linkDisabled;
    public final long highlight;
    /**
     * Copied into both accent and indicator.
     */
    public final long brand;
    public final long danger;
    public final long warning;
    public final long success;
    /**
     * Last constructor field; hashCode adds its hash at the end instead of passing it through
     * x_2.v, and toString appends it through w_2.i.
     */
    public final long overlay;
    /**
     * The names most readers use for base and inverse; set from them and not compared separately.
     */
    public final long primary;
    /**
     * Set from inverse in the constructor.
     */
    public final long surface;
    /** Base and secondary under the names the trade stepper reads them by. */
    public final long value;
    /**
     * Set from secondary in the constructor.
     */
    public final long alternate;
    /** The action colours under the names the button colour sets read them by. */
    public final long onPrimary;
    /**
     * Set from actionPrimaryDisabled in the constructor.
     */
    public final long onPrimaryDisabled;
    /**
     * Set from actionSecondary in the constructor.
     */
    public final long onSecondary;
    /** Text on the shared disabled fill. */
    public final long onDisabled;
    /** Text on the home screen's expand button (base). */
    public final long buttonContent;
    /** The current text colour (base), as icons beside text are tinted. */
    public final long color;
    /** A label drawn as disabled (actionPrimaryDisabled). */
    public final long disabledColor;
    /** A highlighted icon's tint (highlight). */
    public final long highlightColor;
    /** The fourth text level after base, secondary and tertiary (muted). */
    public final long quaternary;
    /** An accented text, as the home screen's HTML labels are drawn (brand). */
    public final long accent;
    /** A badge dot's fill beside a label (brand). */
    public final long indicator;

    /**
     * Takes nineteen longs in the order the fields are declared. Because all share one type, a
     * misordered argument compiles silently, so check the trailing labels in the prebuilt sets
     * when editing them.
     */
    public TextColors(long base, long secondary, long tertiary, long muted, long inverse,
                           long actionPrimary, long actionPrimaryDisabled,
                           long actionSecondary, long actionSecondaryDisabled,
                           long actionTertiary, long actionTertiaryDisabled,
                           long link, long linkDisabled, long highlight,
                           long brand, long danger, long warning, long success, long overlay) {
        this.base = base;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.muted = muted;
        this.inverse = inverse;
        this.actionPrimary = actionPrimary;
        this.actionPrimaryDisabled = actionPrimaryDisabled;
        this.actionSecondary = actionSecondary;
        this.actionSecondaryDisabled = actionSecondaryDisabled;
        this.actionTertiary = actionTertiary;
        this.actionTertiaryDisabled = actionTertiaryDisabled;
        this.link = link;
        this.linkDisabled = linkDisabled;
        this.highlight = highlight;
        this.brand = brand;
        this.danger = danger;
        this.warning = warning;
        this.success = success;
        this.overlay = overlay;
        // Aliases are copied from the parameters, not from other fields, so their values do not
        // depend on the order of these assignments.
        this.primary = base;
        this.surface = inverse;
        this.value = base;
        this.alternate = secondary;
        this.onPrimary = actionPrimary;
        this.onPrimaryDisabled = actionPrimaryDisabled;
        this.onSecondary = actionSecondary;
        this.onDisabled = actionSecondaryDisabled;
        this.buttonContent = base;
        this.color = base;
        this.disabledColor = actionPrimaryDisabled;
        this.highlightColor = highlight;
        this.quaternary = muted;
        this.accent = brand;
        this.indicator = brand;
    }

    /** Text and icons drawn on a raised control (base), as a packed colour. */
    public long getContrast() {
        // Same value as primary, value, buttonContent and color, all of which are set from base.
        return base;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null or non-TextColors argument fails the pattern test and yields false.
        if (!(o instanceof TextColors t)) return false;

        // Compares only the nineteen constructor fields with w_2.c, stopping at the first pair for
        // which it returns false. The alias fields cannot differ when all of these match.
        return w_2.c(base, t.base)
                && w_2.c(secondary, t.secondary)
                && w_2.c(tertiary, t.tertiary)
                && w_2.c(muted, t.muted)
                && w_2.c(inverse, t.inverse)
                && w_2.c(actionPrimary, t.actionPrimary)
                && w_2.c(actionPrimaryDisabled, t.actionPrimaryDisabled)
                && w_2.c(actionSecondary, t.actionSecondary)
                && w_2.c(actionSecondaryDisabled, t.actionSecondaryDisabled)
                && w_2.c(actionTertiary, t.actionTertiary)
                && w_2.c(actionTertiaryDisabled, t.actionTertiaryDisabled)
                && w_2.c(link, t.link)
                && w_2.c(linkDisabled, t.linkDisabled)
                && w_2.c(highlight, t.highlight)
                && w_2.c(brand, t.brand)
                && w_2.c(danger, t.danger)
                && w_2.c(warning, t.warning)
                && w_2.c(success, t.success)
                && w_2.c(overlay, t.overlay);
    }

    @Override
    public int hashCode() {
        int colorHash = w_2.h;
        // Starts from Long.hashCode(base) * 31 and nests seventeen x_2.v calls, each taking the
        // running value, 31 and the next field from secondary to success; overlay's hash is added
        // afterwards. A field added to equals needs a matching step here.
        int result = x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(x_2.v(
                x_2.v(Long.hashCode(base) * 31, 31, secondary), 31, tertiary), 31, muted), 31, inverse), 31, actionPrimary),
                31, actionPrimaryDisabled), 31, actionSecondary), 31, actionSecondaryDisabled), 31, actionTertiary),
                31, actionTertiaryDisabled), 31, link), 31, linkDisabled), 31, highlight), 31, brand), 31, danger),
                31, warning), 31, success);
        return Long.hashCode(overlay) + result;
    }

    @Override
    public String toString() {
        // The prefix says NimbusTextColor. Each x_2.F call passes one field, the label of the next
        // field and the builder, so the labels run one ahead of the values.
        StringBuilder builder = new StringBuilder("NimbusTextColor(base=");
        x_2.F(base, ", secondary=", builder);
        x_2.F(secondary, ", tertiary=", builder);
        x_2.F(tertiary, ", muted=", builder);
        x_2.F(muted, ", inverse=", builder);
        x_2.F(inverse, ", actionPrimary=", builder);
        x_2.F(actionPrimary, ", actionPrimaryDisabled=", builder);
        x_2.F(actionPrimaryDisabled, ", actionSecondary=", builder);
        x_2.F(actionSecondary, ", actionSecondaryDisabled=", builder);
        x_2.F(actionSecondaryDisabled, ", actionTertiary=", builder);
        x_2.F(actionTertiary, ", actionTertiaryDisabled=", builder);
        x_2.F(actionTertiaryDisabled, ", link=", builder);
        x_2.F(link, ", linkDisabled=", builder);
        x_2.F(linkDisabled, ", highlight=", builder);
        x_2.F(highlight, ", brand=", builder);
        x_2.F(brand, ", danger=", builder);
        x_2.F(danger, ", warning=", builder);
        x_2.F(warning, ", success=", builder);
        x_2.F(success, ", overlay=", builder);
        // overlay has no following label, so it goes through w_2.i before the closing parenthesis.
        return builder.append(w_2.i(overlay)).append(')').toString();
    }

   /**
    * In the light set, scrimBase fills base and every enabled action and link color, while Emerald
    * 500 fills every disabled one. highlight and success share Ocean 700.
    */
   public static final TextColors lightTextColors = new TextColors(
        NeutralColors.scrimBase,            // base
        ColorScale.Emerald.shade700,        // secondary
        ColorScale.Emerald.shade500,        // tertiary
        ColorScale.Emerald.shade300,        // muted
        NeutralColors.white,                // inverse
        NeutralColors.scrimBase,            // actionPrimary
        ColorScale.Emerald.shade500,        // actionPrimaryDisabled
        NeutralColors.scrimBase,            // actionSecondary
        ColorScale.Emerald.shade500,        // actionSecondaryDisabled
        NeutralColors.scrimBase,            // actionTertiary
        ColorScale.Emerald.shade500,        // actionTertiaryDisabled
        NeutralColors.scrimBase,            // link
        ColorScale.Emerald.shade500,        // linkDisabled
        ColorScale.Ocean.shade700,          // highlight
        ColorScale.Gold.shade700,           // brand
        ColorScale.Orange.shade600,         // danger
        ColorScale.Coral.shade600,          // warning
        ColorScale.Ocean.shade700,          // success
        NeutralColors.scrim50               // overlay
);

    /**
     * In the dark set, actionPrimary and actionPrimaryDisabled are both scrimBase, so onPrimary,
     * onPrimaryDisabled and disabledColor hold one value. highlight and brand share Gold 500, so
     * accent, indicator and highlightColor do too.
     */
    public static final TextColors darkTextColors = new TextColors(
        NeutralColors.white,                // base
        ColorScale.Emerald.shade200,        // secondary
        ColorScale.Emerald.shade500,        // tertiary
        ColorScale.Emerald.shade700,        // muted
        NeutralColors.scrimBase,            // inverse
        NeutralColors.scrimBase,            // actionPrimary
        NeutralColors.scrimBase,            // actionPrimaryDisabled
        NeutralColors.white,                // actionSecondary
        ColorScale.Emerald.shade500,        // actionSecondaryDisabled
        NeutralColors.white,                // actionTertiary
        ColorScale.Emerald.shade500,        // actionTertiaryDisabled
        NeutralColors.white,                // link
        ColorScale.Emerald.shade500,        // linkDisabled
        ColorScale.Gold.shade500,           // highlight
        ColorScale.Gold.shade500,           // brand
        ColorScale.Orange.shade500,         // danger
        ColorScale.Coral.shade500,          // warning
        ColorScale.Ocean.shade500,          // success
        NeutralColors.white50               // overlay
);
}
