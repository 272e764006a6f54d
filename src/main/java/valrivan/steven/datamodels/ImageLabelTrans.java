/*
 * Holds two string lists, one for each language key, en and zh_TW. Nothing here keeps their
 * lengths or their orders in step.
 */
package valrivan.steven.datamodels;

import java.util.ArrayList;

public class ImageLabelTrans {
    public ArrayList<String> en;
    public ArrayList<String> zh_TW;

    public ArrayList<String> getEn() {
        return en;
    }

    public ArrayList<String> getZh_TW() {
        return zh_TW;
    }

    public void setEn(ArrayList<String> en) {
        this.en = en;
    }

    public void setZh_TW(ArrayList<String> zh_TW) {
        this.zh_TW = zh_TW;
    }
}
