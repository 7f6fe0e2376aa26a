/*
 * Reads one of three dimensions from the tag's resources each time it is invoked, chosen by an
 * index fixed at construction; index 0 and index 1 read the same two IDs that
 * BadgeDimensionSupplier uses.
 */
package app.ui.resources;

import com.velravik.designsystem.widget.message.TagView;

import kotlin.jvm.functions.Function0;

public final class TagDimensionSupplier implements Function0<Object> {
    private final int index;
    private final TagView tagView;

    public TagDimensionSupplier(TagView tagView, int index) {
        this.index = index;
        this.tagView = tagView;
    }

    @Override
    public Object invoke() {
        // Dimension resource of the tag, in whole pixels
        switch (index) {
            case 0:
                return Integer.valueOf((int) this.tagView.getResources().getDimension(2131166141));
            case 1:
                return Integer.valueOf((int) this.tagView.getResources().getDimension(2131166143));
            default:
                // Any index other than 0 or 1 lands here; as above, the cast drops the fraction,
                // so 8.9 becomes 8.
                return Integer.valueOf((int) this.tagView.getResources().getDimension(2131166136));
        }
    }
}
