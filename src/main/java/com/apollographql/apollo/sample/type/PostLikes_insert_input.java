/*
 * Carries the column values for inserting one PostLikes row in a GraphQL mutation, each field
 * optional and wrapped in Input. Builder starts every field absent and build() does no validation,
 * so any subset may be sent. The marshaller writes only defined fields: created_at, id and post_id
 * as custom scalars, user as a nested insert object and user_id as a plain string. equals and
 * hashCode compare the five wrappers, and the hash is cached after first use.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting data into table &quot;PostLikes&quot;
 */
public final class PostLikes_insert_input implements InputType {
  /**
   * Typed as Object because these are custom scalars; the value is handed to the writer under a
   * CustomType tag, so its runtime type must suit whatever the writer does with that tag.
   */
  public final Input<Object> created_at;

  public final Input<Object> id;

  public final Input<Object> post_id;

  public final Input<Users_obj_rel_insert_input> user;

  public final Input<String> user_id;

  /**
   * Cache for hashCode(), valid only after $hashCodeMemoized becomes true.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * No null checks: each argument must be a non-null Input, because marshal, equals and hashCode
   * dereference every field.
   */
  public PostLikes_insert_input(Input<Object> created_at, Input<Object> id, Input<Object> post_id,
      Input<Users_obj_rel_insert_input> user, Input<String> user_id) {
    this.created_at = created_at;
    this.id = id;
    this.post_id = post_id;
    this.user = user;
    this.user_id = user_id;
  }

  /**
   * Returns only the wrapped value; a null result does not show whether the field was unset or set
   * to null, which the public field's defined flag does.
   */
  public Object created_at() {
    return this.created_at.value;
  }

  public Object id() {
    return this.id.value;
  }

  public Object post_id() {
    return this.post_id.value;
  }

  public Users_obj_rel_insert_input user() {
    return this.user.value;
  }

  public String user_id() {
    return this.user_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (PostLikes_insert_input.this.created_at.defined) {
          // Uses CustomType.TIMESTAMPTZ here and CustomType.UUID for id and post_id; a defined
          // field with a null value is written as an explicit null.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, PostLikes_insert_input.this.created_at.value != null ? PostLikes_insert_input.this.created_at.value : null);
        }
        if (PostLikes_insert_input.this.id.defined) {
          writer.writeCustom("id", CustomType.UUID, PostLikes_insert_input.this.id.value != null ? PostLikes_insert_input.this.id.value : null);
        }
        if (PostLikes_insert_input.this.post_id.defined) {
          writer.writeCustom("post_id", CustomType.UUID, PostLikes_insert_input.this.post_id.value != null ? PostLikes_insert_input.this.post_id.value : null);
        }
        if (PostLikes_insert_input.this.user.defined) {
          // A nested user insert is written through its own marshaller, or as null when the field
          // is defined without a value.
          writer.writeObject("user", PostLikes_insert_input.this.user.value != null ? PostLikes_insert_input.this.user.value.marshaller() : null);
        }
        if (PostLikes_insert_input.this.user_id.defined) {
          // The string value is passed as is, so a defined null is written as a null value.
          writer.writeString("user_id", PostLikes_insert_input.this.user_id.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostLikes_insert_input) {
      PostLikes_insert_input that = (PostLikes_insert_input) o;
      return this.created_at.equals(that.created_at)
       && this.id.equals(that.id)
       && this.post_id.equals(that.post_id)
       && this.user.equals(that.user)
       && this.user_id.equals(that.user_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1 and, for each field in declaration order, is multiplied by 1000003 and xored
    // with that field's hash; the result is stored together with the flag so later calls reuse it.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= post_id.hashCode();
      h *= 1000003;
      h ^= user.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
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
     * Starting absent means untouched columns are left out of the insert rather than sent as null.
     */
    public Input<Object> created_at = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<Object> post_id = Input.absent();

    public Input<Users_obj_rel_insert_input> user = Input.absent();

    public Input<String> user_id = Input.absent();

    /**
     * Plain setters wrap the value with Input.fromNullable; the ...Input variants accept a
     * ready-made wrapper and reject a null one through checkNotNull.
     */
    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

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

    public Builder post_id(Object post_id) {
      this.post_id = Input.fromNullable(post_id);
      return this;
    }

    public Builder post_idInput(Input<Object> post_id) {
      this.post_id = Utils.checkNotNull(post_id, "post_id == null");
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

    /**
     * There are no required fields, so build() performs no checks; unset fields stay absent.
     */
    public PostLikes_insert_input build() {
      return new PostLikes_insert_input(created_at, id, post_id, user, user_id);
    }
  }
}
