package valrivan.steven.datamodels;

/**
 * One hint slot of HintsData; carries no fields of its own.
 */
public class HintsDataObject {
}
