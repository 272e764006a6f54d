package valrivan.steven.datamodels;

/**
 * One province, city or locality entry of the bundled address lists.
 */
public class CnJsonDeserializedData {
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
