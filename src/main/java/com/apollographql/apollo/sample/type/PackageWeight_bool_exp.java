/*
 * Holds one filter expression for PackageWeight rows and serialises it as a GraphQL input object.
 * Each of the six fields is wrapped in an Input, so a field that was never set is left out of the
 * output, while a field set to null is sent as an explicit null. The _and, _or and _not fields
 * hold further expressions of the same type, so marshaller() recurses through the whole tree. The
 * id, unit and value fields hand off to their comparison expressions' own marshallers. Instances
 * are normally made through Builder, which starts every field absent; equals and hashCode work on
 * the Input wrappers, and the hash is cached after its first use.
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
 * Boolean expression to filter rows from the table "PackageWeight".
 */
public final class PackageWeight_bool_exp implements InputType {
  /**
   * Each element is another expression of this type, so nesting can go to any depth, and the
   * marshaller walks it recursively.
   */
  public final Input<List<PackageWeight_bool_exp>> _and;

  public final Input<PackageWeight_bool_exp> _not;

  public final Input<List<PackageWeight_bool_exp>> _or;

  public final Input<Uuid_comparison_exp> id;

  public final Input<String_comparison_exp> unit;

  public final Input<Numeric_comparison_exp> value;

  /**
   * Set to true only after $hashCode has been written; both fields are volatile, so a thread that
   * reads the flag as true also sees the stored hash.
   */
  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  /**
   * No argument is checked here. Each Input must be non-null, because marshal, equals and hashCode
   * dereference every field; Builder meets this by defaulting each field to Input.absent().
   */
  public PackageWeight_bool_exp(Input<List<PackageWeight_bool_exp>> _and, Input<PackageWeight_bool_exp> _not,
      Input<List<PackageWeight_bool_exp>> _or, Input<Uuid_comparison_exp> id,
      Input<String_comparison_exp> unit, Input<Numeric_comparison_exp> value) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.id = id;
    this.unit = unit;
    this.value = value;
  }

  /**
   * Returns the wrapped value, which is null both when the field was never set and when it was set
   * to null; read _and.defined to tell the two apart.
   */
  public List<PackageWeight_bool_exp> _and() {
    return this._and.value;
  }

  public PackageWeight_bool_exp _not() {
    return this._not.value;
  }

  public List<PackageWeight_bool_exp> _or() {
    return this._or.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public String_comparison_exp unit() {
    return this.unit.value;
  }

  public Numeric_comparison_exp value() {
    return this.value.value;
  }

  /**
   * Marshaller for input object
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are skipped entirely. A defined field whose value is null is written with
        // a null ListWriter, so the key is sent with an explicit null instead of being omitted.
        if (PackageWeight_bool_exp.this._and.defined) {
          writer.writeList("_and", PackageWeight_bool_exp.this._and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each nested expression supplies its own marshaller; a null element is written as a
              // null object, which keeps the list positions intact.
              for (PackageWeight_bool_exp $item : PackageWeight_bool_exp.this._and.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (PackageWeight_bool_exp.this._not.defined) {
          writer.writeObject("_not", PackageWeight_bool_exp.this._not.value != null ? PackageWeight_bool_exp.this._not.value.marshaller() : null);
        }
        if (PackageWeight_bool_exp.this._or.defined) {
          writer.writeList("_or", PackageWeight_bool_exp.this._or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (PackageWeight_bool_exp $item : PackageWeight_bool_exp.this._or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (PackageWeight_bool_exp.this.id.defined) {
          writer.writeObject("id", PackageWeight_bool_exp.this.id.value != null ? PackageWeight_bool_exp.this.id.value.marshaller() : null);
        }
        if (PackageWeight_bool_exp.this.unit.defined) {
          writer.writeObject("unit", PackageWeight_bool_exp.this.unit.value != null ? PackageWeight_bool_exp.this.unit.value.marshaller() : null);
        }
        if (PackageWeight_bool_exp.this.value.defined) {
          writer.writeObject("value", PackageWeight_bool_exp.this.value.value != null ? PackageWeight_bool_exp.this.value.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PackageWeight_bool_exp) {
      PackageWeight_bool_exp that = (PackageWeight_bool_exp) o;
      // The six Input wrappers are compared in declaration order, and the comparison stops at the
      // first mismatch.
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.id.equals(that.id)
       && this.unit.equals(that.unit)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and then cached. With field hashes a through f, the result is
    // ((((1*1000003)^a)*1000003)^b)… carried on through f, and int overflow wraps silently.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= unit.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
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
     * Every field starts absent, so builder().build() with no setters called gives an expression
     * whose marshaller writes no keys at all.
     */
    public Input<List<PackageWeight_bool_exp>> _and = Input.absent();

    public Input<PackageWeight_bool_exp> _not = Input.absent();

    public Input<List<PackageWeight_bool_exp>> _or = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<String_comparison_exp> unit = Input.absent();

    public Input<Numeric_comparison_exp> value = Input.absent();

    /**
     * Wraps the value with Input.fromNullable, so passing null marks the field as defined with a
     * null value, and the marshaller writes an explicit null.
     */
    public Builder _and(List<PackageWeight_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * Stores the Input exactly as given, so passing Input.absent() unsets the field again; only a
     * null wrapper is rejected, with a NullPointerException from checkNotNull.
     */
    public Builder _andInput(Input<List<PackageWeight_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(PackageWeight_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<PackageWeight_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<PackageWeight_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<PackageWeight_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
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

    public Builder unit(String_comparison_exp unit) {
      this.unit = Input.fromNullable(unit);
      return this;
    }

    public Builder unitInput(Input<String_comparison_exp> unit) {
      this.unit = Utils.checkNotNull(unit, "unit == null");
      return this;
    }

    public Builder value(Numeric_comparison_exp value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    public Builder valueInput(Input<Numeric_comparison_exp> value) {
      this.value = Utils.checkNotNull(value, "value == null");
      return this;
    }

    /**
     * Does no validation, because every field is optional; the Input wrappers go straight to the
     * constructor.
     */
    public PackageWeight_bool_exp build() {
      return new PackageWeight_bool_exp(_and, _not, _or, id, unit, value);
    }
  }
}
