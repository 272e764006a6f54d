/*
 * Holds two LoginDIalogDataModel entries under the fields us and TW. The getTw and setTw methods
 * read and write the uppercase field TW, and @Keep stops code shrinking from removing or renaming
 * the class.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

@Keep
public class VersionDialogDataModel {
    public LoginDIalogDataModel us;
    public LoginDIalogDataModel TW;

    public LoginDIalogDataModel getTw() {
        return TW;
    }

    public LoginDIalogDataModel getUs() {
        return us;
    }

    public void setTw(LoginDIalogDataModel TW) {
        this.TW = TW;
    }

    public void setUs(LoginDIalogDataModel us) {
        this.us = us;
    }
}
