/*
 * Maps a fixed variant number to the navigator that injects one kind of screen. The variant is set
 * once in the constructor. create then picks a branch from it, casts the given fragment to that
 * branch's screen type, and returns a new navigator built from the shared RootComponent plus a
 * second number. That number selects which branch the navigator itself will run. A fragment of the
 * wrong type ends the call with a ClassCastException before any navigator is built, while a null
 * fragment passes the cast, and nothing is cached between calls.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import app.fragment2.FragmentNavigator;
import app.fragment2.FragmentNavigatorFactory;

import com.velravik.features.createaccount.CreateAccountHostFragment;
import com.velravik.features.createaccount.input.email.EmailInputFragment;
import com.velravik.features.createaccount.password.CreatePasswordFragment;
import com.velravik.features.lightning.receive.LightningCreateInvoiceFragment;
import com.velravik.features.lightning.transaction.deposit.LightningDepositFragment;
import com.velravik.features.onboarding.entry.EntryFragment;
import com.velravik.features.verification.email.EmailVerificationFragment;
import com.velravik.featurewallet.hedging.HedgingHostFragment;
import com.velravik.wallet.feature.account.twofactor.Enter2FACodeFragment;
import com.velravik.wallet.feature.debugmenu.debugmenu.DebugMenuFragment;
import com.velravik.wallet.feature.debugmenu.debugsettings.DebugSettingsFragment;
import com.velravik.wallet.feature.debugmenu.flags.FeatureFlagsFragment;
import com.velravik.wallet.feature.messaging.FCMService;
import com.velravik.wallet.feature.newverification.country.IssuingCountriesFragment;
import com.velravik.wallet.feature.verification.password.create.CreateNewPasswordFragment;

import app.countrycode.picker.CountryCodePickerDialogFragment;
import hedging.convert.HedgingConvertFragment;
import app.convert.HedgingErrorFragment;
import convert.ConvertSuccessFragment2;
import app.features.crypto.HomeFragment;
import app.verification3.InfoDialog;
import app.kyc2.KycLevelCheckFragment;
import app.kyc.dialog.KycLevelCheckInProgressDialog;
import app.kyc3.KycRejectionDialog;
import kyc.dialog.KycVerificationWarningDialog;
import app.flow5.MarketplaceFilterFragment;
import app.wallet3.WalletSelectFragment;
import signupverification.VerificationCodeFragment;
import app.wallet2.WalletFragment;

/**
 * Holds no mutable state: both fields are final and set only in the constructor, so one instance
 * always checks and serves the same screen type.
 */
public final class FragmentInjectorFactory implements FragmentNavigatorFactory {
    /**
     * Shared by every navigator this factory creates and passed on unchanged as the first
     * constructor argument, so all of them read their dependencies from the same component.
     */
    public final RootComponent component;
    /**
     * Selects the branch of create: values 0 to 28 have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int variant;

    /**
     * Neither argument is checked here; a null component is stored as is and is only dereferenced
     * once a navigator built from it reads its members.
     */
    public FragmentInjectorFactory(RootComponent rootComponent, int i) {
        this.variant = i;
        this.component = rootComponent;
    }

    /**
     * Returns a navigator without running it. The navigator's own navigate casts the fragment
     * again in its own branch, so the second number passed to each navigator must select the
     * branch for the same screen type checked here.
     */
    @Override // app.fragment2.FragmentNavigatorFactory
    public final FragmentNavigator create(Fragment fragment) {
        // Each cast only checks that the instance has the expected type.
        switch (this.variant) {
            case 0: {
                CreateAccountHostFragment createAccountHostFragment = (CreateAccountHostFragment) fragment;
                // ProvidingFragmentInjector is reached from two branches, with 1 here and with 2
                // in the default branch, so the second number is what tells its screens apart.
                return new ProvidingFragmentInjector(this.component, 1);
            }
            case 1: {
                CreateNewPasswordFragment createNewPasswordFragment = (CreateNewPasswordFragment) fragment;
                return new SwitchingFragmentInjector(this.component, 1);
            }
            case 2: {
                CreatePasswordFragment createPasswordFragment = (CreatePasswordFragment) fragment;
                // Worked pairing: variant 2 checks a CreatePasswordFragment and returns
                // FragmentInjectorProvider with 0. That constructor falls to its default branch
                // and builds a CreatePasswordViewModelFactory, and its navigate case 0 casts the
                // fragment to CreatePasswordFragment and stores that factory.
                return new FragmentInjectorProvider(this.component, 0);
            }
            case 3: {
                DebugMenuFragment debugMenuFragment = (DebugMenuFragment) fragment;
                return new SwitchFragmentInjector(this.component, 4);
            }
            case 4: {
                DebugSettingsFragment debugSettingsFragment = (DebugSettingsFragment) fragment;
                // MainFragmentInjector2 is returned for variants 4, 13, 19 and 21 with 4, 5, 6 and
                // 7, so one navigator class covers several screens and only its number separates
                // them.
                return new MainFragmentInjector2(this.component, 4);
            }
            case 5: {
                CountryCodePickerDialogFragment countryCodePicker = (CountryCodePickerDialogFragment) fragment;
                return new HostFragmentInjector(this.component, 4);
            }
            case 6: {
                EmailInputFragment emailInputFragment = (EmailInputFragment) fragment;
                // FragmentInjectorProvider with 1 builds an EmailInputViewModelFactory in its
                // constructor case 1, and its navigate case 1 casts to EmailInputFragment,
                // matching the check just above.
                return new FragmentInjectorProvider(this.component, 1);
            }
            case 7: {
                EmailVerificationFragment emailVerificationFragment = (EmailVerificationFragment) fragment;
                return new EmailFragmentInjector(this.component, 1);
            }
            case 8: {
                Enter2FACodeFragment enter2FACodeFragment = (Enter2FACodeFragment) fragment;
                return new FragmentInjectorOne(this.component, 1);
            }
            case 9: {
                EntryFragment entryFragment = (EntryFragment) fragment;
                // MainFragmentInjector appears for variants 9, 15, 26 and 28 with 5, 6, 7 and 8;
                // changing one of these numbers moves that screen onto another branch of that
                // class.
                return new MainFragmentInjector(this.component, 5);
            }
            case 10: {
                FCMService service = (FCMService) (Object) fragment;
                return new SecondaryFragmentInjector(this.component, 5);
            }
            case 11: {
                VerificationCodeFragment verificationCodeFragment = (VerificationCodeFragment) fragment;
                return new VerificationFragmentInjector(this.component, 1);
            }
            case 12: {
                MarketplaceFilterFragment marketplaceFilterFragment = (MarketplaceFilterFragment) fragment;
                return new FragmentInjectorSet(this.component, 1);
            }
            case 13: {
                WalletSelectFragment walletSelectFragment = (WalletSelectFragment) fragment;
                return new MainFragmentInjector2(this.component, 5);
            }
            case 14: {
                WalletFragment walletFragment = (WalletFragment) fragment;
                return new HostFragmentInjector(this.component, 5);
            }
            case 15: {
                FeatureFlagsFragment featureFlagsFragment = (FeatureFlagsFragment) fragment;
                return new MainFragmentInjector(this.component, 6);
            }
            case 16: {
                HomeFragment homeFragment = (HomeFragment) fragment;
                return new CryptoFragmentInjectorSet(this.component, 1);
            }
            case 17: {
                HedgingConvertFragment hedgingConvertFragment = (HedgingConvertFragment) fragment;
                return new SecondaryFragmentInjector(this.component, 6);
            }
            case 18: {
                HedgingErrorFragment hedgingErrorFragment = (HedgingErrorFragment) fragment;
                return new SwitchFragmentInjector(this.component, 6);
            }
            case 19: {
                HedgingHostFragment hedgingHostFragment = (HedgingHostFragment) fragment;
                return new MainFragmentInjector2(this.component, 6);
            }
            case 20: {
                ConvertSuccessFragment2 convertSuccessFragment = (ConvertSuccessFragment2) fragment;
                return new HostFragmentInjector(this.component, 6);
            }
            case 21: {
                InfoDialog infoDialog = (InfoDialog) fragment;
                return new MainFragmentInjector2(this.component, 7);
            }
            case 22: {
                IssuingCountriesFragment issuingCountriesFragment = (IssuingCountriesFragment) fragment;
                // FragmentMembersInjector with 1 builds a ConfigHolder provider, which its
                // navigate case 1 assigns to an IssuingCountriesFragment after the same type
                // check.
                return new FragmentMembersInjector(this.component, 1);
            }
            case 23: {
                KycLevelCheckFragment kycLevelCheckFragment = (KycLevelCheckFragment) fragment;
                return new SecondaryFragmentInjector(this.component, 7);
            }
            case 24: {
                KycLevelCheckInProgressDialog kycLevelCheckInProgressDialog = (KycLevelCheckInProgressDialog) fragment;
                return new SwitchFragmentInjector(this.component, 7);
            }
            case 25: {
                KycRejectionDialog kycRejectionDialog = (KycRejectionDialog) fragment;
                return new HostFragmentInjector(this.component, 7);
            }
            case 26: {
                KycVerificationWarningDialog kycVerificationWarningDialog = (KycVerificationWarningDialog) fragment;
                return new MainFragmentInjector(this.component, 7);
            }
            case 27: {
                KycRejectionDialog kycRejectionDialog = (KycRejectionDialog) fragment;
                return new HostFragmentInjector(this.component, 7);
            }
            case 28: {
                LightningCreateInvoiceFragment lightningCreateInvoiceFragment = (LightningCreateInvoiceFragment) fragment;
                return new MainFragmentInjector(this.component, 8);
            }
            // Reached by any variant not listed above, for example 29 or -1, so all such values
            // expect a LightningDepositFragment and yield ProvidingFragmentInjector with 2.
            default: {
                LightningDepositFragment lightningDepositFragment = (LightningDepositFragment) fragment;
                return new ProvidingFragmentInjector(this.component, 2);
            }
        }
    }
}
