package valrivan.steven.datamodels;

import java.io.Serializable;

/**
 * abstract the function of upload format
 */
public abstract class JsonParserBaseDataModel implements Serializable {
    /**
     * Each subclass supplies its own upload form. The Object return type leaves its shape to the
     * subclass.
     */
    public abstract Object toUploadObject();
}
