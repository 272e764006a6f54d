/*
 * Pairs one PackageWeight_insert_input row with an optional on-conflict rule, for inserting a
 * related object. The row is required and is always written under "data" by handing off to its own
 * marshaller. The on_conflict field is written only when it is defined, and it hands off to
 * PackageWeight_on_conflict's marshaller. Builder.build rejects a missing row, while the
 * constructor itself checks nothing.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting object relation for table "PackageWeight"
 */
public final class PackageWeight_obj_rel_insert_input implements InputType {
  /**
   * Held directly rather than in an Input because it is mandatory; marshal, equals and hashCode
   * dereference it without a null check.
   */
  public final PackageWeight_insert_input data;

  public final Input<PackageWeight_on_conflict> on_conflict;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public PackageWeight_obj_rel_insert_input(PackageWeight_insert_input data,
      Input<PackageWeight_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public PackageWeight_insert_input data() {
    return this.data;
  }

  public PackageWeight_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  /**
   * Marshaller for input object
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally, so a null data would throw a NullPointerException here during
        // marshalling.
        writer.writeObject("data", PackageWeight_obj_rel_insert_input.this.data.marshaller());
        if (PackageWeight_obj_rel_insert_input.this.on_conflict.defined) {
          writer.writeObject("on_conflict", PackageWeight_obj_rel_insert_input.this.on_conflict.value != null ? PackageWeight_obj_rel_insert_input.this.on_conflict.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PackageWeight_obj_rel_insert_input) {
      PackageWeight_obj_rel_insert_input that = (PackageWeight_obj_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The cached hash is ((((1*1000003)^hash(data))*1000003)^hash(on_conflict)), with int overflow
    // wrapping.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= data.hashCode();
      h *= 1000003;
      h ^= on_conflict.hashCode();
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
     * Starts as null and must be set before build(); otherwise build() throws a
     * NullPointerException with the message "data == null".
     */
    public PackageWeight_insert_input data;

    public Input<PackageWeight_on_conflict> on_conflict = Input.absent();

    public Builder data(PackageWeight_insert_input data) {
      this.data = data;
      return this;
    }

    /**
     * Passing null sends an explicit null on_conflict; leave this setter uncalled to omit the key
     * altogether.
     */
    public Builder on_conflict(PackageWeight_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<PackageWeight_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    /**
     * The check lives here and not in the constructor, so code that calls the constructor directly
     * skips it.
     */
    public PackageWeight_obj_rel_insert_input build() {
      Utils.checkNotNull(data, "data == null");
      return new PackageWeight_obj_rel_insert_input(data, on_conflict);
    }
  }
}
