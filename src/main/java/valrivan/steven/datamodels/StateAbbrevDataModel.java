package valrivan.steven.datamodels;

/**
 * A US state from the bundled list: its full name and its two-letter abbreviation.
 */
public class StateAbbrevDataModel {
    public String name;
    public String abbreviation;

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }
}
