/*
 * Holds one immutable filter condition over user records and serializes it as a GraphQL input
 * object. Each of the 42 fields wraps either a comparison expression or a nested filter in an
 * Input, which records a value and whether the caller defined it. The nested Builder starts every
 * field absent, its setters mark fields defined, and build() passes them all to the constructor.
 * marshaller() later walks the fields in declaration order and writes only the defined ones,
 * recursing into nested filters of this same type through _and, _or, _not, inviter and invitees.
 * equals and hashCode cover every field, and the hash is computed once and cached.
 */
package com.apollographql.apollo.sample.type;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements InputType, so the Apollo runtime can embed an instance as a query variable through
 * marshaller(). Every field is final and assigned once in the constructor, so an instance never
 * changes after it is built; the only later writes go to the two cached-hash fields.
 */
public final class Users_bool_exp implements InputType {
  /**
   * _and and _or each hold a list of nested filters of this same class, so a condition can nest to
   * any depth. The Input wrapper tells an unset list apart from one explicitly set to null, and
   * marshal treats those two cases differently.
   */
  public final @NotNull Input<List<Users_bool_exp>> _and;

  /**
   * A single nested filter of this same class; like the lists it is marshalled by calling the
   * nested filter's own marshaller.
   */
  public final @NotNull Input<Users_bool_exp> _not;

  public final @NotNull Input<List<Users_bool_exp>> _or;

  /**
   * From here on, each field carries a comparison expression for one value of the record, or a
   * nested filter type for a related object. Whatever its type, a field reaches the writer only
   * when its Input is defined.
   */
  public final @NotNull Input<String_comparison_exp> adId;

  public final @NotNull Input<String_comparison_exp> apple_id;

  public final @NotNull Input<String_comparison_exp> backgroundImageURL;

  public final @NotNull Input<String_comparison_exp> backgroundUrl;

  public final @NotNull Input<Badges_bool_exp> badge;

  public final @NotNull Input<Int_comparison_exp> badge_code;

  public final @NotNull Input<UserBadges_bool_exp> badges;

  public final @NotNull Input<Date_comparison_exp> birthday;

  public final @NotNull Input<Jsonb_comparison_exp> contentCheck;

  public final @NotNull Input<String_comparison_exp> country;

  public final @NotNull Input<Timestamptz_comparison_exp> created_at;

  public final @NotNull Input<String_comparison_exp> displayName;

  public final @NotNull Input<String_comparison_exp> email;

  public final @NotNull Input<Int_comparison_exp> gender;

  public final @NotNull Input<String_comparison_exp> id;

  public final @NotNull Input<String_comparison_exp> imageUrl;

  public final @NotNull Input<String_comparison_exp> inviteCode;

  /**
   * invitees and inviter are typed as this same class, so they are further routes by which
   * marshal, equals and hashCode recurse into nested filters.
   */
  public final @NotNull Input<Users_bool_exp> invitees;

  public final @NotNull Input<Users_bool_exp> inviter;

  public final @NotNull Input<String_comparison_exp> inviter_id;

  public final @NotNull Input<String_comparison_exp> ip;

  public final @NotNull Input<String_comparison_exp> lang;

  public final @NotNull Input<Numeric_comparison_exp> longDescription;

  public final @NotNull Input<Jsonb_comparison_exp> originalContent;

  public final @NotNull Input<String_comparison_exp> phone;

  public final @NotNull Input<UserPreference_bool_exp> preference;

  public final @NotNull Input<Ratings_bool_exp> ratings;

  public final @NotNull Input<String_comparison_exp> redirectUrl;

  public final @NotNull Input<Relations_bool_exp> relations;

  public final @NotNull Input<Jsonb_comparison_exp> role;

  public final @NotNull Input<String_comparison_exp> shortDescription;

  public final @NotNull Input<Boolean_comparison_exp> showFulfilledWish;

  public final @NotNull Input<Boolean_comparison_exp> showTakenPost;

  public final @NotNull Input<TakeBasket_bool_exp> takeBaskets;

  public final @NotNull Input<TakePoints_bool_exp> takepoints;

  public final @NotNull Input<String_comparison_exp> uniqueID;

  public final @NotNull Input<Timestamptz_comparison_exp> updated_at;

  public final @NotNull Input<Jsonb_comparison_exp> userPrivacy;

  public final @NotNull Input<String_comparison_exp> wx_id;

  /**
   * Cached result of hashCode(); it means nothing until $hashCodeMemoized is true. transient keeps
   * it out of Java serialization, and volatile makes a value written by one thread visible to
   * other threads.
   */
  public transient volatile int $hashCode;

  /**
   * Set to true only after $hashCode has been stored, so a reader that sees true can use the
   * cached value.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Takes one Input per field in declaration order and stores each as given. Every argument must
   * be a non-null Input, because marshal, equals and hashCode dereference each field without a
   * check. The Builder keeps this rule by starting each field at Input.absent() and running
   * checkNotNull in its *Input setters.
   */
  public Users_bool_exp(@NotNull Input<List<Users_bool_exp>> _and, @NotNull Input<Users_bool_exp> _not,
      @NotNull Input<List<Users_bool_exp>> _or, @NotNull Input<String_comparison_exp> adId,
      @NotNull Input<String_comparison_exp> apple_id,
      @NotNull Input<String_comparison_exp> backgroundImageURL,
      @NotNull Input<String_comparison_exp> backgroundUrl,
      @NotNull Input<Badges_bool_exp> badge, @NotNull Input<Int_comparison_exp> badge_code,
      @NotNull Input<UserBadges_bool_exp> badges, @NotNull Input<Date_comparison_exp> birthday,
      @NotNull Input<Jsonb_comparison_exp> contentCheck,
      @NotNull Input<String_comparison_exp> country,
      @NotNull Input<Timestamptz_comparison_exp> created_at,
      @NotNull Input<String_comparison_exp> displayName,
      @NotNull Input<String_comparison_exp> email, @NotNull Input<Int_comparison_exp> gender,
      @NotNull Input<String_comparison_exp> id, @NotNull Input<String_comparison_exp> imageUrl,
      @NotNull Input<String_comparison_exp> inviteCode,
      @NotNull Input<Users_bool_exp> invitees, @NotNull Input<Users_bool_exp> inviter,
      @NotNull Input<String_comparison_exp> inviter_id, @NotNull Input<String_comparison_exp> ip,
      @NotNull Input<String_comparison_exp> lang,
      @NotNull Input<Numeric_comparison_exp> longDescription,
      @NotNull Input<Jsonb_comparison_exp> originalContent,
      @NotNull Input<String_comparison_exp> phone,
      @NotNull Input<UserPreference_bool_exp> preference,
      @NotNull Input<Ratings_bool_exp> ratings,
      @NotNull Input<String_comparison_exp> redirectUrl,
      @NotNull Input<Relations_bool_exp> relations, @NotNull Input<Jsonb_comparison_exp> role,
      @NotNull Input<String_comparison_exp> shortDescription,
      @NotNull Input<Boolean_comparison_exp> showFulfilledWish,
      @NotNull Input<Boolean_comparison_exp> showTakenPost,
      @NotNull Input<TakeBasket_bool_exp> takeBaskets,
      @NotNull Input<TakePoints_bool_exp> takepoints,
      @NotNull Input<String_comparison_exp> uniqueID,
      @NotNull Input<Timestamptz_comparison_exp> updated_at,
      @NotNull Input<Jsonb_comparison_exp> userPrivacy,
      @NotNull Input<String_comparison_exp> wx_id) {
    // Each field is assigned once, with no checks and no copies made here; the instance holds the
    // very Input objects that were passed in.
    this._and = _and;
    this._not = _not;
    this._or = _or;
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
   * Entry point for construction. A fresh Builder has every field absent, so calling build() on it
   * right away yields a filter whose marshal call writes no fields at all.
   */
  public static @NotNull Builder builder() {
    return new Builder();
  }

  /**
   * Unwraps the Input. It returns null both when _and was never set and when it was set to null
   * explicitly; a caller who needs to tell these apart must read the defined flag on the public
   * _and field instead.
   */
  public @Nullable List<Users_bool_exp> _and() {
    return this._and.value;
  }

  /**
   * Returns the nested negated filter, or null under the same two conditions as the other getters.
   */
  public @Nullable Users_bool_exp _not() {
    return this._not.value;
  }

  public @Nullable List<Users_bool_exp> _or() {
    return this._or.value;
  }

  /**
   * This and each getter below follow the same pattern: return the wrapped value, which is null
   * for an absent field as well as for an explicit null.
   */
  public @Nullable String_comparison_exp adId() {
    return this.adId.value;
  }

  public @Nullable String_comparison_exp apple_id() {
    return this.apple_id.value;
  }

  public @Nullable String_comparison_exp backgroundImageURL() {
    return this.backgroundImageURL.value;
  }

  public @Nullable String_comparison_exp backgroundUrl() {
    return this.backgroundUrl.value;
  }

  public @Nullable Badges_bool_exp badge() {
    return this.badge.value;
  }

  public @Nullable Int_comparison_exp badge_code() {
    return this.badge_code.value;
  }

  public @Nullable UserBadges_bool_exp badges() {
    return this.badges.value;
  }

  public @Nullable Date_comparison_exp birthday() {
    return this.birthday.value;
  }

  public @Nullable Jsonb_comparison_exp contentCheck() {
    return this.contentCheck.value;
  }

  public @Nullable String_comparison_exp country() {
    return this.country.value;
  }

  public @Nullable Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public @Nullable String_comparison_exp displayName() {
    return this.displayName.value;
  }

  public @Nullable String_comparison_exp email() {
    return this.email.value;
  }

  public @Nullable Int_comparison_exp gender() {
    return this.gender.value;
  }

  public @Nullable String_comparison_exp id() {
    return this.id.value;
  }

  public @Nullable String_comparison_exp imageUrl() {
    return this.imageUrl.value;
  }

  public @Nullable String_comparison_exp inviteCode() {
    return this.inviteCode.value;
  }

  /**
   * Returns a nested filter of this same class, so a caller can walk the condition tree through
   * this getter, inviter(), _not(), _and() and _or().
   */
  public @Nullable Users_bool_exp invitees() {
    return this.invitees.value;
  }

  public @Nullable Users_bool_exp inviter() {
    return this.inviter.value;
  }

  public @Nullable String_comparison_exp inviter_id() {
    return this.inviter_id.value;
  }

  public @Nullable String_comparison_exp ip() {
    return this.ip.value;
  }

  public @Nullable String_comparison_exp lang() {
    return this.lang.value;
  }

  public @Nullable Numeric_comparison_exp longDescription() {
    return this.longDescription.value;
  }

  public @Nullable Jsonb_comparison_exp originalContent() {
    return this.originalContent.value;
  }

  public @Nullable String_comparison_exp phone() {
    return this.phone.value;
  }

  public @Nullable UserPreference_bool_exp preference() {
    return this.preference.value;
  }

  public @Nullable Ratings_bool_exp ratings() {
    return this.ratings.value;
  }

  public @Nullable String_comparison_exp redirectUrl() {
    return this.redirectUrl.value;
  }

  public @Nullable Relations_bool_exp relations() {
    return this.relations.value;
  }

  public @Nullable Jsonb_comparison_exp role() {
    return this.role.value;
  }

  public @Nullable String_comparison_exp shortDescription() {
    return this.shortDescription.value;
  }

  public @Nullable Boolean_comparison_exp showFulfilledWish() {
    return this.showFulfilledWish.value;
  }

  public @Nullable Boolean_comparison_exp showTakenPost() {
    return this.showTakenPost.value;
  }

  public @Nullable TakeBasket_bool_exp takeBaskets() {
    return this.takeBaskets.value;
  }

  public @Nullable TakePoints_bool_exp takepoints() {
    return this.takepoints.value;
  }

  public @Nullable String_comparison_exp uniqueID() {
    return this.uniqueID.value;
  }

  public @Nullable Timestamptz_comparison_exp updated_at() {
    return this.updated_at.value;
  }

  public @Nullable Jsonb_comparison_exp userPrivacy() {
    return this.userPrivacy.value;
  }

  /**
   * Last getter; like the others it reads the Input's value directly and never touches the cached
   * hash fields.
   */
  public @Nullable String_comparison_exp wx_id() {
    return this.wx_id.value;
  }

  /**
   * Returns a new anonymous marshaller on each call. It reads this object's fields only when
   * marshal runs, so creating it does no work. The writer receives the fields in declaration
   * order, and an IOException from the writer propagates out of marshal.
   */
  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      // Writes each field that is defined and skips the others, so the output holds only what the
      // caller set through the Builder or passed to the constructor.
      @Override
      public void marshal(@NotNull InputFieldWriter writer) throws IOException {
        // A field that was never defined is skipped, so it is absent from the serialized object. A
        // defined field whose value is null is still written, with null passed in place of a
        // ListWriter or a marshaller.
        if (_and.defined) {
          // The ListWriter is created only for a non-null list. When the list is defined but null,
          // writeList receives null for the whole list instead of an empty list.
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(@NotNull InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each element is written through its own marshaller, which runs this same marshal
              // method on the nested filter. A null element is passed as a null item, so the list
              // keeps its length and order. Example: _and set to [a, null, b] hands three items to
              // listItemWriter: a's marshaller, null, then b's marshaller.
              for (Users_bool_exp item : _and.value) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          } : null);
        }
        // A single nested filter is written the same way: its own marshaller when present, null
        // when the defined value is null.
        if (_not.defined) {
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        // Same shape as _and: a defined list is walked item by item, while a defined null list is
        // written as null.
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(@NotNull InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Users_bool_exp item : _or.value) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          } : null);
        }
        // Every remaining field follows one pattern: check defined, then pass the nested object's
        // marshaller or null. The key written is the string literal in each call, spelled like the
        // field; renaming the Java field does not change the key, so both must be kept in step by
        // hand.
        if (adId.defined) {
          writer.writeObject("adId", adId.value != null ? adId.value.marshaller() : null);
        }
        if (apple_id.defined) {
          writer.writeObject("apple_id", apple_id.value != null ? apple_id.value.marshaller() : null);
        }
        if (backgroundImageURL.defined) {
          writer.writeObject("backgroundImageURL", backgroundImageURL.value != null ? backgroundImageURL.value.marshaller() : null);
        }
        if (backgroundUrl.defined) {
          writer.writeObject("backgroundUrl", backgroundUrl.value != null ? backgroundUrl.value.marshaller() : null);
        }
        if (badge.defined) {
          writer.writeObject("badge", badge.value != null ? badge.value.marshaller() : null);
        }
        if (badge_code.defined) {
          writer.writeObject("badge_code", badge_code.value != null ? badge_code.value.marshaller() : null);
        }
        if (badges.defined) {
          writer.writeObject("badges", badges.value != null ? badges.value.marshaller() : null);
        }
        if (birthday.defined) {
          writer.writeObject("birthday", birthday.value != null ? birthday.value.marshaller() : null);
        }
        if (contentCheck.defined) {
          writer.writeObject("contentCheck", contentCheck.value != null ? contentCheck.value.marshaller() : null);
        }
        if (country.defined) {
          writer.writeObject("country", country.value != null ? country.value.marshaller() : null);
        }
        if (created_at.defined) {
          writer.writeObject("created_at", created_at.value != null ? created_at.value.marshaller() : null);
        }
        if (displayName.defined) {
          writer.writeObject("displayName", displayName.value != null ? displayName.value.marshaller() : null);
        }
        if (email.defined) {
          writer.writeObject("email", email.value != null ? email.value.marshaller() : null);
        }
        if (gender.defined) {
          writer.writeObject("gender", gender.value != null ? gender.value.marshaller() : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (imageUrl.defined) {
          writer.writeObject("imageUrl", imageUrl.value != null ? imageUrl.value.marshaller() : null);
        }
        if (inviteCode.defined) {
          writer.writeObject("inviteCode", inviteCode.value != null ? inviteCode.value.marshaller() : null);
        }
        // invitees and inviter recurse into this class's marshal, as _not does, so the depth of
        // the written object follows the depth of the nested filters.
        if (invitees.defined) {
          writer.writeObject("invitees", invitees.value != null ? invitees.value.marshaller() : null);
        }
        if (inviter.defined) {
          writer.writeObject("inviter", inviter.value != null ? inviter.value.marshaller() : null);
        }
        if (inviter_id.defined) {
          writer.writeObject("inviter_id", inviter_id.value != null ? inviter_id.value.marshaller() : null);
        }
        if (ip.defined) {
          writer.writeObject("ip", ip.value != null ? ip.value.marshaller() : null);
        }
        if (lang.defined) {
          writer.writeObject("lang", lang.value != null ? lang.value.marshaller() : null);
        }
        if (longDescription.defined) {
          writer.writeObject("longDescription", longDescription.value != null ? longDescription.value.marshaller() : null);
        }
        if (originalContent.defined) {
          writer.writeObject("originalContent", originalContent.value != null ? originalContent.value.marshaller() : null);
        }
        if (phone.defined) {
          writer.writeObject("phone", phone.value != null ? phone.value.marshaller() : null);
        }
        if (preference.defined) {
          writer.writeObject("preference", preference.value != null ? preference.value.marshaller() : null);
        }
        if (ratings.defined) {
          writer.writeObject("ratings", ratings.value != null ? ratings.value.marshaller() : null);
        }
        if (redirectUrl.defined) {
          writer.writeObject("redirectUrl", redirectUrl.value != null ? redirectUrl.value.marshaller() : null);
        }
        if (relations.defined) {
          writer.writeObject("relations", relations.value != null ? relations.value.marshaller() : null);
        }
        // role, like contentCheck, originalContent and userPrivacy, carries a Jsonb_comparison_exp
        // and is marshalled through that object's own marshaller, the same as every other typed
        // field.
        if (role.defined) {
          writer.writeObject("role", role.value != null ? role.value.marshaller() : null);
        }
        if (shortDescription.defined) {
          writer.writeObject("shortDescription", shortDescription.value != null ? shortDescription.value.marshaller() : null);
        }
        if (showFulfilledWish.defined) {
          writer.writeObject("showFulfilledWish", showFulfilledWish.value != null ? showFulfilledWish.value.marshaller() : null);
        }
        if (showTakenPost.defined) {
          writer.writeObject("showTakenPost", showTakenPost.value != null ? showTakenPost.value.marshaller() : null);
        }
        if (takeBaskets.defined) {
          writer.writeObject("takeBaskets", takeBaskets.value != null ? takeBaskets.value.marshaller() : null);
        }
        if (takepoints.defined) {
          writer.writeObject("takepoints", takepoints.value != null ? takepoints.value.marshaller() : null);
        }
        if (uniqueID.defined) {
          writer.writeObject("uniqueID", uniqueID.value != null ? uniqueID.value.marshaller() : null);
        }
        if (updated_at.defined) {
          writer.writeObject("updated_at", updated_at.value != null ? updated_at.value.marshaller() : null);
        }
        if (userPrivacy.defined) {
          writer.writeObject("userPrivacy", userPrivacy.value != null ? userPrivacy.value.marshaller() : null);
        }
        // Last field written; adding a field to this class also needs a matching block here, or
        // its value is silently left out of the serialized object.
        if (wx_id.defined) {
          writer.writeObject("wx_id", wx_id.value != null ? wx_id.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Two filters are equal when they are the same reference, or when the other object is a
   * Users_bool_exp and every one of the 42 Input fields compares equal through Input.equals. The
   * comparison runs in declaration order and the && chain stops at the first difference.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false without touching any
    // field.
    if (o instanceof Users_bool_exp) {
      Users_bool_exp that = (Users_bool_exp) o;
      // Nested filters in _and, _or, _not, inviter and invitees are compared through the Input's
      // equals, which leads to this method again on the nested objects, so equality is checked
      // over the whole tree.
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.adId.equals(that.adId)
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
   * Computes a hash over all 42 fields on the first call and returns the cached value afterwards.
   * The fields are final, so every later call sees the same Input objects the cached hash was
   * computed from. Fields that are equal under equals give equal hashes, as the same fields feed
   * both methods.
   */
  @Override
  public int hashCode() {
    // Two threads may both see the flag as false and compute at the same time; each works from the
    // same final fields, and later calls read whichever result was stored last.
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash; int
      // arithmetic wraps on overflow. Example: if _and hashes to 0, h becomes 1 * 1000003 =
      // 1000003, then XOR 0 leaves 1000003. If _not then hashes to 5, h becomes 1000003 * 1000003
      // wrapped to int, which is -721379959, and XOR 5 gives -721379956.
      int h = 1;
      h *= 1000003;
      // Because each multiply happens before the next XOR, the position of a field matters:
      // swapping the values of two fields of the same type generally changes the hash.
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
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
      // The hash is stored before the flag is set. With both fields volatile, a thread that reads
      // the flag as true also sees the stored hash; with these two writes reversed, another thread
      // could see the flag first and return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    // Returns the cached value on every call, including the first, once the block above has filled
    // it in.
    return $hashCode;
  }

  /**
   * Mutable collector for the 42 Inputs that build() passes to the constructor; it has no
   * synchronization, so one builder should be used from one thread at a time. Every field is
   * public, so it can be assigned directly as well as through the setters.
   */
  public static final class Builder {
    /**
     * Every field starts as Input.absent() rather than a null reference, so a field the caller
     * never touches keeps the constructor's non-null rule and is left out when marshalled.
     */
    public @NotNull Input<List<Users_bool_exp>> _and = Input.absent();

    public @NotNull Input<Users_bool_exp> _not = Input.absent();

    public @NotNull Input<List<Users_bool_exp>> _or = Input.absent();

    public @NotNull Input<String_comparison_exp> adId = Input.absent();

    public @NotNull Input<String_comparison_exp> apple_id = Input.absent();

    public @NotNull Input<String_comparison_exp> backgroundImageURL = Input.absent();

    public @NotNull Input<String_comparison_exp> backgroundUrl = Input.absent();

    public @NotNull Input<Badges_bool_exp> badge = Input.absent();

    public @NotNull Input<Int_comparison_exp> badge_code = Input.absent();

    public @NotNull Input<UserBadges_bool_exp> badges = Input.absent();

    public @NotNull Input<Date_comparison_exp> birthday = Input.absent();

    public @NotNull Input<Jsonb_comparison_exp> contentCheck = Input.absent();

    public @NotNull Input<String_comparison_exp> country = Input.absent();

    public @NotNull Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public @NotNull Input<String_comparison_exp> displayName = Input.absent();

    public @NotNull Input<String_comparison_exp> email = Input.absent();

    public @NotNull Input<Int_comparison_exp> gender = Input.absent();

    public @NotNull Input<String_comparison_exp> id = Input.absent();

    public @NotNull Input<String_comparison_exp> imageUrl = Input.absent();

    public @NotNull Input<String_comparison_exp> inviteCode = Input.absent();

    public @NotNull Input<Users_bool_exp> invitees = Input.absent();

    public @NotNull Input<Users_bool_exp> inviter = Input.absent();

    public @NotNull Input<String_comparison_exp> inviter_id = Input.absent();

    public @NotNull Input<String_comparison_exp> ip = Input.absent();

    public @NotNull Input<String_comparison_exp> lang = Input.absent();

    public @NotNull Input<Numeric_comparison_exp> longDescription = Input.absent();

    public @NotNull Input<Jsonb_comparison_exp> originalContent = Input.absent();

    public @NotNull Input<String_comparison_exp> phone = Input.absent();

    public @NotNull Input<UserPreference_bool_exp> preference = Input.absent();

    public @NotNull Input<Ratings_bool_exp> ratings = Input.absent();

    public @NotNull Input<String_comparison_exp> redirectUrl = Input.absent();

    public @NotNull Input<Relations_bool_exp> relations = Input.absent();

    public @NotNull Input<Jsonb_comparison_exp> role = Input.absent();

    public @NotNull Input<String_comparison_exp> shortDescription = Input.absent();

    public @NotNull Input<Boolean_comparison_exp> showFulfilledWish = Input.absent();

    public @NotNull Input<Boolean_comparison_exp> showTakenPost = Input.absent();

    public @NotNull Input<TakeBasket_bool_exp> takeBaskets = Input.absent();

    public @NotNull Input<TakePoints_bool_exp> takepoints = Input.absent();

    public @NotNull Input<String_comparison_exp> uniqueID = Input.absent();

    public @NotNull Input<Timestamptz_comparison_exp> updated_at = Input.absent();

    public @NotNull Input<Jsonb_comparison_exp> userPrivacy = Input.absent();

    public @NotNull Input<String_comparison_exp> wx_id = Input.absent();

    /**
     * Creates a builder with all fields absent; builder() on the outer class calls this.
     */
    public Builder() {
    }

    /**
     * The plain setter wraps its argument with Input.fromNullable, which marks the field defined
     * even when the argument is null. Passing null therefore makes marshal write an explicit null
     * for _and instead of omitting it. A second call replaces the earlier list; lists from
     * separate calls are not merged.
     */
    public @NotNull Builder _and(@Nullable List<Users_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * The Input variant takes a prepared Input, which is how a field is reset to Input.absent()
     * after it was set. checkNotNull throws a NullPointerException naming the field when the Input
     * reference itself is null, which keeps the constructor's non-null rule.
     */
    public @NotNull Builder _andInput(@NotNull Input<List<Users_bool_exp>> _and) {
      this._and = checkNotNull(_and, "_and == null");
      return this;
    }

    /**
     * Sets the negated nested filter; null here also means an explicit null is sent, not that the
     * field is left out.
     */
    public @NotNull Builder _not(@Nullable Users_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public @NotNull Builder _notInput(@NotNull Input<Users_bool_exp> _not) {
      this._not = checkNotNull(_not, "_not == null");
      return this;
    }

    /**
     * Same as _and: a null list becomes a defined Input holding null.
     */
    public @NotNull Builder _or(@Nullable List<Users_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public @NotNull Builder _orInput(@NotNull Input<List<Users_bool_exp>> _or) {
      this._or = checkNotNull(_or, "_or == null");
      return this;
    }

    /**
     * Each remaining pair of setters repeats this shape for its own field: the plain form wraps a
     * possibly null value as defined, and the Input form stores a checked Input as given.
     */
    public @NotNull Builder adId(@Nullable String_comparison_exp adId) {
      this.adId = Input.fromNullable(adId);
      return this;
    }

    public @NotNull Builder adIdInput(@NotNull Input<String_comparison_exp> adId) {
      this.adId = checkNotNull(adId, "adId == null");
      return this;
    }

    public @NotNull Builder apple_id(@Nullable String_comparison_exp apple_id) {
      this.apple_id = Input.fromNullable(apple_id);
      return this;
    }

    public @NotNull Builder apple_idInput(@NotNull Input<String_comparison_exp> apple_id) {
      this.apple_id = checkNotNull(apple_id, "apple_id == null");
      return this;
    }

    public @NotNull Builder backgroundImageURL(
        @Nullable String_comparison_exp backgroundImageURL) {
      this.backgroundImageURL = Input.fromNullable(backgroundImageURL);
      return this;
    }

    public @NotNull Builder backgroundImageURLInput(
        @NotNull Input<String_comparison_exp> backgroundImageURL) {
      this.backgroundImageURL = checkNotNull(backgroundImageURL, "backgroundImageURL == null");
      return this;
    }

    public @NotNull Builder backgroundUrl(@Nullable String_comparison_exp backgroundUrl) {
      this.backgroundUrl = Input.fromNullable(backgroundUrl);
      return this;
    }

    public @NotNull Builder backgroundUrlInput(
        @NotNull Input<String_comparison_exp> backgroundUrl) {
      this.backgroundUrl = checkNotNull(backgroundUrl, "backgroundUrl == null");
      return this;
    }

    public @NotNull Builder badge(@Nullable Badges_bool_exp badge) {
      this.badge = Input.fromNullable(badge);
      return this;
    }

    public @NotNull Builder badgeInput(@NotNull Input<Badges_bool_exp> badge) {
      this.badge = checkNotNull(badge, "badge == null");
      return this;
    }

    public @NotNull Builder badge_code(@Nullable Int_comparison_exp badge_code) {
      this.badge_code = Input.fromNullable(badge_code);
      return this;
    }

    public @NotNull Builder badge_codeInput(@NotNull Input<Int_comparison_exp> badge_code) {
      this.badge_code = checkNotNull(badge_code, "badge_code == null");
      return this;
    }

    public @NotNull Builder badges(@Nullable UserBadges_bool_exp badges) {
      this.badges = Input.fromNullable(badges);
      return this;
    }

    public @NotNull Builder badgesInput(@NotNull Input<UserBadges_bool_exp> badges) {
      this.badges = checkNotNull(badges, "badges == null");
      return this;
    }

    public @NotNull Builder birthday(@Nullable Date_comparison_exp birthday) {
      this.birthday = Input.fromNullable(birthday);
      return this;
    }

    public @NotNull Builder birthdayInput(@NotNull Input<Date_comparison_exp> birthday) {
      this.birthday = checkNotNull(birthday, "birthday == null");
      return this;
    }

    public @NotNull Builder contentCheck(@Nullable Jsonb_comparison_exp contentCheck) {
      this.contentCheck = Input.fromNullable(contentCheck);
      return this;
    }

    public @NotNull Builder contentCheckInput(@NotNull Input<Jsonb_comparison_exp> contentCheck) {
      this.contentCheck = checkNotNull(contentCheck, "contentCheck == null");
      return this;
    }

    public @NotNull Builder country(@Nullable String_comparison_exp country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public @NotNull Builder countryInput(@NotNull Input<String_comparison_exp> country) {
      this.country = checkNotNull(country, "country == null");
      return this;
    }

    public @NotNull Builder created_at(@Nullable Timestamptz_comparison_exp created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public @NotNull Builder created_atInput(
        @NotNull Input<Timestamptz_comparison_exp> created_at) {
      this.created_at = checkNotNull(created_at, "created_at == null");
      return this;
    }

    public @NotNull Builder displayName(@Nullable String_comparison_exp displayName) {
      this.displayName = Input.fromNullable(displayName);
      return this;
    }

    public @NotNull Builder displayNameInput(@NotNull Input<String_comparison_exp> displayName) {
      this.displayName = checkNotNull(displayName, "displayName == null");
      return this;
    }

    public @NotNull Builder email(@Nullable String_comparison_exp email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public @NotNull Builder emailInput(@NotNull Input<String_comparison_exp> email) {
      this.email = checkNotNull(email, "email == null");
      return this;
    }

    public @NotNull Builder gender(@Nullable Int_comparison_exp gender) {
      this.gender = Input.fromNullable(gender);
      return this;
    }

    public @NotNull Builder genderInput(@NotNull Input<Int_comparison_exp> gender) {
      this.gender = checkNotNull(gender, "gender == null");
      return this;
    }

    public @NotNull Builder id(@Nullable String_comparison_exp id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public @NotNull Builder idInput(@NotNull Input<String_comparison_exp> id) {
      this.id = checkNotNull(id, "id == null");
      return this;
    }

    public @NotNull Builder imageUrl(@Nullable String_comparison_exp imageUrl) {
      this.imageUrl = Input.fromNullable(imageUrl);
      return this;
    }

    public @NotNull Builder imageUrlInput(@NotNull Input<String_comparison_exp> imageUrl) {
      this.imageUrl = checkNotNull(imageUrl, "imageUrl == null");
      return this;
    }

    public @NotNull Builder inviteCode(@Nullable String_comparison_exp inviteCode) {
      this.inviteCode = Input.fromNullable(inviteCode);
      return this;
    }

    public @NotNull Builder inviteCodeInput(@NotNull Input<String_comparison_exp> inviteCode) {
      this.inviteCode = checkNotNull(inviteCode, "inviteCode == null");
      return this;
    }

    /**
     * Accepts a filter of this same class, typically built by another Builder, which makes the
     * tree deeper for marshal, equals and hashCode.
     */
    public @NotNull Builder invitees(@Nullable Users_bool_exp invitees) {
      this.invitees = Input.fromNullable(invitees);
      return this;
    }

    public @NotNull Builder inviteesInput(@NotNull Input<Users_bool_exp> invitees) {
      this.invitees = checkNotNull(invitees, "invitees == null");
      return this;
    }

    public @NotNull Builder inviter(@Nullable Users_bool_exp inviter) {
      this.inviter = Input.fromNullable(inviter);
      return this;
    }

    public @NotNull Builder inviterInput(@NotNull Input<Users_bool_exp> inviter) {
      this.inviter = checkNotNull(inviter, "inviter == null");
      return this;
    }

    public @NotNull Builder inviter_id(@Nullable String_comparison_exp inviter_id) {
      this.inviter_id = Input.fromNullable(inviter_id);
      return this;
    }

    public @NotNull Builder inviter_idInput(@NotNull Input<String_comparison_exp> inviter_id) {
      this.inviter_id = checkNotNull(inviter_id, "inviter_id == null");
      return this;
    }

    public @NotNull Builder ip(@Nullable String_comparison_exp ip) {
      this.ip = Input.fromNullable(ip);
      return this;
    }

    public @NotNull Builder ipInput(@NotNull Input<String_comparison_exp> ip) {
      this.ip = checkNotNull(ip, "ip == null");
      return this;
    }

    public @NotNull Builder lang(@Nullable String_comparison_exp lang) {
      this.lang = Input.fromNullable(lang);
      return this;
    }

    public @NotNull Builder langInput(@NotNull Input<String_comparison_exp> lang) {
      this.lang = checkNotNull(lang, "lang == null");
      return this;
    }

    public @NotNull Builder longDescription(
        @Nullable Numeric_comparison_exp longDescription) {
      this.longDescription = Input.fromNullable(longDescription);
      return this;
    }

    public @NotNull Builder longDescriptionInput(
        @NotNull Input<Numeric_comparison_exp> longDescription) {
      this.longDescription = checkNotNull(longDescription, "longDescription == null");
      return this;
    }

    public @NotNull Builder originalContent(@Nullable Jsonb_comparison_exp originalContent) {
      this.originalContent = Input.fromNullable(originalContent);
      return this;
    }

    public @NotNull Builder originalContentInput(
        @NotNull Input<Jsonb_comparison_exp> originalContent) {
      this.originalContent = checkNotNull(originalContent, "originalContent == null");
      return this;
    }

    public @NotNull Builder phone(@Nullable String_comparison_exp phone) {
      this.phone = Input.fromNullable(phone);
      return this;
    }

    public @NotNull Builder phoneInput(@NotNull Input<String_comparison_exp> phone) {
      this.phone = checkNotNull(phone, "phone == null");
      return this;
    }

    public @NotNull Builder preference(@Nullable UserPreference_bool_exp preference) {
      this.preference = Input.fromNullable(preference);
      return this;
    }

    public @NotNull Builder preferenceInput(
        @NotNull Input<UserPreference_bool_exp> preference) {
      this.preference = checkNotNull(preference, "preference == null");
      return this;
    }

    public @NotNull Builder ratings(@Nullable Ratings_bool_exp ratings) {
      this.ratings = Input.fromNullable(ratings);
      return this;
    }

    public @NotNull Builder ratingsInput(@NotNull Input<Ratings_bool_exp> ratings) {
      this.ratings = checkNotNull(ratings, "ratings == null");
      return this;
    }

    public @NotNull Builder redirectUrl(@Nullable String_comparison_exp redirectUrl) {
      this.redirectUrl = Input.fromNullable(redirectUrl);
      return this;
    }

    public @NotNull Builder redirectUrlInput(@NotNull Input<String_comparison_exp> redirectUrl) {
      this.redirectUrl = checkNotNull(redirectUrl, "redirectUrl == null");
      return this;
    }

    public @NotNull Builder relations(@Nullable Relations_bool_exp relations) {
      this.relations = Input.fromNullable(relations);
      return this;
    }

    public @NotNull Builder relationsInput(@NotNull Input<Relations_bool_exp> relations) {
      this.relations = checkNotNull(relations, "relations == null");
      return this;
    }

    public @NotNull Builder role(@Nullable Jsonb_comparison_exp role) {
      this.role = Input.fromNullable(role);
      return this;
    }

    public @NotNull Builder roleInput(@NotNull Input<Jsonb_comparison_exp> role) {
      this.role = checkNotNull(role, "role == null");
      return this;
    }

    public @NotNull Builder shortDescription(
        @Nullable String_comparison_exp shortDescription) {
      this.shortDescription = Input.fromNullable(shortDescription);
      return this;
    }

    public @NotNull Builder shortDescriptionInput(
        @NotNull Input<String_comparison_exp> shortDescription) {
      this.shortDescription = checkNotNull(shortDescription, "shortDescription == null");
      return this;
    }

    public @NotNull Builder showFulfilledWish(@Nullable Boolean_comparison_exp showFulfilledWish) {
      this.showFulfilledWish = Input.fromNullable(showFulfilledWish);
      return this;
    }

    public @NotNull Builder showFulfilledWishInput(
        @NotNull Input<Boolean_comparison_exp> showFulfilledWish) {
      this.showFulfilledWish = checkNotNull(showFulfilledWish, "showFulfilledWish == null");
      return this;
    }

    public @NotNull Builder showTakenPost(@Nullable Boolean_comparison_exp showTakenPost) {
      this.showTakenPost = Input.fromNullable(showTakenPost);
      return this;
    }

    public @NotNull Builder showTakenPostInput(
        @NotNull Input<Boolean_comparison_exp> showTakenPost) {
      this.showTakenPost = checkNotNull(showTakenPost, "showTakenPost == null");
      return this;
    }

    public @NotNull Builder takeBaskets(@Nullable TakeBasket_bool_exp takeBaskets) {
      this.takeBaskets = Input.fromNullable(takeBaskets);
      return this;
    }

    public @NotNull Builder takeBasketsInput(
        @NotNull Input<TakeBasket_bool_exp> takeBaskets) {
      this.takeBaskets = checkNotNull(takeBaskets, "takeBaskets == null");
      return this;
    }

    public @NotNull Builder takepoints(@Nullable TakePoints_bool_exp takepoints) {
      this.takepoints = Input.fromNullable(takepoints);
      return this;
    }

    public @NotNull Builder takepointsInput(@NotNull Input<TakePoints_bool_exp> takepoints) {
      this.takepoints = checkNotNull(takepoints, "takepoints == null");
      return this;
    }

    public @NotNull Builder uniqueID(@Nullable String_comparison_exp uniqueID) {
      this.uniqueID = Input.fromNullable(uniqueID);
      return this;
    }

    public @NotNull Builder uniqueIDInput(@NotNull Input<String_comparison_exp> uniqueID) {
      this.uniqueID = checkNotNull(uniqueID, "uniqueID == null");
      return this;
    }

    public @NotNull Builder updated_at(@Nullable Timestamptz_comparison_exp updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public @NotNull Builder updated_atInput(
        @NotNull Input<Timestamptz_comparison_exp> updated_at) {
      this.updated_at = checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    public @NotNull Builder userPrivacy(@Nullable Jsonb_comparison_exp userPrivacy) {
      this.userPrivacy = Input.fromNullable(userPrivacy);
      return this;
    }

    public @NotNull Builder userPrivacyInput(@NotNull Input<Jsonb_comparison_exp> userPrivacy) {
      this.userPrivacy = checkNotNull(userPrivacy, "userPrivacy == null");
      return this;
    }

    /**
     * Last setter pair; like the rest, each call returns this builder so calls can be chained
     * before build().
     */
    public @NotNull Builder wx_id(@Nullable String_comparison_exp wx_id) {
      this.wx_id = Input.fromNullable(wx_id);
      return this;
    }

    public @NotNull Builder wx_idInput(@NotNull Input<String_comparison_exp> wx_id) {
      this.wx_id = checkNotNull(wx_id, "wx_id == null");
      return this;
    }

    /**
     * Passes the fields in the constructor's parameter order. Many parameters share a type, such
     * as the String_comparison_exp ones, so a swapped argument would still compile; the order here
     * must follow the constructor's list exactly. The builder stays usable afterwards, and each
     * call returns a new instance holding the Inputs the builder holds at that moment; later
     * setter calls replace builder fields and do not change instances already built.
     */
    public @NotNull Users_bool_exp build() {
      return new Users_bool_exp(_and, _not, _or, adId, apple_id, backgroundImageURL, backgroundUrl, badge, badge_code, badges, birthday, contentCheck, country, created_at, displayName, email, gender, id, imageUrl, inviteCode, invitees, inviter, inviter_id, ip, lang, longDescription, originalContent, phone, preference, ratings, redirectUrl, relations, role, shortDescription, showFulfilledWish, showTakenPost, takeBaskets, takepoints, uniqueID, updated_at, userPrivacy, wx_id);
    }
  }
}
