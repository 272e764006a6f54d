package valrivan.steven.datamodels;

/**
 * Adds no members to DeliveryInfoModel, so only the type differs.
 */
public class FamilyMartInfo extends DeliveryInfoModel {
}
