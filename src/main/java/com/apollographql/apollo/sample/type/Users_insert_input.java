/*
 * Holds the values for one GraphQL insert input object and writes them out as request variables.
 * Each property is kept as an Input wrapper that records a value and whether the caller set it, so
 * the marshaller can leave unset properties out while still sending explicit nulls. Callers
 * normally fill a Builder, whose properties all start absent, and call build() to get an object
 * whose fields cannot be reassigned. marshaller() then supplies the code that writes each defined
 * property to an InputFieldWriter, and nested relationship inputs are written through their own
 * marshallers. equals and hashCode work field by field over the same wrappers, and the hash is
 * cached after the first call.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Date;

import org.json.JSONObject;

public final class Users_insert_input implements InputType {
  /**
   * Every property is an Input wrapper rather than a bare value: value holds the data and defined
   * says whether it was set, and defined is the only thing the marshaller checks before writing a
   * key. These references are final, but nothing here freezes the objects they point to.
   */
  public final Input<String> adId;

  public final Input<String> apple_id;

  public final Input<String> backgroundImageURL;

  public final Input<String> backgroundUrl;

  /**
   * Relationship properties hold another input type rather than a scalar; the marshaller writes
   * them as nested objects through that type's own marshaller, so the nested contents follow that
   * type's rules.
   */
  public final Input<Badges_obj_rel_insert_input> badge;

  /**
   * Boxed Integer so an explicit null can be held; it is written with writeInt, not as a custom
   * scalar.
   */
  public final Input<Integer> badge_code;

  public final Input<UserBadges_arr_rel_insert_input> badges;

  /**
   * Unlike the String properties, birthday is not written as a plain string: the marshaller sends
   * it through writeCustom tagged CustomType.DATE.
   */
  public final Input<Date> birthday;

  /**
   * All four JSONObject properties (contentCheck, originalContent, role, userPrivacy) are written
   * through writeCustom with CustomType.JSONB rather than through writeObject, so each travels as
   * one scalar value instead of as nested input fields.
   */
  public final Input<JSONObject> contentCheck;

  public final Input<String> country;

  /**
   * Typed as Object, so any value is accepted at compile time; whether the writer can handle it as
   * CustomType.TIMESTAMPTZ is only settled when marshal runs.
   */
  public final Input<Object> created_at;

  public final Input<String> displayName;

  public final Input<String> email;

  public final Input<Integer> gender;

  public final Input<String> id;

  public final Input<String> imageUrl;

  public final Input<String> inviteCode;

  public final Input<Users_arr_rel_insert_input> invitees;

  public final Input<Users_obj_rel_insert_input> inviter;

  public final Input<String> inviter_id;

  public final Input<String> ip;

  public final Input<String> lang;

  /**
   * Held as a Double but written with writeCustom and CustomType.NUMERIC, not with a plain number
   * writer.
   */
  public final Input<Double> longDescription;

  public final Input<JSONObject> originalContent;

  public final Input<String> phone;

  public final Input<UserPreference_obj_rel_insert_input> preference;

  public final Input<Ratings_arr_rel_insert_input> ratings;

  public final Input<String> redirectUrl;

  public final Input<Relations_arr_rel_insert_input> relations;

  public final Input<JSONObject> role;

  public final Input<String> shortDescription;

  /**
   * Boxed Boolean so an explicit null can be held; it is written with writeBoolean.
   */
  public final Input<Boolean> showFulfilledWish;

  public final Input<Boolean> showTakenPost;

  public final Input<TakeBasket_arr_rel_insert_input> takeBaskets;

  public final Input<TakePoints_arr_rel_insert_input> takepoints;

  public final Input<String> uniqueID;

  public final Input<Object> updated_at;

  public final Input<JSONObject> userPrivacy;

  public final Input<String> wx_id;

  /**
   * Cached result of hashCode(), meaningful only once $hashCodeMemoized is true; transient keeps
   * it out of any serialized form.
   */
  public transient volatile int $hashCode;

  /**
   * Set to true only after $hashCode has been written; because both fields are volatile, a thread
   * that reads true here also sees the stored hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the given wrappers as they are, with no null checks, so each argument must be a
   * non-null Input (Input.absent() for an unset property); a null wrapper makes the matching
   * accessor, marshal, equals and hashCode throw a NullPointerException. Builder fields start
   * absent and its Input setters reject null, so build() passes non-null wrappers as long as those
   * public fields are not assigned null directly.
   */
  public Users_insert_input(Input<String> adId, Input<String> apple_id,
      Input<String> backgroundImageURL, Input<String> backgroundUrl,
      Input<Badges_obj_rel_insert_input> badge, Input<Integer> badge_code,
      Input<UserBadges_arr_rel_insert_input> badges, Input<Date> birthday,
      Input<JSONObject> contentCheck, Input<String> country, Input<Object> created_at,
      Input<String> displayName, Input<String> email, Input<Integer> gender, Input<String> id,
      Input<String> imageUrl, Input<String> inviteCode, Input<Users_arr_rel_insert_input> invitees,
      Input<Users_obj_rel_insert_input> inviter, Input<String> inviter_id, Input<String> ip,
      Input<String> lang, Input<Double> longDescription, Input<JSONObject> originalContent,
      Input<String> phone, Input<UserPreference_obj_rel_insert_input> preference,
      Input<Ratings_arr_rel_insert_input> ratings, Input<String> redirectUrl,
      Input<Relations_arr_rel_insert_input> relations, Input<JSONObject> role,
      Input<String> shortDescription, Input<Boolean> showFulfilledWish,
      Input<Boolean> showTakenPost, Input<TakeBasket_arr_rel_insert_input> takeBaskets,
      Input<TakePoints_arr_rel_insert_input> takepoints, Input<String> uniqueID,
      Input<Object> updated_at, Input<JSONObject> userPrivacy, Input<String> wx_id) {
    this.adId = adId;
    this.apple_id = apple_id;
    this.backgroundImageURL = backgroundImageURL;
    this.backgroundUrl = backgroundUrl;
    this.badge = badge;
    this.badge_code = badge_code;
    this.badges = badges;
    this.birthday = birthday;
    this.contentCheck = contentCheck;
    this.country = country;
    this.created_at = created_at;
    this.displayName = displayName;
    this.email = email;
    this.gender = gender;
    this.id = id;
    this.imageUrl = imageUrl;
    this.inviteCode = inviteCode;
    this.invitees = invitees;
    this.inviter = inviter;
    this.inviter_id = inviter_id;
    this.ip = ip;
    this.lang = lang;
    this.longDescription = longDescription;
    this.originalContent = originalContent;
    this.phone = phone;
    this.preference = preference;
    this.ratings = ratings;
    this.redirectUrl = redirectUrl;
    this.relations = relations;
    this.role = role;
    this.shortDescription = shortDescription;
    this.showFulfilledWish = showFulfilledWish;
    this.showTakenPost = showTakenPost;
    this.takeBaskets = takeBaskets;
    this.takepoints = takepoints;
    this.uniqueID = uniqueID;
    this.updated_at = updated_at;
    this.userPrivacy = userPrivacy;
    this.wx_id = wx_id;
  }

  /**
   * Each accessor returns the wrapped value, so it yields null both when the property was never
   * set and when it was set to an explicit null; read the public field's defined flag to tell the
   * two apart.
   */
  public String adId() {
    return adId.value;
  }

  public String apple_id() {
    return apple_id.value;
  }

  public String backgroundImageURL() {
    return backgroundImageURL.value;
  }

  public String backgroundUrl() {
    return backgroundUrl.value;
  }

  /**
   * Returns the nested input object itself, not its marshaller; the marshaller is only requested
   * when this object is marshalled.
   */
  public Badges_obj_rel_insert_input badge() {
    return badge.value;
  }

  public Integer badge_code() {
    return badge_code.value;
  }

  public UserBadges_arr_rel_insert_input badges() {
    return badges.value;
  }

  public Date birthday() {
    return birthday.value;
  }

  public JSONObject contentCheck() {
    return contentCheck.value;
  }

  public String country() {
    return country.value;
  }

  /**
   * Returned as Object because created_at is untyped here; callers must cast to whatever type was
   * put in.
   */
  public Object created_at() {
    return created_at.value;
  }

  public String displayName() {
    return displayName.value;
  }

  public String email() {
    return email.value;
  }

  public Integer gender() {
    return gender.value;
  }

  public String id() {
    return id.value;
  }

  public String imageUrl() {
    return imageUrl.value;
  }

  public String inviteCode() {
    return inviteCode.value;
  }

  public Users_arr_rel_insert_input invitees() {
    return invitees.value;
  }

  public Users_obj_rel_insert_input inviter() {
    return inviter.value;
  }

  public String inviter_id() {
    return inviter_id.value;
  }

  public String ip() {
    return ip.value;
  }

  public String lang() {
    return lang.value;
  }

  public Double longDescription() {
    return longDescription.value;
  }

  public JSONObject originalContent() {
    return originalContent.value;
  }

  public String phone() {
    return phone.value;
  }

  public UserPreference_obj_rel_insert_input preference() {
    return preference.value;
  }

  public Ratings_arr_rel_insert_input ratings() {
    return ratings.value;
  }

  public String redirectUrl() {
    return redirectUrl.value;
  }

  public Relations_arr_rel_insert_input relations() {
    return relations.value;
  }

  public JSONObject role() {
    return role.value;
  }

  public String shortDescription() {
    return shortDescription.value;
  }

  public Boolean showFulfilledWish() {
    return showFulfilledWish.value;
  }

  public Boolean showTakenPost() {
    return showTakenPost.value;
  }

  public TakeBasket_arr_rel_insert_input takeBaskets() {
    return takeBaskets.value;
  }

  public TakePoints_arr_rel_insert_input takepoints() {
    return takepoints.value;
  }

  public String uniqueID() {
    return uniqueID.value;
  }

  public Object updated_at() {
    return updated_at.value;
  }

  public JSONObject userPrivacy() {
    return userPrivacy.value;
  }

  public String wx_id() {
    return wx_id.value;
  }

  /**
   * Returns a new marshaller on each call; the anonymous class reads this object's fields when
   * marshal runs, not when marshaller() is called, so the output reflects the contained values at
   * write time.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Every property follows the same rule: it is written only when its wrapper is defined. An
        // absent property produces no key at all, while a property set through a value setter with
        // null (for example builder.email(null)) is defined and is written with a null value. Keys
        // are written in field declaration order.
        if (Users_insert_input.this.adId.defined) {
          writer.writeString("adId", Users_insert_input.this.adId.value);
        }
        if (Users_insert_input.this.apple_id.defined) {
          writer.writeString("apple_id", Users_insert_input.this.apple_id.value);
        }
        if (Users_insert_input.this.backgroundImageURL.defined) {
          writer.writeString("backgroundImageURL", Users_insert_input.this.backgroundImageURL.value);
        }
        if (Users_insert_input.this.backgroundUrl.defined) {
          writer.writeString("backgroundUrl", Users_insert_input.this.backgroundUrl.value);
        }
        // For a nested input, the value's own marshaller is passed so the writer can emit the
        // nested fields; a defined null value passes a null marshaller instead, leaving the writer
        // to emit null for that key.
        if (Users_insert_input.this.badge.defined) {
          writer.writeObject("badge", Users_insert_input.this.badge.value != null ? Users_insert_input.this.badge.value.marshaller() : null);
        }
        // writeInt takes the boxed Integer directly, so a defined null reaches the writer as null
        // rather than being unboxed here.
        if (Users_insert_input.this.badge_code.defined) {
          writer.writeInt("badge_code", Users_insert_input.this.badge_code.value);
        }
        if (Users_insert_input.this.badges.defined) {
          writer.writeObject("badges", Users_insert_input.this.badges.value != null ? Users_insert_input.this.badges.value.marshaller() : null);
        }
        // Custom scalars carry a CustomType tag so the writer knows which scalar type the value
        // is; the conditional hands the value over unchanged, null or not.
        if (Users_insert_input.this.birthday.defined) {
          writer.writeCustom("birthday", CustomType.DATE, Users_insert_input.this.birthday.value != null ? Users_insert_input.this.birthday.value : null);
        }
        if (Users_insert_input.this.contentCheck.defined) {
          writer.writeCustom("contentCheck", CustomType.JSONB, Users_insert_input.this.contentCheck.value != null ? Users_insert_input.this.contentCheck.value : null);
        }
        if (Users_insert_input.this.country.defined) {
          writer.writeString("country", Users_insert_input.this.country.value);
        }
        if (Users_insert_input.this.created_at.defined) {
          // created_at and updated_at both go out tagged TIMESTAMPTZ, whatever Java type the
          // caller stored in them.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, Users_insert_input.this.created_at.value != null ? Users_insert_input.this.created_at.value : null);
        }
        if (Users_insert_input.this.displayName.defined) {
          writer.writeString("displayName", Users_insert_input.this.displayName.value);
        }
        if (Users_insert_input.this.email.defined) {
          writer.writeString("email", Users_insert_input.this.email.value);
        }
        if (Users_insert_input.this.gender.defined) {
          writer.writeInt("gender", Users_insert_input.this.gender.value);
        }
        if (Users_insert_input.this.id.defined) {
          writer.writeString("id", Users_insert_input.this.id.value);
        }
        if (Users_insert_input.this.imageUrl.defined) {
          writer.writeString("imageUrl", Users_insert_input.this.imageUrl.value);
        }
        if (Users_insert_input.this.inviteCode.defined) {
          writer.writeString("inviteCode", Users_insert_input.this.inviteCode.value);
        }
        if (Users_insert_input.this.invitees.defined) {
          writer.writeObject("invitees", Users_insert_input.this.invitees.value != null ? Users_insert_input.this.invitees.value.marshaller() : null);
        }
        if (Users_insert_input.this.inviter.defined) {
          writer.writeObject("inviter", Users_insert_input.this.inviter.value != null ? Users_insert_input.this.inviter.value.marshaller() : null);
        }
        if (Users_insert_input.this.inviter_id.defined) {
          writer.writeString("inviter_id", Users_insert_input.this.inviter_id.value);
        }
        if (Users_insert_input.this.ip.defined) {
          writer.writeString("ip", Users_insert_input.this.ip.value);
        }
        if (Users_insert_input.this.lang.defined) {
          writer.writeString("lang", Users_insert_input.this.lang.value);
        }
        if (Users_insert_input.this.longDescription.defined) {
          writer.writeCustom("longDescription", CustomType.NUMERIC, Users_insert_input.this.longDescription.value != null ? Users_insert_input.this.longDescription.value : null);
        }
        if (Users_insert_input.this.originalContent.defined) {
          writer.writeCustom("originalContent", CustomType.JSONB, Users_insert_input.this.originalContent.value != null ? Users_insert_input.this.originalContent.value : null);
        }
        if (Users_insert_input.this.phone.defined) {
          writer.writeString("phone", Users_insert_input.this.phone.value);
        }
        if (Users_insert_input.this.preference.defined) {
          writer.writeObject("preference", Users_insert_input.this.preference.value != null ? Users_insert_input.this.preference.value.marshaller() : null);
        }
        if (Users_insert_input.this.ratings.defined) {
          writer.writeObject("ratings", Users_insert_input.this.ratings.value != null ? Users_insert_input.this.ratings.value.marshaller() : null);
        }
        if (Users_insert_input.this.redirectUrl.defined) {
          writer.writeString("redirectUrl", Users_insert_input.this.redirectUrl.value);
        }
        if (Users_insert_input.this.relations.defined) {
          writer.writeObject("relations", Users_insert_input.this.relations.value != null ? Users_insert_input.this.relations.value.marshaller() : null);
        }
        if (Users_insert_input.this.role.defined) {
          writer.writeCustom("role", CustomType.JSONB, Users_insert_input.this.role.value != null ? Users_insert_input.this.role.value : null);
        }
        if (Users_insert_input.this.shortDescription.defined) {
          writer.writeString("shortDescription", Users_insert_input.this.shortDescription.value);
        }
        // writeBoolean likewise receives the boxed value, so an explicit null is passed through.
        if (Users_insert_input.this.showFulfilledWish.defined) {
          writer.writeBoolean("showFulfilledWish", Users_insert_input.this.showFulfilledWish.value);
        }
        if (Users_insert_input.this.showTakenPost.defined) {
          writer.writeBoolean("showTakenPost", Users_insert_input.this.showTakenPost.value);
        }
        if (Users_insert_input.this.takeBaskets.defined) {
          writer.writeObject("takeBaskets", Users_insert_input.this.takeBaskets.value != null ? Users_insert_input.this.takeBaskets.value.marshaller() : null);
        }
        if (Users_insert_input.this.takepoints.defined) {
          writer.writeObject("takepoints", Users_insert_input.this.takepoints.value != null ? Users_insert_input.this.takepoints.value.marshaller() : null);
        }
        if (Users_insert_input.this.uniqueID.defined) {
          writer.writeString("uniqueID", Users_insert_input.this.uniqueID.value);
        }
        if (Users_insert_input.this.updated_at.defined) {
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, Users_insert_input.this.updated_at.value != null ? Users_insert_input.this.updated_at.value : null);
        }
        if (Users_insert_input.this.userPrivacy.defined) {
          writer.writeCustom("userPrivacy", CustomType.JSONB, Users_insert_input.this.userPrivacy.value != null ? Users_insert_input.this.userPrivacy.value : null);
        }
        // Last per-property check; marshal does nothing else, so an object built without setting
        // anything writes no fields at all.
        if (Users_insert_input.this.wx_id.defined) {
          writer.writeString("wx_id", Users_insert_input.this.wx_id.value);
        }
      }
    };
  }

  /**
   * Two inputs are equal only when all 39 wrappers are equal pairwise, so whether an absent
   * property and the same property set to null compare equal depends on Input.equals.
   */
  @Override
  public boolean equals(Object o) {
    // Identity short-circuit skips comparing every wrapper when an object is compared with itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null and for any other type, so those fall through to false; the
    // class is final, so no subclass can make the comparison one-sided.
    if (o instanceof Users_insert_input) {
      Users_insert_input that = (Users_insert_input) o;
      // && stops at the first unequal pair; each call is made on this object's wrapper, which is
      // why the wrappers must be non-null.
      return this.adId.equals(that.adId)
       && this.apple_id.equals(that.apple_id)
       && this.backgroundImageURL.equals(that.backgroundImageURL)
       && this.backgroundUrl.equals(that.backgroundUrl)
       && this.badge.equals(that.badge)
       && this.badge_code.equals(that.badge_code)
       && this.badges.equals(that.badges)
       && this.birthday.equals(that.birthday)
       && this.contentCheck.equals(that.contentCheck)
       && this.country.equals(that.country)
       && this.created_at.equals(that.created_at)
       && this.displayName.equals(that.displayName)
       && this.email.equals(that.email)
       && this.gender.equals(that.gender)
       && this.id.equals(that.id)
       && this.imageUrl.equals(that.imageUrl)
       && this.inviteCode.equals(that.inviteCode)
       && this.invitees.equals(that.invitees)
       && this.inviter.equals(that.inviter)
       && this.inviter_id.equals(that.inviter_id)
       && this.ip.equals(that.ip)
       && this.lang.equals(that.lang)
       && this.longDescription.equals(that.longDescription)
       && this.originalContent.equals(that.originalContent)
       && this.phone.equals(that.phone)
       && this.preference.equals(that.preference)
       && this.ratings.equals(that.ratings)
       && this.redirectUrl.equals(that.redirectUrl)
       && this.relations.equals(that.relations)
       && this.role.equals(that.role)
       && this.shortDescription.equals(that.shortDescription)
       && this.showFulfilledWish.equals(that.showFulfilledWish)
       && this.showTakenPost.equals(that.showTakenPost)
       && this.takeBaskets.equals(that.takeBaskets)
       && this.takepoints.equals(that.takepoints)
       && this.uniqueID.equals(that.uniqueID)
       && this.updated_at.equals(that.updated_at)
       && this.userPrivacy.equals(that.userPrivacy)
       && this.wx_id.equals(that.wx_id);
    }
    return false;
  }

  /**
   * Combines the 39 wrapper hashes in the same order equals compares them, so equal objects hash
   * equally as long as the contained values do not change between calls; the result is computed
   * once and then served from $hashCode.
   */
  @Override
  public int hashCode() {
    // Two threads may both find the flag false and each compute the hash; both store a result, and
    // the last store wins.
    if (!$hashCodeMemoized) {
      // Worked example: h starts at 1 and becomes 1000003; if adId hashed to 0 it stays 1000003,
      // and the next multiply by 1000003 overflows int arithmetic to -721379959 before apple_id's
      // hash is XORed in. The overflow wraps silently and is part of the mixing.
      int h = 1;
      // Multiplying before each XOR makes a property's position matter, so swapping two
      // properties' values usually changes the hash.
      h *= 1000003;
      h ^= adId.hashCode();
      h *= 1000003;
      h ^= apple_id.hashCode();
      h *= 1000003;
      h ^= backgroundImageURL.hashCode();
      h *= 1000003;
      h ^= backgroundUrl.hashCode();
      h *= 1000003;
      h ^= badge.hashCode();
      h *= 1000003;
      h ^= badge_code.hashCode();
      h *= 1000003;
      h ^= badges.hashCode();
      h *= 1000003;
      h ^= birthday.hashCode();
      h *= 1000003;
      h ^= contentCheck.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= displayName.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= gender.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= imageUrl.hashCode();
      h *= 1000003;
      h ^= inviteCode.hashCode();
      h *= 1000003;
      h ^= invitees.hashCode();
      h *= 1000003;
      h ^= inviter.hashCode();
      h *= 1000003;
      h ^= inviter_id.hashCode();
      h *= 1000003;
      h ^= ip.hashCode();
      h *= 1000003;
      h ^= lang.hashCode();
      h *= 1000003;
      h ^= longDescription.hashCode();
      h *= 1000003;
      h ^= originalContent.hashCode();
      h *= 1000003;
      h ^= phone.hashCode();
      h *= 1000003;
      h ^= preference.hashCode();
      h *= 1000003;
      h ^= ratings.hashCode();
      h *= 1000003;
      h ^= redirectUrl.hashCode();
      h *= 1000003;
      h ^= relations.hashCode();
      h *= 1000003;
      h ^= role.hashCode();
      h *= 1000003;
      h ^= shortDescription.hashCode();
      h *= 1000003;
      h ^= showFulfilledWish.hashCode();
      h *= 1000003;
      h ^= showTakenPost.hashCode();
      h *= 1000003;
      h ^= takeBaskets.hashCode();
      h *= 1000003;
      h ^= takepoints.hashCode();
      h *= 1000003;
      h ^= uniqueID.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      h *= 1000003;
      h ^= userPrivacy.hashCode();
      h *= 1000003;
      h ^= wx_id.hashCode();
      // The hash is stored before the flag is set; with the writes the other way round, another
      // thread could see the flag true and return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    // Later calls return this cached value even if a contained mutable value, such as a
    // JSONObject, has changed since it was computed.
    return $hashCode;
  }


  /**
   * Entry point for building an instance; the returned Builder has every property absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable accumulator for the 39 properties; each setter returns the same Builder so calls can
   * be chained, and build() can be called more than once to make separate objects from the current
   * settings.
   */
  public static final class Builder {
    /**
     * Every builder field starts as Input.absent(), so any property the caller never touches is
     * left out of the marshalled output. The fields are public and can be assigned directly, which
     * skips the setters' checks.
     */
    public Input<String> adId = Input.absent();

    public Input<String> apple_id = Input.absent();

    public Input<String> backgroundImageURL = Input.absent();

    public Input<String> backgroundUrl = Input.absent();

    public Input<Badges_obj_rel_insert_input> badge = Input.absent();

    public Input<Integer> badge_code = Input.absent();

    public Input<UserBadges_arr_rel_insert_input> badges = Input.absent();

    public Input<Date> birthday = Input.absent();

    public Input<JSONObject> contentCheck = Input.absent();

    public Input<String> country = Input.absent();

    public Input<Object> created_at = Input.absent();

    public Input<String> displayName = Input.absent();

    public Input<String> email = Input.absent();

    public Input<Integer> gender = Input.absent();

    public Input<String> id = Input.absent();

    public Input<String> imageUrl = Input.absent();

    public Input<String> inviteCode = Input.absent();

    public Input<Users_arr_rel_insert_input> invitees = Input.absent();

    public Input<Users_obj_rel_insert_input> inviter = Input.absent();

    public Input<String> inviter_id = Input.absent();

    public Input<String> ip = Input.absent();

    public Input<String> lang = Input.absent();

    public Input<Double> longDescription = Input.absent();

    public Input<JSONObject> originalContent = Input.absent();

    public Input<String> phone = Input.absent();

    public Input<UserPreference_obj_rel_insert_input> preference = Input.absent();

    public Input<Ratings_arr_rel_insert_input> ratings = Input.absent();

    public Input<String> redirectUrl = Input.absent();

    public Input<Relations_arr_rel_insert_input> relations = Input.absent();

    public Input<JSONObject> role = Input.absent();

    public Input<String> shortDescription = Input.absent();

    public Input<Boolean> showFulfilledWish = Input.absent();

    public Input<Boolean> showTakenPost = Input.absent();

    public Input<TakeBasket_arr_rel_insert_input> takeBaskets = Input.absent();

    public Input<TakePoints_arr_rel_insert_input> takepoints = Input.absent();

    public Input<String> uniqueID = Input.absent();

    public Input<Object> updated_at = Input.absent();

    public Input<JSONObject> userPrivacy = Input.absent();

    public Input<String> wx_id = Input.absent();

    /**
     * Takes no arguments; all defaults come from the field initializers above.
     */
    public Builder() {
    }

    /**
     * Value setters wrap the argument with Input.fromNullable, which marks the property defined
     * even when the argument is null; adId(null) therefore sends an explicit null, unlike never
     * calling it.
     */
    public Builder adId(String adId) {
      this.adId = Input.fromNullable(adId);
      return this;
    }

    /**
     * Input setters take a ready-made wrapper, which lets a caller reset a property to
     * Input.absent() after it was set; a null wrapper is rejected by checkNotNull with the message
     * adId == null.
     */
    public Builder adIdInput(Input<String> adId) {
      this.adId = Utils.<Input<String>>checkNotNull(adId, "adId == null");
      return this;
    }

    public Builder apple_id(String apple_id) {
      this.apple_id = Input.fromNullable(apple_id);
      return this;
    }

    public Builder apple_idInput(Input<String> apple_id) {
      this.apple_id = Utils.<Input<String>>checkNotNull(apple_id, "apple_id == null");
      return this;
    }

    public Builder backgroundImageURL(String backgroundImageURL) {
      this.backgroundImageURL = Input.fromNullable(backgroundImageURL);
      return this;
    }

    public Builder backgroundImageURLInput(Input<String> backgroundImageURL) {
      this.backgroundImageURL = Utils.<Input<String>>checkNotNull(backgroundImageURL, "backgroundImageURL == null");
      return this;
    }

    public Builder backgroundUrl(String backgroundUrl) {
      this.backgroundUrl = Input.fromNullable(backgroundUrl);
      return this;
    }

    public Builder backgroundUrlInput(Input<String> backgroundUrl) {
      this.backgroundUrl = Utils.<Input<String>>checkNotNull(backgroundUrl, "backgroundUrl == null");
      return this;
    }

    /**
     * Takes a nested input object; its contents are written later by its own marshaller, when this
     * object is marshalled.
     */
    public Builder badge(Badges_obj_rel_insert_input badge) {
      this.badge = Input.fromNullable(badge);
      return this;
    }

    public Builder badgeInput(Input<Badges_obj_rel_insert_input> badge) {
      this.badge = Utils.<Input<Badges_obj_rel_insert_input>>checkNotNull(badge, "badge == null");
      return this;
    }

    public Builder badge_code(Integer badge_code) {
      this.badge_code = Input.fromNullable(badge_code);
      return this;
    }

    public Builder badge_codeInput(Input<Integer> badge_code) {
      this.badge_code = Utils.<Input<Integer>>checkNotNull(badge_code, "badge_code == null");
      return this;
    }

    public Builder badges(UserBadges_arr_rel_insert_input badges) {
      this.badges = Input.fromNullable(badges);
      return this;
    }

    public Builder badgesInput(Input<UserBadges_arr_rel_insert_input> badges) {
      this.badges = Utils.<Input<UserBadges_arr_rel_insert_input>>checkNotNull(badges, "badges == null");
      return this;
    }

    public Builder birthday(Date birthday) {
      this.birthday = Input.fromNullable(birthday);
      return this;
    }

    public Builder birthdayInput(Input<Date> birthday) {
      this.birthday = Utils.<Input<Date>>checkNotNull(birthday, "birthday == null");
      return this;
    }

    public Builder contentCheck(JSONObject contentCheck) {
      this.contentCheck = Input.fromNullable(contentCheck);
      return this;
    }

    public Builder contentCheckInput(Input<JSONObject> contentCheck) {
      this.contentCheck = Utils.<Input<JSONObject>>checkNotNull(contentCheck, "contentCheck == null");
      return this;
    }

    public Builder country(String country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(Input<String> country) {
      this.country = Utils.<Input<String>>checkNotNull(country, "country == null");
      return this;
    }

    /**
     * Accepts any Object; no type check happens until the writer handles it as a TIMESTAMPTZ
     * custom scalar.
     */
    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Object> created_at) {
      this.created_at = Utils.<Input<Object>>checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder displayName(String displayName) {
      this.displayName = Input.fromNullable(displayName);
      return this;
    }

    public Builder displayNameInput(Input<String> displayName) {
      this.displayName = Utils.<Input<String>>checkNotNull(displayName, "displayName == null");
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder emailInput(Input<String> email) {
      this.email = Utils.<Input<String>>checkNotNull(email, "email == null");
      return this;
    }

    public Builder gender(Integer gender) {
      this.gender = Input.fromNullable(gender);
      return this;
    }

    public Builder genderInput(Input<Integer> gender) {
      this.gender = Utils.<Input<Integer>>checkNotNull(gender, "gender == null");
      return this;
    }

    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<String> id) {
      this.id = Utils.<Input<String>>checkNotNull(id, "id == null");
      return this;
    }

    public Builder imageUrl(String imageUrl) {
      this.imageUrl = Input.fromNullable(imageUrl);
      return this;
    }

    public Builder imageUrlInput(Input<String> imageUrl) {
      this.imageUrl = Utils.<Input<String>>checkNotNull(imageUrl, "imageUrl == null");
      return this;
    }

    public Builder inviteCode(String inviteCode) {
      this.inviteCode = Input.fromNullable(inviteCode);
      return this;
    }

    public Builder inviteCodeInput(Input<String> inviteCode) {
      this.inviteCode = Utils.<Input<String>>checkNotNull(inviteCode, "inviteCode == null");
      return this;
    }

    public Builder invitees(Users_arr_rel_insert_input invitees) {
      this.invitees = Input.fromNullable(invitees);
      return this;
    }

    public Builder inviteesInput(Input<Users_arr_rel_insert_input> invitees) {
      this.invitees = Utils.<Input<Users_arr_rel_insert_input>>checkNotNull(invitees, "invitees == null");
      return this;
    }

    public Builder inviter(Users_obj_rel_insert_input inviter) {
      this.inviter = Input.fromNullable(inviter);
      return this;
    }

    public Builder inviterInput(Input<Users_obj_rel_insert_input> inviter) {
      this.inviter = Utils.<Input<Users_obj_rel_insert_input>>checkNotNull(inviter, "inviter == null");
      return this;
    }

    public Builder inviter_id(String inviter_id) {
      this.inviter_id = Input.fromNullable(inviter_id);
      return this;
    }

    public Builder inviter_idInput(Input<String> inviter_id) {
      this.inviter_id = Utils.<Input<String>>checkNotNull(inviter_id, "inviter_id == null");
      return this;
    }

    public Builder ip(String ip) {
      this.ip = Input.fromNullable(ip);
      return this;
    }

    public Builder ipInput(Input<String> ip) {
      this.ip = Utils.<Input<String>>checkNotNull(ip, "ip == null");
      return this;
    }

    public Builder lang(String lang) {
      this.lang = Input.fromNullable(lang);
      return this;
    }

    public Builder langInput(Input<String> lang) {
      this.lang = Utils.<Input<String>>checkNotNull(lang, "lang == null");
      return this;
    }

    /**
     * Accepts a Double; the marshaller later sends it through writeCustom as CustomType.NUMERIC.
     */
    public Builder longDescription(Double longDescription) {
      this.longDescription = Input.fromNullable(longDescription);
      return this;
    }

    public Builder longDescriptionInput(Input<Double> longDescription) {
      this.longDescription = Utils.<Input<Double>>checkNotNull(longDescription, "longDescription == null");
      return this;
    }

    public Builder originalContent(JSONObject originalContent) {
      this.originalContent = Input.fromNullable(originalContent);
      return this;
    }

    public Builder originalContentInput(Input<JSONObject> originalContent) {
      this.originalContent = Utils.<Input<JSONObject>>checkNotNull(originalContent, "originalContent == null");
      return this;
    }

    public Builder phone(String phone) {
      this.phone = Input.fromNullable(phone);
      return this;
    }

    public Builder phoneInput(Input<String> phone) {
      this.phone = Utils.<Input<String>>checkNotNull(phone, "phone == null");
      return this;
    }

    public Builder preference(UserPreference_obj_rel_insert_input preference) {
      this.preference = Input.fromNullable(preference);
      return this;
    }

    public Builder preferenceInput(Input<UserPreference_obj_rel_insert_input> preference) {
      this.preference = Utils.<Input<UserPreference_obj_rel_insert_input>>checkNotNull(preference, "preference == null");
      return this;
    }

    public Builder ratings(Ratings_arr_rel_insert_input ratings) {
      this.ratings = Input.fromNullable(ratings);
      return this;
    }

    public Builder ratingsInput(Input<Ratings_arr_rel_insert_input> ratings) {
      this.ratings = Utils.<Input<Ratings_arr_rel_insert_input>>checkNotNull(ratings, "ratings == null");
      return this;
    }

    public Builder redirectUrl(String redirectUrl) {
      this.redirectUrl = Input.fromNullable(redirectUrl);
      return this;
    }

    public Builder redirectUrlInput(Input<String> redirectUrl) {
      this.redirectUrl = Utils.<Input<String>>checkNotNull(redirectUrl, "redirectUrl == null");
      return this;
    }

    public Builder relations(Relations_arr_rel_insert_input relations) {
      this.relations = Input.fromNullable(relations);
      return this;
    }

    public Builder relationsInput(Input<Relations_arr_rel_insert_input> relations) {
      this.relations = Utils.<Input<Relations_arr_rel_insert_input>>checkNotNull(relations, "relations == null");
      return this;
    }

    public Builder role(JSONObject role) {
      this.role = Input.fromNullable(role);
      return this;
    }

    public Builder roleInput(Input<JSONObject> role) {
      this.role = Utils.<Input<JSONObject>>checkNotNull(role, "role == null");
      return this;
    }

    public Builder shortDescription(String shortDescription) {
      this.shortDescription = Input.fromNullable(shortDescription);
      return this;
    }

    public Builder shortDescriptionInput(Input<String> shortDescription) {
      this.shortDescription = Utils.<Input<String>>checkNotNull(shortDescription, "shortDescription == null");
      return this;
    }

    public Builder showFulfilledWish(Boolean showFulfilledWish) {
      this.showFulfilledWish = Input.fromNullable(showFulfilledWish);
      return this;
    }

    public Builder showFulfilledWishInput(Input<Boolean> showFulfilledWish) {
      this.showFulfilledWish = Utils.<Input<Boolean>>checkNotNull(showFulfilledWish, "showFulfilledWish == null");
      return this;
    }

    public Builder showTakenPost(Boolean showTakenPost) {
      this.showTakenPost = Input.fromNullable(showTakenPost);
      return this;
    }

    public Builder showTakenPostInput(Input<Boolean> showTakenPost) {
      this.showTakenPost = Utils.<Input<Boolean>>checkNotNull(showTakenPost, "showTakenPost == null");
      return this;
    }

    public Builder takeBaskets(TakeBasket_arr_rel_insert_input takeBaskets) {
      this.takeBaskets = Input.fromNullable(takeBaskets);
      return this;
    }

    public Builder takeBasketsInput(Input<TakeBasket_arr_rel_insert_input> takeBaskets) {
      this.takeBaskets = Utils.<Input<TakeBasket_arr_rel_insert_input>>checkNotNull(takeBaskets, "takeBaskets == null");
      return this;
    }

    public Builder takepoints(TakePoints_arr_rel_insert_input takepoints) {
      this.takepoints = Input.fromNullable(takepoints);
      return this;
    }

    public Builder takepointsInput(Input<TakePoints_arr_rel_insert_input> takepoints) {
      this.takepoints = Utils.<Input<TakePoints_arr_rel_insert_input>>checkNotNull(takepoints, "takepoints == null");
      return this;
    }

    public Builder uniqueID(String uniqueID) {
      this.uniqueID = Input.fromNullable(uniqueID);
      return this;
    }

    public Builder uniqueIDInput(Input<String> uniqueID) {
      this.uniqueID = Utils.<Input<String>>checkNotNull(uniqueID, "uniqueID == null");
      return this;
    }

    /**
     * Like created_at, this accepts any Object and leaves interpretation to the TIMESTAMPTZ custom
     * write.
     */
    public Builder updated_at(Object updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Object> updated_at) {
      this.updated_at = Utils.<Input<Object>>checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    public Builder userPrivacy(JSONObject userPrivacy) {
      this.userPrivacy = Input.fromNullable(userPrivacy);
      return this;
    }

    public Builder userPrivacyInput(Input<JSONObject> userPrivacy) {
      this.userPrivacy = Utils.<Input<JSONObject>>checkNotNull(userPrivacy, "userPrivacy == null");
      return this;
    }

    public Builder wx_id(String wx_id) {
      this.wx_id = Input.fromNullable(wx_id);
      return this;
    }

    /**
     * As with the other Input setters, passing Input.absent() here removes wx_id from the
     * marshalled output.
     */
    public Builder wx_idInput(Input<String> wx_id) {
      this.wx_id = Utils.<Input<String>>checkNotNull(wx_id, "wx_id == null");
      return this;
    }

    /**
     * Passes the builder's current wrappers to the constructor in declaration order; the argument
     * order must match the constructor's parameter list exactly, since many neighbouring
     * parameters share a type and a swap would still compile. Later setter calls on this builder
     * reassign its own fields, so they do not change objects already built.
     */
    public Users_insert_input build() {
      return new Users_insert_input(adId, apple_id, backgroundImageURL, backgroundUrl, badge, badge_code, badges, birthday, contentCheck, country, created_at, displayName, email, gender, id, imageUrl, inviteCode, invitees, inviter, inviter_id, ip, lang, longDescription, originalContent, phone, preference, ratings, redirectUrl, relations, role, shortDescription, showFulfilledWish, showTakenPost, takeBaskets, takepoints, uniqueID, updated_at, userPrivacy, wx_id);
    }
  }
}
