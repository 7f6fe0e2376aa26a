/*
 * A library body that R8 merged into ConvertComposables: showFilePicker, a file picker shown
 * through AndroidView, built on a library's own types (app.files.*, none of which the app has or
 * creates; its mime-type holder's Parcelable creator is a library kind of ParcelCreator too). No
 * code of the app calls it. Kept as it stood, outside the build (build/exclude.txt).
 */
package app.ui4;

import kotlin.collections.MapsKt;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.files.MultiImagePicker;
import app.files.StringMapHolder;
import app.files.ui.FilePickerLambdas;
import app.files.ui.FilePickerRestarter;
import app.files.ui.FilePickerViewFactory;

import java.io.File;

final class LibraryConvertComposables {

    public static final void showFilePicker(final androidx.compose.ui.Modifier modifier, String initialMimeType, final File initialFile, final Uri initialUri, StringMapHolder mimeTypes, final LifecycleOwner lifecycleOwner2, MultiImagePicker imagePicker, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(1770120237);
        int $dirty = $changed;

        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }

        // Only modifier keeps a computed status; the other parameter groups are forced by this
        // constant.
        int $dirty$1 = $dirty | 1647664;
        $composer.startDefaults();

        final String mimeType;
        final Uri initialUri2;
        StringMapHolder mimeTypes2;
        final LifecycleOwner lifecycleOwner3;
        MultiImagePicker imagePickerMultiple;

        // When skipping, the passed values are kept.
        if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();

            $dirty$1 = $dirty$1 & (~516096);
            mimeType = initialMimeType;
            initialUri2 = initialUri;
            mimeTypes2 = mimeTypes;
            lifecycleOwner3 = lifecycleOwner2;
            imagePickerMultiple = imagePicker;
        } else {
            // Default branch: empty mime map and the composition's lifecycle owner. mimeType,
            // initialUri and the picker are null. initialFile is always used as passed.
            mimeTypes2 = new StringMapHolder(MapsKt.emptyMap());
            lifecycleOwner3 = (LifecycleOwner) $composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            $dirty$1 = $dirty$1 & (~516096);
            mimeType = null;
            initialUri2 = null;
            imagePickerMultiple = null;
        }

        $composer.endDefaults();

        // The scope follows the resolved owner, so it is tied to that owner's lifecycle.
        final androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner3);

        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(new FilePickerViewFactory(imagePickerMultiple, initialFile, mimeType, mimeTypes2, scope, lifecycleOwner3, initialUri2), modifier, FilePickerLambdas.UPDATE_VIEW, $composer, (($dirty$1 << 3) & 112) | 384, 0);

        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter replays the resolved values, not the raw arguments.
            endRestartGroup.updateScope(new FilePickerRestarter(modifier, mimeType, initialFile, initialUri2, mimeTypes2, lifecycleOwner3, imagePickerMultiple, $changed, 0));
        }
    }
}
