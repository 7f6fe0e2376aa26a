package sendout4;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBehavior extends AppBarLayout.Behavior.DragCallback {
    /** The bar opens and closes only through the toolbar's scanner icon, never by dragging it. */
    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}
