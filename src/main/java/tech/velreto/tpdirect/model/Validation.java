package tech.velreto.tpdirect.model;

import java.util.Calendar;

import tech.velreto.tpdirect.api.TPDCard;

/**
 * Checks on the request parameters and the card input. Card data arrives in StringBuffers and is
 * read in place, never copied into a String.
 */
public class Validation {

    public static boolean isAppIDValid(int appId) {
        return appId > 0;
    }

    /**
     * "NA" is what TPDSetup reads when no key was stored.
     */
    public static boolean isAppKeyValid(String appKey) {
        return appKey != null && appKey.length() > 0 && !appKey.equals("NA");
    }

    public static boolean isAppNameValid(String appName) {
        return appName != null && appName.length() > 0;
    }

    public static boolean isIdentifierValid(String identifier) {
        return identifier != null && identifier.length() > 0;
    }

    /**
     * 13 to 19 digits that pass the Luhn check.
     */
    public static boolean isCardNumberValid(StringBuffer cardNumber) {
        int length = cardNumber.length();
        if (length < 13 || length > 19 || !isDigits(cardNumber)) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < length; i++) {
            int digit = cardNumber.charAt(length - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * Year first: two-digit year and two-digit month (01 to 12). A card is valid to the end of its
     * expiry month.
     */
    public static boolean isDueDateValid(StringBuffer dueYear, StringBuffer dueMonth) {
        if (dueYear.length() != 2 || dueMonth.length() != 2 || !isDigits(dueYear) || !isDigits(dueMonth)) {
            return false;
        }
        int year = 2000 + Integer.parseInt(dueYear.toString());
        int month = Integer.parseInt(dueMonth.toString());
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }

    public static boolean isCCVValid(StringBuffer ccv) {
        return (ccv.length() == 3 || ccv.length() == 4) && isDigits(ccv);
    }

    /**
     * AmericanExpress takes a 4-digit ccv, every other type, Unknown included, 3 digits.
     */
    public static boolean isCardCCVAndCardTypeValid(StringBuffer ccv, TPDCard.CardType cardType) {
        int length = (cardType == TPDCard.CardType.AmericanExpress) ? 4 : 3;
        return ccv.length() == length && isDigits(ccv);
    }

    private static boolean isDigits(StringBuffer buffer) {
        for (int i = 0; i < buffer.length(); i++) {
            char c = buffer.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
