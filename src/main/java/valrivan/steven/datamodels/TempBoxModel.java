/*
 * Subclass of TempBaseModel that adds nothing; TransactionsDataModel uses it as its palmbox type.
 */
package valrivan.steven.datamodels;

public class TempBoxModel
    extends TempBaseModel {

}
