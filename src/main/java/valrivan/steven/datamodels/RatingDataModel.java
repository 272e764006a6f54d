/*
 * Carries one rating between two users in both directions. fromFragment fills the fields from an
 * Apollo GLRating fragment, including the nested rater and ratee Users. toApolloUpload turns the
 * fields into a one-item Ratings_insert_input list for a GraphQL insert. The two directions are
 * not symmetric, because the upload fixes several values instead of sending the fields. The class
 * is Serializable, so a non-null rater or ratee can only be written out if User is Serializable
 * too.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.apollographql.apollo.sample.fragment.GLRating;
import com.apollographql.apollo.sample.type.Ratings_insert_input;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.api.ApiClient2;
import app.util.AppUtils;

@Keep
public class RatingDataModel implements Serializable {

    public String content;
    public Date created_at;
    public String displayTitle;
    public String id;
    public boolean rateComplete;
    public User ratee;
    public String ratee_id;
    public User rater;
    public String rater_id;
    public boolean showToUser;
    public int star;
    public String transaction_id;

    public String getContent() {
        return content;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getId() {
        return id;
    }

    public User getRatee() {
        return ratee;
    }

    public String getRatee_id() {
        return ratee_id;
    }

    public User getRater() {
        return rater;
    }

    public String getRater_id() {
        return rater_id;
    }

    public int getStar() {
        return star;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public boolean isRateComplete() {
        return rateComplete;
    }

    public boolean isShowToUser() {
        return showToUser;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRateComplete(boolean rateComplete) {
        this.rateComplete = rateComplete;
    }

    public void setRatee(User ratee) {
        this.ratee = ratee;
    }

    public void setRatee_id(String ratee_id) {
        this.ratee_id = ratee_id;
    }

    public void setRater(User rater) {
        this.rater = rater;
    }

    public void setRater_id(String rater_id) {
        this.rater_id = rater_id;
    }

    public void setShowToUser(boolean showToUser) {
        this.showToUser = showToUser;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    //For apollo Fragment
    public RatingDataModel fromFragment(Object post) {
        // Any object that is not a GLRating leaves every field unchanged and returns the same
        // instance, so new RatingDataModel().fromFragment(x) can be chained either way.
        if (post instanceof GLRating) {
            GLRating data = (GLRating) post;

            this.id = (String) data.id();
            this.ratee_id = data.ratee_id();
            this.rater_id = data.rater_id();
            this.star = data.star();
            this.rateComplete = data.rateComplete();
            // created_at arrives as a scalar whose toString text is parsed as a UTC date through
            // AppUtils. A null created_at would throw here, before the later fields are copied.
            this.created_at = AppUtils.createDefault().parseUtcDate(data.created_at().toString());
            this.transaction_id = (String) data.transaction_id();
            this.showToUser = data.showToUser();
            this.content = data.content();
            // Both users are built from the gLBaseUser fragment nested in rater and ratee, so the
            // query must select that fragment on both.
            this.rater = new User().fromFragment(data.rater().fragments().gLBaseUser());
            this.ratee = new User().fromFragment(data.ratee().fragments().gLBaseUser());

            // displayTitle takes the fragment's itemTitle, and toApolloUpload sends it back under
            // the same name.
            this.displayTitle = data.itemTitle();
        }

        return this;
    }

    public List<Ratings_insert_input> toApolloUpload() {
        List<Ratings_insert_input> postCreate = new ArrayList<>();
        Ratings_insert_input.Builder builder = Ratings_insert_input.builder();

        //Ids
        builder.id(id);
        builder.ratee_id(ratee_id);
        // rater_id is always the current member id from ApiClient2, not the rater_id field. A
        // model filled by fromFragment for another rater therefore uploads under the current
        // member.
        builder.rater_id(ApiClient2.Companion.getInstance().getMemberId());

        builder.star(star);
        // rateComplete is always sent as true and showToUser always as false, whatever the fields
        // hold; created_at, rater and ratee are not sent at all.
        builder.rateComplete(true);
        builder.transaction_id(transaction_id);
        builder.showToUser(false);
        builder.content(content);

        builder.itemTitle(displayTitle);

        // The returned list always holds exactly this one built input.
        postCreate.add(builder.build());
        return postCreate;
    }
}
