/*
 * Describes a filter over TakeBasket rows as a tree: _and and _or hold lists of nested filters of
 * this same type, _not wraps one, and the other fields hold per-column comparison inputs or a
 * Posts_bool_exp. Every field is optional and starts absent in the Builder, so build() never
 * fails, and an untouched builder gives a filter with no keys. marshaller() walks the tree
 * recursively, asking each nested filter for its own marshaller, and writes only the defined
 * fields in a fixed order. Equality and the cached hash cover all eight Inputs.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class TakeBasket_bool_exp implements InputType {
  /**
   * Each Input has three states: absent (the key is not sent), defined with null (sent as an
   * explicit null), and defined with a value.
   */
  public final Input<List<TakeBasket_bool_exp>> _and;

  public final Input<TakeBasket_bool_exp> _not;

  public final Input<List<TakeBasket_bool_exp>> _or;

  public final Input<Timestamptz_comparison_exp> created_at;

  public final Input<Uuid_comparison_exp> id;

  public final Input<Posts_bool_exp> post;

  public final Input<Uuid_comparison_exp> post_id;

  public final Input<String_comparison_exp> user_id;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public TakeBasket_bool_exp(Input<List<TakeBasket_bool_exp>> _and, Input<TakeBasket_bool_exp> _not,
      Input<List<TakeBasket_bool_exp>> _or, Input<Timestamptz_comparison_exp> created_at,
      Input<Uuid_comparison_exp> id, Input<Posts_bool_exp> post, Input<Uuid_comparison_exp> post_id,
      Input<String_comparison_exp> user_id) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.created_at = created_at;
    this.id = id;
    this.post = post;
    this.post_id = post_id;
    this.user_id = user_id;
  }

  /**
   * Getters unwrap the Input and return null for both absent and explicit-null fields; the field's
   * defined flag tells them apart.
   */
  public List<TakeBasket_bool_exp> _and() {
    return this._and.value;
  }

  public TakeBasket_bool_exp _not() {
    return this._not.value;
  }

  public List<TakeBasket_bool_exp> _or() {
    return this._or.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public Posts_bool_exp post() {
    return this.post.value;
  }

  public Uuid_comparison_exp post_id() {
    return this.post_id.value;
  }

  public String_comparison_exp user_id() {
    return this.user_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (_and.defined) {
          // A defined null list is written by passing a null ListWriter, which gives an explicit
          // null. A non-null list is written item by item, each nested filter marshalling itself,
          // so the written depth follows the nesting of the filter.
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (TakeBasket_bool_exp $item : _and.value) {
                // Null items inside the list are written as null entries, not dropped.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (_not.defined) {
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (TakeBasket_bool_exp $item : _or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Column comparisons are written after the logical operators, each as a nested object from
        // its own marshaller, or as null when defined without a value.
        if (created_at.defined) {
          writer.writeObject("created_at", created_at.value != null ? created_at.value.marshaller() : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (post.defined) {
          // post holds a Posts_bool_exp, a filter of a different input type, which is nested in
          // the same way as the comparisons.
          writer.writeObject("post", post.value != null ? post.value.marshaller() : null);
        }
        if (post_id.defined) {
          writer.writeObject("post_id", post_id.value != null ? post_id.value.marshaller() : null);
        }
        if (user_id.defined) {
          writer.writeObject("user_id", user_id.value != null ? user_id.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TakeBasket_bool_exp) {
      TakeBasket_bool_exp that = (TakeBasket_bool_exp) o;
      // Compares all eight Inputs pairwise and stops at the first mismatch.
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.created_at.equals(that.created_at)
       && this.id.equals(that.id)
       && this.post.equals(that.post)
       && this.post_id.equals(that.post_id)
       && this.user_id.equals(that.user_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the eight field hashes in declaration order, multiplying by 1000003 before each XOR,
    // and int overflow wraps. The result is stored once and reused, since every field is final.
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
    /**
     * Every Builder field starts as Input.absent(), so build() needs no null checks and unset keys
     * never reach the writer.
     */
    public Input<List<TakeBasket_bool_exp>> _and = Input.absent();

    public Input<TakeBasket_bool_exp> _not = Input.absent();

    public Input<List<TakeBasket_bool_exp>> _or = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<Posts_bool_exp> post = Input.absent();

    public Input<Uuid_comparison_exp> post_id = Input.absent();

    public Input<String_comparison_exp> user_id = Input.absent();

    public Builder _and(List<TakeBasket_bool_exp> _and) {
      // fromNullable marks the field as defined even for null, so _and(null) sends an explicit
      // null rather than leaving the key out.
      this._and = Input.fromNullable(_and);
      return this;
    }

    public Builder _andInput(Input<List<TakeBasket_bool_exp>> _and) {
      // The Input variants accept a prepared wrapper, for example Input.absent() to undo an
      // earlier setter; a null wrapper throws NullPointerException with the given message.
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(TakeBasket_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<TakeBasket_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<TakeBasket_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<TakeBasket_bool_exp>> _or) {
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

    public Builder post(Posts_bool_exp post) {
      this.post = Input.fromNullable(post);
      return this;
    }

    public Builder postInput(Input<Posts_bool_exp> post) {
      this.post = Utils.checkNotNull(post, "post == null");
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

    public Builder user_id(String_comparison_exp user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String_comparison_exp> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }

    public TakeBasket_bool_exp build() {
      // Builder fields are passed as they are, so two builds from the same builder share the same
      // Input objects.
      return new TakeBasket_bool_exp(_and, _not, _or, created_at, id, post, post_id, user_id);
    }
  }
}
