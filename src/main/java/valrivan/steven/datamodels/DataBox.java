package valrivan.steven.datamodels;

import java.io.Serializable;

/**
 * A banner's content in one language: its image, title, description and link.
 */
public class DataBox implements Serializable {
    public String imageURL;
    public String title;
    public String description;
    public String link;

    public String getImageURL() {
        return imageURL;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }
}
