/*
 * Holds a banner record: id, country, an action with its target id, metadata, a condition string
 * and a visibility flag. fromFragment fills it from the GLBanners GraphQL fragment and returns
 * this. Any other input leaves the object unchanged.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.fragment.GLBanners;

import java.io.Serializable;

public class Banners implements Serializable {
  public String id;
  public String country;
  public String action;
  public String actionID;
  public MetaData metadata;
  public String condition;

  public boolean isVisible;

  public String getAction() {
    return action;
  }

  public String getActionID() {
    return actionID;
  }

  public MetaData getMetadata() {
    return metadata;
  }

  public boolean isVisible() {
    return isVisible;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public void setActionID(String actionID) {
    this.actionID = actionID;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public void setMetadata(MetaData metadata) {
    this.metadata = metadata;
  }

  public void setVisible(boolean visible) {
    isVisible = visible;
  }

  public String getCondition() {
    return condition;
  }

  public void setCondition(String condition) {
    this.condition = condition;
  }

  public Banners fromFragment(Object data) {
    if (data instanceof GLBanners) {
      // The fragment's raw metadata is parsed into a MetaData by MetaData's JSON deserializer.
      this.metadata = new MetaData().deserializeFromJsonOb(((GLBanners) data).metadata());
      // The fragment returns its id as a general object, and toString produces the string kept
      // here.
      this.id = ((GLBanners) data).id().toString();
      this.action = ((GLBanners) data).action();
      this.actionID = ((GLBanners) data).action_id();
      this.country = ((GLBanners) data).country();
      this.isVisible = ((GLBanners) data).isVisible();
      this.condition = ((GLBanners) data).condition();
    }
    return this;
  }
}
