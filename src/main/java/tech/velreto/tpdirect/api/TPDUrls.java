/*
 * Base hosts for sandbox, production, redirect, log and fraud services, plus path suffixes that
 * the request code appends to them.
 */
package tech.velreto.tpdirect.api;

public class TPDUrls {
    /**
     * The base URLs are non-final, so they can be reassigned at runtime, and they have no trailing
     * slash. Each final path below starts with "/" so that joining them gives exactly one
     * separator.
     */
    public static String SANDBOX_URL = "https://sandbox.payments.example/tpc";
    public static String PRODUCTION_URL = "https://prod.payments.example/tpc";
    public static String REDIRECT_SANDBOX_URL = "https://sandbox-redirect.payments.example";
    public static String REDIRECT_PRODUCTION_URL = "https://prod-redirect.payments.example";
    public static String LOG_PRODUCTION_URL = "https://js.payments.example";
    public static String FRAUD_PRODUCTION_URL = "https://fraud.payments.example";

    public static final String GET_SAMSUNG_PAY_PRIME_URL = "/samsung-pay/get-prime-mobile";
    public static final String GET_ANDROID_PAY_PRIME_URL = "/androidpay/getprime";
    public static final String GET_GOOGLE_PAY_PRIME_URL = "/google-pay/get-prime";
    public static final String GET_PRIME_URL = "/directpay/getprimeforapp";
    public static final String LOG_URL = "/log";
    public static final String GET_LINE_PAY_PRIME_URL = "/line-pay/get-prime";
    public static final String CONFIRM_LINE_PAY_URL = "/redirect/line-pay/mobile";

    public static final String GET_FRAUD_ID_URL = "/get_fraud_id";

}
