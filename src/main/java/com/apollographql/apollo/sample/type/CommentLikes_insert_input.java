/*
 * Holds the column values for inserting one "CommentLikes" row as an immutable GraphQL input
 * object. The Builder gathers Input wrappers that default to absent, and build() hands them to the
 * constructor. marshaller() writes each defined field: timestamp and UUID columns go through
 * writeCustom tagged with their scalar type, and user_id goes through writeString. equals and
 * hashCode compare the seven wrappers, and the hash is cached after its first computation.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting data into table "CommentLikes"
 */
public final class CommentLikes_insert_input implements InputType {
  /**
   * Declared as Object because the value is a custom scalar. The marshaller tags created_at as
   * CustomType.TIMESTAMPTZ and the id-like fields as CustomType.UUID, so the writer's adapter for
   * that type does the conversion.
   */
  public final Input<Object> created_at;

  public final Input<Object> id;

  public final Input<Object> parent_comment_id;

  public final Input<Object> post_id;

  public final Input<Object> sub_comment_id;

  /**
   * The only field with a concrete Java type, written directly as a string with no custom-type
   * conversion.
   */
  public final Input<String> user_id;

  public final Input<Object> wish_id;

  /**
   * Memoized hash, paired with $hashCodeMemoized below. Both are volatile so a cached value is
   * visible across threads.
   */
  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  /**
   * Takes the wrappers unchecked. Passing a null Input would cause a NullPointerException later in
   * marshal, equals or hashCode.
   */
  public CommentLikes_insert_input(Input<Object> created_at, Input<Object> id,
      Input<Object> parent_comment_id, Input<Object> post_id, Input<Object> sub_comment_id,
      Input<String> user_id, Input<Object> wish_id) {
    this.created_at = created_at;
    this.id = id;
    this.parent_comment_id = parent_comment_id;
    this.post_id = post_id;
    this.sub_comment_id = sub_comment_id;
    this.user_id = user_id;
    this.wish_id = wish_id;
  }

  /**
   * Returns null both when the field is absent and when it is explicitly null. The public field's
   * `defined` flag tells them apart.
   */
  public Object created_at() {
    return this.created_at.value;
  }

  public Object id() {
    return this.id.value;
  }

  public Object parent_comment_id() {
    return this.parent_comment_id.value;
  }

  public Object post_id() {
    return this.post_id.value;
  }

  public Object sub_comment_id() {
    return this.sub_comment_id.value;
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
        // Absent fields are never written. A defined null is passed to writeCustom as null, so the
        // output carries an explicit null for that column.
        if (created_at.defined) {
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
        }
        if (id.defined) {
          writer.writeCustom("id", CustomType.UUID, id.value != null ? id.value : null);
        }
        if (parent_comment_id.defined) {
          writer.writeCustom("parent_comment_id", CustomType.UUID, parent_comment_id.value != null ? parent_comment_id.value : null);
        }
        if (post_id.defined) {
          writer.writeCustom("post_id", CustomType.UUID, post_id.value != null ? post_id.value : null);
        }
        if (sub_comment_id.defined) {
          writer.writeCustom("sub_comment_id", CustomType.UUID, sub_comment_id.value != null ? sub_comment_id.value : null);
        }
        if (user_id.defined) {
          // Uses writeString instead of writeCustom, so no scalar adapter is involved. A defined
          // null value is still written.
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
    // null or any other type fails this check, so equals returns false for them.
    if (o instanceof CommentLikes_insert_input) {
      CommentLikes_insert_input that = (CommentLikes_insert_input) o;
      // Compares the wrappers field by field in the same order hashCode folds them, which keeps
      // equal objects at equal hashes, provided Input's equals and hashCode agree.
      return this.created_at.equals(that.created_at)
       && this.id.equals(that.id)
       && this.parent_comment_id.equals(that.parent_comment_id)
       && this.post_id.equals(that.post_id)
       && this.sub_comment_id.equals(that.sub_comment_id)
       && this.user_id.equals(that.user_id)
       && this.wish_id.equals(that.wish_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each of the seven fields, multiplies by 1000003 and then XORs in that
      // field's hash. For example, the first step gives 1000003 XOR created_at's hash, and later
      // steps wrap in 32-bit int arithmetic.
      int h = 1;
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= parent_comment_id.hashCode();
      h *= 1000003;
      h ^= post_id.hashCode();
      h *= 1000003;
      h ^= sub_comment_id.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      h *= 1000003;
      h ^= wish_id.hashCode();
      // The hash is stored before the flag is set, so a reader that sees the flag also sees the
      // value. Concurrent first calls simply store the same result.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every field starts as Input.absent(), so build() without any setters yields an input that
   * writes nothing.
   */
  public static final class Builder {
    public Input<Object> created_at = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<Object> parent_comment_id = Input.absent();

    public Input<Object> post_id = Input.absent();

    public Input<Object> sub_comment_id = Input.absent();

    public Input<String> user_id = Input.absent();

    public Input<Object> wish_id = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the field as defined even when the value is null, which makes the
     * insert send an explicit null for that column.
     */
    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    /**
     * Accepts a prepared wrapper, for example Input.absent() to unset the field. A null wrapper is
     * rejected with NullPointerException.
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

    public Builder parent_comment_id(Object parent_comment_id) {
      this.parent_comment_id = Input.fromNullable(parent_comment_id);
      return this;
    }

    public Builder parent_comment_idInput(Input<Object> parent_comment_id) {
      this.parent_comment_id = Utils.checkNotNull(parent_comment_id, "parent_comment_id == null");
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

    public Builder sub_comment_id(Object sub_comment_id) {
      this.sub_comment_id = Input.fromNullable(sub_comment_id);
      return this;
    }

    public Builder sub_comment_idInput(Input<Object> sub_comment_id) {
      this.sub_comment_id = Utils.checkNotNull(sub_comment_id, "sub_comment_id == null");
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

    /**
     * Passes the current wrappers to a new immutable instance and leaves the builder usable for
     * further builds.
     */
    public CommentLikes_insert_input build() {
      return new CommentLikes_insert_input(created_at, id, parent_comment_id, post_id, sub_comment_id, user_id, wish_id);
    }
  }
}
