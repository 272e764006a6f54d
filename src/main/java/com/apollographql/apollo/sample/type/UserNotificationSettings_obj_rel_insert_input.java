/*
 * Pairs one UserNotificationSettings insert row with an optional on_conflict upsert rule and
 * serializes both as a GraphQL input object. The Builder requires data and leaves on_conflict
 * absent by default. marshal always writes data as a nested object and writes on_conflict only
 * when it is defined. equals and hashCode cover both fields, and the hash is cached after first
 * use.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting an object relation to UserNotificationSettings
 */
public final class UserNotificationSettings_obj_rel_insert_input implements InputType {
  /**
   * Required: marshal, equals and hashCode dereference data unconditionally, so an instance built
   * directly with a null data fails in each of them.
   */
  public final UserNotificationSettings_insert_input data;

  public final Input<UserNotificationSettings_on_conflict> on_conflict;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public UserNotificationSettings_obj_rel_insert_input(
      UserNotificationSettings_insert_input data,
      Input<UserNotificationSettings_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  /**
   * the row to be inserted
   */
  public UserNotificationSettings_insert_input data() {
    return this.data;
  }

  /**
   * upsert condition
   */
  public UserNotificationSettings_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The nested row is written through its own marshaller, which leaves out the row's
        // undefined fields.
        writer.writeObject("data", data.marshaller());
        if (on_conflict.defined) {
          // A defined null on_conflict is written as an explicit null object rather than skipped.
          writer.writeObject("on_conflict", on_conflict.value != null ? on_conflict.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserNotificationSettings_obj_rel_insert_input) {
      UserNotificationSettings_obj_rel_insert_input that = (UserNotificationSettings_obj_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Uses the same scheme as the row type: h = ((1000003 ^ data.hashCode()) * 1000003) ^
      // on_conflict.hashCode(), wrapping on overflow.
      h *= 1000003;
      h ^= data.hashCode();
      h *= 1000003;
      h ^= on_conflict.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public UserNotificationSettings_insert_input data;

    public Input<UserNotificationSettings_on_conflict> on_conflict = Input.absent();

    /**
     * the row to be inserted
     */
    public Builder data(UserNotificationSettings_insert_input data) {
      this.data = data;
      return this;
    }

    /**
     * upsert condition
     */
    public Builder on_conflict(UserNotificationSettings_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    /**
     * upsert condition
     */
    public Builder on_conflictInput(
        Input<UserNotificationSettings_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public UserNotificationSettings_obj_rel_insert_input build() {
      // Only data is checked; on_conflict may stay absent, in which case no upsert rule is sent.
      Utils.checkNotNull(data, "data == null");
      return new UserNotificationSettings_obj_rel_insert_input(data, on_conflict);
    }
  }
}
