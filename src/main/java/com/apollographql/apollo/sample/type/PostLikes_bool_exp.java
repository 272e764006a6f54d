/*
 * Holds an immutable filter over PostLikes rows for a GraphQL request. It has eight optional
 * conditions, and three of them (_and, _not, _or) nest further filters of this same type, so trees
 * of any depth can be built. Instances come from Builder, which starts every field absent and lets
 * callers set plain values or whole Input wrappers before build(). The marshaller walks the tree,
 * writes only fields whose Input is defined, and recurses into nested filters through their own
 * marshallers. equals and hashCode compare the eight Input wrappers, and the hash is cached after
 * its first computation.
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
 * Boolean expression to filter rows from the table &quot;PostLikes&quot;. All fields are combined with a logical 'AND'.
 */
public final class PostLikes_bool_exp implements InputType {
  /**
   * Each field is an Input wrapper rather than a bare value, so the marshaller can skip fields
   * never set (defined false) while still writing fields set to a null value.
   */
  public final Input<List<PostLikes_bool_exp>> _and;

  public final Input<PostLikes_bool_exp> _not;

  public final Input<List<PostLikes_bool_exp>> _or;

  public final Input<Timestamptz_comparison_exp> created_at;

  public final Input<Uuid_comparison_exp> id;

  public final Input<Uuid_comparison_exp> post_id;

  public final Input<Users_bool_exp> user;

  public final Input<String_comparison_exp> user_id;

  /**
   * Cached result of hashCode(), meaningful only once $hashCodeMemoized is true; both fields are
   * transient, so the cache is not serialized.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Performs no null checks, so each argument must be a non-null Input, since marshal, equals and
   * hashCode dereference all eight; Builder supplies absent Inputs for fields it never set.
   */
  public PostLikes_bool_exp(Input<List<PostLikes_bool_exp>> _and, Input<PostLikes_bool_exp> _not,
      Input<List<PostLikes_bool_exp>> _or, Input<Timestamptz_comparison_exp> created_at,
      Input<Uuid_comparison_exp> id, Input<Uuid_comparison_exp> post_id, Input<Users_bool_exp> user,
      Input<String_comparison_exp> user_id) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.created_at = created_at;
    this.id = id;
    this.post_id = post_id;
    this.user = user;
    this.user_id = user_id;
  }

  /**
   * Accessors return only the wrapped value, so null here can mean either not set or set to null;
   * read the public field's defined flag to tell them apart.
   */
  public List<PostLikes_bool_exp> _and() {
    return this._and.value;
  }

  public PostLikes_bool_exp _not() {
    return this._not.value;
  }

  public List<PostLikes_bool_exp> _or() {
    return this._or.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public Uuid_comparison_exp post_id() {
    return this.post_id.value;
  }

  public Users_bool_exp user() {
    return this.user.value;
  }

  public String_comparison_exp user_id() {
    return this.user_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A defined list with a null value is written as a null list. A non-null list is written
        // item by item, each filter through its own marshaller and null items as null objects,
        // which recurses through nested _and/_or trees.
        if (PostLikes_bool_exp.this._and.defined) {
          writer.writeList("_and", PostLikes_bool_exp.this._and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (PostLikes_bool_exp $item : PostLikes_bool_exp.this._and.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // A single nested filter follows the same scheme: it is skipped when undefined, written as
        // an explicit null when defined with a null value, and otherwise handed to the nested
        // marshaller.
        if (PostLikes_bool_exp.this._not.defined) {
          writer.writeObject("_not", PostLikes_bool_exp.this._not.value != null ? PostLikes_bool_exp.this._not.value.marshaller() : null);
        }
        if (PostLikes_bool_exp.this._or.defined) {
          writer.writeList("_or", PostLikes_bool_exp.this._or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (PostLikes_bool_exp $item : PostLikes_bool_exp.this._or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // The comparison and relation filters follow the same skip/null/delegate pattern; the
        // string passed to the writer is the field name sent in the request.
        if (PostLikes_bool_exp.this.created_at.defined) {
          writer.writeObject("created_at", PostLikes_bool_exp.this.created_at.value != null ? PostLikes_bool_exp.this.created_at.value.marshaller() : null);
        }
        if (PostLikes_bool_exp.this.id.defined) {
          writer.writeObject("id", PostLikes_bool_exp.this.id.value != null ? PostLikes_bool_exp.this.id.value.marshaller() : null);
        }
        if (PostLikes_bool_exp.this.post_id.defined) {
          writer.writeObject("post_id", PostLikes_bool_exp.this.post_id.value != null ? PostLikes_bool_exp.this.post_id.value.marshaller() : null);
        }
        if (PostLikes_bool_exp.this.user.defined) {
          writer.writeObject("user", PostLikes_bool_exp.this.user.value != null ? PostLikes_bool_exp.this.user.value.marshaller() : null);
        }
        if (PostLikes_bool_exp.this.user_id.defined) {
          writer.writeObject("user_id", PostLikes_bool_exp.this.user_id.value != null ? PostLikes_bool_exp.this.user_id.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostLikes_bool_exp) {
      PostLikes_bool_exp that = (PostLikes_bool_exp) o;
      // Compares the Input wrappers field by field, so the result follows Input.equals for each of
      // the eight fields rather than comparing only the unwrapped values.
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.created_at.equals(that.created_at)
       && this.id.equals(that.id)
       && this.post_id.equals(that.post_id)
       && this.user.equals(that.user)
       && this.user_id.equals(that.user_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and then cached. Start at 1, then for each field in order multiply by 1000003
    // and xor in that field's hash; for example, after the first step h is 1000003 ^
    // _and.hashCode(). Int overflow simply wraps around, and reordering the steps changes the
    // result.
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
     * Every builder field starts absent, so fields never touched are left out of the marshalled
     * output entirely.
     */
    public Input<List<PostLikes_bool_exp>> _and = Input.absent();

    public Input<PostLikes_bool_exp> _not = Input.absent();

    public Input<List<PostLikes_bool_exp>> _or = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<Uuid_comparison_exp> post_id = Input.absent();

    public Input<Users_bool_exp> user = Input.absent();

    public Input<String_comparison_exp> user_id = Input.absent();

    /**
     * Value setters wrap the argument with Input.fromNullable, replacing the absent default. The
     * ...Input variants take a ready-made wrapper and reject a null wrapper through checkNotNull
     * with the given message.
     */
    public Builder _and(List<PostLikes_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    public Builder _andInput(Input<List<PostLikes_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(PostLikes_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<PostLikes_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<PostLikes_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<PostLikes_bool_exp>> _or) {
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

    public Builder post_id(Uuid_comparison_exp post_id) {
      this.post_id = Input.fromNullable(post_id);
      return this;
    }

    public Builder post_idInput(Input<Uuid_comparison_exp> post_id) {
      this.post_id = Utils.checkNotNull(post_id, "post_id == null");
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

    /**
     * Passes the current wrappers straight to the constructor; reassigning builder fields
     * afterwards does not change objects already built.
     */
    public PostLikes_bool_exp build() {
      return new PostLikes_bool_exp(_and, _not, _or, created_at, id, post_id, user, user_id);
    }
  }
}
