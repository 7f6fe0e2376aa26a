/*
 * Picks the rate between two supported crypto currencies from one ExchangeRates object. Each
 * listed ordered pair returns either forwardRate or the reciprocal of backwardRate. A pair of the
 * same currency throws InvalidParameterException, and any pair not listed returns 0.0.
 */
package app.wallet.rates;

import app.wallet.model.ExchangeRates;

import com.velravik.domain.features.wallet.CryptoCurrency;

import java.security.InvalidParameterException;

public final class ExchangeRateCalculator {
    public static double getExchangeRate(ExchangeRates exchangeRates, CryptoCurrency cryptoCurrency, CryptoCurrency cryptoCurrency2) {
        if (cryptoCurrency == cryptoCurrency2) {
            throw new InvalidParameterException("Invalid currency pair");
        }
        // This stays 0.0 when no pair below matches, for example a pair involving UNKNOWN.
        double d = 0.0d;
        // The pairs BTC→USDT, ETH→USDT, ETH→BTC, BTC→USDC, ETH→USDC and USDC→USDT take forwardRate
        // as given. Their reverses take 1 / backwardRate.
        if (cryptoCurrency == CryptoCurrency.BTC && cryptoCurrency2 == CryptoCurrency.USDT) {
            d = exchangeRates.forwardRate;
        }
        if (cryptoCurrency == CryptoCurrency.USDT && cryptoCurrency2 == CryptoCurrency.BTC) {
            // For example, backwardRate 0.5 gives 2.0. With a backwardRate of 0.0, the double
            // division yields Infinity rather than throwing.
            d = 1 / exchangeRates.backwardRate;
        }
        if (cryptoCurrency == CryptoCurrency.ETH && cryptoCurrency2 == CryptoCurrency.USDT) {
            d = exchangeRates.forwardRate;
        }
        if (cryptoCurrency == CryptoCurrency.USDT && cryptoCurrency2 == CryptoCurrency.ETH) {
            d = 1 / exchangeRates.backwardRate;
        }
        if (cryptoCurrency == CryptoCurrency.ETH && cryptoCurrency2 == CryptoCurrency.BTC) {
            d = exchangeRates.forwardRate;
        }
        if (cryptoCurrency == CryptoCurrency.BTC && cryptoCurrency2 == CryptoCurrency.ETH) {
            d = 1 / exchangeRates.backwardRate;
        }
        if (cryptoCurrency == CryptoCurrency.BTC && cryptoCurrency2 == CryptoCurrency.USDC) {
            d = exchangeRates.forwardRate;
        }
        if (cryptoCurrency == CryptoCurrency.USDC && cryptoCurrency2 == CryptoCurrency.BTC) {
            d = 1 / exchangeRates.backwardRate;
        }
        if (cryptoCurrency == CryptoCurrency.ETH && cryptoCurrency2 == CryptoCurrency.USDC) {
            d = exchangeRates.forwardRate;
        }
        if (cryptoCurrency == CryptoCurrency.USDC && cryptoCurrency2 == CryptoCurrency.ETH) {
            d = 1 / exchangeRates.backwardRate;
        }
        if (cryptoCurrency == CryptoCurrency.USDC && cryptoCurrency2 == CryptoCurrency.USDT) {
            d = exchangeRates.forwardRate;
        }
        if (cryptoCurrency == CryptoCurrency.USDT && cryptoCurrency2 == CryptoCurrency.USDC) {
            // The ordered pairs are mutually exclusive, so returning here gives the same result as
            // falling through to return d.
            return 1 / exchangeRates.backwardRate;
        }
        return d;
    }
}
