/*
 * Holds an image URL read from JSON: fromJson copies "imageUrl" when that key is present and
 * returns this for chaining.
 */
package app.base;

import org.json.JSONException;

public class ImageInfo {
    public ImageInfo fromJson(org.json.JSONObject data){
        if (data.has("imageUrl")){
            try {
                this.imageUrl = data.getString("imageUrl");
            } catch (JSONException e) {
                // keep the previous imageUrl
            }
        }
        return this;
    }

    public String imageUrl = null;
    public String getImageUrl(){
        return imageUrl;
    }
}
