/*
 * Observer that PendingUsersAdapter passes to the relation upsert call when a user is accepted;
 * its constructor, onNext and onError have empty bodies.
 */
package app.adapter;

import valrivan.steven.datamodels.RelationData;

import app.api.Observer;

public class AcceptRequestCallback implements Observer<RelationData>
{
    public AcceptRequestCallback(PendingUsersAdapter adapter)
    {
    }

    @Override
    public void onNext(RelationData data)
    {

    }

    @Override
    public void onError(Exception e)
    {

    }
}
