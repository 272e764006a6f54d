/*
 * Subclass of TempBaseModel that adds nothing; TransactionsDataModel uses it as its familyMart
 * type.
 */
package valrivan.steven.datamodels;

public class TempFamilyModel
    extends TempBaseModel {

}
