/*
 * Observer that PendingUsersAdapter passes to the relation delete call on reject; its methods have
 * empty bodies.
 */
package app.adapter;

import app.api.Observer;

public class RejectRequestCallback implements Observer<String>
{
    public RejectRequestCallback(PendingUsersAdapter adapter)
    {
    }

    @Override
    public void onNext(String string)
    {

    }

    @Override
    public void onError(Exception e)
    {

    }
}
