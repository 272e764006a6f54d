/*
 * Pairs a picture URL with a PictureSource enum value. Both are written when an instance is
 * serialized, and enums serialize by name.
 */
package valrivan.steven.datamodels;

import java.io.Serializable;

import app.enums.PictureSource;

public class PictureTypeModel implements Serializable {
    public PictureSource pictureType;

    public String url;

    public PictureSource getPictureType() {
        return pictureType;
    }

    public String getUrl() {
        return url;
    }

    public void setPictureType(PictureSource pictureType) {
        this.pictureType = pictureType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
