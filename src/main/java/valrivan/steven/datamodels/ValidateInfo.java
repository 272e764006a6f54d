/*
 * Carries a validation result: a flag that stays false until setValid(true) is called, and a
 * message string that starts as null.
 */
package valrivan.steven.datamodels;

public class ValidateInfo {
    public String errorMsg;
    public boolean isValid;

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }
}
