/*
 * Collects optional filter criteria and turns them into an org.json JSONObject through
 * toJsonFilter. Every field is a boxed type, so a criterion that is never set stays null. Gson
 * omits null fields by default, so the result holds only the criteria that were set.
 */
package valrivan.steven.datamodels;

import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FilterRequest implements Serializable {
    public Boolean isSponsor;

    public Boolean isMeetup;

    public Boolean isSf;

    public Boolean ascending;

    public Boolean isVisible;

    public Boolean isNPO;

    public String status;

    public String category;

    public Integer state;

    public String payer;

    public String province;

    public String country;

    public String poster_id;

    public Integer condition;

    public Boolean getAscending() {
        return ascending;
    }

    public String getCategory() {
        return category;
    }

    public Integer getCondition() {
        return condition;
    }

    public String getCountry() {
        return country;
    }

    public Boolean getMeetup() {
        return isMeetup;
    }

    public Boolean getNPO() {
        return isNPO;
    }

    public String getPayer() {
        return payer;
    }

    public String getPoster_id() {
        return poster_id;
    }

    public String getProvince() {
        return province;
    }

    public Boolean getSf() {
        return isSf;
    }

    public Boolean getSponsor() {
        return isSponsor;
    }

    public Integer getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    /**
     * This is a second accessor for isSf alongside getSf, and both return the same field.
     */
    public Boolean isSf() {
        return isSf;
    }

    public void setAscending(Boolean ascending) {
        this.ascending = ascending;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCondition(Integer condition) {
        this.condition = condition;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setMeetup(Boolean meetup) {
        isMeetup = meetup;
    }

    public void setNPO(Boolean NPO) {
        isNPO = NPO;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public void setPoster_id(String poster_id) {
        this.poster_id = poster_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSf(Boolean Sellforce) {
        this.isSf = Sellforce;
    }

    public void setSponsor(Boolean sponsor) {
        isSponsor = sponsor;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    /**
     * Serialises this object with Gson, reparses the text as a JSONObject and drops the ascending
     * key, so that flag never reaches the result. On a JSONException it prints the stack trace and
     * returns null, so callers must check for null. Example: with category "books" and ascending
     * true, Gson gives {"category":"books","ascending":true} and the method returns
     * {"category":"books"}.
     */
    public JSONObject toJsonFilter() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        JSONObject filterRequestJsonObject;
        try {
            filterRequestJsonObject = new JSONObject(json);
            // Removing a key that is absent does no harm: when ascending is null, Gson has already
            // left it out.
            filterRequestJsonObject.remove("ascending");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return filterRequestJsonObject;
    }
}
