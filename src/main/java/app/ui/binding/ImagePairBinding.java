/*
 * Holds two image views and returns the left one as root, so the right one is reachable only
 * through its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import uiBinding.BindingHolder;

public final class ImagePairBinding implements BindingHolder {
    public final ImageView leftImage;
    public final ImageView rightImage;

    public ImagePairBinding(ImageView leftImage, ImageView rightImage) {
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Override
    public final View getRoot() {
        return this.leftImage;
    }
}
