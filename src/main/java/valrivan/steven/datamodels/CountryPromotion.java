/*
 * Pairs a URL with a show flag. show defaults to false until set, and url stays null until set.
 */
package valrivan.steven.datamodels;

public class CountryPromotion {

    public String url;
    public boolean show;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
