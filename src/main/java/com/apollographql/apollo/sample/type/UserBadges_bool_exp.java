/*
 * Holds one filter condition on UserBadges rows as an immutable GraphQL input object and writes it
 * out field by field. All seven fields are wrapped in Input. The nested Builder starts each field
 * absent, and build hands the fields to the constructor. _and, _or and _not hold further instances
 * of this type, so a condition forms a tree that marshaller walks recursively. badge, badge_code,
 * id and user_id delegate to their own expression types, and equals and hashCode work on the
 * wrappers rather than on the unwrapped values.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class UserBadges_bool_exp implements InputType {
  public final Input<List<UserBadges_bool_exp>> _and;

  public final Input<UserBadges_bool_exp> _not;

  public final Input<List<UserBadges_bool_exp>> _or;

  public final Input<Badges_bool_exp> badge;

  public final Input<Int_comparison_exp> badge_code;

  public final Input<Uuid_comparison_exp> id;

  public final Input<String_comparison_exp> user_id;

  /**
   * Caches the result of hashCode and is read only after $hashCodeMemoized is true. Both fields
   * are transient, so Java serialization skips them, and volatile, so writes are visible across
   * threads.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the wrappers as given, with no null checks. The getters, equals, hashCode and
   * marshaller all dereference every wrapper, so none may be null; Builder ensures this by
   * starting each field as Input.absent().
   */
  public UserBadges_bool_exp(Input<List<UserBadges_bool_exp>> _and, Input<UserBadges_bool_exp> _not,
      Input<List<UserBadges_bool_exp>> _or, Input<Badges_bool_exp> badge,
      Input<Int_comparison_exp> badge_code, Input<Uuid_comparison_exp> id,
      Input<String_comparison_exp> user_id) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.badge = badge;
    this.badge_code = badge_code;
    this.id = id;
    this.user_id = user_id;
  }

  /**
   * Unwraps the Input and returns its value, as the other getters do. To tell an unset field from
   * one set to null, read the public field and its defined flag instead.
   */
  public List<UserBadges_bool_exp> _and() {
    return this._and.value;
  }

  public UserBadges_bool_exp _not() {
    return this._not.value;
  }

  public List<UserBadges_bool_exp> _or() {
    return this._or.value;
  }

  public Badges_bool_exp badge() {
    return this.badge.value;
  }

  public Int_comparison_exp badge_code() {
    return this.badge_code.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public String_comparison_exp user_id() {
    return this.user_id.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserBadges_bool_exp) {
      UserBadges_bool_exp that = (UserBadges_bool_exp) o;
      // Compares the wrappers field by field and stops at the first mismatch. Nested lists and
      // conditions use their own equals, so two trees are equal only when every level matches.
      return this._and.equals(that._and)
          && this._not.equals(that._not)
          && this._or.equals(that._or)
          && this.badge.equals(that.badge)
          && this.badge_code.equals(that.badge_code)
          && this.id.equals(that.id)
          && this.user_id.equals(that.user_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are final, so the hash is computed once. $hashCode is written before the flag is
    // set, so a thread that sees the flag as true reads the stored number; two racing threads
    // compute the same value.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
      // matters. If _and hashes to 5, h goes 1 → 1000003 → 1000003 ^ 5 = 1000006, and the next
      // multiply wraps around as int overflow.
      int h = 1;
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
      h *= 1000003;
      h ^= badge.hashCode();
      h *= 1000003;
      h ^= badge_code.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Returns a new marshaller that reads the fields when marshal runs. A field is written only
    // when its Input is defined, and a defined field whose value is null is written as null.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (_and.defined) {
          // The ListWriter is built only for a non-null list and iterates only when the writer
          // calls write. Each item supplies its own marshaller, so nested conditions are written
          // recursively, and a null item is written as a null object.
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (UserBadges_bool_exp _andItem : _and.value) {
              listItemWriter.writeObject(_andItem != null ? _andItem.marshaller() : null);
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
            for (UserBadges_bool_exp _orItem : _or.value) {
              listItemWriter.writeObject(_orItem != null ? _orItem.marshaller() : null);
            }
          }
        } : null);
        }
        if (badge.defined) {
          writer.writeObject("badge", badge.value != null ? badge.value.marshaller() : null);
        }
        if (badge_code.defined) {
          writer.writeObject("badge_code", badge_code.value != null ? badge_code.value.marshaller() : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (user_id.defined) {
          writer.writeObject("user_id", user_id.value != null ? user_id.value.marshaller() : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every field starts absent, so any field never set is left out of the marshalled output. The
   * plain setters wrap a value with Input.fromNullable, while the ...Input setters take a
   * ready-made wrapper.
   */
  public static final class Builder {
    public Input<List<UserBadges_bool_exp>> _and = Input.absent();

    public Input<UserBadges_bool_exp> _not = Input.absent();

    public Input<List<UserBadges_bool_exp>> _or = Input.absent();

    public Input<Badges_bool_exp> badge = Input.absent();

    public Input<Int_comparison_exp> badge_code = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<String_comparison_exp> user_id = Input.absent();

    public Builder _and(List<UserBadges_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    public Builder _andInput(Input<List<UserBadges_bool_exp>> _and) {
      // checkNotNull throws with this message only when the wrapper itself is null; a wrapper
      // holding a null value is accepted.
      this._and = Utils.<Input<List<UserBadges_bool_exp>>>checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(UserBadges_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<UserBadges_bool_exp> _not) {
      this._not = Utils.<Input<UserBadges_bool_exp>>checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<UserBadges_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<UserBadges_bool_exp>> _or) {
      this._or = Utils.<Input<List<UserBadges_bool_exp>>>checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder badge(Badges_bool_exp badge) {
      this.badge = Input.fromNullable(badge);
      return this;
    }

    public Builder badgeInput(Input<Badges_bool_exp> badge) {
      this.badge = Utils.<Input<Badges_bool_exp>>checkNotNull(badge, "badge == null");
      return this;
    }

    public Builder badge_code(Int_comparison_exp badge_code) {
      this.badge_code = Input.fromNullable(badge_code);
      return this;
    }

    public Builder badge_codeInput(Input<Int_comparison_exp> badge_code) {
      this.badge_code = Utils.<Input<Int_comparison_exp>>checkNotNull(badge_code, "badge_code == null");
      return this;
    }

    public Builder id(Uuid_comparison_exp id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Uuid_comparison_exp> id) {
      this.id = Utils.<Input<Uuid_comparison_exp>>checkNotNull(id, "id == null");
      return this;
    }

    public Builder user_id(String_comparison_exp user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String_comparison_exp> user_id) {
      this.user_id = Utils.<Input<String_comparison_exp>>checkNotNull(user_id, "user_id == null");
      return this;
    }

    public UserBadges_bool_exp build() {
      return new UserBadges_bool_exp(_and, _not, _or, badge, badge_code, id, user_id);
    }
  }
}
