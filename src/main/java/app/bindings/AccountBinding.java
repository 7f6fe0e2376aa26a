package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.RowView;
import uiBinding.BindingHolder;

/**
 * Binding of layout account.
 */
public final class AccountBinding implements BindingHolder {
    public final NestedScrollView rootView;
    public final RowView securityItem;
    public final RowView personalItem;
    public final RowView emailRow;
    public final RowView appThemeItem;
    public final RowView securityCenterItem;
    public final RowView personalApiItem;
    public final RowView notificationsItem;
    public final RowView settingsItem;
    public final RowView premiumItem;
    public final RowView referAndEarnItem;
    public final RowView switchAdminItem;
    public final RowView fingerprintItem;
    public final ImageView photoView;
    public final RowView notificationSettingsItem;
    public final RowView paymentMethodsItem;
    public final RowView loginAttemptsItem;
    public final RowView logoutItem;
    public final RowView importWalletItem;
    public final RowView versionItem;
    public final RowView currencyItem;
    public final RowView passwordItem;
    public final RowView pinItem;
    public final RowView verificationItem;

    public AccountBinding(NestedScrollView rootView, RowView securityItem, RowView personalItem, RowView emailRow, RowView appThemeItem, RowView securityCenterItem, RowView personalApiItem, RowView notificationsItem, RowView settingsItem, RowView premiumItem, RowView referAndEarnItem, RowView switchAdminItem, RowView fingerprintItem, ImageView photoView, RowView notificationSettingsItem, RowView paymentMethodsItem, RowView loginAttemptsItem, RowView logoutItem, RowView importWalletItem, RowView versionItem, RowView currencyItem, RowView passwordItem, RowView pinItem, RowView verificationItem) {
        this.rootView = rootView;
        this.securityItem = securityItem;
        this.personalItem = personalItem;
        this.emailRow = emailRow;
        this.appThemeItem = appThemeItem;
        this.securityCenterItem = securityCenterItem;
        this.personalApiItem = personalApiItem;
        this.notificationsItem = notificationsItem;
        this.settingsItem = settingsItem;
        this.premiumItem = premiumItem;
        this.referAndEarnItem = referAndEarnItem;
        this.switchAdminItem = switchAdminItem;
        this.fingerprintItem = fingerprintItem;
        this.photoView = photoView;
        this.notificationSettingsItem = notificationSettingsItem;
        this.paymentMethodsItem = paymentMethodsItem;
        this.loginAttemptsItem = loginAttemptsItem;
        this.logoutItem = logoutItem;
        this.importWalletItem = importWalletItem;
        this.versionItem = versionItem;
        this.currencyItem = currencyItem;
        this.passwordItem = passwordItem;
        this.pinItem = pinItem;
        this.verificationItem = verificationItem;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static AccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static AccountBinding bind(View rootView) {
        RowView securityItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.securityItem);
        if (securityItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.securityItem);
        }
        RowView personalItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.personalItem);
        if (personalItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.personalItem);
        }
        RowView emailRow = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.emailRow);
        if (emailRow == null) {
            throw missing(rootView, com.velravik.wallet.R.id.emailRow);
        }
        RowView appThemeItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.appThemeItem);
        if (appThemeItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.appThemeItem);
        }
        RowView securityCenterItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.securityCenterItem);
        if (securityCenterItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.securityCenterItem);
        }
        RowView personalApiItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.personalApiItem);
        if (personalApiItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.personalApiItem);
        }
        RowView notificationsItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.notificationsItem);
        if (notificationsItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.notificationsItem);
        }
        RowView settingsItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.settingsItem);
        if (settingsItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.settingsItem);
        }
        RowView premiumItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.premiumItem);
        if (premiumItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.premiumItem);
        }
        RowView referAndEarnItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.referAndEarnItem);
        if (referAndEarnItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.referAndEarnItem);
        }
        RowView switchAdminItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.switchAdminItem);
        if (switchAdminItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.switchAdminItem);
        }
        RowView fingerprintItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fingerprintItem);
        if (fingerprintItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fingerprintItem);
        }
        ImageView photoView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.photoView);
        if (photoView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.photoView);
        }
        RowView notificationSettingsItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.notificationSettingsItem);
        if (notificationSettingsItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.notificationSettingsItem);
        }
        RowView paymentMethodsItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.paymentMethodsItem);
        if (paymentMethodsItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.paymentMethodsItem);
        }
        RowView loginAttemptsItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.loginAttemptsItem);
        if (loginAttemptsItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.loginAttemptsItem);
        }
        RowView logoutItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.logoutItem);
        if (logoutItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.logoutItem);
        }
        RowView importWalletItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.importWalletItem);
        if (importWalletItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.importWalletItem);
        }
        RowView versionItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.versionItem);
        if (versionItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.versionItem);
        }
        RowView currencyItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.currencyItem);
        if (currencyItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.currencyItem);
        }
        RowView passwordItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.passwordItem);
        if (passwordItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.passwordItem);
        }
        RowView pinItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.pinItem);
        if (pinItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.pinItem);
        }
        RowView verificationItem = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.verificationItem);
        if (verificationItem == null) {
            throw missing(rootView, com.velravik.wallet.R.id.verificationItem);
        }
        return new AccountBinding((NestedScrollView) rootView, securityItem, personalItem, emailRow, appThemeItem, securityCenterItem, personalApiItem, notificationsItem, settingsItem, premiumItem, referAndEarnItem, switchAdminItem, fingerprintItem, photoView, notificationSettingsItem, paymentMethodsItem, loginAttemptsItem, logoutItem, importWalletItem, versionItem, currencyItem, passwordItem, pinItem, verificationItem);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
