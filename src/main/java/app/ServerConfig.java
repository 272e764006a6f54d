/*
 * Holds the app's server URLs, keys and card SDK settings as mutable static fields that the rest
 * of the program reads directly. The field initializers give defaults, and the static block runs
 * once, when the class is first used, to overwrite most of them from the environment branch that
 * matches. An optional system property then points every server host, and the card SDK's URLs, at
 * one base address.
 */
package app;

import tech.velreto.tpdirect.api.TPDServerType;
import tech.velreto.tpdirect.api.TPDUrls;

public class ServerConfig {
    /**
     * Set only inside the static block; with the fixed environment it ends up false.
     */
    public static boolean isDev;
    /**
     * Both %s slots are filled in order, item id first and then user; only the prod branch
     * replaces this default.
     */
    public static String itemUrlTemplate = "http://203.0.113.10:3000/item?id=%s&user=%s";
    public static String wishUrlTemplate = "http://203.0.113.10:3000/wish?id=%s&user=%s";
    public static String serverHost = "http://203.0.113.20";
    public static String appEngineUrl = "https://dev-api.example";
    public static String wechatAppId = "YOUR_WECHAT_APP_ID";
    public static String firebaseUrl = "https://dev-web.example";
    public static String adUnitId = "YOUR_ADMOB_AD_UNIT_ID";
    public static String serviceUrl = "http://203.0.113.10:4000";
    public static String authUrl = "http://203.0.113.10:5000";
    public static String apiUrl = "http://203.0.113.10:80/";
    public static String inviteUrl = "http://203.0.113.10:3000/user/invite?inviteCode=";
    public static String ossBucketUrl = "https://dev-bucket.example/";
    public static String ossEndpoint = "oss-ap-southeast-1.aliyuncs.com";
    public static String ossBucket = "example-dev-bucket";
    public static String ossTokenUrl = "http://203.0.113.10:5000/auth/ossToken";
    public static String graphqlUrl = "http://203.0.113.10:8080/v1/graphql";
    /**
     * The card SDK's app id, app key and servers (TPDSetup).
     */
    public static int tpdAppId = 1;
    public static String tpdAppKey = "YOUR_TPD_APP_KEY";
    /**
     * Null until the static block runs; each environment branch sets it, and the server override
     * below leaves it unchanged.
     */
    public static TPDServerType serverType;

    static {
        // The build environment is fixed to "prod".
        if ("prod".toLowerCase().contentEquals("dev".toLowerCase())) {
            isDev = true;
            apiUrl = "http://203.0.113.10:80/";
            serverHost = "http://203.0.113.20";
            appEngineUrl = "https://dev-api.example";
            wishUrlTemplate = "http://203.0.113.10:3000/wish?id=%s&user=%s";
            firebaseUrl = "https://dev-web.example";
            wechatAppId = "YOUR_WECHAT_APP_ID";
            serverType = TPDServerType.Sandbox;
            adUnitId = "YOUR_ADMOB_AD_UNIT_ID";
            serviceUrl = "http://203.0.113.10:4000";
            authUrl = "http://203.0.113.10:5000";
            ossBucketUrl = "https://dev-bucket.example/";
            ossEndpoint = "oss-ap-southeast-1.aliyuncs.com";
            ossBucket = "example-dev-bucket";
            ossTokenUrl = "http://203.0.113.10:5000/auth/ossToken";
            graphqlUrl = "http://203.0.113.10:8080/v1/graphql";
            authUrl = "http://203.0.113.10:5000";
            inviteUrl = "http://203.0.113.10:3000/user/invite?inviteCode=";
        } else if ("prod".toLowerCase().contentEquals("prod".toLowerCase())) {
            isDev = false;
            apiUrl = "https://api.shop.example/";

            itemUrlTemplate = "https://www.shop.example/item?id=%s&user=%s";
            firebaseUrl = "https://www.store.example";
            wishUrlTemplate = "https://www.shop.example/wish?id=%s&user=%s";
            serverHost = "https://search.store.example";
            appEngineUrl = "https://prod-api.example";
            serverType = TPDServerType.Production;
            adUnitId = "YOUR_ADMOB_AD_UNIT_ID";
            serviceUrl = "https://api.shop.example";
            authUrl = "http://203.0.113.10:5000";
            ossEndpoint = "oss-cn-shanghai.aliyuncs.com";
            ossBucketUrl = "https://cn-bucket.example/";
            ossBucket = "example-cn-bucket";
            ossTokenUrl = "https://auth.shop.example/auth/ossToken";
            graphqlUrl = "https://tunnel.shop.example/v1/graphql";
            authUrl = "https://auth.shop.example";
            inviteUrl = "https://www.shop.example/user/invite?inviteCode=";
            wechatAppId = "YOUR_WECHAT_APP_ID";
        }
        // The setting taptotcn.server (a base URL) points every host at one server on this machine.
        String server = System.getProperty("taptotcn.server");
        // When the property is present, each host below is rebuilt from this one base plus a fixed
        // path suffix. The card SDK's four URL fields share one value: only a leading http: scheme
        // is swapped for https:, so an https base passes through unchanged, and then /tpc is
        // appended.
        if (server != null) {
            // The chained assignment gives five fields the bare base. The item, wish and invite
            // templates, the bucket name and endpoint, and the app ids keep the values from the
            // branch above.
            appEngineUrl = serverHost = authUrl = serviceUrl = firebaseUrl = server;
            // Only apiUrl gets a trailing slash, in line with the slash its branch values carry.
            apiUrl = server + "/";
            graphqlUrl = server + "/v1/graphql";
            ossTokenUrl = server + "/auth/ossToken";
            ossBucketUrl = server + "/oss/";
            // The card SDK's hosts: the payment stand-in, over TLS on the same port.
            TPDUrls.SANDBOX_URL = TPDUrls.PRODUCTION_URL = TPDUrls.LOG_PRODUCTION_URL = TPDUrls.FRAUD_PRODUCTION_URL =
                    server.replaceFirst("^http:", "https:") + "/tpc";
        }
    }
}
