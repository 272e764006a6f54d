/*
 * Holds the optional fields of a posts insert object for a GraphQL request and writes them out as
 * request variables through Apollo's InputFieldWriter. Each field is wrapped in an Input that
 * records whether it was set at all, apart from its value. This lets marshalling leave unset keys
 * out while still sending explicit nulls. Callers normally fill a Builder, whose fields all start
 * absent, and call build(), which passes every wrapper to the constructor in declaration order.
 * Nested relation inputs write themselves through their own marshallers. equals and hashCode cover
 * all thirty-four wrappers, and the hash is computed once and then cached.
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
 * The Input references are final, but values such as JSONObject are held by reference. Changing
 * one after hashCode has run leaves the cached hash from before the change, and later marshalling
 * writes the changed content.
 */
public final class Posts_insert_input implements InputType {
  /**
   * When built through Builder, every field is a non-null Input. An absent Input means the key is
   * left out of the request, while a defined Input whose value is null sends null for that key.
   */
  public final Input<String> category;

  public final Input<Integer> condition;

  /**
   * Sent as the JSONB custom type rather than as a plain object, like the other JSONObject fields
   * of this class.
   */
  public final Input<JSONObject> contentCheck;

  public final Input<String> country;

  /**
   * Typed Object because it is handed unconverted to writeCustom under TIMESTAMPTZ; updated_at
   * works the same way.
   */
  public final Input<Object> created_at;

  /**
   * A nested input object, written by calling its own marshaller inside this key rather than as a
   * scalar.
   */
  public final Input<DeliveryMethods_arr_rel_insert_input> deliveryMethodInfos;

  /**
   * Although held as a Double, it is written under the NUMERIC custom type, not with a plain
   * number write.
   */
  public final Input<Double> estPrice;

  public final Input<JSONObject> filter;

  public final Input<JSONObject> hashtags;

  /**
   * Typed Object and written under the UUID custom type, so the value given to the builder reaches
   * the writer as it is.
   */
  public final Input<Object> id;

  public final Input<JSONObject> imageURLs;

  public final Input<String> imageUrl;

  public final Input<String> ip;

  public final Input<Boolean> isVisible;

  public final Input<PostLikes_arr_rel_insert_input> likes;

  public final Input<JSONObject> methods;

  public final Input<JSONObject> originalContent;

  public final Input<ParentComments_arr_rel_insert_input> parentComments;

  public final Input<String> payer;

  public final Input<Integer> pluralTake;

  public final Input<String> postDescription;

  /**
   * Independent of poster_id: both keys are written when both are defined, and neither is checked
   * against the other.
   */
  public final Input<Users_obj_rel_insert_input> poster;

  public final Input<String> poster_id;

  public final Input<Integer> quantity;

  public final Input<String> redirectUrl;

  public final Input<Boolean> sponsor;

  public final Input<Integer> state;

  public final Input<String> status;

  public final Input<String> subcategory;

  public final Input<Integer> takenCount;

  public final Input<JSONObject> takenUser;

  public final Input<String> title;

  public final Input<Object> updated_at;

  public final Input<JSONObject> zones;

  /**
   * Stays false until hashCode has first finished. Because it is volatile, a thread that sees true
   * also sees the $hashCode value that was stored before it.
   */
  public volatile transient boolean $hashCodeMemoized;

  /**
   * The cached hash, which is meaningful only once $hashCodeMemoized is true.
   */
  public volatile transient int $hashCode;

  /**
   * Stores the wrappers without null checks. Every getter, the marshaller, equals and hashCode
   * dereference each field, so a null Input passed here causes a NullPointerException later;
   * Builder avoids this by starting every field at Input.absent().
   */
  public Posts_insert_input(Input<String> category, Input<Integer> condition,
      Input<JSONObject> contentCheck, Input<String> country, Input<Object> created_at,
      Input<DeliveryMethods_arr_rel_insert_input> deliveryMethodInfos, Input<Double> estPrice,
      Input<JSONObject> filter, Input<JSONObject> hashtags, Input<Object> id,
      Input<JSONObject> imageURLs, Input<String> imageUrl, Input<String> ip,
      Input<Boolean> isVisible, Input<PostLikes_arr_rel_insert_input> likes,
      Input<JSONObject> methods, Input<JSONObject> originalContent,
      Input<ParentComments_arr_rel_insert_input> parentComments, Input<String> payer,
      Input<Integer> pluralTake, Input<String> postDescription,
      Input<Users_obj_rel_insert_input> poster, Input<String> poster_id, Input<Integer> quantity,
      Input<String> redirectUrl, Input<Boolean> sponsor, Input<Integer> state,
      Input<String> status, Input<String> subcategory, Input<Integer> takenCount,
      Input<JSONObject> takenUser, Input<String> title, Input<Object> updated_at,
      Input<JSONObject> zones) {
    this.category = category;
    this.condition = condition;
    this.contentCheck = contentCheck;
    this.country = country;
    this.created_at = created_at;
    this.deliveryMethodInfos = deliveryMethodInfos;
    this.estPrice = estPrice;
    this.filter = filter;
    this.hashtags = hashtags;
    this.id = id;
    this.imageURLs = imageURLs;
    this.imageUrl = imageUrl;
    this.ip = ip;
    this.isVisible = isVisible;
    this.likes = likes;
    this.methods = methods;
    this.originalContent = originalContent;
    this.parentComments = parentComments;
    this.payer = payer;
    this.pluralTake = pluralTake;
    this.postDescription = postDescription;
    this.poster = poster;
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
    this.updated_at = updated_at;
    this.zones = zones;
  }

  /**
   * Returns the unwrapped value, which is null both when the field is absent and when null was set
   * explicitly. To tell these apart, read the public field's defined flag instead.
   */
  public String category() {
    return this.category.value;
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

  public Object created_at() {
    return this.created_at.value;
  }

  /**
   * Returns the nested input object itself, not its marshaller; marshal() asks for the marshaller
   * only when writing.
   */
  public DeliveryMethods_arr_rel_insert_input deliveryMethodInfos() {
    return this.deliveryMethodInfos.value;
  }

  public Double estPrice() {
    return this.estPrice.value;
  }

  public JSONObject filter() {
    return this.filter.value;
  }

  public JSONObject hashtags() {
    return this.hashtags.value;
  }

  /**
   * Returns the Object exactly as supplied; no UUID conversion happens here.
   */
  public Object id() {
    return this.id.value;
  }

  public JSONObject imageURLs() {
    return this.imageURLs.value;
  }

  public String imageUrl() {
    return this.imageUrl.value;
  }

  public String ip() {
    return this.ip.value;
  }

  public Boolean isVisible() {
    return this.isVisible.value;
  }

  public PostLikes_arr_rel_insert_input likes() {
    return this.likes.value;
  }

  public JSONObject methods() {
    return this.methods.value;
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

  public Integer pluralTake() {
    return this.pluralTake.value;
  }

  public String postDescription() {
    return this.postDescription.value;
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

  public String redirectUrl() {
    return this.redirectUrl.value;
  }

  public Boolean sponsor() {
    return this.sponsor.value;
  }

  public Integer state() {
    return this.state.value;
  }

  public String status() {
    return this.status.value;
  }

  public String subcategory() {
    return this.subcategory.value;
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

  public JSONObject zones() {
    return this.zones.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Each call builds a new anonymous marshaller that reads this instance's final fields only
    // when marshal runs. Repeated calls therefore write the same keys in the same order.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Only defined fields are written. For example, a Builder given just title("Hi") and
        // country(null) writes "country" as null and "title" as "Hi", and writes nothing else.
        // Keys follow the order of these if blocks.
        if (category.defined) {
          writer.writeString("category", category.value);
        }
        if (condition.defined) {
          // writeInt receives the boxed Integer, so a defined null goes to the writer as null
          // rather than being unboxed here. The same holds for every Integer and Boolean key
          // below.
          writer.writeInt("condition", condition.value);
        }
        if (contentCheck.defined) {
          // Custom scalars go through writeCustom with their CustomType constant, so the writer's
          // adapter for that type decides how the value is serialized. The conditional passes the
          // value through unchanged, null included.
          writer.writeCustom("contentCheck", CustomType.JSONB, contentCheck.value != null ? contentCheck.value : null);
        }
        if (country.defined) {
          writer.writeString("country", country.value);
        }
        if (created_at.defined) {
          // Gets whatever Object was supplied, paired with TIMESTAMPTZ; updated_at uses the same
          // path.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
        }
        if (deliveryMethodInfos.defined) {
          // For a non-null nested value, its own marshaller writes that object's defined fields
          // inside this key. A defined null writes a null object instead.
          writer.writeObject("deliveryMethodInfos", deliveryMethodInfos.value != null ? deliveryMethodInfos.value.marshaller() : null);
        }
        if (estPrice.defined) {
          // The Double is routed through writeCustom under NUMERIC, so the adapter for NUMERIC
          // controls the output, not the writer's plain number handling.
          writer.writeCustom("estPrice", CustomType.NUMERIC, estPrice.value != null ? estPrice.value : null);
        }
        if (filter.defined) {
          writer.writeCustom("filter", CustomType.JSONB, filter.value != null ? filter.value : null);
        }
        if (hashtags.defined) {
          writer.writeCustom("hashtags", CustomType.JSONB, hashtags.value != null ? hashtags.value : null);
        }
        if (id.defined) {
          // Written under UUID with the raw Object value.
          writer.writeCustom("id", CustomType.UUID, id.value != null ? id.value : null);
        }
        if (imageURLs.defined) {
          writer.writeCustom("imageURLs", CustomType.JSONB, imageURLs.value != null ? imageURLs.value : null);
        }
        if (imageUrl.defined) {
          writer.writeString("imageUrl", imageUrl.value);
        }
        if (ip.defined) {
          writer.writeString("ip", ip.value);
        }
        if (isVisible.defined) {
          writer.writeBoolean("isVisible", isVisible.value);
        }
        if (likes.defined) {
          // Same nested pattern as deliveryMethodInfos: a non-null value hands its marshaller to
          // writeObject, and a defined null writes null.
          writer.writeObject("likes", likes.value != null ? likes.value.marshaller() : null);
        }
        if (methods.defined) {
          writer.writeCustom("methods", CustomType.JSONB, methods.value != null ? methods.value : null);
        }
        if (originalContent.defined) {
          writer.writeCustom("originalContent", CustomType.JSONB, originalContent.value != null ? originalContent.value : null);
        }
        if (parentComments.defined) {
          writer.writeObject("parentComments", parentComments.value != null ? parentComments.value.marshaller() : null);
        }
        if (payer.defined) {
          writer.writeString("payer", payer.value);
        }
        if (pluralTake.defined) {
          writer.writeInt("pluralTake", pluralTake.value);
        }
        if (postDescription.defined) {
          writer.writeString("postDescription", postDescription.value);
        }
        if (poster.defined) {
          // The object relation goes under "poster", and poster_id is written separately just
          // below. If both are defined, the request carries both keys.
          writer.writeObject("poster", poster.value != null ? poster.value.marshaller() : null);
        }
        if (poster_id.defined) {
          writer.writeString("poster_id", poster_id.value);
        }
        if (quantity.defined) {
          writer.writeInt("quantity", quantity.value);
        }
        if (redirectUrl.defined) {
          writer.writeString("redirectUrl", redirectUrl.value);
        }
        if (sponsor.defined) {
          writer.writeBoolean("sponsor", sponsor.value);
        }
        if (state.defined) {
          writer.writeInt("state", state.value);
        }
        if (status.defined) {
          writer.writeString("status", status.value);
        }
        if (subcategory.defined) {
          writer.writeString("subcategory", subcategory.value);
        }
        if (takenCount.defined) {
          writer.writeInt("takenCount", takenCount.value);
        }
        if (takenUser.defined) {
          writer.writeCustom("takenUser", CustomType.JSONB, takenUser.value != null ? takenUser.value : null);
        }
        if (title.defined) {
          writer.writeString("title", title.value);
        }
        if (updated_at.defined) {
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, updated_at.value != null ? updated_at.value : null);
        }
        if (zones.defined) {
          // The last key written. Adding a field here also means adding it to the constructor,
          // equals, hashCode and the Builder, or it will be missing from one of them.
          writer.writeCustom("zones", CustomType.JSONB, zones.value != null ? zones.value : null);
        }
      }
    };
  }

  /**
   * Starts a Builder with every field absent; each call returns a new, independent Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    // An identity match returns true without comparing the thirty-four wrappers.
    if (o == this) {
      return true;
    }
    // instanceof is false for null and for every other type, so both fall through to false.
    // Because the class is final, no subclass can share this branch.
    if (o instanceof Posts_insert_input) {
      Posts_insert_input that = (Posts_insert_input) o;
      // Compares the wrappers pairwise through Input.equals in declaration order and stops at the
      // first mismatch. Whether two instances are equal therefore depends on how Input and each
      // value type define equality.
      return this.category.equals(that.category)
       && this.condition.equals(that.condition)
       && this.contentCheck.equals(that.contentCheck)
       && this.country.equals(that.country)
       && this.created_at.equals(that.created_at)
       && this.deliveryMethodInfos.equals(that.deliveryMethodInfos)
       && this.estPrice.equals(that.estPrice)
       && this.filter.equals(that.filter)
       && this.hashtags.equals(that.hashtags)
       && this.id.equals(that.id)
       && this.imageURLs.equals(that.imageURLs)
       && this.imageUrl.equals(that.imageUrl)
       && this.ip.equals(that.ip)
       && this.isVisible.equals(that.isVisible)
       && this.likes.equals(that.likes)
       && this.methods.equals(that.methods)
       && this.originalContent.equals(that.originalContent)
       && this.parentComments.equals(that.parentComments)
       && this.payer.equals(that.payer)
       && this.pluralTake.equals(that.pluralTake)
       && this.postDescription.equals(that.postDescription)
       && this.poster.equals(that.poster)
       && this.poster_id.equals(that.poster_id)
       && this.quantity.equals(that.quantity)
       && this.redirectUrl.equals(that.redirectUrl)
       && this.sponsor.equals(that.sponsor)
       && this.state.equals(that.state)
       && this.status.equals(that.status)
       && this.subcategory.equals(that.subcategory)
       && this.takenCount.equals(that.takenCount)
       && this.takenUser.equals(that.takenUser)
       && this.title.equals(that.title)
       && this.updated_at.equals(that.updated_at)
       && this.zones.equals(that.zones);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed only on the first call; later calls return the cached value. Two
    // threads racing here compute the same number, since the fields are final.
    if (!$hashCodeMemoized) {
      // Each round multiplies by 1000003 and then XORs in the next field's hash, so the result
      // depends on field order. For example, the first round turns 1 into 1000003 before XOR with
      // category's hash. Later rounds overflow and wrap as Java int arithmetic does, which is
      // harmless for a hash.
      int h = 1;
      h *= 1000003;
      h ^= category.hashCode();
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
      h ^= estPrice.hashCode();
      h *= 1000003;
      h ^= filter.hashCode();
      h *= 1000003;
      h ^= hashtags.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= imageURLs.hashCode();
      h *= 1000003;
      h ^= imageUrl.hashCode();
      h *= 1000003;
      h ^= ip.hashCode();
      h *= 1000003;
      h ^= isVisible.hashCode();
      h *= 1000003;
      h ^= likes.hashCode();
      h *= 1000003;
      h ^= methods.hashCode();
      h *= 1000003;
      h ^= originalContent.hashCode();
      h *= 1000003;
      h ^= parentComments.hashCode();
      h *= 1000003;
      h ^= payer.hashCode();
      h *= 1000003;
      h ^= pluralTake.hashCode();
      h *= 1000003;
      h ^= postDescription.hashCode();
      h *= 1000003;
      h ^= poster.hashCode();
      h *= 1000003;
      h ^= poster_id.hashCode();
      h *= 1000003;
      h ^= quantity.hashCode();
      h *= 1000003;
      h ^= redirectUrl.hashCode();
      h *= 1000003;
      h ^= sponsor.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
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
      h *= 1000003;
      h ^= updated_at.hashCode();
      h *= 1000003;
      h ^= zones.hashCode();
      // The hash is stored before the flag is set. A reader that sees the flag as true therefore
      // never returns the default 0 from $hashCode.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Collects wrappers through chained setters that each return this. A second call for the same
   * field replaces the first. build() may be called more than once, and each call takes the
   * wrappers current at that moment.
   */
  public static final class Builder {
    /**
     * Every field defaults to absent, so any field the caller never sets is left out of the
     * marshalled request.
     */
    public Input<String> category = Input.absent();

    public Input<Integer> condition = Input.absent();

    public Input<JSONObject> contentCheck = Input.absent();

    public Input<String> country = Input.absent();

    public Input<Object> created_at = Input.absent();

    public Input<DeliveryMethods_arr_rel_insert_input> deliveryMethodInfos = Input.absent();

    public Input<Double> estPrice = Input.absent();

    public Input<JSONObject> filter = Input.absent();

    public Input<JSONObject> hashtags = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<JSONObject> imageURLs = Input.absent();

    public Input<String> imageUrl = Input.absent();

    public Input<String> ip = Input.absent();

    public Input<Boolean> isVisible = Input.absent();

    public Input<PostLikes_arr_rel_insert_input> likes = Input.absent();

    public Input<JSONObject> methods = Input.absent();

    public Input<JSONObject> originalContent = Input.absent();

    public Input<ParentComments_arr_rel_insert_input> parentComments = Input.absent();

    public Input<String> payer = Input.absent();

    public Input<Integer> pluralTake = Input.absent();

    public Input<String> postDescription = Input.absent();

    public Input<Users_obj_rel_insert_input> poster = Input.absent();

    public Input<String> poster_id = Input.absent();

    public Input<Integer> quantity = Input.absent();

    public Input<String> redirectUrl = Input.absent();

    public Input<Boolean> sponsor = Input.absent();

    public Input<Integer> state = Input.absent();

    public Input<String> status = Input.absent();

    public Input<String> subcategory = Input.absent();

    public Input<Integer> takenCount = Input.absent();

    public Input<JSONObject> takenUser = Input.absent();

    public Input<String> title = Input.absent();

    public Input<Object> updated_at = Input.absent();

    public Input<JSONObject> zones = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the field as defined even when the argument is null. So
     * category(null) sends an explicit null, rather than omitting the key as an untouched field
     * would; every plain setter below behaves this way.
     */
    public Builder category(String category) {
      this.category = Input.fromNullable(category);
      return this;
    }

    /**
     * Accepts a ready-made Input, which lets a caller reset the field to Input.absent(). A null
     * reference is rejected at once by Utils.checkNotNull, with the message "category == null",
     * instead of failing later during marshalling; every *Input setter follows this pattern.
     */
    public Builder categoryInput(Input<String> category) {
      this.category = Utils.checkNotNull(category, "category == null");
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

    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Object> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    /**
     * Takes the nested relation object; its contents are written only when marshal runs, through
     * its own marshaller.
     */
    public Builder deliveryMethodInfos(
        DeliveryMethods_arr_rel_insert_input deliveryMethodInfos) {
      this.deliveryMethodInfos = Input.fromNullable(deliveryMethodInfos);
      return this;
    }

    public Builder deliveryMethodInfosInput(
        Input<DeliveryMethods_arr_rel_insert_input> deliveryMethodInfos) {
      this.deliveryMethodInfos = Utils.checkNotNull(deliveryMethodInfos, "deliveryMethodInfos == null");
      return this;
    }

    /**
     * The Double is wrapped as given and later written under NUMERIC.
     */
    public Builder estPrice(Double estPrice) {
      this.estPrice = Input.fromNullable(estPrice);
      return this;
    }

    public Builder estPriceInput(Input<Double> estPrice) {
      this.estPrice = Utils.checkNotNull(estPrice, "estPrice == null");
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
     * Accepts any Object because the value is passed on unconverted to the UUID custom type when
     * marshalling.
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

    public Builder imageUrl(String imageUrl) {
      this.imageUrl = Input.fromNullable(imageUrl);
      return this;
    }

    public Builder imageUrlInput(Input<String> imageUrl) {
      this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
      return this;
    }

    public Builder ip(String ip) {
      this.ip = Input.fromNullable(ip);
      return this;
    }

    public Builder ipInput(Input<String> ip) {
      this.ip = Utils.checkNotNull(ip, "ip == null");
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

    public Builder likes(PostLikes_arr_rel_insert_input likes) {
      this.likes = Input.fromNullable(likes);
      return this;
    }

    public Builder likesInput(Input<PostLikes_arr_rel_insert_input> likes) {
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

    public Builder pluralTake(Integer pluralTake) {
      this.pluralTake = Input.fromNullable(pluralTake);
      return this;
    }

    public Builder pluralTakeInput(Input<Integer> pluralTake) {
      this.pluralTake = Utils.checkNotNull(pluralTake, "pluralTake == null");
      return this;
    }

    public Builder postDescription(String postDescription) {
      this.postDescription = Input.fromNullable(postDescription);
      return this;
    }

    public Builder postDescriptionInput(Input<String> postDescription) {
      this.postDescription = Utils.checkNotNull(postDescription, "postDescription == null");
      return this;
    }

    /**
     * Setting poster does not clear poster_id, or the reverse; both are kept and both are written
     * if defined.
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

    public Builder redirectUrl(String redirectUrl) {
      this.redirectUrl = Input.fromNullable(redirectUrl);
      return this;
    }

    public Builder redirectUrlInput(Input<String> redirectUrl) {
      this.redirectUrl = Utils.checkNotNull(redirectUrl, "redirectUrl == null");
      return this;
    }

    public Builder sponsor(Boolean sponsor) {
      this.sponsor = Input.fromNullable(sponsor);
      return this;
    }

    public Builder sponsorInput(Input<Boolean> sponsor) {
      this.sponsor = Utils.checkNotNull(sponsor, "sponsor == null");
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

    public Builder subcategory(String subcategory) {
      this.subcategory = Input.fromNullable(subcategory);
      return this;
    }

    public Builder subcategoryInput(Input<String> subcategory) {
      this.subcategory = Utils.checkNotNull(subcategory, "subcategory == null");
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
     * Accepts any Object, which is later paired with TIMESTAMPTZ in marshal().
     */
    public Builder updated_at(Object updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Object> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    public Builder zones(JSONObject zones) {
      this.zones = Input.fromNullable(zones);
      return this;
    }

    public Builder zonesInput(Input<JSONObject> zones) {
      this.zones = Utils.checkNotNull(zones, "zones == null");
      return this;
    }

    /**
     * Passes the current wrappers in the constructor's parameter order. Setters reassign fields
     * rather than changing an existing Input, so later calls on this Builder do not affect an
     * instance already built. Value objects such as a JSONObject are still shared by reference.
     */
    public Posts_insert_input build() {
      return new Posts_insert_input(category, condition, contentCheck, country, created_at, deliveryMethodInfos, estPrice, filter, hashtags, id, imageURLs, imageUrl, ip, isVisible, likes, methods, originalContent, parentComments, payer, pluralTake, postDescription, poster, poster_id, quantity, redirectUrl, sponsor, state, status, subcategory, takenCount, takenUser, title, updated_at, zones);
    }
  }
}
