package app.listeners;

import valrivan.steven.datamodels.RelationData;

/**
 * Delivers relation data, or only the id of a relation that was removed.
 */
public interface RelationListener {
    void onRelation(RelationData relationData);
    void onRelationRemoved(String id);
}
