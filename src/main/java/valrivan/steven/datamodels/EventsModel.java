/*
 * Holds one event's time span as two long values and three image-location strings, with plain
 * getters and setters and no other logic. Nothing here checks that start comes before end or that
 * any string is non-null.
 */
package valrivan.steven.datamodels;

public class EventsModel {
    public long start;
    public long end;
    /**
     * There are two image URL fields, one per language key, beside a separate imgURI; callers
     * choose which one to read.
     */
    public String zh_TWImageURL;
    public String enImageURL;
    public String imgURI;

    public String getEnImageURL() {
        return enImageURL;
    }

    public long getEnd() {
        return end;
    }

    public String getImgURI() {
        return imgURI;
    }

    public long getStart() {
        return start;
    }

    public String getZh_TWImageURL() {
        return zh_TWImageURL;
    }

    public void setEnImageURL(String enImageURL) {
        this.enImageURL = enImageURL;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setImgURI(String imgURI) {
        this.imgURI = imgURI;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setZh_TWImageURL(String zh_TWImageURL) {
        this.zh_TWImageURL = zh_TWImageURL;
    }
}
