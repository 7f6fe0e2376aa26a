/*
 * Renders one of twelve kinds of RecyclerView list, chosen by the constructor used. Each
 * constructor stores a mode number in viewType, passes its own diff callback to ListAdapter, and
 * keeps a listener whose real type depends on that mode. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all switch on the same mode number. A holder built in one branch is cast back
 * in the matching bind branch, and the listener is cast to the type its constructor accepted.
 * Modes 1, 2, 4 and 10 split rows into sub-types, while the rest use the default type 0. Most bind
 * branches rebuild click, touch or check listeners on each call, so a recycled row reports the
 * item it now shows.
 */
package app.adapters;

import android.graphics.PorterDuff;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.ViewActionHandler;
import app.callbacks.ActionDispatcher;
import activeoffers.ui.EmptyViewHolder;
import activeoffers.ui.OfferViewHolder;
import app.offer.viewmodel.TradeViewHolder;
import app.cards.CardHolder;
import app.cards.OfferDiffCallback;
import app.ui.bindings.ClickDispatcher;
import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function3;
import app.currency2.CurrencyDiffCallback;
import app.currency2.CurrencyViewData;
import util2.DateFormatter;
import app.ui7.ViewUtils;
import flows.FlowDefaults;
import bindings.ActionItemBinding;
import databinding.CardSectionBinding;
import databinding.LimitsBalanceBinding;
import app.lambdas2.DispatchLambda;
import app.account.LanguageFilterHandler;
import app.adapter.ChangeLanguageDiffCallback;
import app.adapter.ItemViewHolder;
import offers.ActiveOfferItemData;
import offers.ProfileTradeItemData;
import app.ui.binding.ChipSwitchBinding;
import app.parcel.Callback;
import app.recycler.ListItemType;
import app.recycler.RecyclerItem;
import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;
import app.bindings.MessageBinding;
import kotlin.jvm.functions.Function1;
import app.list.holder.ListItemHolder;
import app.list.holder.SecurityQuestionDiffCallback;
import app.trade.TradeDomainModel;

import twofactor.AppFactorOption;
import twofactor.CodeItemDiffCallback;
import twofactor.EmailFAType;
import twofactor.FactorOption;
import twofactor.MethodSelectedCallback;
import twofactor.MethodViewHolder;
import twofactor.TemplateFactorOption;

import app.ui.components2.BindingUtils;
import app.ui.components2.ComposeSections2;
import app.ui.components2.OfferDetailsScreen;
import app.ui.components2.ReportSummary;

import app.notificationpreferences.EmailPreferenceViewHolder;
import app.notificationpreferences.NotifPreferenceItem;
import app.notificationpreferences.PreferenceDiffCallback;
import app.notificationpreferences.PreferenceSwitchListener;
import app.notificationpreferences.PreferenceToggleHandler;
import app.notificationpreferences.PreferenceTouchListener;
import app.notificationpreferences.SmsPreferenceViewHolder;
import app.notificationpreferences.TelegramPreferenceViewHolder;
import app.notificationpreferences.WebPreferenceViewHolder;

import notifications3.NotificationDiffCallback;
import notifications.NotificationViewHolder;

import com.velravik.designsystem.widget.EditableTextField;
import com.velravik.designsystem.widget.HorizontalDividerView;
import com.velravik.designsystem.widget.RowView;
import com.velravik.designsystem.widget.TextField;
import com.velravik.featuremarketplace.profile.views.ActiveOfferItemView;
import com.velravik.featuremarketplace.profile.views.ActiveTradeItemView;
import com.velravik.featuremarketplace.trades.page.views.TradeItemView;
import com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage;
import com.velravik.wallet.feature.newverification.IssuingCountryData;
import com.velravik.wallet.feature.notificationpreferences.NotificationPreference;
import com.velravik.wallet.feature.notifications.NotificationData;
import com.velravik.wallet.feature.securityquestions.setup.recycler.dialog.SecurityQuestion;

import security.EditableFieldHolder;
import security.HeaderHolder;
import security.SecurityItem;
import security.SecurityItemDiffCallback;
import security.SecurityItemHolder;

import kotlin.NoWhenBranchMatchedException;

/**
 * ListAdapter is used as a raw type, so getItem returns Object and every branch casts the item to
 * the class its mode's list holds. Submitting a list of another class to a mode fails with
 * ClassCastException when a row is bound.
 */
public final class MultiTypeListAdapter extends ListAdapter {
    // Selects which list this adapter renders; fixed by the constructor used.
    public final int viewType;
    /**
     * Holds the constructor's callback as Object. Each mode casts it back to that constructor's
     * parameter type. Modes 0, 6 and 7 do this while binding; modes 1 to 5 and 8 to 11 do it while
     * creating holders.
     */
    public final Object listener;

    /**
     * Mode 0 lists issuing countries, each with a radio button. Unlike every other mode, it passes
     * Defaults.defaultValue to ListAdapter as its item callback instead of naming a diff callback
     * class.
     */
    public MultiTypeListAdapter(CountrySearchHandler listener) {
        super(Defaults.defaultValue);
        this.viewType = 0;
        this.listener = listener;
    }

    /**
     * Mode 2 lists profile trades. The byte argument is never read; its type alone separates this
     * overload from the single-Callback constructor, which builds mode 1. Both share a
     * CountryDiffCallback built with 5.
     */
    public MultiTypeListAdapter(Callback listener, byte splitV) {
        super(new CountryDiffCallback(5));
        this.viewType = 2;
        this.listener = listener;
    }

    /**
     * Mode 1 lists active offers. Each row is either an offer card or a row held by
     * EmptyViewHolder, depending on the item's ListItemType.
     */
    public MultiTypeListAdapter(Callback listener) {
        super(new CountryDiffCallback(5));
        this.viewType = 1;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only modes 1, 2, 4 and 10 report their own types. Every other mode reaches the default
        // branch, where RecyclerView.Adapter returns 0, so those modes create one kind of holder
        // whatever the position.
        switch (this.viewType) {
            case 1:
                // The ordinal goes to onCreateViewHolder, which builds the offer card only for 0
                // and an EmptyViewHolder otherwise. onBindViewHolder casts to OfferViewHolder
                // whenever the item is ListItemType.DATA, so the two agree only while DATA is the
                // constant with ordinal 0. Mode 2 below follows the same rule.
                return ((RecyclerItem) getItem(position)).viewType.ordinal();
            case 2:
                return ((RecyclerItem) getItem(position)).viewType.ordinal();
            case 4:
                // Here the view type is the enum's code field, not its ordinal. onCreateViewHolder
                // switches on code: 0 builds Telegram, 1 email, 2 web, and anything else email.
                // onBindViewHolder switches on ordinal instead, so each constant's code must equal
                // its ordinal or the holder cast in bind fails.
                return ((NotifPreferenceItem) getItem(position)).viewType.code;
            // Because every position has its own type, RecyclerView pools holders per position. A
            // holder created for position 3 is only ever rebound at position 3, and the header
            // holder only at position 0.
            case 10:
                // The position is the view type: position 0 is the header.
                return position;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Mode 3 lists trades. Each TradeDomainModel item is bound into a CardHolder, compared with
     * OfferDiffCallback.INSTANCE.
     */
    public MultiTypeListAdapter(ViewActionHandler listener) {
        super(OfferDiffCallback.INSTANCE);
        this.viewType = 3;
        this.listener = listener;
    }

    /**
     * Mode 4 lists notification preference items in three layouts chosen by each item's type. The
     * Function3 is handed to whichever holder this mode creates.
     */
    public MultiTypeListAdapter(Function3 listener) {
        super(PreferenceDiffCallback.Companion.getItemCallback());
        this.viewType = 4;
        this.listener = listener;
    }

    /**
     * Mode 5 shows one RowView per NotificationPreference, carrying a title, a subtitle and a
     * switch, held by SmsPreferenceViewHolder.
     */
    public MultiTypeListAdapter(PreferenceToggleHandler listener) {
        super(PreferenceDiffCallback.Companion.getPreferenceCallback());
        this.viewType = 5;
        this.listener = listener;
    }

    /**
     * Mode 6 lists notification messages. The byte argument is not read; it only separates this
     * overload from the ViewActionHandler-only constructor, which builds mode 3 trade cards.
     */
    public MultiTypeListAdapter(ViewActionHandler listener, byte notificationViewTypeFactory) {
        super(NotificationDiffCallback.INSTANCE);
        this.viewType = 6;
        this.listener = listener;
    }

    /**
     * Mode 7 lists currencies. The char argument is not read. This char, the int of mode 9 and the
     * bare form of mode 10 are what tell the three Function1 constructors apart, so the extra
     * argument's type decides which list a caller gets.
     */
    public MultiTypeListAdapter(Function1 listener, char viewType) {
        super(CurrencyDiffCallback.INSTANCE);
        this.viewType = 7;
        this.listener = listener;
    }

    /**
     * Mode 8 lists FactorOption rows through MethodViewHolder. The selected option is drawn
     * disabled, with its own icon tint.
     */
    public MultiTypeListAdapter(MethodSelectedCallback listener) {
        super(CodeItemDiffCallback.INSTANCE);
        this.viewType = 8;
        this.listener = listener;
    }

    /**
     * Mode 9 lists security questions, each with a radio button. The int argument is not read.
     */
    public MultiTypeListAdapter(Function1 listener, int viewType) {
        super(SecurityQuestionDiffCallback.instance);
        this.viewType = 9;
        this.listener = listener;
    }

    /**
     * Mode 10 lists SecurityItem rows: a header at position 0, then editable field rows keyed by
     * position in getItemViewType.
     */
    public MultiTypeListAdapter(Function1 listener) {
        super(SecurityItemDiffCallback.instance);
        this.viewType = 10;
        this.listener = listener;
    }

    /**
     * Mode 11 is reached by the default branch of every switch. It lists languages; the selected
     * one shows an image and is not clickable.
     */
    public MultiTypeListAdapter(LanguageFilterHandler listener) {
        super(ChangeLanguageDiffCallback.INSTANCE);
        this.viewType = 11;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        View view;
        // Each case casts vh to the holder class that onCreateViewHolder builds for the same mode
        // and type, then returns. No case falls through to the next one, and the nested mode 4
        // switch either returns or throws.
        switch (this.viewType) {
            case 0:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) vh;
                IssuingCountryData country = (IssuingCountryData) getItem(position);
                ActionItemBinding actionItemBinding = bindingViewHolder.binding;
                ((TextView) actionItemBinding.first).setText(country.getName());
                ((RadioButton) actionItemBinding.second).setChecked(country.isSelected());
                view = (ConstraintLayout) actionItemBinding.rootView;
                // A new ClickDispatcher is built on each bind, capturing this country and the mode
                // 0 listener, so a recycled row reports the country it currently shows rather than
                // an earlier one.
                view.setOnClickListener(new ClickDispatcher(2, (CountrySearchHandler) this.listener, country));
                return;
            case 1:
                RecyclerItem item = (RecyclerItem) getItem(position);
                // Only DATA rows carry offer content. Every other row holds an EmptyViewHolder
                // with nothing to bind, so it returns at once.
                if (item.viewType == ListItemType.DATA) {
                    OfferViewHolder offerVH = (OfferViewHolder) vh;
                    RecyclerItem data = (RecyclerItem) getItem(position);
                    View viewHolder = offerVH.itemView;
                    ActiveOfferItemData data2 = (ActiveOfferItemData) data.itemData;
                    // When itemData is null, the card gets neither data nor a click collector.
                    if (data2 != null) {
                        CardSectionBinding cardSectionBinding = offerVH.binding;
                        ((ActiveOfferItemView) cardSectionBinding.second).setData(data2);
                        // Clicks go through ViewUtils.collectClicks with a launcher wrapped around
                        // FlowDefaults.context. The ActionDispatcher captures the holder and the
                        // unwrapped offer data.
                        ViewUtils.collectClicks(viewHolder, CoroutineLauncher.wrap(FlowDefaults.context), new ActionDispatcher(18, offerVH, data2));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                RecyclerItem item2 = (RecyclerItem) getItem(position);
                if (item2.viewType == ListItemType.DATA) {
                    TradeViewHolder tradeVH = (TradeViewHolder) vh;
                    RecyclerItem data3 = (RecyclerItem) getItem(position);
                    View viewHolder2 = tradeVH.itemView;
                    ProfileTradeItemData data4 = (ProfileTradeItemData) data3.itemData;
                    // Only the data set on the view depends on itemData being non-null.
                    if (data4 != null) {
                        CardSectionBinding cardSectionBinding2 = tradeVH.binding;
                        ((ActiveTradeItemView) cardSectionBinding2.second).setData(data4);
                    }
                    // Unlike mode 1, the click collector is attached even when itemData is null.
                    // It captures the whole RecyclerItem rather than the unwrapped trade data.
                    ViewUtils.collectClicks(viewHolder2, CoroutineLauncher.wrap(FlowDefaults.context), new ActionDispatcher(20, tradeVH, data3));
                    return;
                }
                return;
            case 3:
                CardHolder tradeHolder = (CardHolder) vh;
                TradeDomainModel tradeData = (TradeDomainModel) getItem(position);
                View viewHolder3 = tradeHolder.itemView;
                CardSectionBinding cardSectionBinding3 = tradeHolder.binding;
                ((TradeItemView) cardSectionBinding3.second).setData(tradeData);
                // Each TradeDomainModel is set directly on the TradeItemView inside the card.
                // Clicks on the whole item view are then collected with this holder and item.
                ViewUtils.collectClicks(viewHolder3, CoroutineLauncher.wrap(FlowDefaults.context), new ActionDispatcher(24, tradeHolder, tradeData));
                return;
            case 4:
                NotifPreferenceItem notifPreference = (NotifPreferenceItem) getItem(position);
                // This inner switch uses the ordinal, while getItemViewType returned the code.
                // Ordinals 0, 1 and 2 map to the Telegram, email and web holders. Any other
                // ordinal throws NoWhenBranchMatchedException, even though onCreateViewHolder
                // built an email holder for an unknown code.
                switch (notifPreference.viewType.ordinal()) {
                    case 0:
                        // The Telegram holder's binding was built with the root switch in both
                        // slots, so the checked state and the touch listener both land on that one
                        // switch.
                        TelegramPreferenceViewHolder telegramVH = (TelegramPreferenceViewHolder) vh;
                        NotifPreferenceItem preference = (NotifPreferenceItem) getItem(position);
                        CardSectionBinding cardSectionBinding4 = telegramVH.binding;
                        ((SwitchCompat) cardSectionBinding4.second).setChecked(preference.activeTelegram);
                        ((SwitchCompat) cardSectionBinding4.first).setOnTouchListener(new PreferenceTouchListener(telegramVH, preference, 2));
                        return;
                    case 1:
                        EmailPreferenceViewHolder emailVH = (EmailPreferenceViewHolder) vh;
                        NotifPreferenceItem preference2 = (NotifPreferenceItem) getItem(position);
                        ChipSwitchBinding chipSwitchBinding = emailVH.binding;
                        ((TextView) chipSwitchBinding.icon).setText(preference2.title);
                        chipSwitchBinding.labelTwo.setText(preference2.description);
                        ((TextView) chipSwitchBinding.divider).setText(preference2.titleWeb);
                        chipSwitchBinding.switchOne.setText(preference2.titleEmail);
                        chipSwitchBinding.labelOne.setText(preference2.titleApp);
                        chipSwitchBinding.switchThree.setText(preference2.titleTelegram);
                        chipSwitchBinding.switchTwo.setText(preference2.titleSms);
                        ((TextView) chipSwitchBinding.divider).setVisibility(preference2.valueWeb ? 0 : 8);
                        // Each channel label is shown only when its value flag is true. Visibility
                        // 0 is View.VISIBLE; 8 is View.GONE, so hidden labels take no space in the
                        // layout.
                        chipSwitchBinding.switchOne.setVisibility(preference2.valueEmail ? 0 : 8);
                        chipSwitchBinding.labelOne.setVisibility(preference2.valueApp ? 0 : 8);
                        chipSwitchBinding.switchThree.setVisibility(preference2.valueTelegram ? 0 : 8);
                        // The SMS label needs both flags: valueSms true with enabledSms false
                        // still hides it.
                        chipSwitchBinding.switchTwo.setVisibility((preference2.valueSms && preference2.enabledSms) ? 0 : 8);
                        view = (ConstraintLayout) chipSwitchBinding.root;
                        // In this email layout the channel states are only shown as labels. The
                        // whole row is the single click target, dispatched with the email holder
                        // and this item.
                        view.setOnClickListener(new ClickDispatcher(14, emailVH, preference2));
                        return;
                    case 2:
                        WebPreferenceViewHolder webVH = (WebPreferenceViewHolder) vh;
                        NotifPreferenceItem webPreference = (NotifPreferenceItem) getItem(position);
                        // The web layout holds one switch per channel. The web, email and app
                        // switches take check-change listeners; the Telegram and SMS switches take
                        // touch listeners instead.
                        ChipSwitchBinding chipSwitchBinding2 = webVH.binding;
                        chipSwitchBinding2.labelTwo.setText(webPreference.title);
                        chipSwitchBinding2.labelOne.setText(webPreference.description);
                        ((SwitchCompat) chipSwitchBinding2.switchThree).setText(webPreference.titleWeb);
                        ((SwitchCompat) chipSwitchBinding2.divider).setText(webPreference.titleEmail);
                        ((SwitchCompat) chipSwitchBinding2.icon).setText(webPreference.titleApp);
                        ((SwitchCompat) chipSwitchBinding2.switchTwo).setText(webPreference.titleTelegram);
                        ((SwitchCompat) chipSwitchBinding2.switchOne).setText(webPreference.titleSms);
                        ((SwitchCompat) chipSwitchBinding2.switchTwo).setOnTouchListener(null);
                        ((SwitchCompat) chipSwitchBinding2.divider).setOnCheckedChangeListener(null);
                        ((SwitchCompat) chipSwitchBinding2.switchThree).setOnCheckedChangeListener(null);
                        ((SwitchCompat) chipSwitchBinding2.icon).setOnCheckedChangeListener(null);
                        ((SwitchCompat) chipSwitchBinding2.switchOne).setOnTouchListener(null);
                        ((SwitchCompat) chipSwitchBinding2.switchThree).setChecked(webPreference.valueWeb);
                        ((SwitchCompat) chipSwitchBinding2.divider).setChecked(webPreference.valueEmail);
                        ((SwitchCompat) chipSwitchBinding2.icon).setChecked(webPreference.valueApp);
                        ((SwitchCompat) chipSwitchBinding2.switchTwo).setChecked(webPreference.valueTelegram);
                        ((SwitchCompat) chipSwitchBinding2.switchOne).setVisibility(webPreference.enabledSms ? 0 : 8);
                        // Listeners were removed before the setChecked calls above because
                        // setChecked fires OnCheckedChangeListener. Had a recycled row's old
                        // listener still been attached, loading this item's stored state would be
                        // reported as a toggle on the previous item. The SMS switch is hidden when
                        // enabledSms is false, and its checked state is left as it was.
                        if (webPreference.enabledSms) {
                            ((SwitchCompat) chipSwitchBinding2.switchOne).setChecked(webPreference.valueSms);
                        }
                        // Listeners go back on only after every state is set. The row click, the
                        // three check listeners (indices 0, 1, 2) and the two touch listeners (0,
                        // 1) each capture this holder and item.
                        chipSwitchBinding2.root.setOnClickListener(new ClickDispatcher(13, webVH, webPreference));
                        ((SwitchCompat) chipSwitchBinding2.switchThree).setOnCheckedChangeListener(new PreferenceSwitchListener(webVH, webPreference, 0));
                        ((SwitchCompat) chipSwitchBinding2.divider).setOnCheckedChangeListener(new PreferenceSwitchListener(webVH, webPreference, 1));
                        ((SwitchCompat) chipSwitchBinding2.icon).setOnCheckedChangeListener(new PreferenceSwitchListener(webVH, webPreference, 2));
                        ((SwitchCompat) chipSwitchBinding2.switchTwo).setOnTouchListener(new PreferenceTouchListener(webVH, webPreference, 0));
                        ((SwitchCompat) chipSwitchBinding2.switchOne).setOnTouchListener(new PreferenceTouchListener(webVH, webPreference, 1));
                        return;
                    default:
                        // Reached for any ordinal above 2; see the note on the inner switch.
                        throw new NoWhenBranchMatchedException();
                }
            case 5:
                SmsPreferenceViewHolder smsVH = (SmsPreferenceViewHolder) vh;
                NotificationPreference sms = (NotificationPreference) getItem(position);
                CardSectionBinding cardSectionBinding5 = smsVH.binding;
                // The layout root is this RowView, which fills both binding slots. Title,
                // subtitle, switch state and the click collector all sit on the same view.
                RowView rv = (RowView) cardSectionBinding5.second;
                rv.setTitle(sms.getTitle());
                rv.setSubtitle(sms.getDescription());
                rv.setSwitchChecked(sms.isSelected());
                ViewUtils.collectClicks(rv, CoroutineLauncher.wrap(FlowDefaults.context), new ActionDispatcher(29, smsVH, sms));
                return;
            case 6:
                NotificationViewHolder mMessageVH = (NotificationViewHolder) vh;
                NotificationData mNotification = (NotificationData) getItem(position);
                MessageBinding messageBinding = mMessageVH.binding;
                // A notification whose getData is null is marked not clickable and disabled. A
                // ClickDispatcher is still set on every row, with the ViewActionHandler cast from
                // the listener at bind time.
                messageBinding.root.setClickable(mNotification.getData() != null);
                messageBinding.root.setEnabled(mNotification.getData() != null);
                Object viewActionHandler = this.listener;
                messageBinding.root.setOnClickListener(new ClickDispatcher(15, (ViewActionHandler) viewActionHandler, mNotification));
                ((AppCompatTextView) messageBinding.labelView).setText(mNotification.getType());
                ((AppCompatTextView) messageBinding.dividerView).setText(DateFormatter.formatDateTime(mNotification.getCreatedAt() * 1000L));
                // getCreatedAt is multiplied by 1000L above, so the product is a long:
                // 1,700,000,000 becomes 1,700,000,000,000, past int range. The message is parsed
                // as HTML. API 24 and later call Html.fromHtml with flags 0 (legacy mode); older
                // devices use the one-argument form that later APIs deprecate.
                String messageString = mNotification.getMessage();
                ((AppCompatTextView) messageBinding.iconView).setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(messageString, 0) : Html.fromHtml(messageString));
                return;
            case 7:
                BindingViewHolder currencyVH = (BindingViewHolder) vh;
                CurrencyViewData currencyView = (CurrencyViewData) getItem(position);
                currencyVH.getClass();
                // For example, name Euro and code EUR give "Euro (EUR)". The closing parenthesis
                // is appended as a char.
                String currencyName = currencyView.getName() + " (" + currencyView.getCode() + ')';
                ActionItemBinding currencyBinding = currencyVH.binding;
                ((TextView) currencyBinding.second).setText(currencyName);
                ((ImageView) currencyBinding.first).setVisibility(currencyView.isSelected() ? 0 : 8);
                // The icon set above is visible only for the selected currency. The whole row root
                // collects clicks, and the DispatchLambda captures the Function1 listener and this
                // currency.
                View textView = (ConstraintLayout) currencyBinding.rootView;
                DispatchLambda action = new DispatchLambda(4, (Function1) this.listener, currencyView);
                ViewUtils.collectClicks(textView, CoroutineLauncher.wrap(FlowDefaults.context), action);
                return;
            case 8:
                MethodViewHolder methodViewHolder = (MethodViewHolder) vh;
                FactorOption data5 = (FactorOption) getItem(position);
                methodViewHolder.getClass();
                boolean selected = data5.isSelected();
                int iconRes = data5.getIcon();
                // The selected option's item view is disabled and made non-clickable, while the
                // others stay enabled.
                methodViewHolder.itemView.setEnabled(!selected);
                methodViewHolder.itemView.setClickable(!selected);
                boolean isTemplate = data5 instanceof TemplateFactorOption;
                // Template options take one color resource and all other options another. The
                // chosen color is applied to the title text below.
                int textColor = isTemplate
                        ? ContextCompat.getColor(methodViewHolder.itemView.getContext(), 2131100500)
                        : ContextCompat.getColor(methodViewHolder.itemView.getContext(), 2131100468);
                View v = methodViewHolder.itemView;
                LimitsBalanceBinding limitsBalanceBinding = methodViewHolder.binding;
                TextView titleText = (TextView) limitsBalanceBinding.fourth;
                CharSequence charSequence;
                // The title is chosen in order. An EmailFAType formats its email into a string
                // resource. A TemplateFactorOption with a non-empty template formats that template
                // with its own templateResId. Anything else uses the plain getTitle string.
                // EmailFAType is tested first, so it takes the email path even if it is also a
                // template.
                if (data5 instanceof EmailFAType) {
                    charSequence = ReportSummary.formatTemplate(titleText.getContext(), ((EmailFAType) data5).email, 2132019315);
                } else if (isTemplate) {
                    TemplateFactorOption templateOption = (TemplateFactorOption) data5;
                    String str = templateOption.template;
                    // A template of length 0 has nothing to format, so it falls back to getTitle
                    // like a non-template option.
                    if (str.length() > 0) {
                        charSequence = ReportSummary.formatTemplate(titleText.getContext(), str, templateOption.templateResId);
                    } else {
                        charSequence = titleText.getContext().getString(data5.getTitle());
                    }
                } else {
                    charSequence = titleText.getContext().getString(data5.getTitle());
                }
                titleText.setText(charSequence);
                titleText.setTextColor(textColor);
                // The description always comes from getDescription, whatever the option's class.
                CharSequence text = v.getContext().getString(data5.getDescription());
                ((TextView) limitsBalanceBinding.second).setText(text);
                // The extra text view is visible only for AppFactorOption rows.
                OfferDetailsScreen.setVisibleIf((TextView) limitsBalanceBinding.third, Boolean.valueOf(data5 instanceof AppFactorOption));
                ((ImageView) limitsBalanceBinding.first).setImageDrawable(ContextCompat.getDrawable(((ImageView) limitsBalanceBinding.first).getContext(), iconRes));
                ((ImageView) limitsBalanceBinding.first).setColorFilter(ContextCompat.getColor(((ImageView) limitsBalanceBinding.first).getContext(), selected ? 2131100460 : 2131100466), PorterDuff.Mode.SRC_IN);
                // The icon above is tinted with PorterDuff SRC_IN, which keeps the drawable's
                // alpha and replaces its colors. It uses one color resource when the option is
                // selected and another otherwise.
                View viewHolder4 = methodViewHolder.itemView;
                // The click collector captures the holder and this option. It is attached even on
                // the selected row, whose view was disabled above.
                DispatchLambda dispatchLambda = new DispatchLambda(8, methodViewHolder, data5);
                ViewUtils.collectClicks(viewHolder4, CoroutineLauncher.wrap(FlowDefaults.context), dispatchLambda);
                return;
            case 9:
                ListItemHolder listItemHolder = (ListItemHolder) vh;
                // Each question row shows its question text and a radio button checked from
                // isChecked. Clicks are collected on the binding's iconView with the holder and
                // this question.
                SecurityQuestion questionItem = (SecurityQuestion) getItem(position);
                MessageBinding messageBinding2 = listItemHolder.binding;
                ((AppCompatTextView) messageBinding2.labelView).setText(questionItem.getQuestionText());
                ((AppCompatRadioButton) messageBinding2.dividerView).setChecked(questionItem.isChecked());
                View textView3 = (ConstraintLayout) messageBinding2.iconView;
                DispatchLambda action2 = new DispatchLambda(9, listItemHolder, questionItem);
                ViewUtils.collectClicks(textView3, CoroutineLauncher.wrap(FlowDefaults.context), action2);
                return;
            // Header and field rows are both bound through SecurityItemHolder.bind, so both holder
            // classes this mode creates must extend SecurityItemHolder for this cast to hold.
            case 10:
                ((SecurityItemHolder) vh).bind((SecurityItem) getItem(position));
                return;
            default:
                // Language rows: the selected language's row is not clickable and shows its image,
                // while the other rows hide it (8 is View.GONE).
                ItemViewHolder itemViewHolder = (ItemViewHolder) vh;
                ChangeLanguage changeLanguage = (ChangeLanguage) getItem(position);
                MessageBinding messageBinding3 = itemViewHolder.binding;
                ((ConstraintLayout) messageBinding3.iconView).setClickable(!changeLanguage.isSelected());
                ((TextView) messageBinding3.dividerView).setText(changeLanguage.getLanguageName());
                ((ImageView) messageBinding3.labelView).setVisibility(changeLanguage.isSelected() ? 0 : 8);
                // Clicks are collected on the same root whose clickable flag was set above,
                // capturing the holder and this language.
                View textView4 = (ConstraintLayout) messageBinding3.iconView;
                DispatchLambda action3 = new DispatchLambda(12, itemViewHolder, changeLanguage);
                ViewUtils.collectClicks(textView4, CoroutineLauncher.wrap(FlowDefaults.context), action3);
                return;
        }
    }

    /**
     * Each case inflates a layout and checks that its required children exist. It then wraps them
     * in the binding and holder class that onBindViewHolder casts to for the same mode and type. A
     * missing child ends in NullPointerException naming its resource, so a layout that loses a
     * view fails when holders are created, not later during binding.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        switch (this.viewType) {
            case 0:
                View view = BindingUtils.inflate(parent, 2131558621, parent, false);
                // id is reassigned before each lookup, so when a lookup returns null the exception
                // below names that view. For example, if the barrier is found but the radio button
                // is not, the message carries the radio button's resource name.
                int id = 2131361973;
                Barrier barrier = (Barrier) ComposeSections2.findDescendantView(view, id);
                // The barrier is only checked for presence; it is not passed into the binding.
                if (barrier != null) {
                    id = 2131363157;
                    RadioButton iconView = (RadioButton) ComposeSections2.findDescendantView(view, id);
                    if (iconView != null) {
                        id = 2131363804;
                        TextView labelView = (TextView) ComposeSections2.findDescendantView(view, id);
                        if (labelView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // The row binds its label as first and its radio button as second.
                            ActionItemBinding actionItemBinding = new ActionItemBinding(root, labelView, iconView, 3);
                            return new BindingViewHolder(actionItemBinding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            case 1:
                // Type 0 is the offer card. Any other type from getItemViewType becomes an
                // EmptyViewHolder, inflated without a binding.
                if (viewType == 0) {
                    // The offer card inflates with parent, like the trade card in mode 2.
                    itemView = BindingUtils.inflate(parent, 2131558611, parent, false);
                    int id2 = 2131361962;
                    ActiveOfferItemView viewHolder = (ActiveOfferItemView) ComposeSections2.findDescendantView(itemView, id2);
                    if (viewHolder != null) {
                        CardView card = (CardView) itemView;
                        CardSectionBinding cardSectionBinding = new CardSectionBinding(card, viewHolder, 2);
                        // The listener is cast to Callback, the parameter type of mode 1's
                        // constructor, and handed to the offer holder.
                        Callback viewActionHandler = (Callback) this.listener;
                        return new OfferViewHolder(cardSectionBinding, viewActionHandler);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id2)));
                }
                // Non-card rows in modes 1 and 2 inflate the same layout.
                itemView = OfferDetailsScreen.inflateView(parent, 2131558650);
                return new EmptyViewHolder(itemView);
            case 2:
                // Same split as mode 1: type 0 builds an ActiveTradeItemView card, and every other
                // type builds an EmptyViewHolder.
                if (viewType == 0) {
                    itemView = BindingUtils.inflate(parent, 2131558612, parent, false);
                    int id3 = 2131361966;
                    ActiveTradeItemView viewHolder2 = (ActiveTradeItemView) ComposeSections2.findDescendantView(itemView, id3);
                    if (viewHolder2 != null) {
                        CardView card2 = (CardView) itemView;
                        CardSectionBinding cardSectionBinding2 = new CardSectionBinding(card2, viewHolder2, 3);
                        Callback viewActionHandler2 = (Callback) this.listener;
                        return new TradeViewHolder(cardSectionBinding2, viewActionHandler2);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id3)));
                }
                itemView = OfferDetailsScreen.inflateView(parent, 2131558650);
                return new EmptyViewHolder(itemView);
            case 3:
                // Mode 3 has only type 0, so every row is a TradeItemView inside a CardView. Its
                // holder gets the ViewActionHandler from the mode 3 constructor.
                View view2 = BindingUtils.inflate(parent, 2131558637, parent, false);
                int id4 = 2131362324;
                TradeItemView viewHolder3 = (TradeItemView) ComposeSections2.findDescendantView(view2, id4);
                if (viewHolder3 != null) {
                    CardView card3 = (CardView) view2;
                    CardSectionBinding cardSectionBinding3 = new CardSectionBinding(card3, viewHolder3, 4);
                    ViewActionHandler viewActionHandler3 = (ViewActionHandler) this.listener;
                    return new CardHolder(cardSectionBinding3, viewActionHandler3);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(id4)));
            case 4:
                // The Function3 is cast once and given to whichever of the three holders gets
                // built.
                Function3 typeSelectionCallback = (Function3) this.listener;
                // Here viewType is the method parameter, the item type code from getItemViewType;
                // it hides the adapter's mode field, which is read as this.viewType above.
                switch (viewType) {
                    case 0:
                        View view3 = BindingUtils.inflate(parent, 2131558627, parent, false);
                        // A null inflation result fails with "rootView" before the cast. The root
                        // switch then fills both binding slots.
                        if (view3 == null) {
                            throw new NullPointerException("rootView");
                        }
                        SwitchCompat setting = (SwitchCompat) view3;
                        CardSectionBinding cardSectionBinding4 = new CardSectionBinding(setting, setting, 10);
                        return new TelegramPreferenceViewHolder(cardSectionBinding4, typeSelectionCallback);
                    case 1:
                        // The email layout is built by ChipSwitchBinding.inflate, not by the
                        // lookup chains used elsewhere.
                        ChipSwitchBinding chipSwitchBinding = ChipSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                        return new EmailPreferenceViewHolder(chipSwitchBinding, typeSelectionCallback);
                    case 2:
                        View view4 = BindingUtils.inflate(parent, 2131558626, parent, false);
                        ConstraintLayout root2 = (ConstraintLayout) view4;
                        int id5 = 2131362679;
                        // The image and the last view in this chain are only checked for presence;
                        // neither is kept in the binding.
                        if ((ImageView) ComposeSections2.findDescendantView(view4, id5) != null) {
                            id5 = 2131363530;
                            SwitchCompat switchOne = (SwitchCompat) ComposeSections2.findDescendantView(view4, id5);
                            if (switchOne != null) {
                                id5 = 2131363531;
                                SwitchCompat switchTwo = (SwitchCompat) ComposeSections2.findDescendantView(view4, id5);
                                if (switchTwo != null) {
                                    id5 = 2131363532;
                                    SwitchCompat switchThree = (SwitchCompat) ComposeSections2.findDescendantView(view4, id5);
                                    if (switchThree != null) {
                                        id5 = 2131363533;
                                        SwitchCompat switchFour = (SwitchCompat) ComposeSections2.findDescendantView(view4, id5);
                                        if (switchFour != null) {
                                            id5 = 2131363534;
                                            SwitchCompat switchFive = (SwitchCompat) ComposeSections2.findDescendantView(view4, id5);
                                            if (switchFive != null) {
                                                id5 = 2131363850;
                                                TextView labelOne = (TextView) ComposeSections2.findDescendantView(view4, id5);
                                                if (labelOne != null) {
                                                    id5 = 2131363851;
                                                    TextView labelTwo = (TextView) ComposeSections2.findDescendantView(view4, id5);
                                                    if (labelTwo != null) {
                                                        id5 = 2131364111;
                                                        if (ComposeSections2.findDescendantView(view4, id5) != null) {
                                                            // The root is passed twice, followed by the five
                                                            // switches and the two labels in lookup order.
                                                            ChipSwitchBinding chipSwitchBinding2 = new ChipSwitchBinding(root2, root2, switchOne, switchTwo, switchThree, switchFour, switchFive, labelOne, labelTwo);
                                                            return new WebPreferenceViewHolder(chipSwitchBinding2, typeSelectionCallback);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // id5 holds the last id tried, so the message names the first view missing
                        // from the chain.
                        throw new NullPointerException("Missing required view with ID: ".concat(view4.getResources().getResourceName(id5)));
                    // Unknown codes fall back to the email layout. Binding, however, still accepts
                    // only ordinals 0 to 2.
                    default:
                        ChipSwitchBinding chipSwitchBinding3 = ChipSwitchBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                        return new EmailPreferenceViewHolder(chipSwitchBinding3, typeSelectionCallback);
                }
            case 5:
                // The layout root must itself be the RowView. A null result throws "rootView"
                // before the cast.
                View view5 = BindingUtils.inflate(parent, 2131558624, parent, false);
                if (view5 == null) {
                    throw new NullPointerException("rootView");
                }
                RowView setting2 = (RowView) view5;
                CardSectionBinding cardSectionBinding5 = new CardSectionBinding(setting2, setting2, 9);
                // The PreferenceToggleHandler from mode 5's constructor goes to the holder.
                PreferenceToggleHandler preferenceToggleHandler = (PreferenceToggleHandler) this.listener;
                return new SmsPreferenceViewHolder(cardSectionBinding5, preferenceToggleHandler);
            case 6:
                View view6 = BindingUtils.inflate(parent, 2131558623, parent, false);
                ConstraintLayout root3 = (ConstraintLayout) view6;
                // Three text views are required. The first one missing is named in the exception.
                int id6 = 2131363809;
                AppCompatTextView smsTitleTV = (AppCompatTextView) ComposeSections2.findDescendantView(view6, id6);
                if (smsTitleTV != null) {
                    id6 = 2131363810;
                    AppCompatTextView smsDateTV = (AppCompatTextView) ComposeSections2.findDescendantView(view6, id6);
                    if (smsDateTV != null) {
                        id6 = 2131363811;
                        AppCompatTextView smsMessageTV = (AppCompatTextView) ComposeSections2.findDescendantView(view6, id6);
                        if (smsMessageTV != null) {
                            MessageBinding messageBinding = new MessageBinding(root3, smsTitleTV, smsDateTV, smsMessageTV, 3);
                            return new NotificationViewHolder(messageBinding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view6.getResources().getResourceName(id6)));
            case 7:
                // The binding gets the check icon first and the name second, matching bind's first
                // as ImageView and second as TextView.
                View view7 = BindingUtils.inflate(parent, 2131558620, parent, false);
                int id7 = 2131362671;
                ImageView icon = (ImageView) ComposeSections2.findDescendantView(view7, id7);
                if (icon != null) {
                    id7 = 2131363808;
                    TextView name = (TextView) ComposeSections2.findDescendantView(view7, id7);
                    if (name != null) {
                        ConstraintLayout root4 = (ConstraintLayout) view7;
                        ActionItemBinding actionItemBinding2 = new ActionItemBinding(root4, icon, name, 2);
                        return new BindingViewHolder(actionItemBinding2);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view7.getResources().getResourceName(id7)));
            case 8:
                // Six views must be present. The barrier and the divider are only checked and are
                // left out of the binding.
                View view8 = BindingUtils.inflate(parent, 2131558642, parent, false);
                int id8 = 2131362006;
                View barrier2 = (Barrier) ComposeSections2.findDescendantView(view8, id8);
                if (barrier2 != null) {
                    id8 = 2131362406;
                    View divider = (HorizontalDividerView) ComposeSections2.findDescendantView(view8, id8);
                    if (divider != null) {
                        id8 = 2131362672;
                        ImageView icon2 = (ImageView) ComposeSections2.findDescendantView(view8, id8);
                        if (icon2 != null) {
                            id8 = 2131363814;
                            TextView title = (TextView) ComposeSections2.findDescendantView(view8, id8);
                            if (title != null) {
                                id8 = 2131363815;
                                TextView description = (TextView) ComposeSections2.findDescendantView(view8, id8);
                                if (description != null) {
                                    id8 = 2131363816;
                                    TextView extra = (TextView) ComposeSections2.findDescendantView(view8, id8);
                                    if (extra != null) {
                                        ConstraintLayout root5 = (ConstraintLayout) view8;
                                        LimitsBalanceBinding limitsBalanceBinding = new LimitsBalanceBinding(root5, icon2, title, description, extra, 2);
                                        // The MethodSelectedCallback from mode 8's constructor
                                        // goes to the holder.
                                        MethodSelectedCallback methodSelectedCallback = (MethodSelectedCallback) this.listener;
                                        return new MethodViewHolder(limitsBalanceBinding, methodSelectedCallback);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view8.getResources().getResourceName(id8)));
            case 9:
                View view9 = BindingUtils.inflate(parent, 2131558628, parent, false);
                ConstraintLayout root6 = (ConstraintLayout) view9;
                int id9 = 2131363159;
                // A radio button and a label are both required.
                AppCompatRadioButton radioButtonView = (AppCompatRadioButton) ComposeSections2.findDescendantView(view9, id9);
                if (radioButtonView != null) {
                    id9 = 2131363812;
                    AppCompatTextView labelView2 = (AppCompatTextView) ComposeSections2.findDescendantView(view9, id9);
                    if (labelView2 != null) {
                        MessageBinding messageBinding2 = new MessageBinding(root6, root6, radioButtonView, labelView2, 4);
                        // The Function1 from mode 9's constructor goes to the holder.
                        Function1 viewActionHandler4 = (Function1) this.listener;
                        return new ListItemHolder(messageBinding2, viewActionHandler4);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view9.getResources().getResourceName(id9)));
            case 10:
                // Only position 0 has type 0 (see getItemViewType), so only the first row uses the
                // header layout. Every later position inflates an editable field row, and the
                // header holder gets no listener.
                if (viewType == 0) {
                    itemView = OfferDetailsScreen.inflateView(parent, 2131558630);
                    return new HeaderHolder(itemView);
                }
                View view10 = BindingUtils.inflate(parent, 2131558629, parent, false);
                ConstraintLayout root7 = (ConstraintLayout) view10;
                int id10 = 2131362462;
                // The EditableTextField is checked for presence, but only the TextField is kept in
                // the binding, with the root passed twice.
                if ((EditableTextField) ComposeSections2.findDescendantView(view10, id10) != null) {
                    id10 = 2131363600;
                    TextField fieldValue = (TextField) ComposeSections2.findDescendantView(view10, id10);
                    if (fieldValue != null) {
                        ActionItemBinding actionItemBinding3 = new ActionItemBinding(root7, root7, fieldValue, 4);
                        // Field rows get the Function1 from mode 10's constructor.
                        Function1 callbackDispatcher = (Function1) this.listener;
                        return new EditableFieldHolder(actionItemBinding3, callbackDispatcher);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view10.getResources().getResourceName(id10)));
            default:
                // The default branch serves mode 11, the only mode number above 10 that the
                // constructors set. It builds a language row from an image and a text view.
                View view11 = BindingUtils.inflate(parent, 2131558614, parent, false);
                ConstraintLayout root8 = (ConstraintLayout) view11;
                int id11 = 2131362670;
                ImageView icon3 = (ImageView) ComposeSections2.findDescendantView(view11, id11);
                if (icon3 != null) {
                    id11 = 2131363807;
                    TextView divider2 = (TextView) ComposeSections2.findDescendantView(view11, id11);
                    if (divider2 != null) {
                        MessageBinding messageBinding3 = new MessageBinding(root8, root8, icon3, divider2);
                        // The LanguageFilterHandler from mode 11's constructor goes to the holder.
                        LanguageFilterHandler languageFilterHandler = (LanguageFilterHandler) this.listener;
                        return new ItemViewHolder(messageBinding3, languageFilterHandler);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view11.getResources().getResourceName(id11)));
        }
    }
}
