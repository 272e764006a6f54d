/*
 * Holds the optional fields for inserting one WishLikes row and serializes them as a GraphQL input
 * object. Each field is an Input wrapper, so a field can be absent (left out of the request),
 * defined with a value, or defined as an explicit null. Callers build an instance through Builder,
 * where every field starts absent, and marshaller() writes only the defined fields through an
 * InputFieldWriter. created_at, id and wish_id are written as custom scalars, user as a nested
 * input object and user_id as a plain string.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting data into table "WishLikes"
 */
public final class WishLikes_insert_input implements InputType {
  /**
   * Typed Object because it is written as the TIMESTAMPTZ custom scalar rather than as a fixed
   * Java type.
   */
  public final Input<Object> created_at;

  public final Input<Object> id;

  /**
   * Nested insert for the related user row, written through that object's own marshaller.
   */
  public final Input<Users_obj_rel_insert_input> user;

  public final Input<String> user_id;

  public final Input<Object> wish_id;

  /**
   * Cached result of hashCode(), meaningful only once $hashCodeMemoized is true; transient, so it
   * is not serialized.
   */
  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public WishLikes_insert_input(Input<Object> created_at, Input<Object> id,
      Input<Users_obj_rel_insert_input> user, Input<String> user_id, Input<Object> wish_id) {
    this.created_at = created_at;
    this.id = id;
    this.user = user;
    this.user_id = user_id;
    this.wish_id = wish_id;
  }

  /**
   * Returns the wrapped value, which is null both when the field is absent and when it is an
   * explicit null; check the field's defined flag to tell them apart.
   */
  public Object created_at() {
    return this.created_at.value;
  }

  public Object id() {
    return this.id.value;
  }

  public Users_obj_rel_insert_input user() {
    return this.user.value;
  }

  public String user_id() {
    return this.user_id.value;
  }

  public Object wish_id() {
    return this.wish_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are skipped entirely, while a defined field whose value is null is written
        // as an explicit null, which the server can treat differently from omission.
        if (created_at.defined) {
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
        }
        if (id.defined) {
          writer.writeCustom("id", CustomType.UUID, id.value != null ? id.value : null);
        }
        if (user.defined) {
          // The nested object is written through its own marshaller, so its absent fields are
          // likewise omitted.
          writer.writeObject("user", user.value != null ? user.value.marshaller() : null);
        }
        if (user_id.defined) {
          writer.writeString("user_id", user_id.value);
        }
        if (wish_id.defined) {
          writer.writeCustom("wish_id", CustomType.UUID, wish_id.value != null ? wish_id.value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WishLikes_insert_input) {
      WishLikes_insert_input that = (WishLikes_insert_input) o;
      // Compares the Input wrappers, not just the unwrapped values.
      return this.created_at.equals(that.created_at)
          && this.id.equals(that.id)
          && this.user.equals(that.user)
          && this.user_id.equals(that.user_id)
          && this.wish_id.equals(that.wish_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and then cached. Example: h starts at 1, becomes 1000003 after the first
    // multiply, is XORed with created_at's hash, and is multiplied and XORed again for each
    // following field, so field order affects the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= user.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      h *= 1000003;
      h ^= wish_id.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every field starts absent, so build() with no setters called yields an input that marshals
     * to an empty object.
     */
    public Input<Object> created_at = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<Users_obj_rel_insert_input> user = Input.absent();

    public Input<String> user_id = Input.absent();

    public Input<Object> wish_id = Input.absent();

    /**
     * Wraps the argument as defined even when it is null, so passing null sends an explicit null
     * instead of omitting the field.
     */
    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    /**
     * Takes a prebuilt Input, which allows setting a field back to Input.absent(); a null wrapper
     * is rejected.
     */
    public Builder created_atInput(Input<Object> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder id(Object id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Object> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder user(Users_obj_rel_insert_input user) {
      this.user = Input.fromNullable(user);
      return this;
    }

    public Builder userInput(Input<Users_obj_rel_insert_input> user) {
      this.user = Utils.checkNotNull(user, "user == null");
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }

    public Builder wish_id(Object wish_id) {
      this.wish_id = Input.fromNullable(wish_id);
      return this;
    }

    public Builder wish_idInput(Input<Object> wish_id) {
      this.wish_id = Utils.checkNotNull(wish_id, "wish_id == null");
      return this;
    }

    public WishLikes_insert_input build() {
      // No field is required, so build() performs no checks.
      return new WishLikes_insert_input(created_at, id, user, user_id, wish_id);
    }
  }
}
