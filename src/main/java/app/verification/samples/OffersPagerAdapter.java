/*
 * Feeds a ViewPager2 with fragments in one of three modes chosen by variant. Variant 0 shows one
 * page per SampleData entry and manages a Glide request manager across attach, bind and detach.
 * Variant 1 shows two active-offer pages, and any other variant two active-trade pages; each page
 * gets the data string and a SELL or BUY type taken from its position. The data and requestManager
 * fields are shared between modes, so their runtime types depend on which constructor built the
 * adapter.
 */
package app.verification.samples;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import activeoffers.ui.ActiveOffersFragment;
import activeoffers.ui.OfferType2;

import app.dispatch.BindItemRunnable;
import kotlin.jvm.functions.Function3;
import app.offer.viewmodel.ActiveTradesFragment;
import app.offer.viewmodel.TradeType;
import androidx.core.os.BundleKt;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velravik.wallet.feature.newverification.id.samples.SampleData;

import common.TypeSelectionCallback;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;
import java.util.List;

import kotlin.Pair;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;


public final class OffersPagerAdapter extends FragmentStateAdapter {
    public final int variant;
    public final Fragment host;
    /**
     * Holds the Function3 from the second constructor; in variant 0 it is replaced by the Glide
     * RequestManager on attach and destroyed on detach.
     */
    public Object requestManager;
    public final Serializable data;

    /**
     * Builds the samples mode only; requestManager stays null until the adapter is attached.
     */
    public OffersPagerAdapter(
            final Fragment host,
            final SampleData[] data
    ) {
        super(host);
        this.variant = 0;
        this.host = host;
        this.data = data;
    }

    /**
     * The variant passed here must not be 0, because variant 0 casts data to a SampleData array in
     * getItemCount and onBindViewHolder.
     */
    public OffersPagerAdapter(
            final Fragment host,
            final String data,
            final Function3 requestManager,
            final int variant
    ) {
        super(host);
        this.variant = variant;
        this.host = host;
        this.data = data;
        this.requestManager = requestManager;
    }

    @Override
    public final Fragment createFragment(int i) {
        Serializable data = this.data;
        switch (this.variant) {
            case 0:
                SamplesLayoutFragment.Companion.getClass();
                // Every sample position gets a fresh fragment with no position arguments.
                return new SamplesLayoutFragment();
            case 1:
                OfferType2 offerType = OfferType2.SELL;
                // Position 0 is the sell page and every other position buy, so with two pages
                // index 1 gives BUY.
                if (i != 0) {
                    offerType = OfferType2.BUY;
                }
                ActiveOffersFragment activeOffersFragment = new ActiveOffersFragment();
                // The arguments go into the fragment's bundle, so they are restored if the system
                // recreates the fragment.
                activeOffersFragment.setArguments(BundleKt.bundleOf(
                        new Pair("args.active_offers_data", (String) data),
                        new Pair("args.active_offers_type", offerType)));
                // A callback holding this adapter is set directly on the fragment's field rather
                // than passed in the bundle.
                activeOffersFragment.logger = new TypeSelectionCallback(1, this);
                return activeOffersFragment;
            default:
                TradeType tradeType = TradeType.SELL;
                if (i != 0) {
                    tradeType = TradeType.BUY;
                }
                ActiveTradesFragment activeTradesFragment = new ActiveTradesFragment();
                activeTradesFragment.setArguments(BundleKt.bundleOf(
                        new Pair("args.active_trades_data", (String) data),
                        new Pair("args.active_trades_type", tradeType)));
                // Same position rule as the offers pages: 0 means SELL, anything else BUY.
                activeTradesFragment.dispatcher = new TypeSelectionCallback(4, this);
                return activeTradesFragment;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                // The page count equals the sample array length; an empty array gives no pages.
                return ((SampleData[]) this.data).length;
            case 1:
                // Two fixed pages, sell then buy.
                return 2;
            default:
                return 2;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (this.variant) {
            case 0:
                super.onAttachedToRecyclerView(recyclerView);
                RequestManager glideRequests = Glide.with(this.host);
                RequestOptions baseOptions = new RequestOptions();
                DecodeFormat format = DecodeFormat.PREFER_RGB_565;
                // RGB_565 uses two bytes per pixel instead of four for ARGB_8888, and hardware
                // bitmaps are turned off; both become defaults for every load through this
                // manager.
                RequestOptions options = baseOptions.format(format).disallowHardwareConfig();
                synchronized (glideRequests) {
                    glideRequests.applyDefaultRequestOptions(options);
                }
                // Overwrites the constructor-given value; detach reads it back to release the
                // manager.
                this.requestManager = glideRequests;
                break;
            default:
                super.onAttachedToRecyclerView(recyclerView);
                break;
        }
    }

    @Override
    public void onBindViewHolder(FragmentViewHolder holder, int i, List payloads) {
        switch (this.variant) {
            case 0:
                FragmentViewHolder viewHolder = holder;
                // The superclass binds the page fragment before the sample view is filled in.
                super.onBindViewHolder(viewHolder, i, payloads);
                SampleData sampleData = ((SampleData[]) this.data)[i];
                View view = viewHolder.itemView;
                // Binding is posted to the view's message queue, so it runs on the UI thread after
                // the current pass, with the sample at this position.
                view.post(new BindItemRunnable(view, sampleData, this, 18));
                break;
            default:
                super.onBindViewHolder(holder, i, payloads);
                break;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        switch (this.variant) {
            case 0:
                super.onDetachedFromRecyclerView(recyclerView);
                Object requestManager = this.requestManager;
                // Null when detach comes without a prior attach in this mode, in which case there
                // is nothing to destroy.
                if (requestManager != null) {
                    ((RequestManager) requestManager).onDestroy();
                }
                break;
            default:
                super.onDetachedFromRecyclerView(recyclerView);
                break;
        }
    }
}
