/*
 * A one-method listener that is told a readiness flag plus a message.
 */
package tech.velreto.tpdirect.callback;

public interface TPDPayWithGoogleListener {
    void onReadyToPayChecked(boolean isReadyToPay, String message);
}
