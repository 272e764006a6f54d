/*
 * Converts the SDK's cart, merchant and consumer objects into Google Wallet request objects
 * through their builders. createMaskedWalletRequest takes its currency from the merchant.
 * createFullWalletRequest takes its currency from the caller, along with the Google transaction id
 * of an earlier masked wallet. Both embed a Cart from createCart, which asks calculateCartTotal
 * for the total on each call.
 */
package tech.velreto.tpdirect.utils;

import com.google.android.gms.wallet.Cart;
import com.google.android.gms.wallet.FullWalletRequest;
import com.google.android.gms.wallet.LineItem;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.PaymentMethodTokenizationType;

import tech.velreto.tpdirect.api.TPDCart;
import tech.velreto.tpdirect.api.TPDConsumer;
import tech.velreto.tpdirect.api.TPDMerchant;
import tech.velreto.tpdirect.api.TPDPaymentItem;

/**
 * Builds the Android Pay wallet requests from a TPDCart. Each payment item becomes a line item
 * whose role is the item's role; the total is TPDCart.calculateCartTotal.
 */
public class TPDAndroidPayUtil {

    /**
     * The carts of the two requests match only when the caller passes the same currency code the
     * merchant supplied for the masked request.
     */
    public static FullWalletRequest createFullWalletRequest(TPDCart cart, String googleTransactionId, String currencyCode) {
        return FullWalletRequest.newBuilder()
                .setGoogleTransactionId(googleTransactionId)
                .setCart(createCart(cart, currencyCode))
                .build();
    }

    /**
     * The wallet token is a network token encrypted for the merchant's public key, which
     * GetAndroidPayPrimeTask later sends for a prime.
     */
    public static MaskedWalletRequest createMaskedWalletRequest(TPDMerchant merchant, TPDConsumer consumer, TPDCart cart) {
        PaymentMethodTokenizationParameters parameters = PaymentMethodTokenizationParameters.newBuilder()
                .setPaymentMethodTokenizationType(PaymentMethodTokenizationType.NETWORK_TOKEN)
                .addParameter("publicKey", merchant.getPublicKey())
                .build();
        return MaskedWalletRequest.newBuilder()
                .setMerchantName(merchant.getMerchantName())
                .setPhoneNumberRequired(consumer.isPhoneNumberRequired())
                .setShippingAddressRequired(consumer.isShippingAddressRequired())
                .setCurrencyCode(merchant.getCurrencyCode())
                .setEstimatedTotalPrice(cart.calculateCartTotal())
                .setCart(createCart(cart, merchant.getCurrencyCode()))
                .setPaymentMethodTokenizationParameters(parameters)
                .build();
    }

    private static Cart createCart(TPDCart cart, String currencyCode) {
        Cart.Builder builder = Cart.newBuilder()
                .setCurrencyCode(currencyCode)
                .setTotalPrice(cart.calculateCartTotal());
        // One line item per payment item, in the order getPaymentItems gives. Their amounts are
        // copied as they are, and nothing here adds them up against the total.
        for (TPDPaymentItem item : cart.getPaymentItems()) {
            builder.addLineItem(LineItem.newBuilder()
                    .setCurrencyCode(currencyCode)
                    .setDescription(item.getName())
                    .setTotalPrice(item.getAmount())
                    .setRole(item.getRole())
                    .build());
        }
        return builder.build();
    }
}
