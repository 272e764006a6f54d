package tech.velreto.tpdirect.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The install's identifier sent with get-prime and fraud-id requests: a random UUID made on first
 * use and kept in the "tech.velreto.tpdirect" preferences.
 */
public class Securities {

    public static synchronized String getIdentifier(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        String identifier = preferences.getString("TPD_IDENTIFIER", "");
        if (identifier.length() == 0) {
            identifier = UUID.randomUUID().toString();
            preferences.edit().putString("TPD_IDENTIFIER", identifier).apply();
        }
        return identifier;
    }
}
