package app.injection;

import androidx.fragment.app.Fragment;

import app.fragment2.FragmentNavigator;
import app.fragment2.FragmentNavigatorFactory;

/**
 * Maps a variant number to the injector for one fragment type, LightningNetworkPickerSheet to PublicProfileFragment: cases 0 to 28, plus
 * default. The fragment is cast to its type before the injector is built.
 */
public final class ComponentFactory implements FragmentNavigatorFactory {
    public final RootComponent component;
    public final int variant;

    public ComponentFactory(RootComponent rootComponent, int i) {
        this.variant = i;
        this.component = rootComponent;
    }

    @Override // app.fragment2.FragmentNavigatorFactory
    public final FragmentNavigator create(Fragment fragment) {
        switch (this.variant) {
            case 0: {
                app.wallet2.LightningNetworkPickerSheet lightningNetworkPickerSheet = (app.wallet2.LightningNetworkPickerSheet) fragment;
                return new SecondaryFragmentInjector(this.component, 8);
            }
            case 1: {
                com.velravik.features.lightning.sendout.address.LightningSendoutAddressFragment lightningSendoutAddressFragment = (com.velravik.features.lightning.sendout.address.LightningSendoutAddressFragment) fragment;
                return new SwitchingFragmentInjector(this.component, 2);
            }
            case 2: {
                com.velravik.features.lightning.sendout.amount.LightningSendoutAmountFragment lightningSendoutAmountFragment = (com.velravik.features.lightning.sendout.amount.LightningSendoutAmountFragment) fragment;
                return new EmailFragmentInjector(this.component, 2);
            }
            case 3: {
                com.velravik.features.lightning.transaction.details.LightningTransactionDetailsFragment lightningTransactionDetailsFragment = (com.velravik.features.lightning.transaction.details.LightningTransactionDetailsFragment) fragment;
                return new FragmentInjectorOne(this.component, 2);
            }
            case 4: {
                com.velravik.features.lightning.transactions.LightningTransactionsFragment lightningTransactionsFragment = (com.velravik.features.lightning.transactions.LightningTransactionsFragment) fragment;
                return new SwitchFragmentInjector(this.component, 8);
            }
            case 5: {
                com.velravik.wallet.feature.login.login2fa.Login2FAFragment login2FAFragment = (com.velravik.wallet.feature.login.login2fa.Login2FAFragment) fragment;
                return new FragmentInjectorTwo(this.component, 2);
            }
            case 6: {
                com.velravik.wallet.feature.login.login2fa.Login2FAHostFragment login2FAHostFragment = (com.velravik.wallet.feature.login.login2fa.Login2FAHostFragment) fragment;
                return new MainFragmentInjector2(this.component, 8);
            }
            case 7: {
                com.velravik.features.marketplace.offer.MarketplaceOfferFragment marketplaceOfferFragment = (com.velravik.features.marketplace.offer.MarketplaceOfferFragment) fragment;
                return new FragmentInjectorSet(this.component, 2);
            }
            case 8: {
                ui.picker.MultiChoicePickerDialog multiChoicePickerDialog = (ui.picker.MultiChoicePickerDialog) fragment;
                return new HostFragmentInjector(this.component, 8);
            }
            case 9: {
                com.velravik.wallet.feature.notificationpreferences.NewNotificationPreferencesFragment newNotificationPreferencesFragment = (com.velravik.wallet.feature.notificationpreferences.NewNotificationPreferencesFragment) fragment;
                return new MainFragmentInjector(this.component, 9);
            }
            case 10: {
                com.velravik.wallet.feature.verification.password.create.NewPasswordSuccessFragment newPasswordSuccessFragment = (com.velravik.wallet.feature.verification.password.create.NewPasswordSuccessFragment) fragment;
                return new SecondaryFragmentInjector(this.component, 9);
            }
            case 11: {
                com.velravik.wallet.feature.notifications.NotificationFragment notificationFragment = (com.velravik.wallet.feature.notifications.NotificationFragment) fragment;
                return new SwitchFragmentInjector(this.component, 9);
            }
            case 12: {
                com.velravik.wallet.feature.notifications.NotificationHostFragment notificationHostFragment = (com.velravik.wallet.feature.notifications.NotificationHostFragment) fragment;
                return new MainFragmentInjector2(this.component, 9);
            }
            case 13: {
                com.velravik.wallet.feature.notificationpreferences.NotificationPreferencesFragment notificationPreferencesFragment = (com.velravik.wallet.feature.notificationpreferences.NotificationPreferencesFragment) fragment;
                return new HostFragmentInjector(this.component, 9);
            }
            case 14: {
                com.velravik.wallet.feature.notificationpreferences.NotificationPreferencesHostFragment notificationPreferencesHostFragment = (com.velravik.wallet.feature.notificationpreferences.NotificationPreferencesHostFragment) fragment;
                return new MainFragmentInjector(this.component, 10);
            }
            case 15: {
                com.velravik.featuremarketplace.offerview.OfferViewHostFragment offerViewHostFragment = (com.velravik.featuremarketplace.offerview.OfferViewHostFragment) fragment;
                return new SecondaryFragmentInjector(this.component, 10);
            }
            case 16: {
                app.marketplace2.OffersScreen offersScreen = (app.marketplace2.OffersScreen) fragment;
                return new CryptoFragmentInjectorSet(this.component, 2);
            }
            case 17: {
                com.velravik.features.onboarding.pager.OnboardingPagerFragment onboardingPagerFragment = (com.velravik.features.onboarding.pager.OnboardingPagerFragment) fragment;
                return new SwitchFragmentInjector(this.component, 10);
            }
            case 18: {
                marketplace.filters.OtherFiltersPickerFragment otherFiltersPickerFragment = (marketplace.filters.OtherFiltersPickerFragment) fragment;
                return new FragmentMembersInjector(this.component, 2);
            }
            case 19: {
                app.telterex.PaymentMethodPickerFragment paymentMethodPickerFragment = (app.telterex.PaymentMethodPickerFragment) fragment;
                return new ProvidingFragmentInjector(this.component, 3);
            }
            case 20: {
                com.velravik.wallet.feature.newverification.personal.PersonalInfoFragment personalInfoFragment = (com.velravik.wallet.feature.newverification.personal.PersonalInfoFragment) fragment;
                return new SwitchingFragmentInjector(this.component, 3);
            }
            case 21: {
                com.velravik.features.createaccount.input.phone.PhoneInputFragment phoneInputFragment = (com.velravik.features.createaccount.input.phone.PhoneInputFragment) fragment;
                return new FragmentInjectorProvider(this.component, 2);
            }
            case 22: {
                com.velravik.wallet.feature.phonenumber.PhoneNumberHostFragment phoneNumberHostFragment = (com.velravik.wallet.feature.phonenumber.PhoneNumberHostFragment) fragment;
                return new HostFragmentInjector(this.component, 10);
            }
            case 23: {
                com.velravik.wallet.feature.phonenumber.setup.PhoneNumberSetupFragment phoneNumberSetupFragment = (com.velravik.wallet.feature.phonenumber.setup.PhoneNumberSetupFragment) fragment;
                return new MainFragmentInjector(this.component, 11);
            }
            case 24: {
                com.velravik.wallet.feature.phonenumber.verify.PhoneNumberVerifyFragment phoneNumberVerifyFragment = (com.velravik.wallet.feature.phonenumber.verify.PhoneNumberVerifyFragment) fragment;
                return new EmailFragmentInjector(this.component, 3);
            }
            case 25: {
                com.velravik.features.createaccount.verification.phone.PhoneVerificationFragment phoneVerificationFragment = (com.velravik.features.createaccount.verification.phone.PhoneVerificationFragment) fragment;
                return new FragmentInjectorProvider(this.component, 3);
            }
            case 26: {
                com.velravik.features.pin.setup.confirm.PinConfirmFragment pinConfirmFragment = (com.velravik.features.pin.setup.confirm.PinConfirmFragment) fragment;
                return new FragmentInjectorOne(this.component, 3);
            }
            case 27: {
                com.velravik.features.pin.setup.create.PinCreateFragment pinCreateFragment = (com.velravik.features.pin.setup.create.PinCreateFragment) fragment;
                return new FragmentInjectorTwo(this.component, 3);
            }
            case 28: {
                com.velravik.features.pin.unlock.PinUnlockFragment pinUnlockFragment = (com.velravik.features.pin.unlock.PinUnlockFragment) fragment;
                return new FragmentInjectorSet(this.component, 3);
            }
            default: {
                com.velravik.featuremarketplace.profile.PublicProfileFragment publicProfileFragment = (com.velravik.featuremarketplace.profile.PublicProfileFragment) fragment;
                return new SecondaryFragmentInjector(this.component, 11);
            }
        }
    }
}
