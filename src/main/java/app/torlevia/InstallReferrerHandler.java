/*
 * Reads the install referrer once the referrer service reports that setup has finished. When the
 * referrer marks an install as coming from the otm app campaign, it stores the reward code carried
 * in utm_medium. The client field has to be set before the setup callback arrives, because
 * onInstallReferrerSetupFinished does nothing while it is null. On success that method fetches the
 * details, passes them to handleReferrer, and then ends the connection. handleReferrer writes to
 * the KycFlowState store only when it finds a non-empty utm_medium value. Remote-call failures are
 * passed to AppHelpers.reportException rather than rethrown.
 */
package app.torlevia;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.biometric.BiometricSource;
import kyc.KycFlowState;

import app.remoteconfig.ConfigResolver;
import app.utils.AppHelpers;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class InstallReferrerHandler implements InstallReferrerStateListener {

    public final Context context;
    /**
     * Assigned from outside; the setup callback ignores every response while this is still null.
     */
    public InstallReferrerClient client;

    public final KycFlowState store;
    public final ConfigResolver tracker;
    public final BiometricSource settings;

    public final AppHelpers logger;

    public InstallReferrerHandler(Context context, KycFlowState store, ConfigResolver tracker, BiometricSource settings, AppHelpers logger) {
        this.context = context;
        this.store = store;
        this.tracker = tracker;
        this.settings = settings;
        this.logger = logger;
    }

    public final void handleReferrer(ReferrerDetails referrerDetails) {
        // Splits the raw referrer query on '&'. For example,
        // 'utm_source=otm&utm_campaign=otm_app&utm_medium=ABC123' gives three entries.
        List<String> utmParams = StringsKt.split(referrerDetails.getInstallReferrer(), new String[]{"&"}, false, 0);
        List params = CollectionsKt.toList(utmParams);
        // Both the source and the campaign must each match one whole entry exactly and
        // case-sensitively, so 'utm_source=otm2' is rejected.
        if (!params.isEmpty()
                && params.contains("utm_source=otm")
                && params.contains("utm_campaign=otm_app")) {

            Iterator utmParamsIterator = utmParams.iterator();

            String utmMediumString = null;
            Object utmMediumElement;
            // Takes the first entry that contains 'utm_medium' anywhere in its text,
            // case-sensitively. utmMediumElement stays null when no entry does.
            while (true) {
                if (!utmParamsIterator.hasNext()) {
                    utmMediumElement = null;
                    break;
                }
                Object element = utmParamsIterator.next();
                if (StringsKt.contains((String) element, "utm_medium", false)) {
                    utmMediumElement = element;
                    break;
                }
            }
            String utmMediumParam = (String) utmMediumElement;

            List<String> utmMediumKeyValuePair = null;
            if (utmMediumParam != null) {
                // Splits on every '=', so 'utm_medium=ABC123' gives [utm_medium, ABC123]. Only the
                // second piece is kept, which means a value that itself contains '=' is cut short
                // at it.
                utmMediumKeyValuePair = StringsKt.split(utmMediumParam, new String[]{"="}, false, 0);
            }
            // An entry with no '=' splits into one piece and is skipped here.
            if ((utmMediumKeyValuePair != null ? utmMediumKeyValuePair.size() : 0) > 1) {
                if (utmMediumKeyValuePair != null) {
                    utmMediumString = utmMediumKeyValuePair.get(1);
                }
                if (utmMediumString == null) {
                    utmMediumString = "";
                }
                // 'utm_medium=' gives an empty second piece; nothing is stored, and any values
                // stored earlier are left as they are.
                if (utmMediumString.length() > 0) {
                    // The two keys are written together, and the campaign name is always the one
                    // matched above.
                    store.putString("OTM_REWARD_CODE", utmMediumString);
                    store.putString("OTM_CAMPAIGN_NAME", "otm_app");
                }
            }
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        InstallReferrerClient installReferrerClient = this.client;
        if (installReferrerClient != null) {
            // 0 is the OK response code; any other code leaves the connection open and stores
            // nothing.
            if (responseCode == 0) {
                try {
                    InstallReferrerHandler installReferrer = this;
                    ReferrerDetails installReferrerDetails = installReferrerClient.getInstallReferrer();
                    installReferrer.handleReferrer(installReferrerDetails);
                    // Reached only if fetching and handling both succeed; when either throws, the
                    // connection is not ended here.
                    installReferrerClient.endConnection();
                } catch (DeadObjectException e) {
                    // getClass() here only forces a null check on logger; the report itself goes
                    // through the static method.
                    this.logger.getClass();
                    AppHelpers.reportException(e);
                } catch (RemoteException e) {
                    AppHelpers.reportException(e);
                }
            }
        }
    }

}
