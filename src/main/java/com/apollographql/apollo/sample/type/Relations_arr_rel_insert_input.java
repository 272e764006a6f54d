/*
 * Wraps a list of rows to insert into "relations" as an array relation, with an optional
 * on-conflict rule, and serializes both as a GraphQL input object. data is a required plain list,
 * and build() rejects a null list. Each row, and the conflict rule if present, is written through
 * its own marshaller.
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
 * input type for inserting array relation for table "relations"
 */
public final class Relations_arr_rel_insert_input implements InputType {
  public final List<Relations_insert_input> data;

  public final Input<Relations_on_conflict> on_conflict;

  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  public Relations_arr_rel_insert_input(List<Relations_insert_input> data,
      Input<Relations_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public static Builder builder() {
    return new Builder();
  }

  public List<Relations_insert_input> data() {
    return this.data;
  }

  public Relations_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("data", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Rows are written in list order, each through its own marshaller; a null element
            // writes a null entry, and an empty list writes an empty array.
            for (Relations_insert_input $item : data) {
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        // on_conflict is left out when absent, and written as null when it is defined but null.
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
    if (o instanceof Relations_arr_rel_insert_input) {
      Relations_arr_rel_insert_input that = (Relations_arr_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Worked example with an empty data list (List hash 1): h goes from 1 to 1000003, then XOR 1
      // gives 1000002, and the next multiply overflows int to -722379962 before the on_conflict
      // hash is XORed in.
      h *= 1000003;
      h ^= data.hashCode();
      h *= 1000003;
      h ^= on_conflict.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    public List<Relations_insert_input> data;

    public Input<Relations_on_conflict> on_conflict = Input.absent();

    public Builder data(List<Relations_insert_input> data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(Relations_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<Relations_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    /**
     * Only data is required; on_conflict stays Input.absent() unless it is set.
     */
    public Relations_arr_rel_insert_input build() {
      Utils.checkNotNull(data, "data == null");
      return new Relations_arr_rel_insert_input(data, on_conflict);
    }
  }
}
