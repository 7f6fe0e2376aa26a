/*
 * Draws one market price row for a lazy list item. It maps the item's crypto code to a
 * CryptoCurrency, picks the icon and a display name, and hands them with the price strings to
 * ListItemRow. The mapping is cached per code, so it runs again only when the code changes.
 */
package app.ui.components;

import com.velravik.domain.features.wallet.CryptoCurrency;

import androidx.compose.ui.Modifier;

import currency.CurrencyResources;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.painter.Painter;
import app.currency.CurrencyCodeMapper;
import app.market.MarketPriceItem;
import androidx.compose.runtime.Composer;

import app.ui4.HomeListScreen;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.ui.components2.StringResources;

import kotlin.Unit;

public final class CurrencyItemContent
implements Function3 {
    public final MarketPriceItem item;
    public final CurrencyResources resources;
    public final float padding;

    public CurrencyItemContent(MarketPriceItem item, CurrencyResources resources, float padding) {
        this.item = item;
        this.resources = resources;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Composer composer = (Composer)object2;
        // Skips only when the flags masked with 0x11 equal 16 and the composer allows skipping;
        // for example, 16 skips, while 17 or 0 draws the row.
        if ((((Number)object3).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MarketPriceItem marketPriceItem = this.item;
            String cryptoCode = marketPriceItem.getCryptoCode();
            composer.startReplaceGroup(1620032288);
            boolean codeChanged = composer.changed(cryptoCode);
            Object remembered = composer.rememberedValue();
            // fromCode runs on first composition and again whenever cryptoCode differs from the
            // last pass.
            if (codeChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = CurrencyCodeMapper.fromCode(marketPriceItem.getCryptoCode());
                composer.updateRememberedValue(remembered);
            }
            CryptoCurrency currency = (CryptoCurrency)remembered;
            composer.endReplaceGroup();
            Painter icon = PainterResources_androidKt.painterResource(CurrencyResources.iconFor(currency), composer, 0);
            composer.startReplaceGroup(1620048559);
            String cryptoName = marketPriceItem.getCryptoName();
            // A null cryptoName falls back to the currency's name string resource; a non-null name
            // is used as given.
            String name = cryptoName == null ? StringResources.resolve(CurrencyResources.nameFor(currency), composer) : cryptoName;
            composer.endReplaceGroup();
            Modifier modifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.ui.Modifier.Companion, this.padding);
            String marketPriceCode = marketPriceItem.marketPriceCode;
            String marketPrice = marketPriceItem.getMarketPrice();
            // Passes the code, name, price code and price as the row's four text values.
            HomeListScreen.ListItemRow(icon, marketPriceItem.getCryptoCode(), name, marketPriceCode, marketPrice, modifier, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
