/*
 * Subclass of TempBaseModel that adds nothing; TransactionsDataModel uses it as its ibox type.
 */
package valrivan.steven.datamodels;

public class TempIBoxModel
    extends TempBaseModel {

}
