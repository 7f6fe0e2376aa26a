/*
 * Five actions of Setup2FAAppFragment share one Function0 class, picked by $r8$classId. Cases 0,
 * 1, 3 and the default read the setup string from the fragment's AccountTwoFactorViewModel and
 * post results to its LiveData fields. Case 2 instead returns the clipboard system service. Case 3
 * and the default differ only in the authenticator package: each asks PackageManager whether that
 * package is installed and posts AuthApp if it is, or AppPlayMarketDirections if it is not.
 */
package twofactor;

import android.content.ClipboardManager;
import android.content.pm.PackageManager;

import com.velravik.domain.features.account.models.TwoFactorSetupData;
import com.velravik.wallet.feature.account.twofactor.Setup2FAAppFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import platform.ContextHolder;

public final class SetupAppLauncher implements Function0 {
    /**
     * 0 posts Enter2FACode, 1 copies the setup string to mutableCode, 2 returns the
     * ClipboardManager, and 3 and any other value check for an authenticator package.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Setup2FAAppFragment this$0;

    public /* synthetic */ SetupAppLauncher(Setup2FAAppFragment setup2FAAppFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = setup2FAAppFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                AccountTwoFactorViewModel accountTwoFactorViewModel = this.this$0.viewModel;
                if (accountTwoFactorViewModel == null) {
                    accountTwoFactorViewModel = null;
                }
                String str = (String) accountTwoFactorViewModel.accountSetup.getValue();
                // While accountSetup has no value, nothing is posted and the action only returns
                // Unit.
                if (str != null) {
                    TwoFactorSetupData twoFactorSetupData = (TwoFactorSetupData) accountTwoFactorViewModel.firstDependency;
                    // Pairs the setup string with firstDependency, which is cast to
                    // TwoFactorSetupData.
                    accountTwoFactorViewModel.mutableLoading.setValue(new Enter2FACode(str, twoFactorSetupData));
                }
                return Unit.INSTANCE;
            case 1:
                AccountTwoFactorViewModel accountTwoFactorViewModel2 = this.this$0.viewModel;
                if (accountTwoFactorViewModel2 == null) {
                    accountTwoFactorViewModel2 = null;
                }
                String str2 = (String) accountTwoFactorViewModel2.accountSetup.getValue();
                if (str2 != null) {
                    accountTwoFactorViewModel2.mutableCode.setValue(str2);
                    // mutableSaving is set only after mutableCode, and only when a setup string
                    // exists.
                    accountTwoFactorViewModel2.mutableSaving.setValue(SetupErrorKind.genericError);
                }
                return Unit.INSTANCE;
            case 2:
                // The only branch that returns something other than Unit. requireContext throws
                // IllegalStateException when the fragment is not attached to a context.
                return (ClipboardManager) this.this$0.requireContext().getSystemService("clipboard");
            case 3:
                AccountTwoFactorViewModel accountTwoFactorViewModel3 = this.this$0.viewModel;
                if (accountTwoFactorViewModel3 == null) {
                    accountTwoFactorViewModel3 = null;
                }
                String str3 = (String) accountTwoFactorViewModel3.accountSetup.getValue();
                String str4 = accountTwoFactorViewModel3.phoneNumber;
                // A null phone number and a null setup string both become empty strings, so
                // AuthApp always gets non-null text in this case.
                if (str4 == null) {
                    str4 = "";
                }
                if (str3 == null) {
                    str3 = "";
                }
                androidx.lifecycle.MutableLiveData events = accountTwoFactorViewModel3.mutableLoading;
                // pendingSource is cast to ContextHolder; its context supplies the PackageManager.
                PackageManager packageManager = ((ContextHolder) accountTwoFactorViewModel3.pendingSource).context.getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent. The
                    // flag 0 asks for no extra details, because only presence matters.
                    packageManager.getPackageInfo("com.google.android.apps.authenticator2", 0);
                    events.setValue(new AuthApp("com.google.android.apps.authenticator2", str4, str3));
                } catch (PackageManager.NameNotFoundException unused) {
                    // When the package is absent, AppPlayMarketDirections is posted to the same
                    // LiveData with the same package name.
                    events.setValue(new AppPlayMarketDirections("com.google.android.apps.authenticator2"));
                }
                return Unit.INSTANCE;
            default:
                AccountTwoFactorViewModel accountTwoFactorViewModel4 = this.this$0.viewModel;
                if (accountTwoFactorViewModel4 == null) {
                    accountTwoFactorViewModel4 = null;
                }
                String str5 = (String) accountTwoFactorViewModel4.accountSetup.getValue();
                String str6 = accountTwoFactorViewModel4.phoneNumber;
                // Applies the same empty-string defaults as case 3.
                if (str6 == null) {
                    str6 = "";
                }
                if (str5 == null) {
                    str5 = "";
                }
                androidx.lifecycle.MutableLiveData events2 = accountTwoFactorViewModel4.mutableLoading;
                PackageManager packageManager2 = ((ContextHolder) accountTwoFactorViewModel4.pendingSource).context.getPackageManager();
                try {
                    // Follows the same flow as case 3, with a different authenticator package in
                    // all three places.
                    packageManager2.getPackageInfo("com.authy.authy", 0);
                    events2.setValue(new AuthApp("com.authy.authy", str6, str5));
                } catch (PackageManager.NameNotFoundException unused2) {
                    events2.setValue(new AppPlayMarketDirections("com.authy.authy"));
                }
                return Unit.INSTANCE;
        }
    }
}
