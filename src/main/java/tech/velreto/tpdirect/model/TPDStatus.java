package tech.velreto.tpdirect.model;

/**
 * The shared state of the card form. Each status is 0 correct, 1 empty, 2 incorrect or
 * 3 undetermined; all start empty. A prime can be got only when all three are correct.
 */
public class TPDStatus {
    private static TPDStatus instance;

    public int cardNumberStatus = 1;
    public int expirationDateStatus = 1;
    public int ccvStatus = 1;

    public static synchronized TPDStatus getInstance() {
        if (instance == null) {
            instance = new TPDStatus();
        }
        return instance;
    }

    public boolean isCanGetPrime() {
        return cardNumberStatus == 0 && expirationDateStatus == 0 && ccvStatus == 0;
    }

    public int getCardNumberStatus() {
        return cardNumberStatus;
    }

    public int getExpirationDateStatus() {
        return expirationDateStatus;
    }

    public int getCcvStatus() {
        return ccvStatus;
    }

    public void setCardNumberStatus(int cardNumberStatus) {
        this.cardNumberStatus = cardNumberStatus;
    }

    public void setExpirationDateStatus(int expirationDateStatus) {
        this.expirationDateStatus = expirationDateStatus;
    }

    public void setCcvStatus(int ccvStatus) {
        this.ccvStatus = ccvStatus;
    }
}
