/*
 * Describes one TakeBasket row to insert: scalar columns plus an optional nested post insert. All
 * five fields are optional and start absent in the Builder, so build() performs no checks.
 * marshaller() writes only the defined fields. created_at, id and post_id go through writeCustom
 * tagged with the TIMESTAMPTZ or UUID custom type, user_id goes through writeString, and post
 * delegates to the nested input's own marshaller. Equality and the cached hash span all five
 * Inputs.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class TakeBasket_insert_input implements InputType {
  /**
   * Typed as Object because the value is handed to writeCustom under CustomType.TIMESTAMPTZ, and
   * the writer, not this class, decides how it is encoded.
   */
  public final Input<Object> created_at;

  public final Input<Object> id;

  /**
   * An object relationship
   */
  public final Input<Posts_obj_rel_insert_input> post;

  public final Input<Object> post_id;

  public final Input<String> user_id;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public TakeBasket_insert_input(Input<Object> created_at, Input<Object> id,
      Input<Posts_obj_rel_insert_input> post, Input<Object> post_id, Input<String> user_id) {
    this.created_at = created_at;
    this.id = id;
    this.post = post;
    this.post_id = post_id;
    this.user_id = user_id;
  }

  /**
   * Returns null for both an absent field and an explicit null; check created_at.defined to tell
   * them apart. The other getters behave the same way.
   */
  public Object created_at() {
    return this.created_at.value;
  }

  public Object id() {
    return this.id.value;
  }

  /**
   * An object relationship
   */
  public Posts_obj_rel_insert_input post() {
    return this.post.value;
  }

  public Object post_id() {
    return this.post_id.value;
  }

  public String user_id() {
    return this.user_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (created_at.defined) {
          // A defined field with a null value is still written and produces an explicit null; only
          // absent fields are skipped.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
        }
        if (id.defined) {
          writer.writeCustom("id", CustomType.UUID, id.value != null ? id.value : null);
        }
        if (post.defined) {
          // The nested post input marshals itself, so its fields appear as a sub-object under the
          // post key.
          writer.writeObject("post", post.value != null ? post.value.marshaller() : null);
        }
        if (post_id.defined) {
          writer.writeCustom("post_id", CustomType.UUID, post_id.value != null ? post_id.value : null);
        }
        if (user_id.defined) {
          writer.writeString("user_id", user_id.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TakeBasket_insert_input) {
      TakeBasket_insert_input that = (TakeBasket_insert_input) o;
      return this.created_at.equals(that.created_at)
       && this.id.equals(that.id)
       && this.post.equals(that.post)
       && this.post_id.equals(that.post_id)
       && this.user_id.equals(that.user_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the five field hashes in declaration order, multiplying by 1000003 before each XOR,
    // then caches the result. $hashCodeMemoized is written after $hashCode, so a reader that sees
    // true also sees the stored hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= post.hashCode();
      h *= 1000003;
      h ^= post_id.hashCode();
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
    public Input<Object> created_at = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<Posts_obj_rel_insert_input> post = Input.absent();

    public Input<Object> post_id = Input.absent();

    public Input<String> user_id = Input.absent();

    public Builder created_at(Object created_at) {
      // fromNullable keeps the field defined even for null, so created_at(null) sends an explicit
      // null rather than omitting it.
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Object> created_at) {
      // Accepts a prepared Input, such as Input.absent() to undo an earlier setter; a null wrapper
      // throws NullPointerException.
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

    /**
     * An object relationship
     */
    public Builder post(Posts_obj_rel_insert_input post) {
      this.post = Input.fromNullable(post);
      return this;
    }

    /**
     * An object relationship
     */
    public Builder postInput(Input<Posts_obj_rel_insert_input> post) {
      this.post = Utils.checkNotNull(post, "post == null");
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

    public Builder user_id(String user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }

    public TakeBasket_insert_input build() {
      return new TakeBasket_insert_input(created_at, id, post, post_id, user_id);
    }
  }
}
