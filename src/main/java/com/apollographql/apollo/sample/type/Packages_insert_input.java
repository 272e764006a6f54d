/*
 * Holds the values for inserting one package row, with size and weight as nested insert objects. A
 * Builder collects Input wrappers, build() passes them to a new instance, and marshaller() writes
 * only the defined fields for the Apollo runtime. The three identifier fields are typed as Object
 * and written through writeCustom with CustomType.UUID, so the caller must supply a value that the
 * UUID adapter can serialize. equals and a cached hashCode work on the wrappers, keeping absent
 * and explicit-null fields distinct.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class Packages_insert_input implements InputType {
  /**
   * Held as Object and passed unchanged to writeCustom with CustomType.UUID, which does the
   * conversion.
   */
  public final Input<Object> id;

  public final Input<String> packageCode;

  public final Input<PackageSize_obj_rel_insert_input> size;

  public final Input<Object> size_id;

  public final Input<PackageWeight_obj_rel_insert_input> weight;

  public final Input<Object> weight_id;

  /**
   * Written only after $hashCode, so a reader that sees true also sees the cached value.
   */
  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  /**
   * No null checks; each wrapper must be non-null because the marshaller, equals and hashCode
   * dereference them all.
   */
  public Packages_insert_input(Input<Object> id, Input<String> packageCode,
      Input<PackageSize_obj_rel_insert_input> size, Input<Object> size_id,
      Input<PackageWeight_obj_rel_insert_input> weight, Input<Object> weight_id) {
    this.id = id;
    this.packageCode = packageCode;
    this.size = size;
    this.size_id = size_id;
    this.weight = weight;
    this.weight_id = weight_id;
  }

  /**
   * Returns the unwrapped value, which is null both when the field is absent and when it holds an
   * explicit null.
   */
  public Object id() {
    return this.id.value;
  }

  public String packageCode() {
    return this.packageCode.value;
  }

  public PackageSize_obj_rel_insert_input size() {
    return this.size.value;
  }

  public Object size_id() {
    return this.size_id.value;
  }

  public PackageWeight_obj_rel_insert_input weight() {
    return this.weight.value;
  }

  public Object weight_id() {
    return this.weight_id.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) {
          // Absent fields are skipped; a defined null is written as a null custom value, otherwise
          // the raw object goes to the UUID adapter, and the (Object) cast leaves it unchanged.
          writer.writeCustom("id", CustomType.UUID, id.value != null ? (Object) id.value : null);
        }
        if (packageCode.defined) {
          // The value is passed straight to writeString, so a defined null becomes a null string
          // field.
          writer.writeString("packageCode", packageCode.value);
        }
        if (size.defined) {
          // The nested insert object writes its own fields through its marshaller.
          writer.writeObject("size", size.value != null ? size.value.marshaller() : null);
        }
        if (size_id.defined) {
          writer.writeCustom("size_id", CustomType.UUID, size_id.value != null ? (Object) size_id.value : null);
        }
        if (weight.defined) {
          writer.writeObject("weight", weight.value != null ? weight.value.marshaller() : null);
        }
        if (weight_id.defined) {
          writer.writeCustom("weight_id", CustomType.UUID, weight_id.value != null ? (Object) weight_id.value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Packages_insert_input) {
      Packages_insert_input that = (Packages_insert_input) o;
      // Compares the Input wrappers field by field through Input.equals.
      return this.id.equals(that.id)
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
    // Computed once; each step multiplies by 1000003 and XORs in the next field's hash in
    // declaration order, so the first step yields 1000003 ^ id.hashCode(), and int overflow wraps
    // around.
    if (!$hashCodeMemoized) {
      int h = 1;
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

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<Object> id = Input.absent();

    public Input<String> packageCode = Input.absent();

    public Input<PackageSize_obj_rel_insert_input> size = Input.absent();

    public Input<Object> size_id = Input.absent();

    public Input<PackageWeight_obj_rel_insert_input> weight = Input.absent();

    public Input<Object> weight_id = Input.absent();

    /**
     * fromNullable marks the field defined even for null, so null here writes an explicit null id
     * instead of omitting it.
     */
    public Builder id(Object id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * Accepts a ready wrapper, for example Input.absent() to unset the field; a null wrapper is
     * rejected with the message shown.
     */
    public Builder idInput(Input<Object> id) {
      this.id = Utils.<Input<Object>>checkNotNull(id, "id == null");
      return this;
    }

    public Builder packageCode(String packageCode) {
      this.packageCode = Input.fromNullable(packageCode);
      return this;
    }

    public Builder packageCodeInput(Input<String> packageCode) {
      this.packageCode = Utils.<Input<String>>checkNotNull(packageCode, "packageCode == null");
      return this;
    }

    public Builder size(PackageSize_obj_rel_insert_input size) {
      this.size = Input.fromNullable(size);
      return this;
    }

    public Builder sizeInput(Input<PackageSize_obj_rel_insert_input> size) {
      this.size = Utils.<Input<PackageSize_obj_rel_insert_input>>checkNotNull(size, "size == null");
      return this;
    }

    public Builder size_id(Object size_id) {
      this.size_id = Input.fromNullable(size_id);
      return this;
    }

    public Builder size_idInput(Input<Object> size_id) {
      this.size_id = Utils.<Input<Object>>checkNotNull(size_id, "size_id == null");
      return this;
    }

    public Builder weight(PackageWeight_obj_rel_insert_input weight) {
      this.weight = Input.fromNullable(weight);
      return this;
    }

    public Builder weightInput(Input<PackageWeight_obj_rel_insert_input> weight) {
      this.weight = Utils.<Input<PackageWeight_obj_rel_insert_input>>checkNotNull(weight, "weight == null");
      return this;
    }

    public Builder weight_id(Object weight_id) {
      this.weight_id = Input.fromNullable(weight_id);
      return this;
    }

    public Builder weight_idInput(Input<Object> weight_id) {
      this.weight_id = Utils.<Input<Object>>checkNotNull(weight_id, "weight_id == null");
      return this;
    }

    /**
     * There are no required fields, so build() performs no checks.
     */
    public Packages_insert_input build() {
      return new Packages_insert_input(id, packageCode, size, size_id, weight, weight_id);
    }
  }
}
