package valrivan.steven.datamodels;

/**
 * Adds no members to DeliveryInfoModel, so only the type differs.
 */
public class IBoxInfo extends DeliveryInfoModel {
}
