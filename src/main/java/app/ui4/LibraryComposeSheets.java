package app.ui4;

// Library code: kotlinx-serialization's capturedKClass lookup (a ContextDescriptor's class, through
// nullable wrappers) that R8 merged into ComposeSheets, moved here as it stands. It reaches the
// library's internal descriptor classes under their renamed names; nothing in the app calls it.
// Kept out of the build (build/exclude.txt).

abstract class LibraryComposeSheets {
    /**
     * Unwraps nested no.k0_2 layers recursively until an lo.b_2 is found. Any other type yields
     * null.
     */
    public static final kotlin.reflect.KClass capturedClass(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        if (descriptor instanceof lo.b_2) {
            return ((lo.b_2) descriptor).b;
        }
        if (!(descriptor instanceof no.k0_2)) {
            return null;
        }
        return capturedClass(((no.k0_2) descriptor).a);
    }
}
