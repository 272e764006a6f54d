/*
 * A single-method callback taking a ready-to-pay flag and a message.
 */
package tech.velreto.tpdirect.callback;

public interface TPDAndroidPayListener {
    void onReadyToPayChecked(boolean isReadyToPay, String message);
}
