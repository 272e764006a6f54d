/*
 * Holds a filter on PackageSize rows as a tree: each column field wraps an optional comparison on
 * that column, and _and, _or and _not nest further instances of this class. Callers fill a
 * Builder, whose fields all start absent, and build an immutable instance. marshaller then walks
 * the tree depth-first, writing only the fields marked defined and recursing into nested filters.
 * equals and a memoized hashCode compare all nine Input wrappers field by field.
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
 * Boolean expression to filter rows from the table "PackageSize".
 */
public final class PackageSize_bool_exp implements InputType {
  /**
   * Each field is an Input wrapper. Its defined flag decides whether marshal writes the field at
   * all, and its value may still be null when defined.
   */
  public final Input<List<PackageSize_bool_exp>> _and;

  public final Input<PackageSize_bool_exp> _not;

  public final Input<List<PackageSize_bool_exp>> _or;

  public final Input<Numeric_comparison_exp> height;

  public final Input<Uuid_comparison_exp> id;

  public final Input<Numeric_comparison_exp> length;

  public final Input<Numeric_comparison_exp> total;

  public final Input<String_comparison_exp> unit;

  public final Input<Numeric_comparison_exp> width;

  /**
   * Volatile, so a thread that reads it as true also sees the hash stored in $hashCode.
   */
  public volatile transient boolean $hashCodeMemoized;

  /**
   * Cached result of hashCode; it is meaningful only once $hashCodeMemoized is true.
   */
  public volatile transient int $hashCode;

  /**
   * Stores the wrappers as given, without null checks. The Builder supplies absent wrappers for
   * unset fields, but passing a null wrapper here directly leads to a NullPointerException later
   * in marshal, equals or hashCode.
   */
  public PackageSize_bool_exp(Input<List<PackageSize_bool_exp>> _and, Input<PackageSize_bool_exp> _not,
      Input<List<PackageSize_bool_exp>> _or, Input<Numeric_comparison_exp> height,
      Input<Uuid_comparison_exp> id, Input<Numeric_comparison_exp> length,
      Input<Numeric_comparison_exp> total, Input<String_comparison_exp> unit,
      Input<Numeric_comparison_exp> width) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.height = height;
    this.id = id;
    this.length = length;
    this.total = total;
    this.unit = unit;
    this.width = width;
  }

  /**
   * Each accessor unwraps .value, so it returns null both for an absent field and for one
   * explicitly set to null. Read the public field's defined flag to tell the two apart.
   */
  public List<PackageSize_bool_exp> _and() {
    return this._and.value;
  }

  public PackageSize_bool_exp _not() {
    return this._not.value;
  }

  public List<PackageSize_bool_exp> _or() {
    return this._or.value;
  }

  public Numeric_comparison_exp height() {
    return this.height.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public Numeric_comparison_exp length() {
    return this.length.value;
  }

  public Numeric_comparison_exp total() {
    return this.total.value;
  }

  public String_comparison_exp unit() {
    return this.unit.value;
  }

  public Numeric_comparison_exp width() {
    return this.width.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous marshaller captures this instance and reads its fields each time marshal runs,
    // not when marshaller() is called.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A field whose Input is not defined is omitted entirely. A defined field with a null
        // value is written as an explicit null, which here means a null list writer.
        if (_and.defined) {
          // The writer calls this ListWriter to emit the items, and each nested filter contributes
          // its own marshaller. A filter such as _and: [A, {_or: [B, C]}] is therefore written
          // depth-first, and null entries become null objects.
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (PackageSize_bool_exp $item : _and.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (_not.defined) {
          // A defined _not recurses into the inner filter's marshaller, or writes null if its
          // value is null.
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (PackageSize_bool_exp $item : _or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // PackageSize_bool_exp.this refers to the enclosing filter, the same object the
        // unqualified _and and _or above use. Each comparison is written as a nested object by
        // that comparison's own marshaller.
        if (PackageSize_bool_exp.this.height.defined) {
          writer.writeObject("height", PackageSize_bool_exp.this.height.value != null ? PackageSize_bool_exp.this.height.value.marshaller() : null);
        }
        if (PackageSize_bool_exp.this.id.defined) {
          writer.writeObject("id", PackageSize_bool_exp.this.id.value != null ? PackageSize_bool_exp.this.id.value.marshaller() : null);
        }
        if (PackageSize_bool_exp.this.length.defined) {
          writer.writeObject("length", PackageSize_bool_exp.this.length.value != null ? PackageSize_bool_exp.this.length.value.marshaller() : null);
        }
        if (PackageSize_bool_exp.this.total.defined) {
          writer.writeObject("total", PackageSize_bool_exp.this.total.value != null ? PackageSize_bool_exp.this.total.value.marshaller() : null);
        }
        if (PackageSize_bool_exp.this.unit.defined) {
          writer.writeObject("unit", PackageSize_bool_exp.this.unit.value != null ? PackageSize_bool_exp.this.unit.value.marshaller() : null);
        }
        if (PackageSize_bool_exp.this.width.defined) {
          writer.writeObject("width", PackageSize_bool_exp.this.width.value != null ? PackageSize_bool_exp.this.width.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuit. Any other object that is not a PackageSize_bool_exp, including null,
    // falls through to false.
    if (o == this) {
      return true;
    }
    if (o instanceof PackageSize_bool_exp) {
      PackageSize_bool_exp that = (PackageSize_bool_exp) o;
      // Compares the Input wrappers rather than the unwrapped values, in declaration order, and
      // stops at the first mismatch.
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.height.equals(that.height)
       && this.id.equals(that.id)
       && this.length.equals(that.length)
       && this.total.equals(that.total)
       && this.unit.equals(that.unit)
       && this.width.equals(that.width);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on the first call only. Start at 1, then for each field in declaration order
    // multiply by 1000003 and XOR in that field's hash, letting int overflow wrap. The first round
    // gives 1 × 1000003 = 1000003, XORed with _and.hashCode(). Concurrent first calls may each
    // compute the value, and each stores the same result as long as the fields' own hashes do not
    // change.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
      h *= 1000003;
      h ^= height.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= length.hashCode();
      h *= 1000003;
      h ^= total.hashCode();
      h *= 1000003;
      h ^= unit.hashCode();
      h *= 1000003;
      h ^= width.hashCode();
      // The hash is stored before the flag is set, so a reader that sees the flag as true never
      // reads a stale $hashCode.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Accumulates wrappers for a new filter. Every field starts absent, so any field never set is
   * left out of the marshalled output. Each build call copies the current wrappers into a new
   * instance.
   */
  public static final class Builder {
    public Input<List<PackageSize_bool_exp>> _and = Input.absent();

    public Input<PackageSize_bool_exp> _not = Input.absent();

    public Input<List<PackageSize_bool_exp>> _or = Input.absent();

    public Input<Numeric_comparison_exp> height = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<Numeric_comparison_exp> length = Input.absent();

    public Input<Numeric_comparison_exp> total = Input.absent();

    public Input<String_comparison_exp> unit = Input.absent();

    public Input<Numeric_comparison_exp> width = Input.absent();

    public Builder() {
    }

    /**
     * The plain setters wrap their argument with Input.fromNullable, so passing null marks the
     * field defined with a null value rather than absent. The matching ...Input setters take a
     * wrapper as is and reject only a null wrapper, throwing NullPointerException via
     * Utils.checkNotNull.
     */
    public Builder _and(List<PackageSize_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    public Builder _andInput(Input<List<PackageSize_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(PackageSize_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<PackageSize_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<PackageSize_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<PackageSize_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder height(Numeric_comparison_exp height) {
      this.height = Input.fromNullable(height);
      return this;
    }

    public Builder heightInput(Input<Numeric_comparison_exp> height) {
      this.height = Utils.checkNotNull(height, "height == null");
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

    public Builder length(Numeric_comparison_exp length) {
      this.length = Input.fromNullable(length);
      return this;
    }

    public Builder lengthInput(Input<Numeric_comparison_exp> length) {
      this.length = Utils.checkNotNull(length, "length == null");
      return this;
    }

    public Builder total(Numeric_comparison_exp total) {
      this.total = Input.fromNullable(total);
      return this;
    }

    public Builder totalInput(Input<Numeric_comparison_exp> total) {
      this.total = Utils.checkNotNull(total, "total == null");
      return this;
    }

    public Builder unit(String_comparison_exp unit) {
      this.unit = Input.fromNullable(unit);
      return this;
    }

    public Builder unitInput(Input<String_comparison_exp> unit) {
      this.unit = Utils.checkNotNull(unit, "unit == null");
      return this;
    }

    public Builder width(Numeric_comparison_exp width) {
      this.width = Input.fromNullable(width);
      return this;
    }

    public Builder widthInput(Input<Numeric_comparison_exp> width) {
      this.width = Utils.checkNotNull(width, "width == null");
      return this;
    }

    /**
     * No field is required, so build does no validation. An untouched builder yields a filter
     * whose marshal writes no fields at all.
     */
    public PackageSize_bool_exp build() {
      return new PackageSize_bool_exp(_and, _not, _or, height, id, length, total, unit, width);
    }
  }
}
