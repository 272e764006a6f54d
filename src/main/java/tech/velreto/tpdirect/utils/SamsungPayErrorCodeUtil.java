/*
 * Builds, once per process, a map from the int values of SpaySdk's public static ERROR_ constants
 * to their names, found by reflection. getInstance creates the instance on its first call, and
 * getErrorCodeName only reads the map.
 */
package tech.velreto.tpdirect.utils;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Names Samsung Pay error codes after the SDK's own ERROR_ constants.
 */
public class SamsungPayErrorCodeUtil {
    private static SamsungPayErrorCodeUtil instance;
    private final HashMap<Integer, String> names = new HashMap<>();

    private SamsungPayErrorCodeUtil() {
        for (Field field : SpaySdk.class.getFields()) {
            if (field.getName().startsWith("ERROR_") && field.getType() == int.class
                    && Modifier.isStatic(field.getModifiers())) {
                try {
                    // A static field is read with a null target; if two constants share a value,
                    // the one later in getFields order replaces the earlier name.
                    names.put(field.getInt(null), field.getName());
                } catch (IllegalAccessException e) {
                    SDKLog.e("SamsungPayErrorCodeUtil", e.toString());
                }
            }
        }
    }

    public static synchronized SamsungPayErrorCodeUtil getInstance() {
        if (instance == null) {
            instance = new SamsungPayErrorCodeUtil();
        }
        return instance;
    }

    /**
     * A code with no constant is named by its number.
     */
    public String getErrorCodeName(int errorCode) {
        String name = names.get(errorCode);
        return (name != null) ? name : String.valueOf(errorCode);
    }
}
