/*
 * A single-method callback that reports a failure as an int status and a message.
 */
package tech.velreto.tpdirect.callback;

public interface TPDTokenFailureCallback {
    void onFailure(int status, String message);
}
