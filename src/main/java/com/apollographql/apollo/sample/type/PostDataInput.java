/*
 * Holds the input values for one post and writes them out as named GraphQL input fields. Instances
 * are fixed once built, usually through Builder, which starts every optional field as absent and
 * checks the five required String fields in build(). The marshaller always writes the required
 * fields. It writes each Input-wrapped field only when that field's defined flag is set, so a
 * field left unset is omitted, while one set to null reaches the writer with a null value. equals
 * and hashCode cover all 23 fields, and the hash is computed on first use and then cached in two
 * volatile fields.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Immutable value object: every field is final and assigned once in the constructor, so equal
 * instances stay equal and the cached hash never goes stale.
 */
public final class PostDataInput implements InputType {
  /**
   * Optional fields are wrapped in Input so that "never set" (defined false) stays distinct from
   * "set to null"; fields of plain type are always sent.
   */
  public final @NotNull Input<String> category;

  /**
   * Primitive fields cannot be absent, so condition, isVisible, quantity and state are always
   * written, even when they hold 0 or false.
   */
  public final int condition;

  public final @NotNull String country;

  public final @NotNull Input<Double> estPrice;

  public final @NotNull Input<JSONObject> hashtags;

  public final @NotNull Input<String> id;

  public final @NotNull Input<JSONObject> imageURLs;

  public final @NotNull String imageUrl;

  public final boolean isVisible;

  public final @NotNull Input<JSONObject> methods;

  public final @NotNull Input<String> payer;

  public final @NotNull Input<Integer> pluralTake;

  public final @NotNull Input<String> postDescription;

  public final @NotNull String poster_id;

  public final int quantity;

  public final @NotNull Input<String> redirectUrl;

  public final @NotNull Input<Boolean> sponsor;

  public final int state;

  public final @NotNull String status;

  public final @NotNull Input<String> subcategory;

  public final @NotNull Input<Integer> takenCount;

  public final @NotNull Input<JSONObject> takenUser;

  public final @NotNull String title;

  /**
   * Cached result of hashCode(); it is only meaningful once $hashCodeMemoized is true, and it is
   * excluded from serialization by transient.
   */
  public transient volatile int $hashCode;

  /**
   * Set after $hashCode is stored, so a thread that sees true through this volatile read also sees
   * the stored hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  public PostDataInput(@NotNull Input<String> category, int condition, @NotNull String country,
      @NotNull Input<Double> estPrice, @NotNull Input<JSONObject> hashtags, @NotNull Input<String> id,
      @NotNull Input<JSONObject> imageURLs, @NotNull String imageUrl, boolean isVisible,
      @NotNull Input<JSONObject> methods, @NotNull Input<String> payer, @NotNull Input<Integer> pluralTake,
      @NotNull Input<String> postDescription, @NotNull String poster_id, int quantity,
      @NotNull Input<String> redirectUrl, @NotNull Input<Boolean> sponsor, int state, @NotNull String status,
      @NotNull Input<String> subcategory, @NotNull Input<Integer> takenCount, @NotNull Input<JSONObject> takenUser,
      @NotNull String title) {
    // No null checks happen here; Builder.build() checks the String fields, and Builder's Input
    // fields start non-null, so constructing directly skips those checks.
    this.category = category;
    this.condition = condition;
    this.country = country;
    this.estPrice = estPrice;
    this.hashtags = hashtags;
    this.id = id;
    this.imageURLs = imageURLs;
    this.imageUrl = imageUrl;
    this.isVisible = isVisible;
    this.methods = methods;
    this.payer = payer;
    this.pluralTake = pluralTake;
    this.postDescription = postDescription;
    this.poster_id = poster_id;
    this.quantity = quantity;
    this.redirectUrl = redirectUrl;
    this.sponsor = sponsor;
    this.state = state;
    this.status = status;
    this.subcategory = subcategory;
    this.takenCount = takenCount;
    this.takenUser = takenUser;
    this.title = title;
  }

  /**
   * Getters for Input fields return only the wrapped value, so an absent field and one set to null
   * both read as null here; read the public field's defined flag to tell them apart.
   */
  public @Nullable String category() {
    return this.category.value;
  }

  public int condition() {
    return this.condition;
  }

  public @NotNull String country() {
    return this.country;
  }

  public @Nullable Double estPrice() {
    return this.estPrice.value;
  }

  public @Nullable JSONObject hashtags() {
    return this.hashtags.value;
  }

  public @Nullable String id() {
    return this.id.value;
  }

  public @Nullable JSONObject imageURLs() {
    return this.imageURLs.value;
  }

  public @NotNull String imageUrl() {
    return this.imageUrl;
  }

  public boolean isVisible() {
    return this.isVisible;
  }

  public @Nullable JSONObject methods() {
    return this.methods.value;
  }

  public @Nullable String payer() {
    return this.payer.value;
  }

  public @Nullable Integer pluralTake() {
    return this.pluralTake.value;
  }

  public @Nullable String postDescription() {
    return this.postDescription.value;
  }

  public @NotNull String poster_id() {
    return this.poster_id;
  }

  public int quantity() {
    return this.quantity;
  }

  public @Nullable String redirectUrl() {
    return this.redirectUrl.value;
  }

  public @Nullable Boolean sponsor() {
    return this.sponsor.value;
  }

  public int state() {
    return this.state;
  }

  public @NotNull String status() {
    return this.status;
  }

  public @Nullable String subcategory() {
    return this.subcategory.value;
  }

  public @Nullable Integer takenCount() {
    return this.takenCount.value;
  }

  public @Nullable JSONObject takenUser() {
    return this.takenUser.value;
  }

  public @NotNull String title() {
    return this.title;
  }

  /**
   * Each call returns a new marshaller that reads this object's final fields, so the output is the
   * same no matter when marshal runs.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipping undefined fields keeps them out of the written input entirely, rather than
        // writing them as null.
        if (category.defined) {
          writer.writeString("category", (String) category.value);
        }
        // Written unconditionally; if Builder.condition was never called, this writes 0.
        writer.writeInt("condition", condition);
        writer.writeString("country", country);
        if (estPrice.defined) {
          writer.writeDouble("estPrice", (Double) estPrice.value);
        }
        if (hashtags.defined) {
          // JSONObject fields go through writeCustom with CustomType.JSON, so their conversion
          // depends on whatever adapter handles that custom scalar.
          writer.writeCustom("hashtags", CustomType.JSON, hashtags.value != null ? hashtags.value : null);
        }
        if (id.defined) {
          writer.writeString("id", (String) id.value);
        }
        if (imageURLs.defined) {
          writer.writeCustom("imageURLs", CustomType.JSON, imageURLs.value != null ? imageURLs.value : null);
        }
        // imageUrl, poster_id, status, title and country are written without a defined check
        // because build() rejected null for each of them.
        writer.writeString("imageUrl", imageUrl);
        writer.writeBoolean("isVisible", isVisible);
        if (methods.defined) {
          writer.writeCustom("methods", CustomType.JSON, methods.value != null ? methods.value : null);
        }
        if (payer.defined) {
          writer.writeString("payer", (String) payer.value);
        }
        if (pluralTake.defined) {
          writer.writeInt("pluralTake", (Integer) pluralTake.value);
        }
        if (postDescription.defined) {
          writer.writeString("postDescription", (String) postDescription.value);
        }
        writer.writeString("poster_id", poster_id);
        writer.writeInt("quantity", quantity);
        if (redirectUrl.defined) {
          writer.writeString("redirectUrl", (String) redirectUrl.value);
        }
        if (sponsor.defined) {
          writer.writeBoolean("sponsor", (Boolean) sponsor.value);
        }
        writer.writeInt("state", state);
        writer.writeString("status", status);
        if (subcategory.defined) {
          writer.writeString("subcategory", (String) subcategory.value);
        }
        if (takenCount.defined) {
          writer.writeInt("takenCount", (Integer) takenCount.value);
        }
        if (takenUser.defined) {
          writer.writeCustom("takenUser", CustomType.JSON, takenUser.value != null ? takenUser.value : null);
        }
        writer.writeString("title", title);
      }
    };
  }

  /**
   * Compares every field, using == for primitives and equals for Strings and Input wrappers; any
   * subclass or other type is unequal because the class is final and instanceof fails.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostDataInput) {
      PostDataInput that = (PostDataInput) o;
      return ((this.category.equals(that.category)) && (this.condition == that.condition)
          && (this.country.equals(that.country)) && (this.estPrice.equals(that.estPrice))
          && (this.hashtags.equals(that.hashtags)) && (this.id.equals(that.id))
          && (this.imageURLs.equals(that.imageURLs)) && (this.imageUrl.equals(that.imageUrl))
          && (this.isVisible == that.isVisible) && (this.methods.equals(that.methods))
          && (this.payer.equals(that.payer)) && (this.pluralTake.equals(that.pluralTake))
          && (this.postDescription.equals(that.postDescription)) && (this.poster_id.equals(that.poster_id))
          && (this.quantity == that.quantity) && (this.redirectUrl.equals(that.redirectUrl))
          && (this.sponsor.equals(that.sponsor)) && (this.state == that.state)
          && (this.status.equals(that.status)) && (this.subcategory.equals(that.subcategory))
          && (this.takenCount.equals(that.takenCount)) && (this.takenUser.equals(that.takenUser))
          && (this.title.equals(that.title)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed at most once per thread race; two threads may both compute it, but they
    // get the same value from the same final fields.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
      // matters; int overflow wraps silently.
      int h = 1;
      h *= 1000003;
      h ^= category.hashCode();
      h *= 1000003;
      h ^= condition;
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= estPrice.hashCode();
      h *= 1000003;
      h ^= hashtags.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= imageURLs.hashCode();
      h *= 1000003;
      h ^= imageUrl.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so isVisible is folded in as one
      // of those two numbers.
      h ^= Boolean.valueOf(isVisible).hashCode();
      h *= 1000003;
      h ^= methods.hashCode();
      h *= 1000003;
      h ^= payer.hashCode();
      h *= 1000003;
      h ^= pluralTake.hashCode();
      h *= 1000003;
      h ^= postDescription.hashCode();
      h *= 1000003;
      h ^= poster_id.hashCode();
      h *= 1000003;
      h ^= quantity;
      h *= 1000003;
      h ^= redirectUrl.hashCode();
      h *= 1000003;
      h ^= sponsor.hashCode();
      h *= 1000003;
      h ^= state;
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= subcategory.hashCode();
      h *= 1000003;
      h ^= takenCount.hashCode();
      h *= 1000003;
      h ^= takenUser.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      // The value must be stored before the flag is set; reversing these lines could let another
      // thread read the flag as true while $hashCode is still 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable, non-thread-safe staging area; call the setters in any order, then build() once all
   * five required Strings are set.
   */
  public static final class Builder {
    /**
     * Optional fields start as Input.absent(), so an untouched field is left out by the
     * marshaller.
     */
    public @NotNull Input<String> category = Input.absent();

    /**
     * Primitive builder fields default to 0 or false when their setter is never called, and
     * build() does not check them.
     */
    public int condition;

    /**
     * Required Strings start null; build() throws if any of them is still null.
     */
    public @NotNull String country;

    public @NotNull Input<Double> estPrice = Input.absent();

    public @NotNull Input<JSONObject> hashtags = Input.absent();

    public @NotNull Input<String> id = Input.absent();

    public @NotNull Input<JSONObject> imageURLs = Input.absent();

    public @NotNull String imageUrl;

    public boolean isVisible;

    public @NotNull Input<JSONObject> methods = Input.absent();

    public @NotNull Input<String> payer = Input.absent();

    public @NotNull Input<Integer> pluralTake = Input.absent();

    public @NotNull Input<String> postDescription = Input.absent();

    public @NotNull String poster_id;

    public int quantity;

    public @NotNull Input<String> redirectUrl = Input.absent();

    public @NotNull Input<Boolean> sponsor = Input.absent();

    public int state;

    public @NotNull String status;

    public @NotNull Input<String> subcategory = Input.absent();

    public @NotNull Input<Integer> takenCount = Input.absent();

    public @NotNull Input<JSONObject> takenUser = Input.absent();

    public @NotNull String title;

    public Builder() {
    }

    /**
     * Input.fromNullable marks the field defined even for a null argument, so category(null) sends
     * an explicit null, unlike never calling it.
     */
    public Builder category(@Nullable String category) {
      this.category = Input.fromNullable(category);
      return this;
    }

    /**
     * The Input overload accepts Input.absent() to clear a field back to "not sent"; a null
     * wrapper is rejected here with "category == null".
     */
    public Builder categoryInput(@NotNull Input<String> category) {
      this.category = Utils.checkNotNull(category, "category == null");
      return this;
    }

    public Builder condition(int condition) {
      this.condition = condition;
      return this;
    }

    /**
     * No null check here; a null country is only caught when build() runs.
     */
    public Builder country(@NotNull String country) {
      this.country = country;
      return this;
    }

    public Builder estPrice(@Nullable Double estPrice) {
      this.estPrice = Input.fromNullable(estPrice);
      return this;
    }

    public Builder estPriceInput(@NotNull Input<Double> estPrice) {
      this.estPrice = Utils.checkNotNull(estPrice, "estPrice == null");
      return this;
    }

    public Builder hashtags(@Nullable JSONObject hashtags) {
      this.hashtags = Input.fromNullable(hashtags);
      return this;
    }

    public Builder hashtagsInput(@NotNull Input<JSONObject> hashtags) {
      this.hashtags = Utils.checkNotNull(hashtags, "hashtags == null");
      return this;
    }

    public Builder id(@Nullable String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(@NotNull Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder imageURLs(@Nullable JSONObject imageURLs) {
      this.imageURLs = Input.fromNullable(imageURLs);
      return this;
    }

    public Builder imageURLsInput(@NotNull Input<JSONObject> imageURLs) {
      this.imageURLs = Utils.checkNotNull(imageURLs, "imageURLs == null");
      return this;
    }

    public Builder imageUrl(@NotNull String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public Builder isVisible(boolean isVisible) {
      this.isVisible = isVisible;
      return this;
    }

    public Builder methods(@Nullable JSONObject methods) {
      this.methods = Input.fromNullable(methods);
      return this;
    }

    public Builder methodsInput(@NotNull Input<JSONObject> methods) {
      this.methods = Utils.checkNotNull(methods, "methods == null");
      return this;
    }

    public Builder payer(@Nullable String payer) {
      this.payer = Input.fromNullable(payer);
      return this;
    }

    public Builder payerInput(@NotNull Input<String> payer) {
      this.payer = Utils.checkNotNull(payer, "payer == null");
      return this;
    }

    public Builder pluralTake(@Nullable Integer pluralTake) {
      this.pluralTake = Input.fromNullable(pluralTake);
      return this;
    }

    public Builder pluralTakeInput(@NotNull Input<Integer> pluralTake) {
      this.pluralTake = Utils.checkNotNull(pluralTake, "pluralTake == null");
      return this;
    }

    public Builder postDescription(@Nullable String postDescription) {
      this.postDescription = Input.fromNullable(postDescription);
      return this;
    }

    public Builder postDescriptionInput(@NotNull Input<String> postDescription) {
      this.postDescription = Utils.checkNotNull(postDescription, "postDescription == null");
      return this;
    }

    public Builder poster_id(@NotNull String poster_id) {
      this.poster_id = poster_id;
      return this;
    }

    public Builder quantity(int quantity) {
      this.quantity = quantity;
      return this;
    }

    public Builder redirectUrl(@Nullable String redirectUrl) {
      this.redirectUrl = Input.fromNullable(redirectUrl);
      return this;
    }

    public Builder redirectUrlInput(@NotNull Input<String> redirectUrl) {
      this.redirectUrl = Utils.checkNotNull(redirectUrl, "redirectUrl == null");
      return this;
    }

    public Builder sponsor(@Nullable Boolean sponsor) {
      this.sponsor = Input.fromNullable(sponsor);
      return this;
    }

    public Builder sponsorInput(@NotNull Input<Boolean> sponsor) {
      this.sponsor = Utils.checkNotNull(sponsor, "sponsor == null");
      return this;
    }

    public Builder state(int state) {
      this.state = state;
      return this;
    }

    public Builder status(@NotNull String status) {
      this.status = status;
      return this;
    }

    public Builder subcategory(@Nullable String subcategory) {
      this.subcategory = Input.fromNullable(subcategory);
      return this;
    }

    public Builder subcategoryInput(@NotNull Input<String> subcategory) {
      this.subcategory = Utils.checkNotNull(subcategory, "subcategory == null");
      return this;
    }

    public Builder takenCount(@Nullable Integer takenCount) {
      this.takenCount = Input.fromNullable(takenCount);
      return this;
    }

    public Builder takenCountInput(@NotNull Input<Integer> takenCount) {
      this.takenCount = Utils.checkNotNull(takenCount, "takenCount == null");
      return this;
    }

    public Builder takenUser(@Nullable JSONObject takenUser) {
      this.takenUser = Input.fromNullable(takenUser);
      return this;
    }

    public Builder takenUserInput(@NotNull Input<JSONObject> takenUser) {
      this.takenUser = Utils.checkNotNull(takenUser, "takenUser == null");
      return this;
    }

    public Builder title(@NotNull String title) {
      this.title = title;
      return this;
    }

    /**
     * Validates only the five required Strings; Input fields were checked by their setters, and
     * primitives need no check.
     */
    public PostDataInput build() {
      Utils.checkNotNull(country, "country == null");
      Utils.checkNotNull(imageUrl, "imageUrl == null");
      Utils.checkNotNull(poster_id, "poster_id == null");
      Utils.checkNotNull(status, "status == null");
      Utils.checkNotNull(title, "title == null");
      // Arguments are positional and several share a type (many Input<String>, several int), so
      // this order must match the constructor's parameter list exactly.
      return new PostDataInput(category, condition, country, estPrice, hashtags, id, imageURLs, imageUrl, isVisible, methods, payer, pluralTake, postDescription, poster_id, quantity, redirectUrl, sponsor, state, status, subcategory, takenCount, takenUser, title);
    }
  }
}
