/*
 * Checked exception that carries a message string and nothing else.
 */
package tech.velreto.tpdirect.exception;

public class TPDAndroidPayException extends Exception {
    public TPDAndroidPayException(String message) {
        super(message);
    }
}
