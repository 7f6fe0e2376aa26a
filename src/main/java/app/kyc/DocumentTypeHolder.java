/*
 * Abstract holder whose one member is a static KycCompanion named Companion.
 */
package app.kyc;

import org.jetbrains.annotations.NotNull;

public abstract class DocumentTypeHolder {
    @NotNull
    public static final KycCompanion Companion = new KycCompanion();
}
