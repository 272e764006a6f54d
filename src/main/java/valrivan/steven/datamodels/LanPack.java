/*
 * Holds one piece of text in three language variants, en, zh_CN and zh_TW. Other classes here
 * choose one variant by locale or region, and any variant may be null.
 */
package valrivan.steven.datamodels;

public class LanPack {
    public String en;
    public String zh_CN;
    public String zh_TW;

    public String getEn() {
        return en;
    }

    public String getZh_CN() {
        return zh_CN;
    }

    public String getZh_TW() {
        return zh_TW;
    }


    public void setEn(String en) {
        this.en = en;
    }

    public void setZh_CN(String zh_CN) {
        this.zh_CN = zh_CN;
    }

    public void setZh_TW(String zh_TW) {
        this.zh_TW = zh_TW;
    }
}
