/*
 * Builds a TakePoints row filter as a tree: each node may AND or OR a list of child filters,
 * negate one child, and compare any of eight columns. Nodes are made through a Builder, and every
 * field starts absent, so an empty build() yields a node that writes no fields at all. When Apollo
 * calls marshaller(), each defined field is written under its own key, and child nodes and
 * comparison objects supply their own marshallers. The whole tree is therefore serialized
 * recursively. equals and hashCode compare the Input wrappers themselves, so a field that is
 * absent and a field that is explicitly null count as different.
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
 * Boolean expression to filter rows from the table "TakePoints".
 */
public final class TakePoints_bool_exp implements InputType {
  /**
   * Child filters to be combined with AND; the list is stored as given and walked only at marshal
   * time, so changing it after build() changes what is sent.
   */
  public final Input<List<TakePoints_bool_exp>> _and;

  /**
   * A single child filter to negate; the type refers to itself, so filters can nest to any depth.
   */
  public final Input<TakePoints_bool_exp> _not;

  public final Input<List<TakePoints_bool_exp>> _or;

  public final Input<Timestamptz_comparison_exp> created_at;

  public final Input<Uuid_comparison_exp> id;

  public final Input<Int_comparison_exp> level;

  public final Input<Int_comparison_exp> source;

  public final Input<Int_comparison_exp> state;

  public final Input<Uuid_comparison_exp> transaction_id;

  public final Input<Timestamptz_comparison_exp> updated_at;

  public final Input<String_comparison_exp> user_id;

  /**
   * Cached hash shared across calls; $hashCodeMemoized is written after it and both are volatile,
   * so a reader that sees the flag also sees the complete value.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public TakePoints_bool_exp(Input<List<TakePoints_bool_exp>> _and, Input<TakePoints_bool_exp> _not,
      Input<List<TakePoints_bool_exp>> _or, Input<Timestamptz_comparison_exp> created_at,
      Input<Uuid_comparison_exp> id, Input<Int_comparison_exp> level,
      Input<Int_comparison_exp> source, Input<Int_comparison_exp> state,
      Input<Uuid_comparison_exp> transaction_id, Input<Timestamptz_comparison_exp> updated_at,
      Input<String_comparison_exp> user_id) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.created_at = created_at;
    this.id = id;
    this.level = level;
    this.source = source;
    this.state = state;
    this.transaction_id = transaction_id;
    this.updated_at = updated_at;
    this.user_id = user_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the unwrapped value, which is null both when _and was never set and when it was set to
   * null; read the _and field's defined flag to tell these two cases apart.
   */
  public List<TakePoints_bool_exp> _and() {
    return this._and.value;
  }

  public TakePoints_bool_exp _not() {
    return this._not.value;
  }

  public List<TakePoints_bool_exp> _or() {
    return this._or.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TakePoints_bool_exp) {
      TakePoints_bool_exp that = (TakePoints_bool_exp) o;
      // Field-by-field comparison of the Input wrappers, in declaration order, stopping at the
      // first mismatch.
      return ((this._and.equals(that._and))
       && (this._not.equals(that._not))
       && (this._or.equals(that._or))
       && (this.created_at.equals(that.created_at))
       && (this.id.equals(that.id))
       && (this.level.equals(that.level))
       && (this.source.equals(that.source))
       && (this.state.equals(that.state))
       && (this.transaction_id.equals(that.transaction_id))
       && (this.updated_at.equals(that.updated_at))
       && (this.user_id.equals(that.user_id)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Same multiply-by-1000003-then-XOR fold as the other input types, applied to all eleven
      // fields in declaration order; after the first field, h is 1000003 ^ hash(_and).
      h *= 1000003;
      h ^= this._and.hashCode();
      h *= 1000003;
      h ^= this._not.hashCode();
      h *= 1000003;
      h ^= this._or.hashCode();
      h *= 1000003;
      h ^= this.created_at.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.level.hashCode();
      h *= 1000003;
      h ^= this.source.hashCode();
      h *= 1000003;
      h ^= this.state.hashCode();
      h *= 1000003;
      h ^= this.transaction_id.hashCode();
      h *= 1000003;
      h ^= this.updated_at.hashCode();
      h *= 1000003;
      h ^= this.user_id.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public Int_comparison_exp level() {
    return this.level.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A defined _and whose value is null passes a null ListWriter, so the key is written with
        // an explicit null value instead of an empty list.
        if (TakePoints_bool_exp.this._and.defined) {
          writer.writeList("_and", TakePoints_bool_exp.this._and.value!=null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (TakePoints_bool_exp $item : TakePoints_bool_exp.this._and.value) {
                // A null child inside the list is written as a null item, which keeps each child's
                // position in the list.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Recurses into the negated child's own marshaller, which in turn writes only that child's
        // defined fields.
        if (TakePoints_bool_exp.this._not.defined) {
          writer.writeObject("_not", TakePoints_bool_exp.this._not.value!=null ? TakePoints_bool_exp.this._not.value.marshaller() : null);
        }
        if (TakePoints_bool_exp.this._or.defined) {
          writer.writeList("_or", TakePoints_bool_exp.this._or.value!=null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (TakePoints_bool_exp $item : TakePoints_bool_exp.this._or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // The column comparisons follow one pattern: a field that was never set is skipped, and a
        // field set to null is written as an explicit null object.
        if (TakePoints_bool_exp.this.created_at.defined) {
          writer.writeObject("created_at", TakePoints_bool_exp.this.created_at.value!=null ? TakePoints_bool_exp.this.created_at.value.marshaller() : null);
        }
        if (TakePoints_bool_exp.this.id.defined) {
          writer.writeObject("id", TakePoints_bool_exp.this.id.value!=null ? TakePoints_bool_exp.this.id.value.marshaller() : null);
        }
        if (TakePoints_bool_exp.this.level.defined) {
          writer.writeObject("level", TakePoints_bool_exp.this.level.value!=null ? TakePoints_bool_exp.this.level.value.marshaller() : null);
        }
        if (TakePoints_bool_exp.this.source.defined) {
          writer.writeObject("source", TakePoints_bool_exp.this.source.value!=null ? TakePoints_bool_exp.this.source.value.marshaller() : null);
        }
        if (TakePoints_bool_exp.this.state.defined) {
          writer.writeObject("state", TakePoints_bool_exp.this.state.value!=null ? TakePoints_bool_exp.this.state.value.marshaller() : null);
        }
        if (TakePoints_bool_exp.this.transaction_id.defined) {
          writer.writeObject("transaction_id", TakePoints_bool_exp.this.transaction_id.value!=null ? TakePoints_bool_exp.this.transaction_id.value.marshaller() : null);
        }
        if (TakePoints_bool_exp.this.updated_at.defined) {
          writer.writeObject("updated_at", TakePoints_bool_exp.this.updated_at.value!=null ? TakePoints_bool_exp.this.updated_at.value.marshaller() : null);
        }
        if (TakePoints_bool_exp.this.user_id.defined) {
          writer.writeObject("user_id", TakePoints_bool_exp.this.user_id.value!=null ? TakePoints_bool_exp.this.user_id.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Like every accessor here, this hides the difference between an unset field and one explicitly
   * set to null; both return null.
   */
  public Int_comparison_exp source() {
    return this.source.value;
  }

  public Int_comparison_exp state() {
    return this.state.value;
  }

  public Uuid_comparison_exp transaction_id() {
    return this.transaction_id.value;
  }

  public Timestamptz_comparison_exp updated_at() {
    return this.updated_at.value;
  }

  public String_comparison_exp user_id() {
    return this.user_id.value;
  }

  public static final class Builder {
    /**
     * Every builder field starts absent, so only the fields a caller touches end up in the
     * marshalled output.
     */
    public Input<List<TakePoints_bool_exp>> _and = Input.absent();

    public Input<TakePoints_bool_exp> _not = Input.absent();

    public Input<List<TakePoints_bool_exp>> _or = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<Int_comparison_exp> level = Input.absent();

    public Input<Int_comparison_exp> source = Input.absent();

    public Input<Int_comparison_exp> state = Input.absent();

    public Input<Uuid_comparison_exp> transaction_id = Input.absent();

    public Input<Timestamptz_comparison_exp> updated_at = Input.absent();

    public Input<String_comparison_exp> user_id = Input.absent();

    public Builder() {
    }

    /**
     * Wraps the list with fromNullable, so passing null still marks _and as defined and produces
     * an explicit null when marshalled.
     */
    public Builder _and(List<TakePoints_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * Accepts a ready-made Input, including Input.absent() to clear the field; only a null Input
     * object is refused.
     */
    public Builder _andInput(Input<List<TakePoints_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(TakePoints_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<TakePoints_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<TakePoints_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<TakePoints_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
      return this;
    }

    /**
     * No field is required, and the builder's current Input wrappers are handed over as they
     * stand, so later setter calls replace this builder's fields without affecting the built
     * object.
     */
    public TakePoints_bool_exp build() {
      return new TakePoints_bool_exp(_and, _not, _or, created_at, id, level, source, state, transaction_id, updated_at, user_id);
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

    public Builder level(Int_comparison_exp level) {
      this.level = Input.fromNullable(level);
      return this;
    }

    public Builder levelInput(Input<Int_comparison_exp> level) {
      this.level = Utils.checkNotNull(level, "level == null");
      return this;
    }

    public Builder source(Int_comparison_exp source) {
      this.source = Input.fromNullable(source);
      return this;
    }

    public Builder sourceInput(Input<Int_comparison_exp> source) {
      this.source = Utils.checkNotNull(source, "source == null");
      return this;
    }

    public Builder state(Int_comparison_exp state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public Builder stateInput(Input<Int_comparison_exp> state) {
      this.state = Utils.checkNotNull(state, "state == null");
      return this;
    }

    public Builder transaction_id(Uuid_comparison_exp transaction_id) {
      this.transaction_id = Input.fromNullable(transaction_id);
      return this;
    }

    public Builder transaction_idInput(Input<Uuid_comparison_exp> transaction_id) {
      this.transaction_id = Utils.checkNotNull(transaction_id, "transaction_id == null");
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

    public Builder user_id(String_comparison_exp user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String_comparison_exp> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }
  }
}
