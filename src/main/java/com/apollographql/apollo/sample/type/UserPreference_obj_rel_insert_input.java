/*
 * Pairs one UserPreference row insert with an optional conflict rule, forming the object-relation
 * input that a parent insert nests. data is required: the Builder has no default for it and
 * build() rejects null, while on_conflict starts absent. marshaller() always writes "data" through
 * the nested row's marshaller, and writes "on_conflict" only when it is defined.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting object relation for remote table "UserPreference"
 */
public final class UserPreference_obj_rel_insert_input implements InputType {
  /**
   * A plain field, not an Input, because the relation cannot be sent without a row. marshal calls
   * data.marshaller() unconditionally.
   */
  public final UserPreference_insert_input data;

  public final Input<UserPreference_on_conflict> on_conflict;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public UserPreference_obj_rel_insert_input(UserPreference_insert_input data,
      Input<UserPreference_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public UserPreference_insert_input data() {
    return this.data;
  }

  /**
   * Returns null both when no conflict rule was set and when null was set explicitly.
   */
  public UserPreference_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeObject("data", data.marshaller());
        // An absent rule leaves the key out, while a defined null writes "on_conflict" with a null
        // value.
        if (on_conflict.defined) {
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
    if (o instanceof UserPreference_obj_rel_insert_input) {
      UserPreference_obj_rel_insert_input that = (UserPreference_obj_rel_insert_input) o;
      return this.data.equals(that.data)
          && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-xor fold and memoization as the row input, over two fields.
    if (!$hashCodeMemoized) {
      int h = 1;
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
    public UserPreference_insert_input data;

    public Input<UserPreference_on_conflict> on_conflict = Input.absent();

    public Builder data(UserPreference_insert_input data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(UserPreference_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<UserPreference_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public UserPreference_obj_rel_insert_input build() {
      // Fails fast with "data == null" here; otherwise the failure would surface later, when
      // marshal calls data.marshaller().
      Utils.checkNotNull(data, "data == null");
      return new UserPreference_obj_rel_insert_input(data, on_conflict);
    }
  }
}
