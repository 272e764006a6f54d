package valrivan.steven.datamodels;

import app.main.dialog.ShippingInfo;

/**
 * Adds no members to ShippingInfo, so only the type differs.
 */
public class FamilyMartInfo extends ShippingInfo {
}
