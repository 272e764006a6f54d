/*
 * Holds five notification switches for social, news and transaction messages, each true on a new
 * instance. fromFragment overwrites all five from a GraphQL settings fragment and returns this, so
 * it can follow new UserNotificationDataModel() directly. The class is Serializable, like the User
 * that holds one.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLUserNotificationSettings;

import java.io.Serializable;

public class UserNotificationDataModel implements Serializable {
    /**
     * Every switch defaults to true, so a model that is never filled reports each notification as
     * on.
     */
    public boolean socialPush = true,
            socialEmail = true,
            newsEmail = true,
            newsPush = true,
            transactionEmail = true;

    public boolean isNewsEmail() {
        return newsEmail;
    }

    public boolean isNewsPush() {
        return newsPush;
    }

    public boolean isSocialEmail() {
        return socialEmail;
    }

    public boolean isSocialPush() {
        return socialPush;
    }

    public boolean isTransactionEmail() {
        return transactionEmail;
    }

    public void setNewsEmail(boolean newsEmail) {
        this.newsEmail = newsEmail;
    }

    public void setNewsPush(boolean newsPush) {
        this.newsPush = newsPush;
    }

    public void setSocialEmail(boolean socialEmail) {
        this.socialEmail = socialEmail;
    }

    public void setSocialPush(boolean socialPush) {
        this.socialPush = socialPush;
    }

    public void setTransactionEmail(boolean transactionEmail) {
        this.transactionEmail = transactionEmail;
    }

    public UserNotificationDataModel fromFragment(Object obj) {
        // The cast is unchecked: any other type throws ClassCastException, and null passes the
        // cast but throws at the first settings call.
        GLUserNotificationSettings settings = (GLUserNotificationSettings) obj;
        newsEmail = settings.newsEmail();
        socialPush = settings.socialPush();
        socialEmail = settings.socialEmail();
        newsPush = settings.newsPush();
        transactionEmail = settings.transactionEmail();
        return this;
    }

}
