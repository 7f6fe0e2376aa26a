/*
 * Starts the SNS mobile SDK for an activity. It turns the verification data's preferred document
 * into an SDK document type and gives the SDK an access token. An AccessTokenRefresher renews the
 * token on expiry, and an SdkCompleteHandler runs the caller's callback when the SDK finishes. The
 * builder is configured and launched in one chain.
 */
package app.kyc;

import androidx.fragment.app.FragmentActivity;

import app.ui6.TypedWrapper;

import com.ixrevan.sns.core.SNSMobileSDK;
import com.ixrevan.sns.core.data.model.SNSDocumentDefinition;

import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class KycLauncher {
    public final TypedWrapper sdkHolder;

    public KycLauncher(TypedWrapper sdkHolder) {
        this.sdkHolder = sdkHolder;
    }

    public final void launch(FragmentActivity fragmentActivity, VerificationData verificationData, Function0 onComplete) {
        SnsDocumentType documentType;
        AccessTokenRefresher refresher = new AccessTokenRefresher(verificationData, this.sdkHolder);
        // The switch works on ordinals, so the cases depend on the declaration order of the
        // preferred-type enum. Ordinals 0 to 11 are handled, and any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (verificationData.preferredDocumentType.ordinal()) {
            case 0:
                documentType = SnsDocumentType.PASSPORT;
                break;
            case 1:
            case 2:
                documentType = SnsDocumentType.ID_CARD;
                break;
            case 3:
                documentType = SnsDocumentType.DRIVER_LICENSE;
                break;
            case 4:
            case 5:
                documentType = SnsDocumentType.UTILITY_BILL;
                break;
            case 6:
            case 9:
            case 10:
            case 11:
                // A null type passes a null code to the document definition, so only the country
                // is given.
                documentType = null;
                break;
            case 7:
            case 8:
                documentType = SnsDocumentType.UTILITY_BILL;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        SdkCompleteHandler completeHandler = new SdkCompleteHandler(onComplete);
        // The definition is keyed under IDENTITY and uses the type's code; for example, ordinal 3
        // picks DRIVER_LICENSE, which sends DRIVERS.
        new SNSMobileSDK.Builder(fragmentActivity).withAccessToken(verificationData.getAccessToken(), refresher).withPreferredDocumentDefinitions(Collections.singletonMap("IDENTITY", new SNSDocumentDefinition(documentType != null ? documentType.code : null, verificationData.countryIso3))).withCompleteHandler(completeHandler).build().launch();
    }
}
