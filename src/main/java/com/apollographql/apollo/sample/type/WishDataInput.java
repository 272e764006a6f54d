/*
 * Holds one wish record as a GraphQL input object and writes it into a request through
 * marshaller(). Values come in through the public constructor or through Builder, whose build()
 * rejects a null country, poster_id, status or title before it calls the constructor. Fields
 * wrapped in Input are optional. When one is undefined it is left out of the written object, and
 * when it is defined it is written even if its value is null. Instances never change after
 * construction, so equals() compares every field and hashCode() caches its result after the first
 * call.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.json.JSONObject;

public final class WishDataInput implements InputType {
  /**
   * Optional fields use Input so that "not set" (defined false) can be told apart from "set to
   * null" (defined true, value null).
   */
  public final Input<String> backgroundId;

  /**
   * Primitive fields such as condition, isVisible, quantity and state are always written; a
   * Builder that never sets them yields 0 or false.
   */
  public final int condition;

  /**
   * country, poster_id, status and title are plain references that are always written; equals and
   * hashCode call methods on them, so they must be non-null.
   */
  public final String country;

  public final Input<JSONObject> hashtags;

  public final Input<String> id;

  public final Input<JSONObject> imageURLs;

  public final boolean isVisible;

  public final Input<JSONObject> methods;

  public final Input<Boolean> npo;

  public final Input<String> payer;

  public final String poster_id;

  public final int quantity;

  public final Input<String> redirectUrl;

  public final int state;

  public final String status;

  public final String title;

  public final Input<String> wishDescription;

  /**
   * Holds the cached hash, which is meaningful only once $hashCodeMemoized is true; volatile makes
   * both stored values visible to other threads, and transient keeps them out of serialized form.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the arguments as given with no null checks, so every Input argument must be a non-null
   * wrapper (Input.absent() for a missing field), since accessors, marshal, equals and hashCode
   * all dereference them.
   */
  public WishDataInput(Input<String> backgroundId, int condition, String country,
      Input<JSONObject> hashtags, Input<String> id, Input<JSONObject> imageURLs, boolean isVisible,
      Input<JSONObject> methods, Input<Boolean> npo, Input<String> payer, String poster_id,
      int quantity, Input<String> redirectUrl, int state, String status, String title,
      Input<String> wishDescription) {
    this.backgroundId = backgroundId;
    this.condition = condition;
    this.country = country;
    this.hashtags = hashtags;
    this.id = id;
    this.imageURLs = imageURLs;
    this.isVisible = isVisible;
    this.methods = methods;
    this.npo = npo;
    this.payer = payer;
    this.poster_id = poster_id;
    this.quantity = quantity;
    this.redirectUrl = redirectUrl;
    this.state = state;
    this.status = status;
    this.title = title;
    this.wishDescription = wishDescription;
  }

  /**
   * Input-backed accessors like this one return null both when the field is undefined and when it
   * was explicitly set to null; read the field's defined flag to tell the two apart.
   */
  public String backgroundId() {
    return this.backgroundId.value;
  }

  public int condition() {
    return this.condition;
  }

  public String country() {
    return this.country;
  }

  public JSONObject hashtags() {
    return this.hashtags.value;
  }

  public String id() {
    return this.id.value;
  }

  public JSONObject imageURLs() {
    return this.imageURLs.value;
  }

  public boolean isVisible() {
    return this.isVisible;
  }

  public JSONObject methods() {
    return this.methods.value;
  }

  public Boolean npo() {
    return this.npo.value;
  }

  public String payer() {
    return this.payer.value;
  }

  public String poster_id() {
    return this.poster_id;
  }

  public int quantity() {
    return this.quantity;
  }

  public String redirectUrl() {
    return this.redirectUrl.value;
  }

  public int state() {
    return this.state;
  }

  public String status() {
    return this.status;
  }

  public String title() {
    return this.title;
  }

  public String wishDescription() {
    return this.wishDescription.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Undefined optional fields are skipped entirely: a Builder that never touches
        // backgroundId writes no backgroundId key, while backgroundId(null) writes backgroundId as
        // an explicit null.
        if (backgroundId.defined) {
          writer.writeString("backgroundId", backgroundId.value);
        }
        // Required scalars are written with no defined check, so an int never set on the Builder
        // goes out as 0.
        writer.writeInt("condition", condition);
        writer.writeString("country", country);
        if (hashtags.defined) {
          // JSON-valued fields go through writeCustom with CustomType.JSON, so the JSONObject is
          // converted by whatever adapter the writer holds for that custom scalar.
          writer.writeCustom("hashtags", CustomType.JSON, hashtags.value != null ? hashtags.value : null);
        }
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        if (imageURLs.defined) {
          writer.writeCustom("imageURLs", CustomType.JSON, imageURLs.value != null ? imageURLs.value : null);
        }
        writer.writeBoolean("isVisible", isVisible);
        if (methods.defined) {
          writer.writeCustom("methods", CustomType.JSON, methods.value != null ? methods.value : null);
        }
        if (npo.defined) {
          writer.writeBoolean("npo", npo.value);
        }
        if (payer.defined) {
          writer.writeString("payer", payer.value);
        }
        writer.writeString("poster_id", poster_id);
        writer.writeInt("quantity", quantity);
        if (redirectUrl.defined) {
          writer.writeString("redirectUrl", redirectUrl.value);
        }
        writer.writeInt("state", state);
        writer.writeString("status", status);
        writer.writeString("title", title);
        if (wishDescription.defined) {
          writer.writeString("wishDescription", wishDescription.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    // Equal only when every field matches, primitives by == and the rest by equals, stopping at
    // the first mismatch; a null country, poster_id, status or title on this object throws
    // NullPointerException.
    if (o == this) {
      return true;
    }
    if (o instanceof WishDataInput) {
      WishDataInput that = (WishDataInput) o;
      return this.backgroundId.equals(that.backgroundId)
       && this.condition == that.condition
       && this.country.equals(that.country)
       && this.hashtags.equals(that.hashtags)
       && this.id.equals(that.id)
       && this.imageURLs.equals(that.imageURLs)
       && this.isVisible == that.isVisible
       && this.methods.equals(that.methods)
       && this.npo.equals(that.npo)
       && this.payer.equals(that.payer)
       && this.poster_id.equals(that.poster_id)
       && this.quantity == that.quantity
       && this.redirectUrl.equals(that.redirectUrl)
       && this.state == that.state
       && this.status.equals(that.status)
       && this.title.equals(that.title)
       && this.wishDescription.equals(that.wishDescription);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once, then cached: h starts at 1 and, for each field in declaration order, is
    // multiplied by 1000003 and XORed with that field's hash, with int overflow wrapping silently.
    // The first step gives 1 * 1000003 = 1000003, then 1000003 ^ backgroundId.hashCode(). Two
    // threads may both compute it at first, which gives the same value because the fields are
    // final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= backgroundId.hashCode();
      h *= 1000003;
      h ^= condition;
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= hashtags.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= imageURLs.hashCode();
      h *= 1000003;
      // The boolean is boxed to use Boolean's fixed hashes, 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(isVisible).hashCode();
      h *= 1000003;
      h ^= methods.hashCode();
      h *= 1000003;
      h ^= npo.hashCode();
      h *= 1000003;
      h ^= payer.hashCode();
      h *= 1000003;
      h ^= poster_id.hashCode();
      h *= 1000003;
      h ^= quantity;
      h *= 1000003;
      h ^= redirectUrl.hashCode();
      h *= 1000003;
      h ^= state;
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= wishDescription.hashCode();
      // The hash is stored before the flag is set, so a thread that sees the flag true also reads
      // the finished value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Starts with every optional field absent and every required field at its Java default; each
   * setter returns this for chaining, setters can be called in any order, and the last call for a
   * field wins.
   */
  public static final class Builder {
    public Input<String> backgroundId = Input.absent();

    public int condition;

    public String country;

    public Input<JSONObject> hashtags = Input.absent();

    public Input<String> id = Input.absent();

    public Input<JSONObject> imageURLs = Input.absent();

    public boolean isVisible;

    public Input<JSONObject> methods = Input.absent();

    public Input<Boolean> npo = Input.absent();

    public Input<String> payer = Input.absent();

    public String poster_id;

    public int quantity;

    public Input<String> redirectUrl = Input.absent();

    public int state;

    public String status;

    public String title;

    public Input<String> wishDescription = Input.absent();

    /**
     * Wraps the argument with Input.fromNullable, which marks the field defined even for a null
     * argument, so null is sent as an explicit null rather than omitted.
     */
    public Builder backgroundId(String backgroundId) {
      this.backgroundId = Input.fromNullable(backgroundId);
      return this;
    }

    /**
     * The ...Input variant takes a ready Input, which lets a caller pass Input.absent() to undo an
     * earlier setter; a null Input is rejected at once with NullPointerException.
     */
    public Builder backgroundIdInput(Input<String> backgroundId) {
      this.backgroundId = Utils.checkNotNull(backgroundId, "backgroundId == null");
      return this;
    }

    public Builder condition(int condition) {
      this.condition = condition;
      return this;
    }

    public Builder country(String country) {
      this.country = country;
      return this;
    }

    public Builder hashtags(JSONObject hashtags) {
      this.hashtags = Input.fromNullable(hashtags);
      return this;
    }

    public Builder hashtagsInput(Input<JSONObject> hashtags) {
      this.hashtags = Utils.checkNotNull(hashtags, "hashtags == null");
      return this;
    }

    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder imageURLs(JSONObject imageURLs) {
      this.imageURLs = Input.fromNullable(imageURLs);
      return this;
    }

    public Builder imageURLsInput(Input<JSONObject> imageURLs) {
      this.imageURLs = Utils.checkNotNull(imageURLs, "imageURLs == null");
      return this;
    }

    public Builder isVisible(boolean isVisible) {
      this.isVisible = isVisible;
      return this;
    }

    public Builder methods(JSONObject methods) {
      this.methods = Input.fromNullable(methods);
      return this;
    }

    public Builder methodsInput(Input<JSONObject> methods) {
      this.methods = Utils.checkNotNull(methods, "methods == null");
      return this;
    }

    public Builder npo(Boolean npo) {
      this.npo = Input.fromNullable(npo);
      return this;
    }

    public Builder npoInput(Input<Boolean> npo) {
      this.npo = Utils.checkNotNull(npo, "npo == null");
      return this;
    }

    public Builder payer(String payer) {
      this.payer = Input.fromNullable(payer);
      return this;
    }

    public Builder payerInput(Input<String> payer) {
      this.payer = Utils.checkNotNull(payer, "payer == null");
      return this;
    }

    public Builder poster_id(String poster_id) {
      this.poster_id = poster_id;
      return this;
    }

    public Builder quantity(int quantity) {
      this.quantity = quantity;
      return this;
    }

    public Builder redirectUrl(String redirectUrl) {
      this.redirectUrl = Input.fromNullable(redirectUrl);
      return this;
    }

    public Builder redirectUrlInput(Input<String> redirectUrl) {
      this.redirectUrl = Utils.checkNotNull(redirectUrl, "redirectUrl == null");
      return this;
    }

    public Builder state(int state) {
      this.state = state;
      return this;
    }

    public Builder status(String status) {
      this.status = status;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder wishDescription(String wishDescription) {
      this.wishDescription = Input.fromNullable(wishDescription);
      return this;
    }

    public Builder wishDescriptionInput(Input<String> wishDescription) {
      this.wishDescription = Utils.checkNotNull(wishDescription, "wishDescription == null");
      return this;
    }

    /**
     * Only the four required reference fields are checked; an unset condition, quantity, state or
     * isVisible passes as 0 or false. The current Input references go to the new instance, and
     * later setter calls replace the builder's references rather than change them, so they do not
     * affect an object already built.
     */
    public WishDataInput build() {
      Utils.checkNotNull(country, "country == null");
      Utils.checkNotNull(poster_id, "poster_id == null");
      Utils.checkNotNull(status, "status == null");
      Utils.checkNotNull(title, "title == null");
      return new WishDataInput(backgroundId, condition, country, hashtags, id, imageURLs, isVisible, methods, npo, payer, poster_id, quantity, redirectUrl, state, status, title, wishDescription);
    }
  }
}
