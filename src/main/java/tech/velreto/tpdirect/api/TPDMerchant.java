package tech.velreto.tpdirect.api;

/**
 * The merchant's wallet settings: its name, currency, the card types it accepts, and its Android
 * Pay and Samsung Pay merchant ids.
 */
public class TPDMerchant {
    public String merchantName;
    public String currencyCode;
    public String androidMerchantId;
    public String publicKey;
    public String samsungMerchantId;
    public TPDCard.CardType[] supportedNetworks = new TPDCard.CardType[0];

    public String getMerchantName() {
        return merchantName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getAndroidMerchantId() {
        return androidMerchantId;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getSamsungMerchantId() {
        return samsungMerchantId;
    }

    public TPDCard.CardType[] getSupportedNetworks() {
        return supportedNetworks;
    }
}
