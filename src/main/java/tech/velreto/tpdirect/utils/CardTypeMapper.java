package tech.velreto.tpdirect.utils;

import tech.velreto.tpdirect.api.TPDCard;

/**
 * Card type codes as in TPDCard.CardType values: 0 Unknown, 1 JCB, 2 Visa, 3 MasterCard,
 * 4 AmericanExpress.
 */
public class CardTypeMapper {

    /**
     * Decides from the leading digits: 4 Visa; 34, 37 AmericanExpress; 51-55 and 2221-2720
     * MasterCard; 3528-3589 JCB. Until enough digits are typed to tell, the type is 0.
     */
    public static int getCardTypeByPartialCardNumber(StringBuffer cardNumber) {
        if (cardNumber == null || cardNumber.length() == 0) {
            return 0;
        }
        if (cardNumber.charAt(0) == '4') {
            return 2;
        }
        int prefix2 = prefix(cardNumber, 2);
        if (prefix2 == 34 || prefix2 == 37) {
            return 4;
        }
        if (prefix2 >= 51 && prefix2 <= 55) {
            return 3;
        }
        int prefix4 = prefix(cardNumber, 4);
        if (prefix4 >= 2221 && prefix4 <= 2720) {
            return 3;
        }
        if (prefix4 >= 3528 && prefix4 <= 3589) {
            return 1;
        }
        return 0;
    }

    public static TPDCard.CardType getCardTypeEnumByCardType(int cardType) {
        for (TPDCard.CardType type : TPDCard.CardType.values()) {
            if (type.getValue() == cardType) {
                return type;
            }
        }
        return TPDCard.CardType.Unknown;
    }

    /**
     * Samsung Pay names the brand in payment_card_brand: VI, MC, AX.
     */
    public static int getCardTypeBySamsungPayCardType(String samsungCardType) {
        if ("VI".equals(samsungCardType)) {
            return 2;
        } else if ("MC".equals(samsungCardType)) {
            return 3;
        } else if ("AX".equals(samsungCardType)) {
            return 4;
        }
        return 0;
    }

    // The first digits as a number, or -1 while fewer digits are typed.
    private static int prefix(StringBuffer cardNumber, int digits) {
        if (cardNumber.length() < digits) {
            return -1;
        }
        int value = 0;
        for (int i = 0; i < digits; i++) {
            char c = cardNumber.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }
}
