/*
 * Each constructor spreads one layout's views over the same eight view fields, so getRoot switches
 * on variant to find the field that holds that layout's root and casts it back to its real type.
 * inflate builds the variant 4 card from a layout resource and looks each child up by ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velravik.designsystem.widget.message.BadgeView;

import uiBinding.BindingHolder;

/**
 * One class binds five layouts. variant records which constructor ran, and the field names do not
 * match the views stored in them, so check each constructor's assignments before reading a field.
 */
public final class CardLayoutBinding implements BindingHolder {
    public final int variant;
    public final ViewGroup container;
    public final View badge;
    public final View card;
    public final View title;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView amount;
    public final View status;
    public final View detail;

    /**
     * Variant 2: root goes into container and the image view into title, then the six text views
     * fill subtitle, amount, status, detail, card and badge in that order.
     */
    public CardLayoutBinding(ConstraintLayout root, ConstraintLayout mainCard, AppCompatImageView cardProgress, AppCompatTextView progressBar, AppCompatTextView progressTextBar, AppCompatTextView dateCard, AppCompatTextView totalAmount, AppCompatTextView cointype, AppCompatTextView cardIdCard) {
        this.variant = 2;
        this.container = root;
        this.title = cardProgress;
        this.subtitle = progressBar;
        this.amount = progressTextBar;
        this.status = dateCard;
        this.detail = totalAmount;
        this.card = cointype;
        this.badge = cardIdCard;
    }

    /**
     * Variant 0: the LinearLayout root goes into container, the badge view into title and the
     * CardView into badge, then the five text views fill subtitle, amount, status, detail and
     * card, so cardTitle ends up in subtitle.
     */
    public CardLayoutBinding(LinearLayout rootView, BadgeView cardBadge, CardView cardView, AppCompatTextView cardTitle, AppCompatTextView cardSubtitle, AppCompatTextView cardAmount, AppCompatTextView cardStatus, AppCompatTextView cardDetail) {
        this.variant = 0;
        this.container = rootView;
        this.title = cardBadge;
        this.badge = cardView;
        this.subtitle = cardTitle;
        this.amount = cardSubtitle;
        this.status = cardAmount;
        this.detail = cardStatus;
        this.card = cardDetail;
    }

    /**
     * Variant 1: the root CardView is stored in badge and container gets the second CardView,
     * which is why getRoot reads badge for this variant; the last text view, not the first, lands
     * in title.
     */
    public CardLayoutBinding(CardView rootView, CardView leftAcc, AppCompatTextView centerAcc, AppCompatTextView rightAcc, AppCompatTextView centerTitle, AppCompatTextView centerSubtitle, AppCompatTextView dateTitle, AppCompatTextView returnTitle) {
        this.variant = 1;
        this.badge = rootView;
        this.container = leftAcc;
        this.subtitle = centerAcc;
        this.amount = rightAcc;
        this.status = centerTitle;
        this.detail = centerSubtitle;
        this.card = dateTitle;
        this.title = returnTitle;
    }

    @Override
    public final View getRoot() {
        // Cases 0, 2 and 4 read container and case 1 reads badge; the constructors set only 0 to
        // 4, so the default branch serves variant 3 and reads title. Each cast matches the type
        // its constructor stored, so a new variant needs its own case here.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.container;
            case 1:
                return (CardView) this.badge;
            case 2:
            case 4:
                return (ConstraintLayout) this.container;
            default:
                return (ConstraintLayout) this.title;
        }
    }

    /**
     * Variant 3: the first ConstraintLayout is the root and goes into title, the second into
     * badge, the two images into status and detail, and the two LinearLayouts into container and
     * card.
     */
    public CardLayoutBinding(ConstraintLayout progressCard, ConstraintLayout pbCard, AppCompatImageView progressCardBack, AppCompatImageView offerImage, LinearLayout wireLayout, LinearLayout verificationGroup, AppCompatTextView fromWallet, AppCompatTextView rate) {
        this.variant = 3;
        this.title = progressCard;
        this.badge = pbCard;
        this.status = progressCardBack;
        this.detail = offerImage;
        this.container = wireLayout;
        this.card = verificationGroup;
        this.subtitle = fromWallet;
        this.amount = rate;
    }

    /**
     * Variant 4, the crypto balance card: the root goes into container, the currency icon into badge,
     * the title, currency code, crypto value and fiat value into card, subtitle, title and status, and
     * the texts shown in place of the crypto and fiat values while balances are hidden into detail and amount.
     */
    public CardLayoutBinding(ConstraintLayout root, AppCompatImageView icon, AppCompatTextView cardTitle, AppCompatTextView cryptoCode, AppCompatTextView cryptoValue, AppCompatTextView fiatValue, AppCompatTextView hiddenCryptoValue, AppCompatTextView hiddenFiatValue) {
        this.variant = 4;
        this.container = root;
        this.badge = icon;
        this.card = cardTitle;
        this.subtitle = cryptoCode;
        this.title = cryptoValue;
        this.status = fiatValue;
        this.amount = hiddenFiatValue;
        this.detail = hiddenCryptoValue;
    }

    /** Inflates the crypto balance card (variant 4), attached to parent when attach is true. */
    public static CardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is false, so root is always the card's own view, even when it is added to
        // parent afterwards.
        View root = inflater.inflate(com.velravik.wallet.R.layout.crypto_balance, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // findViewById returns null for an absent ID and the constructor stores it unchecked, so a
        // missing child leaves a null field rather than an exception.
        return new CardLayoutBinding((ConstraintLayout) root,
                (AppCompatImageView) root.findViewById(com.velravik.wallet.R.id.ivCryptoIcon),
                (AppCompatTextView) root.findViewById(com.velravik.wallet.R.id.cpTitle),
                (AppCompatTextView) root.findViewById(com.velravik.wallet.R.id.cpCryptoCurrencyCode),
                (AppCompatTextView) root.findViewById(com.velravik.wallet.R.id.cpCryptoCurrencyValue),
                (AppCompatTextView) root.findViewById(com.velravik.wallet.R.id.cpFiatCurrencyValue),
                (AppCompatTextView) root.findViewById(com.velravik.wallet.R.id.id_0799),
                (AppCompatTextView) root.findViewById(com.velravik.wallet.R.id.id_07bd));
    }
}
