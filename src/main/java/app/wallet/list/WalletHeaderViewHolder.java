/*
 * Header row holder that keeps the gift card binding, the event handler that WalletActionCallback
 * invokes, and a config resolver stored as imageLoader.
 */
package app.wallet.list;

import app.ui.binding.GiftCardBinding;

import app.remoteconfig.ConfigResolver;
import app.wallet2.WalletEventHandler;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class WalletHeaderViewHolder extends RecyclerView.ViewHolder {

  public final GiftCardBinding binding;
  public final WalletEventHandler clickListener;
  public final ConfigResolver imageLoader;
  public final LinkedHashMap coinIcons;

  public WalletHeaderViewHolder(@NonNull @org.jetbrains.annotations.NotNull GiftCardBinding binding,
      WalletEventHandler clickListener,
      ConfigResolver imageLoader) {
    super((LinearLayout) binding.root);
    this.binding = binding;
    this.clickListener = clickListener;
    this.imageLoader = imageLoader;
    // Built with linkedMapOf, so iteration follows insertion order BTC, USDT, ETH, USDC; each
    // holder gets its own map, and codes other than these four have no entry.
    this.coinIcons = MapsKt.linkedMapOf(
        new Pair("BTC", 2131231076),
        new Pair("USDT", 2131231527),
        new Pair("ETH", 2131231162),
        new Pair("USDC", 2131231553));
  }
}
