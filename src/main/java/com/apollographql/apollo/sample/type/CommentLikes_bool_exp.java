/*
 * Models a row filter for the "CommentLikes" table as an immutable GraphQL input object: each
 * field is an Input wrapper that is either absent or defined, possibly as null. Builder collects
 * the wrappers, starting from absent, and build() passes them to the constructor. marshaller()
 * writes only the defined fields to an InputFieldWriter, and it recurses into nested instances of
 * this class for "_and", "_not" and "_or". equals and hashCode compare the ten wrappers field by
 * field, and the hash is computed once and then cached.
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
 * Boolean expression to filter rows from the table "CommentLikes".
 */
public final class CommentLikes_bool_exp implements InputType {
  /**
   * Written under the key "_and" as a list, and each element is marshalled by this same class, so
   * filters can nest to any depth.
   */
  public final Input<List<CommentLikes_bool_exp>> _and;

  /**
   * A single nested filter, written as an object under "_not" through its own marshaller.
   */
  public final Input<CommentLikes_bool_exp> _not;

  public final Input<List<CommentLikes_bool_exp>> _or;

  /**
   * Each comparison field holds a separate comparison-expression input type, and its own
   * marshaller produces the nested object written under the field's key.
   */
  public final Input<Timestamptz_comparison_exp> created_at;

  public final Input<Uuid_comparison_exp> id;

  public final Input<Uuid_comparison_exp> parent_comment_id;

  public final Input<Uuid_comparison_exp> post_id;

  public final Input<Uuid_comparison_exp> sub_comment_id;

  public final Input<String_comparison_exp> user_id;

  public final Input<Uuid_comparison_exp> wish_id;

  /**
   * Cache for hashCode(). It is transient so it is left out of Java serialization, and volatile so
   * a value stored by one thread is seen by others.
   */
  public volatile transient int $hashCode;

  /**
   * Becomes true only after $hashCode has been stored. Until then hashCode() recomputes the value.
   */
  public volatile transient boolean $hashCodeMemoized;

  /**
   * Stores the wrappers exactly as given, with no null checks. A null Input here would make
   * marshal, equals or hashCode throw NullPointerException when they dereference it. The Builder
   * never passes null, because its fields start as Input.absent() and its setters either wrap
   * values or reject null wrappers.
   */
  public CommentLikes_bool_exp(Input<List<CommentLikes_bool_exp>> _and,
      Input<CommentLikes_bool_exp> _not, Input<List<CommentLikes_bool_exp>> _or,
      Input<Timestamptz_comparison_exp> created_at, Input<Uuid_comparison_exp> id,
      Input<Uuid_comparison_exp> parent_comment_id, Input<Uuid_comparison_exp> post_id,
      Input<Uuid_comparison_exp> sub_comment_id, Input<String_comparison_exp> user_id,
      Input<Uuid_comparison_exp> wish_id) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.created_at = created_at;
    this.id = id;
    this.parent_comment_id = parent_comment_id;
    this.post_id = post_id;
    this.sub_comment_id = sub_comment_id;
    this.user_id = user_id;
    this.wish_id = wish_id;
  }

  /**
   * Each accessor unwraps the value, so an absent field and a field explicitly set to null both
   * return null here. Read the public field's `defined` flag to tell the two apart.
   */
  public List<CommentLikes_bool_exp> _and() {
    return this._and.value;
  }

  public CommentLikes_bool_exp _not() {
    return this._not.value;
  }

  public List<CommentLikes_bool_exp> _or() {
    return this._or.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public Uuid_comparison_exp parent_comment_id() {
    return this.parent_comment_id.value;
  }

  public Uuid_comparison_exp post_id() {
    return this.post_id.value;
  }

  public Uuid_comparison_exp sub_comment_id() {
    return this.sub_comment_id.value;
  }

  public String_comparison_exp user_id() {
    return this.user_id.value;
  }

  public Uuid_comparison_exp wish_id() {
    return this.wish_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller reads this object's final fields when marshal runs, so every call
    // writes the same output.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field is skipped entirely. A field that is defined but holds null is still
        // written, as an explicit null.
        if (_and.defined) {
          // A null list is written as null. Otherwise the ListWriter callback iterates the list
          // only when the writer invokes it.
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (CommentLikes_bool_exp $item : _and.value) {
                // Null elements become null entries. Non-null elements recurse through their own
                // marshaller, so the recursion goes as deep as the filters are nested.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (_not.defined) {
          // Same defined/null handling as the list fields, but for a single nested object.
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (CommentLikes_bool_exp $item : _or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // All comparison fields follow one pattern: skip the field if it is absent, write null if
        // its value is null, otherwise write the nested marshaller.
        if (created_at.defined) {
          writer.writeObject("created_at", created_at.value != null ? created_at.value.marshaller() : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (parent_comment_id.defined) {
          writer.writeObject("parent_comment_id", parent_comment_id.value != null ? parent_comment_id.value.marshaller() : null);
        }
        if (post_id.defined) {
          writer.writeObject("post_id", post_id.value != null ? post_id.value.marshaller() : null);
        }
        if (sub_comment_id.defined) {
          writer.writeObject("sub_comment_id", sub_comment_id.value != null ? sub_comment_id.value.marshaller() : null);
        }
        if (user_id.defined) {
          writer.writeObject("user_id", user_id.value != null ? user_id.value.marshaller() : null);
        }
        if (wish_id.defined) {
          writer.writeObject("wish_id", wish_id.value != null ? wish_id.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without any extra check.
    if (o instanceof CommentLikes_bool_exp) {
      CommentLikes_bool_exp that = (CommentLikes_bool_exp) o;
      // Compares the wrappers in the same field order that hashCode uses. Equal objects therefore
      // hash alike, as long as Input's own equals and hashCode agree.
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.created_at.equals(that.created_at)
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
      // Multiplies by 1000003, then XORs in the next field's hash. For example, if _and hashes to
      // 0, h is 1000003 after the first step. The next multiplication exceeds the int range and
      // wraps around in 32-bit arithmetic.
      int h = 1;
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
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
      // The value is stored before the flag, so a thread that sees the flag as true also sees the
      // value. Two threads racing here compute and store the same number.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable builder whose fields all start absent. Each build() passes the current wrappers into
   * a new instance, so one builder can produce several objects.
   */
  public static final class Builder {
    public Input<List<CommentLikes_bool_exp>> _and = Input.absent();

    public Input<CommentLikes_bool_exp> _not = Input.absent();

    public Input<List<CommentLikes_bool_exp>> _or = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<Uuid_comparison_exp> parent_comment_id = Input.absent();

    public Input<Uuid_comparison_exp> post_id = Input.absent();

    public Input<Uuid_comparison_exp> sub_comment_id = Input.absent();

    public Input<String_comparison_exp> user_id = Input.absent();

    public Input<Uuid_comparison_exp> wish_id = Input.absent();

    public Builder() {
    }

    /**
     * The plain setter uses Input.fromNullable, so passing null makes the field defined as null.
     * The marshaller then sends an explicit null, which differs from never calling the setter.
     */
    public Builder _and(List<CommentLikes_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * The Input variant lets a caller pass Input.absent() to clear a field. A null wrapper throws
     * NullPointerException with the message "_and == null".
     */
    public Builder _andInput(Input<List<CommentLikes_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(CommentLikes_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<CommentLikes_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<CommentLikes_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<CommentLikes_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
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

    public Builder id(Uuid_comparison_exp id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Uuid_comparison_exp> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder parent_comment_id(Uuid_comparison_exp parent_comment_id) {
      this.parent_comment_id = Input.fromNullable(parent_comment_id);
      return this;
    }

    public Builder parent_comment_idInput(Input<Uuid_comparison_exp> parent_comment_id) {
      this.parent_comment_id = Utils.checkNotNull(parent_comment_id, "parent_comment_id == null");
      return this;
    }

    public Builder post_id(Uuid_comparison_exp post_id) {
      this.post_id = Input.fromNullable(post_id);
      return this;
    }

    public Builder post_idInput(Input<Uuid_comparison_exp> post_id) {
      this.post_id = Utils.checkNotNull(post_id, "post_id == null");
      return this;
    }

    public Builder sub_comment_id(Uuid_comparison_exp sub_comment_id) {
      this.sub_comment_id = Input.fromNullable(sub_comment_id);
      return this;
    }

    public Builder sub_comment_idInput(Input<Uuid_comparison_exp> sub_comment_id) {
      this.sub_comment_id = Utils.checkNotNull(sub_comment_id, "sub_comment_id == null");
      return this;
    }

    public Builder user_id(String_comparison_exp user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String_comparison_exp> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }

    public Builder wish_id(Uuid_comparison_exp wish_id) {
      this.wish_id = Input.fromNullable(wish_id);
      return this;
    }

    public Builder wish_idInput(Input<Uuid_comparison_exp> wish_id) {
      this.wish_id = Utils.checkNotNull(wish_id, "wish_id == null");
      return this;
    }

    /**
     * Does not check any combination of fields, so an empty builder produces a filter with every
     * field absent.
     */
    public CommentLikes_bool_exp build() {
      return new CommentLikes_bool_exp(_and, _not, _or, created_at, id, parent_comment_id, post_id, sub_comment_id, user_id, wish_id);
    }
  }
}
