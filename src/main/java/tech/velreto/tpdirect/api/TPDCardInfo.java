package tech.velreto.tpdirect.api;

/**
 * Card details returned with a prime. The wallet flows fill only what they know and leave the rest
 * "" or 0.
 */
public class TPDCardInfo {
    public String binCode;
    public String lastFour;
    public String issuer;
    public int cardType;
    public int funding;
    public String level;
    public String country;
    public String countryCode;

    public TPDCardInfo(String binCode, String lastFour, String issuer, int cardType, int funding,
                       String level, String country, String countryCode) {
        this.binCode = binCode;
        this.lastFour = lastFour;
        this.issuer = issuer;
        this.cardType = cardType;
        this.funding = funding;
        this.level = level;
        this.country = country;
        this.countryCode = countryCode;
    }
}
