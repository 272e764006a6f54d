/*
 * Wraps one WishBackground row to insert together with an optional conflict rule. The row data is
 * required and held directly. The conflict rule sits in an Input so it can be omitted. The
 * marshaller writes data first and then, only if defined, on_conflict, nesting the marshallers of
 * both objects.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting object relation for table "WishBackground"
 */
public final class WishBackground_obj_rel_insert_input implements InputType {
  /**
   * Required and not wrapped in Input, so it is always written and is dereferenced without a null
   * check in marshal, equals and hashCode.
   */
  public final WishBackground_insert_input data;

  public final Input<WishBackground_on_conflict> on_conflict;

  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  public WishBackground_obj_rel_insert_input(WishBackground_insert_input data,
      Input<WishBackground_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public WishBackground_insert_input data() {
    return this.data;
  }

  public WishBackground_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written with no defined check; this relies on data being non-null, which build()
        // enforces.
        writer.writeObject("data", data.marshaller());
        if (on_conflict.defined) {
          writer.writeObject("on_conflict", on_conflict.value != null ? on_conflict.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof WishBackground_obj_rel_insert_input) {
      WishBackground_obj_rel_insert_input that = (WishBackground_obj_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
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
    public WishBackground_insert_input data;

    /**
     * Starts absent, so no on_conflict key is written unless one of the setters below is called.
     */
    public Input<WishBackground_on_conflict> on_conflict = Input.absent();

    public Builder() {
    }

    public Builder data(WishBackground_insert_input data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(WishBackground_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<WishBackground_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public WishBackground_obj_rel_insert_input build() {
      // The single required field is checked here, so a missing data fails at build time rather
      // than later inside marshal.
      Utils.checkNotNull(data, "data == null");
      return new WishBackground_obj_rel_insert_input(data, on_conflict);
    }
  }
}
