/*
 * Reads one of two dimensions from the badge's resources each time it is invoked, chosen by an
 * index fixed at construction; index 0 selects one resource and every other index the other.
 */
package app.ui.resources;

import com.velravik.designsystem.widget.message.BadgeView;

import kotlin.jvm.functions.Function0;

public final class BadgeDimensionSupplier implements Function0<Object> {
    private final int index;
    private final BadgeView badgeView;

    public BadgeDimensionSupplier(BadgeView badgeView, int index) {
        this.index = index;
        this.badgeView = badgeView;
    }

    @Override
    public Object invoke() {
        // Dimension resource of the badge, in whole pixels
        switch (index) {
            case 0:
                // The int cast truncates toward zero, so a dimension of 12.7 becomes 12.
                return Integer.valueOf((int) this.badgeView.getResources().getDimension(2131166141));
            default:
                return Integer.valueOf((int) this.badgeView.getResources().getDimension(2131166143));
        }
    }
}
