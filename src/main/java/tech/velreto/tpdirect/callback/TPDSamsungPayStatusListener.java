/*
 * A one-method listener given a boolean ready-to-pay result and message text.
 */
package tech.velreto.tpdirect.callback;

public interface TPDSamsungPayStatusListener {
    void onReadyToPayChecked(boolean isReadyToPay, String message);
}
