/*
 * Collects a report for upload. The caller sets type, reason and one or more target ids, and
 * toApolloUpload wraps them in a one-item Reports_insert_input list.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.type.Reports_insert_input;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient2;

public class ReportsDataModel {
    public String post_id;
    public String reason;
    public String reporter_id;
    public String type;
    public String user_id;
    public String wish_id;

    public String getPost_id() {
        return post_id;
    }

    public String getReason() {
        return reason;
    }

    public String getReporter_id() {
        return reporter_id;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWish_id() {
        return wish_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReporter_id(String reporter_id) {
        this.reporter_id = reporter_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWish_id(String wish_id) {
        this.wish_id = wish_id;
    }

    public List<Reports_insert_input> toApolloUpload() {
        List<Reports_insert_input> postCreate = new ArrayList<>();
        Reports_insert_input.Builder builder = Reports_insert_input.builder();
        // country and reporter_id are read from ApiClient2 at upload time, so the reporter_id
        // field is ignored and the report always names the current member.
        builder.country(ApiClient2.Companion.getInstance().getCountry());
        builder.reporter_id(ApiClient2.Companion.getInstance().getMemberId());
        builder.type(getType());

        builder.reason(getReason());
        // Each target id is added only when non-null, so a report on a wish alone leaves post_id
        // and user_id out of the builder. type and reason are passed even when they are null.
        if(wish_id != null)builder.wish_id(getWish_id());
        if(post_id != null)builder.post_id(getPost_id());
        if(user_id != null)builder.user_id(getUser_id());


        // Each call builds exactly one input, so the list never holds more than one element.
        postCreate.add(builder.build());

        return postCreate;
    }
}
