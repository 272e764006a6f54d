package valrivan.steven.datamodels;

import androidx.annotation.Keep;

/**
 * Only zh_TW and en exist here. shouldShow is boxed and can be null when unset.
 */
@Keep
public class LoginDIalogDataModel {
    public BodyTitle zh_TW;

    public BodyTitle en;

    public Boolean shouldShow;

    public BodyTitle getEn() {
        return en;
    }

    public BodyTitle getZh_TW() {
        return zh_TW;
    }

    public Boolean getShouldShow() {
        return shouldShow;
    }

    public void setEn(BodyTitle en) {
        this.en = en;
    }

    public void setZh_TW(BodyTitle zh_TW) {
        this.zh_TW = zh_TW;
    }

    public void setShouldShow(Boolean shouldShow) {
        this.shouldShow = shouldShow;
    }
}
