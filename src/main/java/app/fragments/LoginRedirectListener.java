/*
 * Opens LoginAndTutorialPage, using the NotificationFragment's activity as context, when the
 * clicked view is tapped; NotificationFragment attaches it to the login button of its empty-list
 * hint.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import valrivan.steven.activities.LoginAndTutorialPage;

public class LoginRedirectListener implements View.OnClickListener{

    public final NotificationFragment notificationFragment;

    public LoginRedirectListener(NotificationFragment notificationFragment) {
        this.notificationFragment = notificationFragment;
    }

    @Override
    public void onClick(View view) {
        notificationFragment.startActivity(new Intent(notificationFragment.getActivity(),LoginAndTutorialPage.class));

    }
}
