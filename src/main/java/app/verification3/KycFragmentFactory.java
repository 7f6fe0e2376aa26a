/*
 * Creates an InfoDialog and stores the given KYC level through the dialog's first delegated
 * property, so callers receive a dialog with the level already set.
 */
package app.verification3;

import kotlin.reflect.KProperty;

import com.velravik.domain.features.verification.models.KycLevelType;

public final class KycFragmentFactory {
    public static InfoDialog create(KycLevelType kycLevel) {
        InfoDialog infoDialog = new InfoDialog();
        KProperty[] properties = InfoDialog.delegatedProperties;
        infoDialog.kycLevelDelegate.setValue(infoDialog, properties[0], kycLevel);
        return infoDialog;
    }
}
