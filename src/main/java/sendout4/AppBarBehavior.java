package sendout4;

import com.google.android.material.appbar.h_2;

public final class AppBarBehavior extends h_2 {
}
