/*
 * Holds the optional values for inserting one row into the "Wishes" table and turns them into
 * GraphQL input fields for Apollo. Each of the 28 fields is an Input wrapper, so a field can be
 * absent (left out of the request) or defined (sent, possibly as an explicit null). Callers fill a
 * Builder, whose fields all start absent, then call build() to get an immutable snapshot.
 * marshaller() later walks the fields in a fixed order and writes only the defined ones to an
 * InputFieldWriter. Nested relation inputs are written through their own marshallers, and JSON,
 * timestamp and UUID values go through custom scalar types. equals and hashCode compare every
 * wrapper, and the hash is cached after it is first computed.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.json.JSONObject;

/**
 * input type for inserting data into table "Wishes"
 */
public final class Wishes_insert_input implements InputType {
  /**
   * Nested object-relation input; when defined, marshal() writes it as a sub-object using its own
   * marshaller, or writes null if the wrapped value is null.
   */
  public final Input<WishBackground_obj_rel_insert_input> background;

  public final Input<String> backgroundId;

  /**
   * Plain Integer field written with writeInt; a defined Input holding null sends an explicit null
   * rather than omitting the key.
   */
  public final Input<Integer> condition;

  /**
   * Typed as JSONObject but written through writeCustom with CustomType.JSONB, so its conversion
   * depends on the adapter registered for that custom type.
   */
  public final Input<JSONObject> contentCheck;

  public final Input<String> country;

  /**
   * Typed as Object because it is a TIMESTAMPTZ custom scalar; whatever object is stored here must
   * be something the TIMESTAMPTZ adapter can serialise.
   */
  public final Input<Object> created_at;

  /**
   * Array-relation input for related rows; like the other nested inputs it serialises itself
   * through its own marshaller.
   */
  public final Input<DeliveryMethods_arr_rel_insert_input> deliveryMethodInfos;

  public final Input<JSONObject> filter;

  public final Input<JSONObject> hashtags;

  /**
   * Object-typed UUID custom scalar, written with CustomType.UUID; the Java type of the stored
   * value is not checked here.
   */
  public final Input<Object> id;

  public final Input<JSONObject> imageURLs;

  public final Input<Boolean> isVisible;

  public final Input<WishLikes_arr_rel_insert_input> likes;

  public final Input<JSONObject> methods;

  public final Input<Boolean> npo;

  public final Input<JSONObject> originalContent;

  public final Input<ParentComments_arr_rel_insert_input> parentComments;

  public final Input<String> payer;

  public final Input<Users_obj_rel_insert_input> poster;

  public final Input<String> poster_id;

  public final Input<Integer> quantity;

  public final Input<Integer> state;

  public final Input<String> status;

  public final Input<Integer> takenCount;

  public final Input<JSONObject> takenUser;

  public final Input<String> title;

  public final Input<Object> updated_at;

  public final Input<String> wishDescription;

  /**
   * Volatile flag set only after $hashCode has been written, so a thread that reads true also sees
   * the finished hash; transient keeps the cache out of Java serialisation.
   */
  public volatile transient boolean $hashCodeMemoized;

  /**
   * Cached result of hashCode(); it is meaningful only while $hashCodeMemoized is true.
   */
  public volatile transient int $hashCode;

  /**
   * Stores each Input reference exactly as given, with no null check. Every field must be a
   * non-null Input, because the accessors, marshal, equals and hashCode all dereference them.
   * Builder meets this because its fields start as Input.absent(), and its setters either wrap
   * with Input.fromNullable or reject null.
   */
  public Wishes_insert_input(Input<WishBackground_obj_rel_insert_input> background,
      Input<String> backgroundId, Input<Integer> condition, Input<JSONObject> contentCheck,
      Input<String> country, Input<Object> created_at,
      Input<DeliveryMethods_arr_rel_insert_input> deliveryMethodInfos, Input<JSONObject> filter,
      Input<JSONObject> hashtags, Input<Object> id, Input<JSONObject> imageURLs,
      Input<Boolean> isVisible, Input<WishLikes_arr_rel_insert_input> likes,
      Input<JSONObject> methods, Input<Boolean> npo, Input<JSONObject> originalContent,
      Input<ParentComments_arr_rel_insert_input> parentComments, Input<String> payer,
      Input<Users_obj_rel_insert_input> poster, Input<String> poster_id, Input<Integer> quantity,
      Input<Integer> state, Input<String> status, Input<Integer> takenCount,
      Input<JSONObject> takenUser, Input<String> title, Input<Object> updated_at,
      Input<String> wishDescription) {
    this.background = background;
    this.backgroundId = backgroundId;
    this.condition = condition;
    this.contentCheck = contentCheck;
    this.country = country;
    this.created_at = created_at;
    this.deliveryMethodInfos = deliveryMethodInfos;
    this.filter = filter;
    this.hashtags = hashtags;
    this.id = id;
    this.imageURLs = imageURLs;
    this.isVisible = isVisible;
    this.likes = likes;
    this.methods = methods;
    this.npo = npo;
    this.originalContent = originalContent;
    this.parentComments = parentComments;
    this.payer = payer;
    this.poster = poster;
    this.poster_id = poster_id;
    this.quantity = quantity;
    this.state = state;
    this.status = status;
    this.takenCount = takenCount;
    this.takenUser = takenUser;
    this.title = title;
    this.updated_at = updated_at;
    this.wishDescription = wishDescription;
  }

  /**
   * Returns the wrapped value, which is null both when the field is absent and when it was set to
   * explicit null; check background.defined to tell the two apart. The same holds for every
   * accessor below.
   */
  public WishBackground_obj_rel_insert_input background() {
    return this.background.value;
  }

  public String backgroundId() {
    return this.backgroundId.value;
  }

  public Integer condition() {
    return this.condition.value;
  }

  public JSONObject contentCheck() {
    return this.contentCheck.value;
  }

  public String country() {
    return this.country.value;
  }

  /**
   * Returns the raw Object given for the TIMESTAMPTZ scalar, without any conversion.
   */
  public Object created_at() {
    return this.created_at.value;
  }

  public DeliveryMethods_arr_rel_insert_input deliveryMethodInfos() {
    return this.deliveryMethodInfos.value;
  }

  public JSONObject filter() {
    return this.filter.value;
  }

  public JSONObject hashtags() {
    return this.hashtags.value;
  }

  /**
   * Returns the raw Object given for the UUID scalar; callers must know which type they stored.
   */
  public Object id() {
    return this.id.value;
  }

  public JSONObject imageURLs() {
    return this.imageURLs.value;
  }

  public Boolean isVisible() {
    return this.isVisible.value;
  }

  public WishLikes_arr_rel_insert_input likes() {
    return this.likes.value;
  }

  public JSONObject methods() {
    return this.methods.value;
  }

  public Boolean npo() {
    return this.npo.value;
  }

  public JSONObject originalContent() {
    return this.originalContent.value;
  }

  public ParentComments_arr_rel_insert_input parentComments() {
    return this.parentComments.value;
  }

  public String payer() {
    return this.payer.value;
  }

  public Users_obj_rel_insert_input poster() {
    return this.poster.value;
  }

  public String poster_id() {
    return this.poster_id.value;
  }

  public Integer quantity() {
    return this.quantity.value;
  }

  public Integer state() {
    return this.state.value;
  }

  public String status() {
    return this.status.value;
  }

  public Integer takenCount() {
    return this.takenCount.value;
  }

  public JSONObject takenUser() {
    return this.takenUser.value;
  }

  public String title() {
    return this.title.value;
  }

  public Object updated_at() {
    return this.updated_at.value;
  }

  public String wishDescription() {
    return this.wishDescription.value;
  }

  /**
   * Each call builds a new anonymous marshaller that reads this object's final fields when marshal
   * runs. Because the fields never change, marshalling the same instance twice writes the same
   * keys in the same order.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The defined check is what separates absent from null: an absent field writes no key at
        // all, while a defined field whose value is null writes the key with a null value.
        if (Wishes_insert_input.this.background.defined) {
          // The child's marshaller is passed instead of a map, so the writer recurses into the
          // nested input. A null child passes null, which writes a null object.
          writer.writeObject("background", Wishes_insert_input.this.background.value != null ? Wishes_insert_input.this.background.value.marshaller() : null);
        }
        if (Wishes_insert_input.this.backgroundId.defined) {
          // Strings are handed to the writer unchanged; a defined null value is written as null.
          writer.writeString("backgroundId", (String) Wishes_insert_input.this.backgroundId.value);
        }
        if (Wishes_insert_input.this.condition.defined) {
          // writeInt takes the boxed Integer, so a defined null reaches the writer as null rather
          // than failing on unboxing here.
          writer.writeInt("condition", (Integer) Wishes_insert_input.this.condition.value);
        }
        if (Wishes_insert_input.this.contentCheck.defined) {
          // JSONB values go through writeCustom. The writer looks up the adapter for
          // CustomType.JSONB to turn the JSONObject into a wire value.
          writer.writeCustom("contentCheck", CustomType.JSONB, Wishes_insert_input.this.contentCheck.value != null ? Wishes_insert_input.this.contentCheck.value : null);
        }
        if (Wishes_insert_input.this.country.defined) {
          writer.writeString("country", (String) Wishes_insert_input.this.country.value);
        }
        if (Wishes_insert_input.this.created_at.defined) {
          // Timestamps use CustomType.TIMESTAMPTZ, so the stored Object must match what that
          // type's adapter expects.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, Wishes_insert_input.this.created_at.value != null ? Wishes_insert_input.this.created_at.value : null);
        }
        if (Wishes_insert_input.this.deliveryMethodInfos.defined) {
          // Same nested pattern as background: the array-relation input serialises itself through
          // its own marshaller.
          writer.writeObject("deliveryMethodInfos", Wishes_insert_input.this.deliveryMethodInfos.value != null ? Wishes_insert_input.this.deliveryMethodInfos.value.marshaller() : null);
        }
        if (Wishes_insert_input.this.filter.defined) {
          writer.writeCustom("filter", CustomType.JSONB, Wishes_insert_input.this.filter.value != null ? Wishes_insert_input.this.filter.value : null);
        }
        if (Wishes_insert_input.this.hashtags.defined) {
          writer.writeCustom("hashtags", CustomType.JSONB, Wishes_insert_input.this.hashtags.value != null ? Wishes_insert_input.this.hashtags.value : null);
        }
        if (Wishes_insert_input.this.id.defined) {
          // The UUID scalar is written through its custom type's adapter, like the JSONB and
          // timestamp fields.
          writer.writeCustom("id", CustomType.UUID, Wishes_insert_input.this.id.value != null ? Wishes_insert_input.this.id.value : null);
        }
        if (Wishes_insert_input.this.imageURLs.defined) {
          writer.writeCustom("imageURLs", CustomType.JSONB, Wishes_insert_input.this.imageURLs.value != null ? Wishes_insert_input.this.imageURLs.value : null);
        }
        if (Wishes_insert_input.this.isVisible.defined) {
          // Booleans are written boxed, so an explicit null is allowed when the field is defined.
          writer.writeBoolean("isVisible", (Boolean) Wishes_insert_input.this.isVisible.value);
        }
        if (Wishes_insert_input.this.likes.defined) {
          writer.writeObject("likes", Wishes_insert_input.this.likes.value != null ? Wishes_insert_input.this.likes.value.marshaller() : null);
        }
        if (Wishes_insert_input.this.methods.defined) {
          writer.writeCustom("methods", CustomType.JSONB, Wishes_insert_input.this.methods.value != null ? Wishes_insert_input.this.methods.value : null);
        }
        if (Wishes_insert_input.this.npo.defined) {
          writer.writeBoolean("npo", (Boolean) Wishes_insert_input.this.npo.value);
        }
        if (Wishes_insert_input.this.originalContent.defined) {
          writer.writeCustom("originalContent", CustomType.JSONB, Wishes_insert_input.this.originalContent.value != null ? Wishes_insert_input.this.originalContent.value : null);
        }
        if (Wishes_insert_input.this.parentComments.defined) {
          writer.writeObject("parentComments", Wishes_insert_input.this.parentComments.value != null ? Wishes_insert_input.this.parentComments.value.marshaller() : null);
        }
        if (Wishes_insert_input.this.payer.defined) {
          writer.writeString("payer", (String) Wishes_insert_input.this.payer.value);
        }
        if (Wishes_insert_input.this.poster.defined) {
          // The nested user relation and poster_id are written independently; this code does not
          // stop both from being defined at once.
          writer.writeObject("poster", Wishes_insert_input.this.poster.value != null ? Wishes_insert_input.this.poster.value.marshaller() : null);
        }
        if (Wishes_insert_input.this.poster_id.defined) {
          writer.writeString("poster_id", (String) Wishes_insert_input.this.poster_id.value);
        }
        if (Wishes_insert_input.this.quantity.defined) {
          writer.writeInt("quantity", (Integer) Wishes_insert_input.this.quantity.value);
        }
        if (Wishes_insert_input.this.state.defined) {
          writer.writeInt("state", (Integer) Wishes_insert_input.this.state.value);
        }
        if (Wishes_insert_input.this.status.defined) {
          writer.writeString("status", (String) Wishes_insert_input.this.status.value);
        }
        if (Wishes_insert_input.this.takenCount.defined) {
          writer.writeInt("takenCount", (Integer) Wishes_insert_input.this.takenCount.value);
        }
        if (Wishes_insert_input.this.takenUser.defined) {
          writer.writeCustom("takenUser", CustomType.JSONB, Wishes_insert_input.this.takenUser.value != null ? Wishes_insert_input.this.takenUser.value : null);
        }
        if (Wishes_insert_input.this.title.defined) {
          writer.writeString("title", (String) Wishes_insert_input.this.title.value);
        }
        if (Wishes_insert_input.this.updated_at.defined) {
          // updated_at follows the same TIMESTAMPTZ path as created_at.
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, Wishes_insert_input.this.updated_at.value != null ? Wishes_insert_input.this.updated_at.value : null);
        }
        // Last field in the fixed write order; the key order here follows field declaration order,
        // not which setters were called.
        if (Wishes_insert_input.this.wishDescription.defined) {
          writer.writeString("wishDescription", (String) Wishes_insert_input.this.wishDescription.value);
        }
      }
    };
  }

  /**
   * Returns a fresh Builder with every field absent, so an unset field is left out of the
   * marshalled input.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two inputs are equal only if all 28 Input wrappers are pairwise equal, which makes the result
   * depend on how Input defines equality. The chain stops at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null and for other types, so both of those fall through to return
    // false.
    if (o instanceof Wishes_insert_input) {
      Wishes_insert_input that = (Wishes_insert_input) o;
      // Compares fields in declaration order, the same order hashCode mixes them, so the two
      // methods cover identical state.
      return this.background.equals(that.background)
       && this.backgroundId.equals(that.backgroundId)
       && this.condition.equals(that.condition)
       && this.contentCheck.equals(that.contentCheck)
       && this.country.equals(that.country)
       && this.created_at.equals(that.created_at)
       && this.deliveryMethodInfos.equals(that.deliveryMethodInfos)
       && this.filter.equals(that.filter)
       && this.hashtags.equals(that.hashtags)
       && this.id.equals(that.id)
       && this.imageURLs.equals(that.imageURLs)
       && this.isVisible.equals(that.isVisible)
       && this.likes.equals(that.likes)
       && this.methods.equals(that.methods)
       && this.npo.equals(that.npo)
       && this.originalContent.equals(that.originalContent)
       && this.parentComments.equals(that.parentComments)
       && this.payer.equals(that.payer)
       && this.poster.equals(that.poster)
       && this.poster_id.equals(that.poster_id)
       && this.quantity.equals(that.quantity)
       && this.state.equals(that.state)
       && this.status.equals(that.status)
       && this.takenCount.equals(that.takenCount)
       && this.takenUser.equals(that.takenUser)
       && this.title.equals(that.title)
       && this.updated_at.equals(that.updated_at)
       && this.wishDescription.equals(that.wishDescription);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes the hash only once. Two threads racing here may both compute it, but they get the
    // same value, so the repeated work does no harm.
    if (!$hashCodeMemoized) {
      // Mixing scheme: start at 1, multiply by 1000003, then XOR in the next field's hash, once
      // per field. Worked example: the first step gives 1 * 1000003 = 1000003, which is then XORed
      // with background.hashCode(). Int overflow in later multiplications wraps around silently,
      // which is acceptable for a hash.
      int h = 1;
      h *= 1000003;
      h ^= background.hashCode();
      h *= 1000003;
      h ^= backgroundId.hashCode();
      h *= 1000003;
      h ^= condition.hashCode();
      h *= 1000003;
      h ^= contentCheck.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= deliveryMethodInfos.hashCode();
      h *= 1000003;
      h ^= filter.hashCode();
      h *= 1000003;
      h ^= hashtags.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= imageURLs.hashCode();
      h *= 1000003;
      h ^= isVisible.hashCode();
      h *= 1000003;
      h ^= likes.hashCode();
      h *= 1000003;
      h ^= methods.hashCode();
      h *= 1000003;
      h ^= npo.hashCode();
      h *= 1000003;
      h ^= originalContent.hashCode();
      h *= 1000003;
      h ^= parentComments.hashCode();
      h *= 1000003;
      h ^= payer.hashCode();
      h *= 1000003;
      h ^= poster.hashCode();
      h *= 1000003;
      h ^= poster_id.hashCode();
      h *= 1000003;
      h ^= quantity.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= takenCount.hashCode();
      h *= 1000003;
      h ^= takenUser.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      h *= 1000003;
      // The last field is XORed in without a trailing multiply, so it affects only the low-order
      // mixing of the final value.
      h ^= wishDescription.hashCode();
      // The value must be stored before the flag is set; in the opposite order, another thread
      // could see the flag as true and return a stale zero.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Mutable, unsynchronised collector of field values; each field starts as Input.absent().
   * Setters replace whole Input references and return this, so calls can be chained.
   */
  public static final class Builder {
    /**
     * Public like every Builder field, so callers can also assign an Input directly; a direct null
     * assignment would bypass the null check in the *Input setters.
     */
    public Input<WishBackground_obj_rel_insert_input> background = Input.absent();

    public Input<String> backgroundId = Input.absent();

    public Input<Integer> condition = Input.absent();

    public Input<JSONObject> contentCheck = Input.absent();

    public Input<String> country = Input.absent();

    public Input<Object> created_at = Input.absent();

    public Input<DeliveryMethods_arr_rel_insert_input> deliveryMethodInfos = Input.absent();

    public Input<JSONObject> filter = Input.absent();

    public Input<JSONObject> hashtags = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<JSONObject> imageURLs = Input.absent();

    public Input<Boolean> isVisible = Input.absent();

    public Input<WishLikes_arr_rel_insert_input> likes = Input.absent();

    public Input<JSONObject> methods = Input.absent();

    public Input<Boolean> npo = Input.absent();

    public Input<JSONObject> originalContent = Input.absent();

    public Input<ParentComments_arr_rel_insert_input> parentComments = Input.absent();

    public Input<String> payer = Input.absent();

    public Input<Users_obj_rel_insert_input> poster = Input.absent();

    public Input<String> poster_id = Input.absent();

    public Input<Integer> quantity = Input.absent();

    public Input<Integer> state = Input.absent();

    public Input<String> status = Input.absent();

    public Input<Integer> takenCount = Input.absent();

    public Input<JSONObject> takenUser = Input.absent();

    public Input<String> title = Input.absent();

    public Input<Object> updated_at = Input.absent();

    public Input<String> wishDescription = Input.absent();

    /**
     * Wraps the value with Input.fromNullable, which makes the field defined even when the
     * argument is null. For example, background(null) sends "background": null, whereas never
     * calling a setter omits the key.
     */
    public Builder background(WishBackground_obj_rel_insert_input background) {
      this.background = Input.fromNullable(background);
      return this;
    }

    /**
     * Accepts a ready-made Input, such as Input.absent(), to undo an earlier setter call. A null
     * reference is rejected with a NullPointerException carrying the message "background == null".
     */
    public Builder backgroundInput(Input<WishBackground_obj_rel_insert_input> background) {
      this.background = Utils.checkNotNull(background, "background == null");
      return this;
    }

    public Builder backgroundId(String backgroundId) {
      this.backgroundId = Input.fromNullable(backgroundId);
      return this;
    }

    public Builder backgroundIdInput(Input<String> backgroundId) {
      this.backgroundId = Utils.checkNotNull(backgroundId, "backgroundId == null");
      return this;
    }

    public Builder condition(Integer condition) {
      this.condition = Input.fromNullable(condition);
      return this;
    }

    public Builder conditionInput(Input<Integer> condition) {
      this.condition = Utils.checkNotNull(condition, "condition == null");
      return this;
    }

    public Builder contentCheck(JSONObject contentCheck) {
      this.contentCheck = Input.fromNullable(contentCheck);
      return this;
    }

    public Builder contentCheckInput(Input<JSONObject> contentCheck) {
      this.contentCheck = Utils.checkNotNull(contentCheck, "contentCheck == null");
      return this;
    }

    public Builder country(String country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(Input<String> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    /**
     * Accepts any Object for the TIMESTAMPTZ scalar; no type is checked until the writer's adapter
     * handles the value during marshalling.
     */
    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Object> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder deliveryMethodInfos(DeliveryMethods_arr_rel_insert_input deliveryMethodInfos) {
      this.deliveryMethodInfos = Input.fromNullable(deliveryMethodInfos);
      return this;
    }

    public Builder deliveryMethodInfosInput(Input<DeliveryMethods_arr_rel_insert_input> deliveryMethodInfos) {
      this.deliveryMethodInfos = Utils.checkNotNull(deliveryMethodInfos, "deliveryMethodInfos == null");
      return this;
    }

    public Builder filter(JSONObject filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    public Builder filterInput(Input<JSONObject> filter) {
      this.filter = Utils.checkNotNull(filter, "filter == null");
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

    /**
     * Accepts any Object for the UUID scalar; as with the timestamp fields, the type is checked
     * only later by the adapter.
     */
    public Builder id(Object id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Object> id) {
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

    public Builder isVisible(Boolean isVisible) {
      this.isVisible = Input.fromNullable(isVisible);
      return this;
    }

    public Builder isVisibleInput(Input<Boolean> isVisible) {
      this.isVisible = Utils.checkNotNull(isVisible, "isVisible == null");
      return this;
    }

    public Builder likes(WishLikes_arr_rel_insert_input likes) {
      this.likes = Input.fromNullable(likes);
      return this;
    }

    public Builder likesInput(Input<WishLikes_arr_rel_insert_input> likes) {
      this.likes = Utils.checkNotNull(likes, "likes == null");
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

    public Builder originalContent(JSONObject originalContent) {
      this.originalContent = Input.fromNullable(originalContent);
      return this;
    }

    public Builder originalContentInput(Input<JSONObject> originalContent) {
      this.originalContent = Utils.checkNotNull(originalContent, "originalContent == null");
      return this;
    }

    public Builder parentComments(ParentComments_arr_rel_insert_input parentComments) {
      this.parentComments = Input.fromNullable(parentComments);
      return this;
    }

    public Builder parentCommentsInput(Input<ParentComments_arr_rel_insert_input> parentComments) {
      this.parentComments = Utils.checkNotNull(parentComments, "parentComments == null");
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

    /**
     * Sets the nested user-relation input; its contents are marshalled by that object's own
     * marshaller when this input is written.
     */
    public Builder poster(Users_obj_rel_insert_input poster) {
      this.poster = Input.fromNullable(poster);
      return this;
    }

    public Builder posterInput(Input<Users_obj_rel_insert_input> poster) {
      this.poster = Utils.checkNotNull(poster, "poster == null");
      return this;
    }

    public Builder poster_id(String poster_id) {
      this.poster_id = Input.fromNullable(poster_id);
      return this;
    }

    public Builder poster_idInput(Input<String> poster_id) {
      this.poster_id = Utils.checkNotNull(poster_id, "poster_id == null");
      return this;
    }

    public Builder quantity(Integer quantity) {
      this.quantity = Input.fromNullable(quantity);
      return this;
    }

    public Builder quantityInput(Input<Integer> quantity) {
      this.quantity = Utils.checkNotNull(quantity, "quantity == null");
      return this;
    }

    public Builder state(Integer state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public Builder stateInput(Input<Integer> state) {
      this.state = Utils.checkNotNull(state, "state == null");
      return this;
    }

    public Builder status(String status) {
      this.status = Input.fromNullable(status);
      return this;
    }

    public Builder statusInput(Input<String> status) {
      this.status = Utils.checkNotNull(status, "status == null");
      return this;
    }

    public Builder takenCount(Integer takenCount) {
      this.takenCount = Input.fromNullable(takenCount);
      return this;
    }

    public Builder takenCountInput(Input<Integer> takenCount) {
      this.takenCount = Utils.checkNotNull(takenCount, "takenCount == null");
      return this;
    }

    public Builder takenUser(JSONObject takenUser) {
      this.takenUser = Input.fromNullable(takenUser);
      return this;
    }

    public Builder takenUserInput(Input<JSONObject> takenUser) {
      this.takenUser = Utils.checkNotNull(takenUser, "takenUser == null");
      return this;
    }

    public Builder title(String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public Builder titleInput(Input<String> title) {
      this.title = Utils.checkNotNull(title, "title == null");
      return this;
    }

    /**
     * Same contract as created_at: the Object is wrapped as defined even when it is null.
     */
    public Builder updated_at(Object updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Object> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    public Builder wishDescription(String wishDescription) {
      this.wishDescription = Input.fromNullable(wishDescription);
      return this;
    }

    /**
     * The last of the paired setters; like the others, it keeps the rule that no field of the
     * Builder is ever set to a null reference.
     */
    public Builder wishDescriptionInput(Input<String> wishDescription) {
      this.wishDescription = Utils.checkNotNull(wishDescription, "wishDescription == null");
      return this;
    }

    /**
     * Passes the Builder's current Input references to the constructor. Later setter calls replace
     * those references instead of changing them, so an object that is already built keeps its
     * values, and the same Builder can be reused to build more instances.
     */
    public Wishes_insert_input build() {
      return new Wishes_insert_input(background, backgroundId, condition, contentCheck, country, created_at, deliveryMethodInfos, filter, hashtags, id, imageURLs, isVisible, likes, methods, npo, originalContent, parentComments, payer, poster, poster_id, quantity, state, status, takenCount, takenUser, title, updated_at, wishDescription);
    }
  }
}
