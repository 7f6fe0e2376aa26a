package app.injection;

import androidx.fragment.app.Fragment;

import app.fragment2.FragmentNavigator;
import app.fragment2.FragmentNavigatorFactory;

/**
 * Maps a variant number to the injector for one fragment type, QRCodeReaderFragment to TradeAttachmentPreviewFragment: cases 0 to 28, plus
 * default. The fragment is cast to its type before the injector is built.
 */
public final class SubcomponentFactory implements FragmentNavigatorFactory {
    public final RootComponent component;
    public final int variant;

    public SubcomponentFactory(RootComponent rootComponent, int i) {
        this.variant = i;
        this.component = rootComponent;
    }

    @Override // app.fragment2.FragmentNavigatorFactory
    public final FragmentNavigator create(Fragment fragment) {
        switch (this.variant) {
            case 0: {
                com.velravik.wallet.feature.qrcodereader.QRCodeReaderFragment qRCodeReaderFragment = (com.velravik.wallet.feature.qrcodereader.QRCodeReaderFragment) fragment;
                return new SwitchFragmentInjector(this.component, 11);
            }
            case 1: {
                com.velravik.features.qrcode.QrCodeScannerFragment qrCodeScannerFragment = (com.velravik.features.qrcode.QrCodeScannerFragment) fragment;
                return new MainFragmentInjector2(this.component, 11);
            }
            case 2: {
                com.velravik.features.receive.ReceiveCryptoFragment receiveCryptoFragment = (com.velravik.features.receive.ReceiveCryptoFragment) fragment;
                return new CryptoFragmentInjectorSet(this.component, 3);
            }
            case 3: {
                com.velravik.features.solronix.twofa.ReleaseCrypto2FaFragment releaseCrypto2FaFragment = (com.velravik.features.solronix.twofa.ReleaseCrypto2FaFragment) fragment;
                return new FragmentMembersInjector(this.component, 3);
            }
            case 4: {
                com.velravik.wallet.feature.verification.password.reset.ResetPasswordFragment resetPasswordFragment = (com.velravik.wallet.feature.verification.password.reset.ResetPasswordFragment) fragment;
                return new ProvidingFragmentInjector(this.component, 4);
            }
            case 5: {
                com.velravik.wallet.feature.verification.password.reset.ResetPasswordHostFragment resetPasswordHostFragment = (com.velravik.wallet.feature.verification.password.reset.ResetPasswordHostFragment) fragment;
                return new HostFragmentInjector(this.component, 11);
            }
            case 6: {
                com.velravik.wallet.feature.securityquestions.answers.SecurityQuestionsAnswersFragment securityQuestionsAnswersFragment = (com.velravik.wallet.feature.securityquestions.answers.SecurityQuestionsAnswersFragment) fragment;
                return new MainFragmentInjector(this.component, 12);
            }
            case 7: {
                com.velravik.wallet.feature.securityquestions.answers.SecurityQuestionsAnswersHostFragment securityQuestionsAnswersHostFragment = (com.velravik.wallet.feature.securityquestions.answers.SecurityQuestionsAnswersHostFragment) fragment;
                return new SecondaryFragmentInjector(this.component, 12);
            }
            case 8: {
                app.securityquestions.SecurityQuestionsDialogFragment securityQuestionsDialogFragment = (app.securityquestions.SecurityQuestionsDialogFragment) fragment;
                return new SwitchFragmentInjector(this.component, 12);
            }
            case 9: {
                com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupFragment securityQuestionsSetupFragment = (com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupFragment) fragment;
                return new MainFragmentInjector2(this.component, 12);
            }
            case 10: {
                com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupHostFragment securityQuestionsSetupHostFragment = (com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupHostFragment) fragment;
                return new HostFragmentInjector(this.component, 12);
            }
            case 11: {
                app.parcel.SelectBlockchainBottomSheetDialogFragment selectBlockchainBottomSheetDialogFragment = (app.parcel.SelectBlockchainBottomSheetDialogFragment) fragment;
                return new MainFragmentInjector(this.component, 13);
            }
            case 12: {
                app.events.SelectWalletFragment selectWalletFragment = (app.events.SelectWalletFragment) fragment;
                return new FragmentInjectorTwo(this.component, 1);
            }
            case 13: {
                app.actions.SelriRo2FaFragment selriRo2FaFragment = (app.actions.SelriRo2FaFragment) fragment;
                return new SwitchingFragmentInjector(this.component, 4);
            }
            case 14: {
                app.convert.flow.SelriRoConfirmFragment selriRoConfirmFragment = (app.convert.flow.SelriRoConfirmFragment) fragment;
                return new EmailFragmentInjector(this.component, 4);
            }
            case 15: {
                sendout.SelriRoActivity selriRoFragment = (sendout.SelriRoActivity) fragment;
                return new FragmentInjectorOne(this.component, 4);
            }
            case 16: {
                app.flow.suspend.SelriRoSuccessFragment selriRoSuccessFragment = (app.flow.suspend.SelriRoSuccessFragment) fragment;
                return new FragmentInjectorTwo(this.component, 4);
            }
            case 17: {
                app.transactionconfirm.SendBitcoinTwoFaCodeFragment sendBitcoinTwoFaCodeFragment = (app.transactionconfirm.SendBitcoinTwoFaCodeFragment) fragment;
                return new SecondaryFragmentInjector(this.component, 13);
            }
            case 18: {
                app.parcelable.SendoutConfirmationFragment sendoutConfirmationFragment = (app.parcelable.SendoutConfirmationFragment) fragment;
                return new SwitchFragmentInjector(this.component, 13);
            }
            case 19: {
                sendout4.SendoutFragment sendoutFragment = (sendout4.SendoutFragment) fragment;
                return new MainFragmentInjector2(this.component, 13);
            }
            case 20: {
                com.velravik.featurewallet.sendout.SendoutHostFragment sendoutHostFragment = (com.velravik.featurewallet.sendout.SendoutHostFragment) fragment;
                return new HostFragmentInjector(this.component, 13);
            }
            case 21: {
                app.sendout.confirmation.SendoutSuccessFragment sendoutSuccessFragment = (app.sendout.confirmation.SendoutSuccessFragment) fragment;
                return new MainFragmentInjector(this.component, 14);
            }
            case 22: {
                com.velravik.wallet.feature.account.twofactor.Setup2FAAppFragment setup2FAAppFragment = (com.velravik.wallet.feature.account.twofactor.Setup2FAAppFragment) fragment;
                return new FragmentInjectorSet(this.component, 4);
            }
            case 23: {
                com.velravik.wallet.feature.account.twofactor.Setup2FAFragment setup2FAFragment = (com.velravik.wallet.feature.account.twofactor.Setup2FAFragment) fragment;
                return new CryptoFragmentInjectorSet(this.component, 4);
            }
            case 24: {
                com.velravik.wallet.feature.account.twofactor.Setup2FAHostFragment setup2FAHostFragment = (com.velravik.wallet.feature.account.twofactor.Setup2FAHostFragment) fragment;
                return new SecondaryFragmentInjector(this.component, 14);
            }
            case 25: {
                com.velravik.features.signin.SignInFragment signInFragment = (com.velravik.features.signin.SignInFragment) fragment;
                return new FragmentMembersInjector(this.component, 4);
            }
            case 26: {
                com.velravik.features.createaccount.verification.email.SignUpEmailVerificationFragment signUpEmailVerificationFragment = (com.velravik.features.createaccount.verification.email.SignUpEmailVerificationFragment) fragment;
                return new FragmentInjectorProvider(this.component, 4);
            }
            case 27: {
                com.velravik.wallet.feature.splash.SplashFragment splashFragment = (com.velravik.wallet.feature.splash.SplashFragment) fragment;
                return new SwitchFragmentInjector(this.component, 14);
            }
            case 28: {
                com.velravik.wallet.feature.otm.TorleViaFragment torleViaFragment = (com.velravik.wallet.feature.otm.TorleViaFragment) fragment;
                return new MainFragmentInjector2(this.component, 10);
            }
            default: {
                com.velravik.features.solronix.attachment.preview.TradeAttachmentPreviewFragment tradeAttachmentPreviewFragment = (com.velravik.features.solronix.attachment.preview.TradeAttachmentPreviewFragment) fragment;
                return new ProvidingFragmentInjector(this.component, 5);
            }
        }
    }
}
