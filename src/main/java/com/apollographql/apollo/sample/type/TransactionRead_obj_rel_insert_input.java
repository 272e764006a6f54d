/*
 * Wraps one TransactionRead insert row for a nested object-relation insert, with an optional
 * conflict rule. Unlike the other fields, data is a plain required reference rather than an Input.
 * It is checked in build() and always written by the marshaller, while on_conflict is written only
 * when defined.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class TransactionRead_obj_rel_insert_input implements InputType {
  /**
   * Required, not wrapped in Input, so it is never omitted from the output; build() rejects null.
   */
  public final TransactionRead_insert_input data;

  public final Input<TransactionRead_on_conflict> on_conflict;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public TransactionRead_obj_rel_insert_input(TransactionRead_insert_input data,
      Input<TransactionRead_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public TransactionRead_insert_input data() {
    return this.data;
  }

  public TransactionRead_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally, so data must be non-null here; the direct constructor does not
        // check this, but build() does.
        writer.writeObject("data", data.marshaller());
        // The optional conflict rule follows the usual pattern: skipped when absent, and explicit
        // null when set to null.
        if (on_conflict.defined) {
          writer.writeObject("on_conflict", on_conflict.value != null ? on_conflict.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransactionRead_obj_rel_insert_input) {
      TransactionRead_obj_rel_insert_input that = (TransactionRead_obj_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The cached hash mixes the data hash and the on_conflict wrapper hash, in that order.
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
    public TransactionRead_insert_input data;

    public Input<TransactionRead_on_conflict> on_conflict = Input.absent();

    public Builder() {
    }

    public Builder data(TransactionRead_insert_input data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(TransactionRead_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<TransactionRead_on_conflict> on_conflict) {
      this.on_conflict = Utils.<Input<TransactionRead_on_conflict>>checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public TransactionRead_obj_rel_insert_input build() {
      // Guards the one required field, so an instance made through the Builder always has data to
      // marshal.
      Utils.checkNotNull(data, "data == null");
      return new TransactionRead_obj_rel_insert_input(data, on_conflict);
    }
  }
}
