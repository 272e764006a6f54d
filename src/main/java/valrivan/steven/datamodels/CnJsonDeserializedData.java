package valrivan.steven.datamodels;

/**
 * One province, city or locality entry of the bundled address lists.
 */
public class CnJsonDeserializedData {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
