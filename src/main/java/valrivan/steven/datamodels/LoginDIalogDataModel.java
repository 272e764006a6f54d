/*
 * Holds the login dialog text for zh_TW and en as LoginTitleBody pairs, plus a shouldShow flag.
 * @Keep stops code shrinking from removing or renaming the members.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

@Keep
public class LoginDIalogDataModel {
    public LoginTitleBody zh_TW;

    public LoginTitleBody en;

    /**
     * This is a boxed Boolean, so it can be null when never set, unlike the primitive flag in
     * LoginTitleBody.
     */
    public Boolean shouldShow;

    public LoginTitleBody getEn() {
        return en;
    }

    public LoginTitleBody getZh_TW() {
        return zh_TW;
    }

    public Boolean getShouldShow() {
        return shouldShow;
    }

    public void setEn(LoginTitleBody en) {
        this.en = en;
    }

    public void setZh_TW(LoginTitleBody zh_TW) {
        this.zh_TW = zh_TW;
    }

    public void setShouldShow(Boolean shouldShow) {
        this.shouldShow = shouldShow;
    }
}
