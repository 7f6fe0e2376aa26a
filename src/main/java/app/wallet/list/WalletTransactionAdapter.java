/*
 * Drives the wallet's transaction list: position 0 is always an action row, and every other
 * position is either a loading row or a transaction row, depending on the loading flag.
 * Transaction rows show either the date or the confirmation progress, depending on whether the
 * transaction is pending, and show or mask both amounts according to amountsVisible. The adapter
 * remembers the fiat view's original text colors from view creation, so rows masked earlier get
 * them back when amounts are shown again. Callers change loading, amountsVisible and transactions
 * directly and must refresh the adapter afterwards.
 */
package app.wallet.list;

import app.ui.binding.ChipDetailBinding;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import flows.FlowDefaults;

import app.ui.components2.BindingUtils;
import app.ui.components2.ComposeSections2;
import app.ui.components2.OfferDetailsScreen;

import com.velravik.featurewallet.wallets.models.TransactionModel;
import com.velravik.featurewallet.wallets.models.WalletModelsKt;

import app.wallet2.WalletEventHandler;
import app.domain.model.TransactionType2;
import app.callbacks.ActionDispatcher;
import app.ui7.ViewUtils;
import app.data.Helpers;
import util2.DateFormatter;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.CoroutineDispatcher;
import verification.pin.ClickListenerLambda;
import bindings.ActionItemBinding;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class WalletTransactionAdapter extends RecyclerView.Adapter {
    public final WalletEventHandler clickListener;
    /**
     * When true, every position after 0 is a loading row.
     */
    public boolean loading;
    /**
     * Starts true; false replaces both amounts with a masking string and fixed colors.
     */
    public boolean amountsVisible;
    public final ArrayList transactions;
    /**
     * Captured from the most recently created transaction row's fiat view and shared by all
     * transaction rows.
     */
    private ColorStateList fiatAmountColors;

    public WalletTransactionAdapter(@NotNull WalletEventHandler clickListener) {
        this.clickListener = clickListener;
        this.amountsVisible = true;
        this.transactions = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // An empty transactions list yields no rows at all, not even the action row.
        return this.transactions.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // LoadingViewHolder matches neither branch, so loading rows are left as inflated.
        BaseWalletViewHolder viewHolder = (BaseWalletViewHolder) holder;
        if (viewHolder instanceof TransactionViewHolder) {
            TransactionViewHolder transactionHolder = (TransactionViewHolder) viewHolder;
            TransactionModel model = (TransactionModel) this.transactions.get(position);
            boolean showAmounts = this.amountsVisible;
            TransactionType2 type = model.getType();
            ChipDetailBinding binding = transactionHolder.binding;
            binding.typeView.setText(binding.root.getContext().getString(WalletModelsKt.getTransactionTypeTitle(type)));
            String date = DateFormatter.formatDate(model.getTimestamp());
            TextView dateView = (TextView) binding.dateView;
            dateView.setText(date);
            // Date and confirmation info exclude each other: the date shows only for settled
            // transactions, while the confirmations text and the progress bar show only while
            // pending.
            OfferDetailsScreen.setVisible(dateView, !model.isPending());
            String confirmations = transactionHolder.itemView.getContext()
                    .getString(2132019232, Long.valueOf(model.getConfirms()), Long.valueOf(model.getConfirmsTotal()));
            TextView confirmationsView = binding.confirmationsView;
            confirmationsView.setText(confirmations);
            OfferDetailsScreen.setVisible(confirmationsView, model.isPending());
            // Both counts are narrowed to int for the bar; for example, 2 confirms of 6 gives max
            // 6 and progress 2.
            int confirmsTotal = (int) model.getConfirmsTotal();
            ProgressBar progressBar = (ProgressBar) binding.progressBar;
            progressBar.setMax(confirmsTotal);
            progressBar.setProgress((int) model.getConfirms());
            OfferDetailsScreen.setVisible(progressBar, model.isPending());
            TextView fiatAmountView = binding.fiatAmountView;
            TextView cryptoAmountView = (TextView) binding.cryptoAmountView;
            if (showAmounts) {
                TransactionType2 amountType = model.getType();
                // outgoing transactions are shown with a minus sign
                String sign = amountType.isIncoming() ? "" : "-";
                // Upper-cased with Locale.ROOT so the code does not change with the device
                // language.
                String currencyCode = model.getCryptoCurrencyCode().toUpperCase(Locale.ROOT);
                // Joins the sign, the amount, a space and the code, then trims; an outgoing 0.5 of
                // btc reads -0.5 BTC, and an empty code leaves no trailing space.
                cryptoAmountView.setText(StringsKt.trim((CharSequence) new StringBuilder(sign).append(model.getCryptoAmount())
                        .append(' ').append(currencyCode).toString()).toString());
                cryptoAmountView.setTextColor(
                        ContextCompat.getColor(transactionHolder.itemView.getContext(), model.getCryptoColor()));
                fiatAmountView.setText(model.getFiatAmount());
                // Restores the fiat view's original colors, which a recycled row may have lost in
                // the masked branch below; the crypto view takes its color from the model instead.
                if (this.fiatAmountColors != null) {
                    fiatAmountView.setTextColor(this.fiatAmountColors);
                }
            } else {
                // The same masking string goes to both views, each with its own fixed color
                // resource.
                String hiddenAmount = transactionHolder.itemView.getContext().getString(2132017549);
                fiatAmountView.setText(hiddenAmount);
                fiatAmountView.setTextColor(ContextCompat.getColor(fiatAmountView.getContext(), 2131100467));
                cryptoAmountView.setText(hiddenAmount);
                cryptoAmountView.setTextColor(ContextCompat.getColor(cryptoAmountView.getContext(), 2131100468));
            }
            View itemView = transactionHolder.itemView;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // A new ActionDispatcher tied to this holder and this model is attached to the whole
            // row on every bind.
            ViewUtils.collectClicks(itemView, CoroutineLauncher.scope(FlowDefaults.dispatcher),
                    new ActionDispatcher(4, transactionHolder, model));
        } else if (viewHolder instanceof ActionViewHolder) {
            ActionViewHolder actionHolder = (ActionViewHolder) viewHolder;
            ActionItemBinding binding = actionHolder.binding;
            ((TextView) binding.titleView).setText(((ConstraintLayout) binding.root).getContext().getString(2132019459));
            // The action button's click goes through a ClickListenerLambda built from the action
            // holder.
            ClickListenerLambda listener = new ClickListenerLambda(3, actionHolder);
            ((AppCompatButton) binding.actionButton).setOnClickListener(listener);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 gives 101; other positions give 103 while loading and 102 otherwise, so
        // position 3 with loading false gives 102, a transaction row.
        return position == 0 ? 101 : (this.loading ? 103 : 102);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WalletEventHandler clickListener = this.clickListener;

        // The action row's two child lookups follow the same missingId pattern as the transaction
        // branch.
        if (viewType == 101) {
            View view = BindingUtils.inflate(parent, 2131558640, parent, false);
            int missingId = 2131362060;
            AppCompatButton actionButton = (AppCompatButton) ComposeSections2.findChildViewById(view, 2131362060);
            if (actionButton != null) {
                missingId = 2131364018;
                TextView titleView = (TextView) ComposeSections2.findChildViewById(view, 2131364018);
                if (titleView != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    ActionItemBinding binding1 = new ActionItemBinding(layout, actionButton, titleView, 5);
                    return new ActionViewHolder(binding1, clickListener);
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (viewType == 103) {
            // Loading rows need no child lookups.
            View view = OfferDetailsScreen.inflateView(parent, 2131558641);
            return new LoadingViewHolder(view);
        } else {
            // Any type other than 101 and 103 builds a transaction row.
            View view = BindingUtils.inflate(parent, 2131558639, parent, false);
            // missingId is updated before each lookup, so a null result throws naming the first
            // missing child; if every view down to the date view is found but the type view is
            // not, the message names 2131364020.
            int missingId = 2131363087;
            ProgressBar progressBar = (ProgressBar) ComposeSections2.findChildViewById(view, 2131363087);
            if (progressBar != null) {
                missingId = 2131364010;
                TextView cryptoAmountView = (TextView) ComposeSections2.findChildViewById(view, 2131364010);
                if (cryptoAmountView != null) {
                    missingId = 2131364011;
                    TextView fiatAmountView = (TextView) ComposeSections2.findChildViewById(view, 2131364011);
                    if (fiatAmountView != null) {
                        // Stored before the remaining lookups, so it is overwritten for each
                        // transaction row created, even one whose later lookup then throws.
                        this.fiatAmountColors = fiatAmountView.getTextColors();
                        missingId = 2131364012;
                        TextView confirmationsView = (TextView) ComposeSections2.findChildViewById(view, 2131364012);
                        if (confirmationsView != null) {
                            missingId = 2131364019;
                            TextView dateView = (TextView) ComposeSections2.findChildViewById(view, 2131364019);
                            if (dateView != null) {
                                missingId = 2131364020;
                                TextView typeView = (TextView) ComposeSections2.findChildViewById(view, 2131364020);
                                if (typeView != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    ChipDetailBinding binding = new ChipDetailBinding(layout, progressBar,
                                            cryptoAmountView, fiatAmountView, confirmationsView, dateView, typeView, 1);
                                    return new TransactionViewHolder(binding, clickListener);
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
}
