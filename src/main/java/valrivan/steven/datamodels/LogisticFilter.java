/*
 * Carries two nullable flags for who pays shipping. It turns them into a JSONObject filter by
 * serializing the object with Gson and parsing the result back.
 */
package valrivan.steven.datamodels;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class LogisticFilter {
    public Boolean takerPays;

    public Boolean giverPays;

    public Boolean getGiverPays() {
        return giverPays;
    }

    public Boolean getTakerPays() {
        return takerPays;
    }

    public void setGiverPays(Boolean giverPays) {
        this.giverPays = giverPays;
    }

    public void setTakerPays(Boolean takerPays) {
        this.takerPays = takerPays;
    }

    /**
     * Gson leaves out null fields by default, so an unset flag is absent from the filter. For
     * example, setting only takerPays=true gives {"takerPays":true}. On a JSONException the stack
     * trace is printed and null is returned.
     */
    public JSONObject toJsonFilter() {
        Gson gson = new Gson();

        try {
            return new JSONObject(gson.toJson(this));
        } catch (JSONException e){
            e.printStackTrace();
            return null;
        }
    }

}
