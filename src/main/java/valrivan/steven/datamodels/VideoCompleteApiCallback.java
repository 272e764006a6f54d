/*
 * Wraps a single displayType string with a getter and setter; @Keep keeps the class intact under
 * code shrinking.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

@Keep
public class VideoCompleteApiCallback {
    public String displayType;

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }
}
