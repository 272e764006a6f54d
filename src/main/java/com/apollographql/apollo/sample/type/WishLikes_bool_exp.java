/*
 * Describes a filter over wish likes as a recursive boolean expression. _and and _or hold lists of
 * nested expressions of this same type and _not holds one, while the other fields hold comparison
 * expressions for single values or a nested Users_bool_exp filter. Every field is optional, so
 * Builder starts all of them absent and build() checks nothing; an expression with no field set
 * marshals to an empty object. marshal descends into nested expressions by asking each for its own
 * marshaller, so the work grows with the size of the expression tree.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class WishLikes_bool_exp implements InputType {
  /**
   * _and and _or take lists of sub-expressions and _not a single one; because they refer to this
   * type, expressions can nest to any depth.
   */
  public final Input<List<WishLikes_bool_exp>> _and;

  public final Input<WishLikes_bool_exp> _not;

  public final Input<List<WishLikes_bool_exp>> _or;

  public final Input<Timestamptz_comparison_exp> created_at;

  public final Input<Uuid_comparison_exp> id;

  public final Input<Users_bool_exp> user;

  public final Input<String_comparison_exp> user_id;

  public final Input<Uuid_comparison_exp> wish_id;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Every argument must be a non-null Input; pass Input.absent() for a field that should be left
   * out of the written object.
   */
  public WishLikes_bool_exp(Input<List<WishLikes_bool_exp>> _and, Input<WishLikes_bool_exp> _not,
      Input<List<WishLikes_bool_exp>> _or, Input<Timestamptz_comparison_exp> created_at,
      Input<Uuid_comparison_exp> id, Input<Users_bool_exp> user,
      Input<String_comparison_exp> user_id, Input<Uuid_comparison_exp> wish_id) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.created_at = created_at;
    this.id = id;
    this.user = user;
    this.user_id = user_id;
    this.wish_id = wish_id;
  }

  /**
   * Returns null both when _and is undefined and when it was explicitly set to null.
   */
  public List<WishLikes_bool_exp> _and() {
    return this._and.value;
  }

  public WishLikes_bool_exp _not() {
    return this._not.value;
  }

  public List<WishLikes_bool_exp> _or() {
    return this._or.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public Users_bool_exp user() {
    return this.user.value;
  }

  public String_comparison_exp user_id() {
    return this.user_id.value;
  }

  public Uuid_comparison_exp wish_id() {
    return this.wish_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (_and.defined) {
          // When _and is defined but its list is null, writeList gets null and the key goes out as
          // an explicit null; otherwise each element is marshalled in list order.
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The list is read when the writer calls write, not when marshaller() is called, so
              // changes made to it in between are what get written; null elements become null
              // items.
              for (WishLikes_bool_exp $item : _and.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (_not.defined) {
          // Each nested object is written through its own marshaller, so _not, user and the
          // comparison fields recurse into their own types' marshal methods.
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (WishLikes_bool_exp $item : _or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Comparison fields follow the same rule as the logic fields: absent means omitted,
        // defined with null means an explicit null.
        if (created_at.defined) {
          writer.writeObject("created_at", created_at.value != null ? created_at.value.marshaller() : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (user.defined) {
          writer.writeObject("user", user.value != null ? user.value.marshaller() : null);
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
    if (o instanceof WishLikes_bool_exp) {
      WishLikes_bool_exp that = (WishLikes_bool_exp) o;
      // Compares all eight Input wrappers in declaration order with equals, stopping at the first
      // mismatch.
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.created_at.equals(that.created_at)
       && this.id.equals(that.id)
       && this.user.equals(that.user)
       && this.user_id.equals(that.user_id)
       && this.wish_id.equals(that.wish_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Cached after the first call: h starts at 1 and, for each of the eight wrappers in order, is
    // multiplied by 1000003 and XORed with that wrapper's hash. The stored value is never
    // recomputed, so a list passed to _and or _or must not change after the object has been
    // hashed.
    if (!$hashCodeMemoized) {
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

  /**
   * Every field starts absent, so an untouched builder yields an expression that writes an empty
   * object.
   */
  public static final class Builder {
    public Input<List<WishLikes_bool_exp>> _and = Input.absent();

    public Input<WishLikes_bool_exp> _not = Input.absent();

    public Input<List<WishLikes_bool_exp>> _or = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<Users_bool_exp> user = Input.absent();

    public Input<String_comparison_exp> user_id = Input.absent();

    public Input<Uuid_comparison_exp> wish_id = Input.absent();

    /**
     * Wraps with Input.fromNullable, so _and(null) is sent as an explicit null rather than
     * omitted; passing Input.absent() to _andInput removes it again.
     */
    public Builder _and(List<WishLikes_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    public Builder _andInput(Input<List<WishLikes_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(WishLikes_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<WishLikes_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<WishLikes_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<WishLikes_bool_exp>> _or) {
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

    public Builder user(Users_bool_exp user) {
      this.user = Input.fromNullable(user);
      return this;
    }

    public Builder userInput(Input<Users_bool_exp> user) {
      this.user = Utils.checkNotNull(user, "user == null");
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
     * No field is required, so no checks run; the current Input references go straight to the
     * constructor.
     */
    public WishLikes_bool_exp build() {
      return new WishLikes_bool_exp(_and, _not, _or, created_at, id, user, user_id, wish_id);
    }
  }
}
