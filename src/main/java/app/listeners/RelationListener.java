package app.listeners;

import valrivan.steven.datamodels.RelationData;

/**
 * Told by ProfileFragment about the viewed user: the relation with the signed-in member (or one
 * carrying only the viewed user's id, or null when no user is shown) and the display name.
 */
public interface RelationListener {
    void onRelationLoaded(RelationData relationData);
    void onDisplayNameLoaded(String displayName);
}
