/*
 * Shows each wallet as a row with an icon, a name, crypto, fiat and market-price lines, and send,
 * receive, info and lightning actions. onCreateViewHolder inflates the header layout and builds a
 * GiftCardBinding from child views found by id. onBindViewHolder fills that binding from the
 * WalletModel at the position. Each bind reads the wallets list and the showBalances flag.
 * Changing either one does not notify the adapter, so visible rows keep their old values until
 * they are rebound. Taps go to holder.actionListener through debounced listeners.
 */
package app.wallet.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.remoteconfig.ConfigResolver
import app.ui.binding.GiftCardBinding
import app.ui.clicks.setDebouncedClickListener
import androidx.core.content.ContextCompat as ContextDrawableResolver
import app.ui4.parseDoubleOrDefault
import app.ui4.toBitmap
import app.ui7.dominantColor
import app.wallet2.WalletEventHandler
import com.velravik.designsystem.widget.message.TagView
import com.velravik.domain.features.wallet.models.WalletModel
import config.flags.FeatureFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Suppress("MagicNumber")
class WalletAdapter(
    private val clickListener: ConfigResolver,
    private val actionListener: WalletEventHandler
) : RecyclerView.Adapter<WalletHeaderViewHolder>() {

    /**
     * getItemCount and onBindViewHolder index this list directly, so its size must match the
     * positions RecyclerView was last told about.
     */
    internal val wallets = ArrayList<WalletModel>()

    /**
     * When false, every balance and price value shows the hidden-balance string instead of
     * numbers.
     */
    internal var showBalances: Boolean = true

    /**
     * Returns from inside the run block when every child view is found. If any one is absent, it
     * throws a NullPointerException naming that view's resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletHeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.header_wallet_layout, parent, false)
        // Every view below is required; missingId holds the id looked up last.
        var missingId = 2131362144
        // The labelled run lets each failed lookup jump out with return@bind. missingId then still
        // holds the id that failed, so the throw below can name it.
        run bind@{
            val firstButton = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@bind
            missingId = 2131362148
            val secondButton = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@bind
            missingId = 2131362613
            val firstImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = 2131362614
            val secondImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = 2131362646
            // This lookup only checks that the view exists; its result is not passed to the
            // binding.
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = 2131362814
            val lightningContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(view, missingId) ?: return@bind
            missingId = 2131363538
            ViewBindings.findChildViewById<TagView>(view, missingId) ?: return@bind
            missingId = 2131364076
            val firstText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = 2131364078
            val secondText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = 2131364079
            val thirdText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = 2131364080
            val fourthText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = 2131364081
            // Like the ConstraintLayout and TagView lookups above, this view is checked for
            // presence only.
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            // The inflated root is cast to LinearLayout, so the layout's root element must be one.
            val binding = GiftCardBinding(
                view as LinearLayout,
                firstButton,
                secondButton,
                firstImage,
                secondImage,
                lightningContainer,
                firstText,
                secondText,
                thirdText,
                fourthText,
                2
            )
            return WalletHeaderViewHolder(binding, actionListener, clickListener)
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: WalletHeaderViewHolder, position: Int) {
        val model = wallets[position]
        // Placeholder text used for every balance and price value while showBalances is false.
        val hiddenBalance = holder.itemView.context.getString(2132017549)
        val currencyCode = model.currencyCode
        // The icon comes from holder.coinIcons, keyed by currency code, and the value is cast to
        // Int and used as a drawable resource id.
        val drawable = ContextDrawableResolver.getDrawable(
            holder.itemView.context,
            holder.coinIcons[currencyCode] as Int
        )
        val bitmap = if (drawable != null) toBitmap(drawable) else null
        val binding = holder.binding
        // The icon and name color are set only when a bitmap was produced. Otherwise both keep
        // whatever the recycled view last showed.
        if (bitmap != null) {
            (binding.currencyIcon as ImageView).setImageBitmap(bitmap)
            // The name's text color is taken from the bitmap's dominant color, so it follows the
            // coin icon.
            binding.currencyName.setTextColor(dominantColor(bitmap))
        }
        binding.currencyName.text = model.currency?.name
        (binding.cryptoBalance as TextView).text =
            if (showBalances) "${model.cryptoBalance} ${model.currencyCode}" else hiddenBalance
        (binding.fiatBalance as TextView).text =
            if (showBalances) "${model.fiatBalance} ${model.marketPriceCurrencyCode}" else hiddenBalance
        (binding.marketPrice as TextView).text = "1 ${model.currencyCode} \u2248 " +
            (if (showBalances) "${model.marketPrice} ${model.marketPriceCurrencyCode}" else hiddenBalance)
        val primaryButton: View = binding.primaryButton as AppCompatButton
        // Send is enabled only when the fiat balance parses to more than zero. For example, "12.5"
        // enables it and "0.00" disables it.
        primaryButton.isEnabled = parseDoubleOrDefault(model.fiatBalance) > 0.0
        val lightningVisibility =
            if (holder.imageLoader.resolve(FeatureFlag.LIGHTNING_WEB) && model.currencyCode == "BTC") {
                View.VISIBLE
            } else {
                View.GONE
            }
        val lightningContainer: View = binding.lightningContainer as LinearLayoutCompat
        lightningContainer.visibility = lightningVisibility
        // This scope, on the main dispatcher, is passed to each of the five
        // setDebouncedClickListener calls below.
        val scope = CoroutineScope(Dispatchers.Main)
        // Listeners are set again on every bind, so each lambda captures this position's model and
        // not the one a recycled view held before.
        setDebouncedClickListener(primaryButton, scope) { holder.actionListener.onSendClick(model) }
        setDebouncedClickListener(lightningContainer, scope) { holder.actionListener.onLightningClick() }
        setDebouncedClickListener(binding.secondaryButton as AppCompatButton, scope) {
            holder.actionListener.onReceiveClick(model)
        }
        // A tap on the whole row reports onRowClick, separate from the button and icon taps.
        setDebouncedClickListener(holder.itemView, scope) { holder.actionListener.onRowClick(model) }
        setDebouncedClickListener(binding.actionIcon as ImageView, scope) {
            holder.actionListener.onWalletInfoClick(model)
        }
    }

    override fun getItemCount() = wallets.size
}
