/*
 * Builds a GraphQL filter for package rows as a boolean tree: each field holds an optional
 * condition, and _and, _or and _not nest further instances of this class. Callers fill a Builder,
 * call build() to get an instance with final fields, and hand marshaller() to the Apollo runtime,
 * which walks the tree by calling each nested object's own marshaller. Every field is an Input
 * wrapper, so a condition that was never set (absent) stays distinct from one sent as an explicit
 * null. equals and a lazily cached hashCode work on those wrappers rather than on the bare values.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class Packages_bool_exp implements InputType {
  /**
   * Conditions that must all hold; each element is itself a full filter, so the nesting has no
   * fixed depth.
   */
  public final Input<List<Packages_bool_exp>> _and;

  /**
   * A single nested filter that the expression negates.
   */
  public final Input<Packages_bool_exp> _not;

  /**
   * Alternative conditions, marshalled the same way as _and.
   */
  public final Input<List<Packages_bool_exp>> _or;

  public final Input<Uuid_comparison_exp> id;

  public final Input<String_comparison_exp> packageCode;

  public final Input<PackageSize_bool_exp> size;

  public final Input<Uuid_comparison_exp> size_id;

  public final Input<PackageWeight_bool_exp> weight;

  public final Input<Uuid_comparison_exp> weight_id;

  /**
   * Written only after $hashCode, so a reader that sees true also sees the cached hash; two
   * threads racing here just compute the same value twice.
   */
  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  /**
   * Stores the wrappers as given, with no null checks; the getters, marshaller, equals and
   * hashCode dereference every wrapper, so each must be non-null, which the Builder ensures by
   * starting from Input.absent().
   */
  public Packages_bool_exp(Input<List<Packages_bool_exp>> _and, Input<Packages_bool_exp> _not,
      Input<List<Packages_bool_exp>> _or, Input<Uuid_comparison_exp> id,
      Input<String_comparison_exp> packageCode, Input<PackageSize_bool_exp> size,
      Input<Uuid_comparison_exp> size_id, Input<PackageWeight_bool_exp> weight,
      Input<Uuid_comparison_exp> weight_id) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.id = id;
    this.packageCode = packageCode;
    this.size = size;
    this.size_id = size_id;
    this.weight = weight;
    this.weight_id = weight_id;
  }

  /**
   * Unwraps the Input, so an absent field and an explicit null both read as null here; check the
   * field's defined flag to tell them apart.
   */
  public List<Packages_bool_exp> _and() {
    return this._and.value;
  }

  public Packages_bool_exp _not() {
    return this._not.value;
  }

  public List<Packages_bool_exp> _or() {
    return this._or.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public String_comparison_exp packageCode() {
    return this.packageCode.value;
  }

  public PackageSize_bool_exp size() {
    return this.size.value;
  }

  public Uuid_comparison_exp size_id() {
    return this.size_id.value;
  }

  public PackageWeight_bool_exp weight() {
    return this.weight.value;
  }

  public Uuid_comparison_exp weight_id() {
    return this.weight_id.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Only defined fields are written, so an absent field is left out of the request while a
        // defined null is written as a null value.
        if (_and.defined) {
          // A null list is written as null; otherwise each element is marshalled through its own
          // marshaller, and null elements are written as null objects.
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Packages_bool_exp $item : _and.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (_not.defined) {
          // Nested filters delegate to their own marshaller, so recursion depth follows the
          // nesting depth of the tree.
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Packages_bool_exp $item : _or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (packageCode.defined) {
          writer.writeObject("packageCode", packageCode.value != null ? packageCode.value.marshaller() : null);
        }
        if (size.defined) {
          writer.writeObject("size", size.value != null ? size.value.marshaller() : null);
        }
        if (size_id.defined) {
          writer.writeObject("size_id", size_id.value != null ? size_id.value.marshaller() : null);
        }
        if (weight.defined) {
          writer.writeObject("weight", weight.value != null ? weight.value.marshaller() : null);
        }
        if (weight_id.defined) {
          writer.writeObject("weight_id", weight_id.value != null ? weight_id.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares the Input wrappers themselves through Input.equals, in declaration order, stopping
    // at the first mismatch.
    if (o instanceof Packages_bool_exp) {
      Packages_bool_exp that = (Packages_bool_exp) o;
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.id.equals(that.id)
       && this.packageCode.equals(that.packageCode)
       && this.size.equals(that.size)
       && this.size_id.equals(that.size_id)
       && this.weight.equals(that.weight)
       && this.weight_id.equals(that.weight_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on the first call and then served from the cache; the fields are final, so the
    // wrappers cannot be swapped afterwards.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and XORs in the next field's hash, so field order changes
      // the result; the first step turns 1 into 1000003 ^ _and.hashCode(), and later
      // multiplications overflow int and wrap around.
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
      h ^= packageCode.hashCode();
      h *= 1000003;
      h ^= size.hashCode();
      h *= 1000003;
      h ^= size_id.hashCode();
      h *= 1000003;
      h ^= weight.hashCode();
      h *= 1000003;
      h ^= weight_id.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * All Builder fields start as Input.absent(), so any field never set is omitted from the
   * marshalled output.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * build() passes the current wrappers to a new instance; reassigning a Builder field later does
   * not change an instance already built.
   */
  public static final class Builder {
    public Input<List<Packages_bool_exp>> _and = Input.absent();

    public Input<Packages_bool_exp> _not = Input.absent();

    public Input<List<Packages_bool_exp>> _or = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<String_comparison_exp> packageCode = Input.absent();

    public Input<PackageSize_bool_exp> size = Input.absent();

    public Input<Uuid_comparison_exp> size_id = Input.absent();

    public Input<PackageWeight_bool_exp> weight = Input.absent();

    public Input<Uuid_comparison_exp> weight_id = Input.absent();

    /**
     * fromNullable marks the field as defined even for a null argument, so passing null sends an
     * explicit null instead of omitting the condition.
     */
    public Builder _and(List<Packages_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * Takes a prepared wrapper, so Input.absent() can clear a field set earlier; a null wrapper is
     * rejected by checkNotNull with the message shown.
     */
    public Builder _andInput(Input<List<Packages_bool_exp>> _and) {
      this._and = Utils.<Input<List<Packages_bool_exp>>>checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(Packages_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<Packages_bool_exp> _not) {
      this._not = Utils.<Input<Packages_bool_exp>>checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<Packages_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<Packages_bool_exp>> _or) {
      this._or = Utils.<Input<List<Packages_bool_exp>>>checkNotNull(_or, "_or == null");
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

    public Builder packageCode(String_comparison_exp packageCode) {
      this.packageCode = Input.fromNullable(packageCode);
      return this;
    }

    public Builder packageCodeInput(Input<String_comparison_exp> packageCode) {
      this.packageCode = Utils.<Input<String_comparison_exp>>checkNotNull(packageCode, "packageCode == null");
      return this;
    }

    public Builder size(PackageSize_bool_exp size) {
      this.size = Input.fromNullable(size);
      return this;
    }

    public Builder sizeInput(Input<PackageSize_bool_exp> size) {
      this.size = Utils.<Input<PackageSize_bool_exp>>checkNotNull(size, "size == null");
      return this;
    }

    public Builder size_id(Uuid_comparison_exp size_id) {
      this.size_id = Input.fromNullable(size_id);
      return this;
    }

    public Builder size_idInput(Input<Uuid_comparison_exp> size_id) {
      this.size_id = Utils.<Input<Uuid_comparison_exp>>checkNotNull(size_id, "size_id == null");
      return this;
    }

    public Builder weight(PackageWeight_bool_exp weight) {
      this.weight = Input.fromNullable(weight);
      return this;
    }

    public Builder weightInput(Input<PackageWeight_bool_exp> weight) {
      this.weight = Utils.<Input<PackageWeight_bool_exp>>checkNotNull(weight, "weight == null");
      return this;
    }

    public Builder weight_id(Uuid_comparison_exp weight_id) {
      this.weight_id = Input.fromNullable(weight_id);
      return this;
    }

    public Builder weight_idInput(Input<Uuid_comparison_exp> weight_id) {
      this.weight_id = Utils.<Input<Uuid_comparison_exp>>checkNotNull(weight_id, "weight_id == null");
      return this;
    }

    /**
     * No validation is done because every field of this type is optional.
     */
    public Packages_bool_exp build() {
      return new Packages_bool_exp(_and, _not, _or, id, packageCode, size, size_id, weight, weight_id);
    }
  }
}
