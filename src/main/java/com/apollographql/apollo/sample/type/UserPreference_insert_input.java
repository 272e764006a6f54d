/*
 * Holds the column values for one row to insert into the UserPreference table and turns them into
 * GraphQL input fields. Each field is wrapped in an Input, so a field that was never set can be
 * told apart from one set to null. The Builder starts every field as absent, its setters replace
 * them, and build() passes all ten to the constructor. marshaller() writes only the defined fields
 * to an InputFieldWriter, and the two relation fields are nested through their own marshallers.
 * equals and a memoized hashCode compare the ten Input wrappers.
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
 * input type for inserting data into table "UserPreference"
 */
public final class UserPreference_insert_input implements InputType {
  /**
   * Nested array-relation insert, written as a child object through its own marshaller rather than
   * as a plain value.
   */
  public final Input<Addresses_arr_rel_insert_input> addresses;

  /**
   * Typed as Object because it is written as the TIMESTAMPTZ custom scalar, and the writer's
   * adapter for that type does the conversion.
   */
  public final Input<Object> created_at;

  public final Input<JSONObject> familyMartInfo;

  public final Input<String> id;

  public final Input<JSONObject> meetupInfo;

  public final Input<String> methodPref;

  public final Input<UserNotificationSettings_obj_rel_insert_input> notificationSettings;

  public final Input<JSONObject> palmBoxInfo;

  public final Input<Boolean> showRating;

  public final Input<Object> updated_at;

  /**
   * Cached result of hashCode(). It is transient so it is not serialized, and volatile so a value
   * computed on one thread is visible to others.
   */
  public transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been stored, so by volatile ordering a thread that reads true
   * here also reads the finished hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the wrappers as given, with no null check. The Builder supplies Input.absent() for
   * every field it was not given.
   */
  public UserPreference_insert_input(Input<Addresses_arr_rel_insert_input> addresses,
      Input<Object> created_at, Input<JSONObject> familyMartInfo, Input<String> id,
      Input<JSONObject> meetupInfo, Input<String> methodPref,
      Input<UserNotificationSettings_obj_rel_insert_input> notificationSettings,
      Input<JSONObject> palmBoxInfo, Input<Boolean> showRating, Input<Object> updated_at) {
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
   * These accessors unwrap Input.value, so they return null both when a field was never set and
   * when it was set to null. Read the field's defined flag to tell the two cases apart.
   */
  public Addresses_arr_rel_insert_input addresses() {
    return this.addresses.value;
  }

  public Object created_at() {
    return this.created_at.value;
  }

  public JSONObject familyMartInfo() {
    return this.familyMartInfo.value;
  }

  public String id() {
    return this.id.value;
  }

  public JSONObject meetupInfo() {
    return this.meetupInfo.value;
  }

  public String methodPref() {
    return this.methodPref.value;
  }

  public UserNotificationSettings_obj_rel_insert_input notificationSettings() {
    return this.notificationSettings.value;
  }

  public JSONObject palmBoxInfo() {
    return this.palmBoxInfo.value;
  }

  public Boolean showRating() {
    return this.showRating.value;
  }

  public Object updated_at() {
    return this.updated_at.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (addresses.defined) {
          // Because the nested input has its own marshaller, the same defined-only rule applies
          // inside the "addresses" object.
          writer.writeObject("addresses", addresses.value != null ? addresses.value.marshaller() : null);
        }
        if (created_at.defined) {
          // The CustomType tag tells the writer which adapter serializes the Object value.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
        }
        if (familyMartInfo.defined) {
          writer.writeCustom("familyMartInfo", CustomType.JSON, familyMartInfo.value != null ? familyMartInfo.value : null);
        }
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        if (meetupInfo.defined) {
          // This field is tagged JSONB, while the other two JSONObject fields are tagged JSON, so
          // a different custom type adapter is selected.
          writer.writeCustom("meetupInfo", CustomType.JSONB, meetupInfo.value != null ? meetupInfo.value : null);
        }
        if (methodPref.defined) {
          writer.writeString("methodPref", methodPref.value);
        }
        if (notificationSettings.defined) {
          writer.writeObject("notificationSettings", notificationSettings.value != null ? notificationSettings.value.marshaller() : null);
        }
        if (palmBoxInfo.defined) {
          writer.writeCustom("palmBoxInfo", CustomType.JSON, palmBoxInfo.value != null ? palmBoxInfo.value : null);
        }
        if (showRating.defined) {
          writer.writeBoolean("showRating", showRating.value);
        }
        if (updated_at.defined) {
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, updated_at.value != null ? updated_at.value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPreference_insert_input) {
      UserPreference_insert_input that = (UserPreference_insert_input) o;
      // Compares the Input wrappers rather than the unwrapped values, in declaration order, and
      // stops at the first mismatch.
      return this.addresses.equals(that.addresses)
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

  @Override
  public int hashCode() {
    // Two threads racing here both compute the same value from the same final fields, so the
    // repeated work is harmless.
    if (!$hashCodeMemoized) {
      // Multiply-then-xor fold with the constant 1000003. After the first step h is 1000003; that
      // is xored with the addresses hash and multiplied again, and so on for each field. As a
      // result, swapping two fields' values usually changes the hash.
      int h = 1;
      h *= 1000003;
      h ^= addresses.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= familyMartInfo.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= meetupInfo.hashCode();
      h *= 1000003;
      h ^= methodPref.hashCode();
      h *= 1000003;
      h ^= notificationSettings.hashCode();
      h *= 1000003;
      h ^= palmBoxInfo.hashCode();
      h *= 1000003;
      h ^= showRating.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unsynchronized builder. Setters can be called in any order, and a later call for the same
   * field overwrites an earlier one.
   */
  public static final class Builder {
    public Input<Addresses_arr_rel_insert_input> addresses = Input.absent();

    public Input<Object> created_at = Input.absent();

    public Input<JSONObject> familyMartInfo = Input.absent();

    public Input<String> id = Input.absent();

    public Input<JSONObject> meetupInfo = Input.absent();

    public Input<String> methodPref = Input.absent();

    public Input<UserNotificationSettings_obj_rel_insert_input> notificationSettings = Input.absent();

    public Input<JSONObject> palmBoxInfo = Input.absent();

    public Input<Boolean> showRating = Input.absent();

    public Input<Object> updated_at = Input.absent();

    /**
     * Plain-value setter. It wraps the value with Input.fromNullable, so passing null marks the
     * field defined with a null value, and marshalling sends an explicit null.
     */
    public Builder addresses(Addresses_arr_rel_insert_input addresses) {
      this.addresses = Input.fromNullable(addresses);
      return this;
    }

    /**
     * Input-taking setter. Passing Input.absent() unsets the field again, and a null wrapper is
     * rejected by checkNotNull with the message "addresses == null".
     */
    public Builder addressesInput(Input<Addresses_arr_rel_insert_input> addresses) {
      this.addresses = Utils.checkNotNull(addresses, "addresses == null");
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

    public Builder familyMartInfo(JSONObject familyMartInfo) {
      this.familyMartInfo = Input.fromNullable(familyMartInfo);
      return this;
    }

    public Builder familyMartInfoInput(Input<JSONObject> familyMartInfo) {
      this.familyMartInfo = Utils.checkNotNull(familyMartInfo, "familyMartInfo == null");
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

    public Builder meetupInfo(JSONObject meetupInfo) {
      this.meetupInfo = Input.fromNullable(meetupInfo);
      return this;
    }

    public Builder meetupInfoInput(Input<JSONObject> meetupInfo) {
      this.meetupInfo = Utils.checkNotNull(meetupInfo, "meetupInfo == null");
      return this;
    }

    public Builder methodPref(String methodPref) {
      this.methodPref = Input.fromNullable(methodPref);
      return this;
    }

    public Builder methodPrefInput(Input<String> methodPref) {
      this.methodPref = Utils.checkNotNull(methodPref, "methodPref == null");
      return this;
    }

    public Builder notificationSettings(UserNotificationSettings_obj_rel_insert_input notificationSettings) {
      this.notificationSettings = Input.fromNullable(notificationSettings);
      return this;
    }

    public Builder notificationSettingsInput(Input<UserNotificationSettings_obj_rel_insert_input> notificationSettings) {
      this.notificationSettings = Utils.checkNotNull(notificationSettings, "notificationSettings == null");
      return this;
    }

    public Builder palmBoxInfo(JSONObject palmBoxInfo) {
      this.palmBoxInfo = Input.fromNullable(palmBoxInfo);
      return this;
    }

    public Builder palmBoxInfoInput(Input<JSONObject> palmBoxInfo) {
      this.palmBoxInfo = Utils.checkNotNull(palmBoxInfo, "palmBoxInfo == null");
      return this;
    }

    public Builder showRating(Boolean showRating) {
      this.showRating = Input.fromNullable(showRating);
      return this;
    }

    public Builder showRatingInput(Input<Boolean> showRating) {
      this.showRating = Utils.checkNotNull(showRating, "showRating == null");
      return this;
    }

    public Builder updated_at(Object updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Object> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    /**
     * Makes no required-field checks because every column here is optional. A builder with all
     * fields absent yields an input that marshals to an empty object.
     */
    public UserPreference_insert_input build() {
      return new UserPreference_insert_input(addresses, created_at, familyMartInfo, id, meetupInfo, methodPref, notificationSettings, palmBoxInfo, showRating, updated_at);
    }
  }
}
