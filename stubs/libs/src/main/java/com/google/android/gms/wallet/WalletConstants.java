// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): WalletConstants,
// only the constants the card SDK (tech.velreto.tpdirect) uses.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    public static final int CARD_NETWORK_AMEX = 1;
    public static final int CARD_NETWORK_JCB = 3;
    public static final int CARD_NETWORK_MASTERCARD = 4;
    public static final int CARD_NETWORK_VISA = 5;
    public static final int CARD_NETWORK_OTHER = 1000;

    public static final int PAYMENT_METHOD_CARD = 1;
    public static final int PAYMENT_METHOD_TOKENIZED_CARD = 2;

    public static final int PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY = 1;

    public static final class CardNetwork {
        public static final int AMEX = 1;
        public static final int JCB = 3;
        public static final int MASTERCARD = 4;
        public static final int VISA = 5;
        public static final int OTHER = 1000;
    }
}
