/*
 * Holds the rows to insert into an "addresses" array relation, plus an optional conflict setting,
 * and writes them as a GraphQL input object. Callers fill a Builder, whose build() insists on a
 * non-null data list, and later call marshaller(). Its writer callback emits "data" on every
 * marshal and "on_conflict" only when that Input is defined. equals and a memoized hashCode cover
 * both fields in the same order.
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
 * input type for inserting array relation for table "addresses"
 */
public final class Addresses_arr_rel_insert_input implements InputType {
  /**
   * Required list. build() rejects null, but the public constructor does not check it.
   */
  public final List<Addresses_insert_input> data;

  public final Input<Addresses_on_conflict> on_conflict;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Addresses_arr_rel_insert_input(List<Addresses_insert_input> data,
      Input<Addresses_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public static Builder builder() {
    return new Builder();
  }

  public List<Addresses_insert_input> data() {
    return this.data;
  }

  /**
   * Returns the unwrapped value, so an absent Input and one set explicitly to null both give null
   * here; read the field to tell them apart.
   */
  public Addresses_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof Addresses_arr_rel_insert_input) {
      Addresses_arr_rel_insert_input that = (Addresses_arr_rel_insert_input) o;
      return this.data.equals(that.data)
          && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is stored before the flag, and both are volatile, so a thread that sees the flag
    // true also sees the finished hash.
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

  @SuppressWarnings("NullableProblems")
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("data", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Addresses_insert_input $item : data) {
              // Each element is written through its own marshaller, and a null element is written
              // as a null object rather than skipped.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        // Absent means the key is left out of the output entirely, while defined-with-null writes
        // an explicit null.
        if (on_conflict.defined) {
          writer.writeObject("on_conflict", on_conflict.value != null ? on_conflict.value.marshaller() : null);
        }
      }
    };
  }

  public static final class Builder {
    public List<Addresses_insert_input> data;

    public Input<Addresses_on_conflict> on_conflict = Input.absent();

    public Builder() {
    }

    public Builder data(List<Addresses_insert_input> data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(Addresses_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<Addresses_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public Addresses_arr_rel_insert_input build() {
      // Only data is checked here. on_conflict already starts as Input.absent() and can never be
      // null.
      Utils.checkNotNull(data, "data == null");
      return new Addresses_arr_rel_insert_input(data, on_conflict);
    }
  }
}
