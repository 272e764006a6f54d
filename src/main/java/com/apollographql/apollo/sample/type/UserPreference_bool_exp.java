/*
 * Describes a filter over "UserPreference" rows as a tree of optional field conditions, combined
 * with the nested _and, _or and _not expressions of the same type, and turns it into GraphQL input
 * fields. Each condition is held in an Input wrapper so that "not set" and "set to null" stay
 * distinct. Callers fill a Builder, call build() to get an instance, and the query machinery later
 * calls marshaller() to write only the fields that were set. equals and hashCode cover the same
 * thirteen wrappers, and the hash is cached after the first call.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Boolean expression to filter rows from the table "UserPreference".
 */
public final class UserPreference_bool_exp implements InputType {
  /**
   * Sub-expressions for _and; marshal writes them as a list, each element through its own
   * marshaller, so nesting can go to any depth.
   */
  public final Input<List<UserPreference_bool_exp>> _and;

  /**
   * A single nested expression, unlike _and and _or, which hold lists of them.
   */
  public final Input<UserPreference_bool_exp> _not;

  public final Input<List<UserPreference_bool_exp>> _or;

  public final Input<Addresses_bool_exp> addresses;

  public final Input<Timestamptz_comparison_exp> created_at;

  public final Input<Json_comparison_exp> familyMartInfo;

  public final Input<String_comparison_exp> id;

  public final Input<Jsonb_comparison_exp> meetupInfo;

  public final Input<String_comparison_exp> methodPref;

  public final Input<UserNotificationSettings_bool_exp> notificationSettings;

  public final Input<Json_comparison_exp> palmBoxInfo;

  public final Input<Boolean_comparison_exp> showRating;

  public final Input<Timestamptz_comparison_exp> updated_at;

  /**
   * Set to true only after $hashCode has been stored, so a thread that reads true here also sees
   * the finished hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Cached result of hashCode(); it has no meaning until $hashCodeMemoized is true.
   */
  public transient volatile int $hashCode;

  /**
   * Stores the wrappers without checks, so every argument must be a non-null Input: the accessors,
   * marshal, equals and hashCode all dereference them. Builder meets this by starting each field
   * at Input.absent().
   */
  public UserPreference_bool_exp(Input<List<UserPreference_bool_exp>> _and,
      Input<UserPreference_bool_exp> _not, Input<List<UserPreference_bool_exp>> _or,
      Input<Addresses_bool_exp> addresses, Input<Timestamptz_comparison_exp> created_at,
      Input<Json_comparison_exp> familyMartInfo, Input<String_comparison_exp> id,
      Input<Jsonb_comparison_exp> meetupInfo, Input<String_comparison_exp> methodPref,
      Input<UserNotificationSettings_bool_exp> notificationSettings,
      Input<Json_comparison_exp> palmBoxInfo, Input<Boolean_comparison_exp> showRating,
      Input<Timestamptz_comparison_exp> updated_at
      ) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.addresses = addresses;
    this.created_at = created_at;
    this.familyMartInfo = familyMartInfo;
    this.id = id;
    this.meetupInfo = meetupInfo;
    this.methodPref = methodPref;
    this.notificationSettings = notificationSettings;
    this.palmBoxInfo = palmBoxInfo;
    this.showRating = showRating;
    this.updated_at = updated_at;
  }

  /**
   * Returns the wrapped value, which is null both when the field was set to null and when it was
   * never set. Read _and.defined to tell the two apart. The accessors below work the same way.
   */
  public List<UserPreference_bool_exp> _and() {
    return this._and.value;
  }

  public UserPreference_bool_exp _not() {
    return this._not.value;
  }

  public List<UserPreference_bool_exp> _or() {
    return this._or.value;
  }

  public Addresses_bool_exp addresses() {
    return this.addresses.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public Json_comparison_exp familyMartInfo() {
    return this.familyMartInfo.value;
  }

  public String_comparison_exp id() {
    return this.id.value;
  }

  public Jsonb_comparison_exp meetupInfo() {
    return this.meetupInfo.value;
  }

  public String_comparison_exp methodPref() {
    return this.methodPref.value;
  }

  public UserNotificationSettings_bool_exp notificationSettings() {
    return this.notificationSettings.value;
  }

  public Json_comparison_exp palmBoxInfo() {
    return this.palmBoxInfo.value;
  }

  public Boolean_comparison_exp showRating() {
    return this.showRating.value;
  }

  public Timestamptz_comparison_exp updated_at() {
    return this.updated_at.value;
  }

  /**
   * Each call returns a new marshaller that reads this instance's fields when marshal runs, not
   * when the marshaller is created.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @SuppressWarnings({"rawtypes", "unchecked"})
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An undefined Input is skipped entirely, so the field does not appear in the output. A
        // defined Input with a null value still reaches the writer, with a null ListWriter.
        if (_and.defined) {
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each element is marshalled in list order. A null element is passed on as a null
              // object rather than dropped, so the list keeps its length.
              for (UserPreference_bool_exp $item : _and.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Every object field from here on follows one pattern: skip it if undefined, pass null if
        // its value is null, and otherwise hand over the nested value's own marshaller.
        if (_not.defined) {
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (UserPreference_bool_exp $item : _or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (addresses.defined) {
          writer.writeObject("addresses", addresses.value != null ? addresses.value.marshaller() : null);
        }
        if (created_at.defined) {
          writer.writeObject("created_at", created_at.value != null ? created_at.value.marshaller() : null);
        }
        if (familyMartInfo.defined) {
          writer.writeObject("familyMartInfo", familyMartInfo.value != null ? familyMartInfo.value.marshaller() : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (meetupInfo.defined) {
          writer.writeObject("meetupInfo", meetupInfo.value != null ? meetupInfo.value.marshaller() : null);
        }
        if (methodPref.defined) {
          writer.writeObject("methodPref", methodPref.value != null ? methodPref.value.marshaller() : null);
        }
        if (notificationSettings.defined) {
          writer.writeObject("notificationSettings", notificationSettings.value != null ? notificationSettings.value.marshaller() : null);
        }
        if (palmBoxInfo.defined) {
          writer.writeObject("palmBoxInfo", palmBoxInfo.value != null ? palmBoxInfo.value.marshaller() : null);
        }
        if (showRating.defined) {
          writer.writeObject("showRating", showRating.value != null ? showRating.value.marshaller() : null);
        }
        if (updated_at.defined) {
          writer.writeObject("updated_at", updated_at.value != null ? updated_at.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Two expressions are equal when all thirteen Input wrappers are equal by Input.equals, in
   * declaration order, stopping at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The class is final, so instanceof only matches exact UserPreference_bool_exp instances, and
    // the comparison stays symmetric.
    if (o instanceof UserPreference_bool_exp) {
      UserPreference_bool_exp that = (UserPreference_bool_exp) o;
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.addresses.equals(that.addresses)
       && this.created_at.equals(that.created_at)
       && this.familyMartInfo.equals(that.familyMartInfo)
       && this.id.equals(that.id)
       && this.meetupInfo.equals(that.meetupInfo)
       && this.methodPref.equals(that.methodPref)
       && this.notificationSettings.equals(that.notificationSettings)
       && this.palmBoxInfo.equals(that.palmBoxInfo)
       && this.showRating.equals(that.showRating)
       && this.updated_at.equals(that.updated_at);
    }
    return false;
  }

  /**
   * Uses the same thirteen fields as equals, so equal instances hash alike. The value is computed
   * on the first call and cached in $hashCode.
   */
  @Override
  public int hashCode() {
    // Two threads can both see false and compute the hash at the same time. They reach the same
    // value when the fields hash the same, so the second write does no harm.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      // Each step multiplies the running value by 1000003, wrapping on int overflow, then XORs in
      // the next field's hash. For example, starting at 1, the first multiply gives 1000003; if
      // _and.hashCode() is 0, the XOR leaves 1000003, and the next multiply overflows and wraps.
      h$ *= 1000003;
      h$ ^= _and.hashCode();
      h$ *= 1000003;
      h$ ^= _not.hashCode();
      h$ *= 1000003;
      h$ ^= _or.hashCode();
      h$ *= 1000003;
      h$ ^= addresses.hashCode();
      h$ *= 1000003;
      h$ ^= created_at.hashCode();
      h$ *= 1000003;
      h$ ^= familyMartInfo.hashCode();
      h$ *= 1000003;
      h$ ^= id.hashCode();
      h$ *= 1000003;
      h$ ^= meetupInfo.hashCode();
      h$ *= 1000003;
      h$ ^= methodPref.hashCode();
      h$ *= 1000003;
      h$ ^= notificationSettings.hashCode();
      h$ *= 1000003;
      h$ ^= palmBoxInfo.hashCode();
      h$ *= 1000003;
      h$ ^= showRating.hashCode();
      h$ *= 1000003;
      h$ ^= updated_at.hashCode();
      // The hash is written before the flag. With both fields volatile, this order makes sure a
      // reader never pairs a true flag with a stale hash.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Each call returns an independent Builder whose fields all start as Input.absent().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the fields one at a time. Every field starts absent, so anything not set is left out
   * of the marshalled output.
   */
  public static final class Builder {
    /**
     * The fields are public and can be reassigned directly. They must stay non-null for build() to
     * produce a usable instance.
     */
    public Input<List<UserPreference_bool_exp>> _and = Input.absent();

    public Input<UserPreference_bool_exp> _not = Input.absent();

    public Input<List<UserPreference_bool_exp>> _or = Input.absent();

    public Input<Addresses_bool_exp> addresses = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<Json_comparison_exp> familyMartInfo = Input.absent();

    public Input<String_comparison_exp> id = Input.absent();

    public Input<Jsonb_comparison_exp> meetupInfo = Input.absent();

    public Input<String_comparison_exp> methodPref = Input.absent();

    public Input<UserNotificationSettings_bool_exp> notificationSettings = Input.absent();

    public Input<Json_comparison_exp> palmBoxInfo = Input.absent();

    public Input<Boolean_comparison_exp> showRating = Input.absent();

    public Input<Timestamptz_comparison_exp> updated_at = Input.absent();

    public Builder() {
    }

    /**
     * Wraps the argument with Input.fromNullable, so passing null marks the field as an explicit
     * null rather than leaving it absent. Every plain setter below behaves the same way.
     */
    public Builder _and(List<UserPreference_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * Takes a ready-made wrapper, so the caller can pass Input.absent() to unset the field. A null
     * wrapper is rejected by Utils.checkNotNull with the message "_and == null". Every
     * Input-taking setter below follows this rule.
     */
    public Builder _andInput(Input<List<UserPreference_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    /**
     * Accepts one nested expression, so a negated condition can itself hold further _and, _or or
     * _not groups.
     */
    public Builder _not(UserPreference_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<UserPreference_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<UserPreference_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<UserPreference_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder addresses(Addresses_bool_exp addresses) {
      this.addresses = Input.fromNullable(addresses);
      return this;
    }

    public Builder addressesInput(Input<Addresses_bool_exp> addresses) {
      this.addresses = Utils.checkNotNull(addresses, "addresses == null");
      return this;
    }

    public Builder created_at(Timestamptz_comparison_exp created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Timestamptz_comparison_exp> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder familyMartInfo(Json_comparison_exp familyMartInfo) {
      this.familyMartInfo = Input.fromNullable(familyMartInfo);
      return this;
    }

    public Builder familyMartInfoInput(Input<Json_comparison_exp> familyMartInfo) {
      this.familyMartInfo = Utils.checkNotNull(familyMartInfo, "familyMartInfo == null");
      return this;
    }

    public Builder id(String_comparison_exp id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<String_comparison_exp> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder meetupInfo(Jsonb_comparison_exp meetupInfo) {
      this.meetupInfo = Input.fromNullable(meetupInfo);
      return this;
    }

    public Builder meetupInfoInput(Input<Jsonb_comparison_exp> meetupInfo) {
      this.meetupInfo = Utils.checkNotNull(meetupInfo, "meetupInfo == null");
      return this;
    }

    public Builder methodPref(String_comparison_exp methodPref) {
      this.methodPref = Input.fromNullable(methodPref);
      return this;
    }

    public Builder methodPrefInput(Input<String_comparison_exp> methodPref) {
      this.methodPref = Utils.checkNotNull(methodPref, "methodPref == null");
      return this;
    }

    public Builder notificationSettings(UserNotificationSettings_bool_exp notificationSettings) {
      this.notificationSettings = Input.fromNullable(notificationSettings);
      return this;
    }

    public Builder notificationSettingsInput(Input<UserNotificationSettings_bool_exp> notificationSettings) {
      this.notificationSettings = Utils.checkNotNull(notificationSettings, "notificationSettings == null");
      return this;
    }

    public Builder palmBoxInfo(Json_comparison_exp palmBoxInfo) {
      this.palmBoxInfo = Input.fromNullable(palmBoxInfo);
      return this;
    }

    public Builder palmBoxInfoInput(Input<Json_comparison_exp> palmBoxInfo) {
      this.palmBoxInfo = Utils.checkNotNull(palmBoxInfo, "palmBoxInfo == null");
      return this;
    }

    public Builder showRating(Boolean_comparison_exp showRating) {
      this.showRating = Input.fromNullable(showRating);
      return this;
    }

    public Builder showRatingInput(Input<Boolean_comparison_exp> showRating) {
      this.showRating = Utils.checkNotNull(showRating, "showRating == null");
      return this;
    }

    public Builder updated_at(Timestamptz_comparison_exp updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Timestamptz_comparison_exp> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    /**
     * Builds a new instance from the current wrappers without clearing the builder. Calling it
     * again, or after more setter calls, gives further instances that share any wrappers left
     * unchanged.
     */
    public UserPreference_bool_exp build() {
      return new UserPreference_bool_exp(_and, _not, _or, addresses, created_at, familyMartInfo, id, meetupInfo, methodPref, notificationSettings, palmBoxInfo, showRating, updated_at);
    }
  }
}
