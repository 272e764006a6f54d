/*
 * Pairs one RelationModel with a Boolean flag named booleen. The flag is boxed, so it can be null
 * as well as true or false.
 */
package valrivan.steven.datamodels;

public class GroupDisplayWithBoolean {

    public RelationModel relationModels;
    public Boolean booleen;

    public Boolean getBooleen() {
        return booleen;
    }

    public RelationModel getRelationModels() {
        return relationModels;
    }

    public void setBooleen(Boolean booleen) {
        this.booleen = booleen;
    }

    public void setRelationModels(RelationModel relationModels) {
        this.relationModels = relationModels;
    }
}
