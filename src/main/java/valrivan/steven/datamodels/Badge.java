/*
 * Models a badge with an image URL, a numeric code, and a localized title and description. It can
 * be filled from a JSON object or from a GraphQL fragment, and both methods return this so they
 * chain onto construction. LocalizedDisplayData's matching method parses the nested title and
 * description.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLBadges;
import com.apollographql.apollo.sample.fragment.GLUserBadges;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Badge implements Serializable {
  public String imageUrl;
  public int code;
  public LocalizedDisplayData title;
  public LocalizedDisplayData description;


  public int getCode() {
    return code;
  }

  public LocalizedDisplayData getDescription() {
    return description;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public LocalizedDisplayData getTitle() {
    return title;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setDescription(LocalizedDisplayData description) {
    this.description = description;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setTitle(LocalizedDisplayData title) {
    this.title = title;
  }

  public Badge deserializeFromJsonOb(JSONObject json) {
    try {
      // Each key is optional. A missing key leaves the current value, which is null, or 0 for
      // code.
      if (json.has("imageUrl")) {
        this.imageUrl = json.getString("imageUrl");
      }
      if (json.has("code")) {
        this.code = json.getInt("code");
      }
      if (json.has("title")) {
        this.title = new LocalizedDisplayData().deserializeFromJsonOb(json.getJSONObject("title"));
      }
      if (json.has("description")) {
        this.description = new LocalizedDisplayData().deserializeFromJsonOb(json.getJSONObject("description"));
      }
    } catch (JSONException e) {
    }
    return this;
  }

  public Badge fromFragment(Object data) {
    // Accepts either a badge fragment directly or a user-badge fragment; for the latter, the
    // nested badge fragment is taken from it.
    GLBadges tempBadge = null;
    if (data instanceof GLBadges) {
      tempBadge = (GLBadges) data;
    } else if (data instanceof GLUserBadges) {
      tempBadge = ((GLUserBadges) data).badge().fragments().gLBadges();
    }
    this.imageUrl = tempBadge.imageUrl();
    this.code = tempBadge.code();
    this.title = new LocalizedDisplayData().fromFragment(tempBadge.title().fragments().gLLocalized());
    this.description = new LocalizedDisplayData().fromFragment(tempBadge.description().fragments().gLLocalized());
    return this;
  }
}
