/*
 * Builds a nested filter expression over Relations rows and serializes it through Apollo's
 * input-field writer. Every field is an Input wrapper whose defined flag decides whether marshal
 * emits the field at all, and a defined wrapper holding null is emitted as an explicit null. The
 * _and, _or and _not fields hold further instances of this class, so marshalling recurses down the
 * tree, and relatedUser nests a Users_bool_exp. Instances are normally made through Builder, which
 * starts every field absent, and they are compared and hashed by their wrappers, with the hash
 * cached after first use.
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
 * Boolean expression to filter rows from the table "Relations".
 */
public final class Relations_bool_exp implements InputType {
  /**
   * Cached result of hashCode, meaningful only once $hashCodeMemoized is true; transient keeps it
   * out of Java serialization, and volatile makes the stored value visible to other threads.
   */
  public transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been stored, so a thread that reads true through this volatile
   * flag also sees the finished hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * List of nested expressions of this same type; marshal writes each element through its own
   * marshaller, so the nesting depth is limited only by the data.
   */
  public final Input<List<Relations_bool_exp>> _and;

  /**
   * A single nested expression rather than a list, unlike _and and _or.
   */
  public final Input<Relations_bool_exp> _not;

  public final Input<List<Relations_bool_exp>> _or;

  public final Input<String_comparison_exp> actionUserId;

  public final Input<Timestamptz_comparison_exp> created_at;

  public final Input<Users_bool_exp> relatedUser;

  public final Input<String_comparison_exp> relatedUserId;

  public final Input<Int_comparison_exp> type;

  public final Input<Timestamptz_comparison_exp> updated_at;

  public final Input<String_comparison_exp> userId;

  /**
   * Stores the wrappers as given without null checks, so every argument must be a non-null Input
   * because marshal, equals and hashCode dereference each one; Builder meets this by defaulting
   * every field to Input.absent().
   */
  public Relations_bool_exp(Input<List<Relations_bool_exp>> _and, Input<Relations_bool_exp> _not,
      Input<List<Relations_bool_exp>> _or, Input<String_comparison_exp> actionUserId,
      Input<Timestamptz_comparison_exp> created_at, Input<Users_bool_exp> relatedUser,
      Input<String_comparison_exp> relatedUserId, Input<Int_comparison_exp> type,
      Input<Timestamptz_comparison_exp> updated_at, Input<String_comparison_exp> userId) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.actionUserId = actionUserId;
    this.created_at = created_at;
    this.relatedUser = relatedUser;
    this.relatedUserId = relatedUserId;
    this.type = type;
    this.updated_at = updated_at;
    this.userId = userId;
  }

  /**
   * Returns the unwrapped value, which is null both when the field is absent and when it was set
   * to null; read the public field's defined flag to tell the two apart. The other accessors
   * behave the same way.
   */
  public List<Relations_bool_exp> _and() {
    return this._and.value;
  }

  public Relations_bool_exp _not() {
    return this._not.value;
  }

  public List<Relations_bool_exp> _or() {
    return this._or.value;
  }

  public String_comparison_exp actionUserId() {
    return this.actionUserId.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public Users_bool_exp relatedUser() {
    return this.relatedUser.value;
  }

  public String_comparison_exp relatedUserId() {
    return this.relatedUserId.value;
  }

  public Int_comparison_exp type() {
    return this.type.value;
  }

  public Timestamptz_comparison_exp updated_at() {
    return this.updated_at.value;
  }

  public String_comparison_exp userId() {
    return this.userId.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // A new marshaller is returned on each call, and it reads this instance's fields when marshal
    // runs, not when the marshaller is created.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A defined list whose value is null is written as a null list; a non-null list is written
        // item by item, and each null item becomes a null object entry.
        if (Relations_bool_exp.this._and.defined) {
          writer.writeList("_and", Relations_bool_exp.this._and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Recursion point: each nested expression writes its own fields, so a deeply nested
              // filter produces equally deep call nesting.
              for (Relations_bool_exp $item : Relations_bool_exp.this._and.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // An absent field is skipped entirely, so its key never appears in the output; every
        // remaining field follows the same defined check and is written in this fixed order.
        if (Relations_bool_exp.this._not.defined) {
          writer.writeObject("_not", Relations_bool_exp.this._not.value != null ? Relations_bool_exp.this._not.value.marshaller() : null);
        }
        if (Relations_bool_exp.this._or.defined) {
          writer.writeList("_or", Relations_bool_exp.this._or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Relations_bool_exp $item : Relations_bool_exp.this._or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (Relations_bool_exp.this.actionUserId.defined) {
          writer.writeObject("actionUserId", Relations_bool_exp.this.actionUserId.value != null ? Relations_bool_exp.this.actionUserId.value.marshaller() : null);
        }
        if (Relations_bool_exp.this.created_at.defined) {
          writer.writeObject("created_at", Relations_bool_exp.this.created_at.value != null ? Relations_bool_exp.this.created_at.value.marshaller() : null);
        }
        if (Relations_bool_exp.this.relatedUser.defined) {
          writer.writeObject("relatedUser", Relations_bool_exp.this.relatedUser.value != null ? Relations_bool_exp.this.relatedUser.value.marshaller() : null);
        }
        if (Relations_bool_exp.this.relatedUserId.defined) {
          writer.writeObject("relatedUserId", Relations_bool_exp.this.relatedUserId.value != null ? Relations_bool_exp.this.relatedUserId.value.marshaller() : null);
        }
        if (Relations_bool_exp.this.type.defined) {
          writer.writeObject("type", Relations_bool_exp.this.type.value != null ? Relations_bool_exp.this.type.value.marshaller() : null);
        }
        if (Relations_bool_exp.this.updated_at.defined) {
          writer.writeObject("updated_at", Relations_bool_exp.this.updated_at.value != null ? Relations_bool_exp.this.updated_at.value.marshaller() : null);
        }
        if (Relations_bool_exp.this.userId.defined) {
          writer.writeObject("userId", Relations_bool_exp.this.userId.value != null ? Relations_bool_exp.this.userId.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares the Input wrappers field by field rather than the unwrapped values, so equality
    // follows Input's own equals for each pair.
    if (o instanceof Relations_bool_exp) {
      Relations_bool_exp that = (Relations_bool_exp) o;
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.actionUserId.equals(that.actionUserId)
       && this.created_at.equals(that.created_at)
       && this.relatedUser.equals(that.relatedUser)
       && this.relatedUserId.equals(that.relatedUserId)
       && this.type.equals(that.type)
       && this.updated_at.equals(that.updated_at)
       && this.userId.equals(that.userId);
    }
    return false;
  }

  /**
   * Mixes the field hashes in declaration order: h starts at 1, becomes 1000003 after the first
   * multiply, is XORed with _and's hash, and is multiplied by 1000003 again before each later
   * field. Products overflow and wrap as ordinary int arithmetic. Two threads may both compute it
   * at once, which is harmless because both get the same value, and later calls reuse the cached
   * result.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
      h *= 1000003;
      h ^= actionUserId.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= relatedUser.hashCode();
      h *= 1000003;
      h ^= relatedUserId.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder whose fields all start as Input.absent(), so any field never set is left out
   * of the marshalled output. Each field has two setters: the plain one wraps its argument with
   * Input.fromNullable, so passing null sends an explicit null, while the ...Input variant takes a
   * caller-built wrapper and rejects a null wrapper through Utils.checkNotNull.
   */
  public static final class Builder {
    public Input<List<Relations_bool_exp>> _and = Input.absent();

    public Input<Relations_bool_exp> _not = Input.absent();

    public Input<List<Relations_bool_exp>> _or = Input.absent();

    public Input<String_comparison_exp> actionUserId = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<Users_bool_exp> relatedUser = Input.absent();

    public Input<String_comparison_exp> relatedUserId = Input.absent();

    public Input<Int_comparison_exp> type = Input.absent();

    public Input<Timestamptz_comparison_exp> updated_at = Input.absent();

    public Input<String_comparison_exp> userId = Input.absent();

    public Builder _and(List<Relations_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * Passing Input.absent() here clears a value set earlier, so the field is again omitted from
     * the output.
     */
    public Builder _andInput(Input<List<Relations_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(Relations_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<Relations_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<Relations_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<Relations_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder actionUserId(String_comparison_exp actionUserId) {
      this.actionUserId = Input.fromNullable(actionUserId);
      return this;
    }

    public Builder actionUserIdInput(Input<String_comparison_exp> actionUserId) {
      this.actionUserId = Utils.checkNotNull(actionUserId, "actionUserId == null");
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

    public Builder relatedUser(Users_bool_exp relatedUser) {
      this.relatedUser = Input.fromNullable(relatedUser);
      return this;
    }

    public Builder relatedUserInput(Input<Users_bool_exp> relatedUser) {
      this.relatedUser = Utils.checkNotNull(relatedUser, "relatedUser == null");
      return this;
    }

    public Builder relatedUserId(String_comparison_exp relatedUserId) {
      this.relatedUserId = Input.fromNullable(relatedUserId);
      return this;
    }

    public Builder relatedUserIdInput(Input<String_comparison_exp> relatedUserId) {
      this.relatedUserId = Utils.checkNotNull(relatedUserId, "relatedUserId == null");
      return this;
    }

    public Builder type(Int_comparison_exp type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder typeInput(Input<Int_comparison_exp> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public Builder updated_at(Timestamptz_comparison_exp updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Timestamptz_comparison_exp> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    public Builder userId(String_comparison_exp userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public Builder userIdInput(Input<String_comparison_exp> userId) {
      this.userId = Utils.checkNotNull(userId, "userId == null");
      return this;
    }

    /**
     * Hands over the builder's current wrappers directly; the builder can keep being changed and
     * built again, and each build gets the wrappers present at that moment.
     */
    public Relations_bool_exp build() {
      return new Relations_bool_exp(_and, _not, _or, actionUserId, created_at, relatedUser, relatedUserId, type, updated_at, userId);
    }
  }
}
