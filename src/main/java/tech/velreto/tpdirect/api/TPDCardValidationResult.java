/*
 * Holds the outcome of TPDCard.validate: the detected card type and one flag each for card number,
 * expiry date and CCV. Until a setter runs, the type is Unknown and every flag is false.
 */
package tech.velreto.tpdirect.api;

public class TPDCardValidationResult {
    public TPDCard.CardType cardType = TPDCard.CardType.Unknown;
    public boolean cardNumberValid = false;
    public boolean expiryDateValid = false;
    public boolean ccvValid = false;

    public TPDCard.CardType getCardType() {
        return cardType;
    }

    public boolean isCCVValid() {
        return ccvValid;
    }

    public boolean isCardNumberValid() {
        return cardNumberValid;
    }

    public boolean isExpiryDateValid() {
        return expiryDateValid;
    }

    public void setCCVValid(boolean ccvValid) {
        this.ccvValid = ccvValid;
    }

    public void setCardNumberValid(boolean cardNumberValid) {
        this.cardNumberValid = cardNumberValid;
    }

    public void setCardType(TPDCard.CardType cardType) {
        this.cardType = cardType;
    }

    public void setExpiryDateValid(boolean expiryDateValid) {
        this.expiryDateValid = expiryDateValid;
    }
}
