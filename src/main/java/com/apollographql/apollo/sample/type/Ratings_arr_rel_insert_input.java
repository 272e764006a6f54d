/*
 * Holds a list of ratings rows to insert as an array relation, together with an optional
 * on-conflict clause. Callers fill a Builder, whose build() requires data, while on_conflict
 * defaults to absent. The marshaller writes data as a list of nested objects, each through its own
 * marshaller, and writes on_conflict only when it was set. Equality covers both fields, and the
 * hash is computed once and cached.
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
 * input type for inserting array relation for remote table "ratings"
 */
public final class Ratings_arr_rel_insert_input implements InputType {
  /**
   * Cached hash, read only through hashCode(); the flag is written after the value so readers
   * never return an unset hash.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public final List<Ratings_insert_input> data;

  public final Input<Ratings_on_conflict> on_conflict;

  public Ratings_arr_rel_insert_input(List<Ratings_insert_input> data,
      Input<Ratings_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public static Builder builder() {
    return new Builder();
  }

  public List<Ratings_insert_input> data() {
    return this.data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Ratings_arr_rel_insert_input) {
      Ratings_arr_rel_insert_input that = (Ratings_arr_rel_insert_input) o;
      // Compares on_conflict as the Input wrapper, not just its value, and needs both fields
      // non-null, as build() arranges.
      return this.data.equals(that.data) && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Same multiply-then-XOR scheme over two fields: (1 * 1000003) is XORed with data's hash,
      // then multiplied again before on_conflict's hash is mixed in.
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

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("data", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (Ratings_insert_input _item : data) {
              // Each row is written as a nested object by its own marshaller; a null row becomes a
              // null entry so positions are kept.
              listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
            }
          }
        });
        // An absent on_conflict is omitted; one set to null is sent as an explicit null.
        if (on_conflict.defined) {
          writer.writeObject("on_conflict", on_conflict.value != null ? on_conflict.value.marshaller() : null);
        }
      }
    };
  }

  public Ratings_on_conflict on_conflict() {
    // Yields null both when on_conflict was never set and when it was set to null.
    return this.on_conflict.value;
  }

  public static final class Builder {
    public List<Ratings_insert_input> data;

    /**
     * Absent by default, so a plain insert needs only data.
     */
    public Input<Ratings_on_conflict> on_conflict = Input.absent();

    public Builder data(List<Ratings_insert_input> data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(Ratings_on_conflict on_conflict) {
      // Marks the clause as set even for a null argument, which differs from the absent default.
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<Ratings_on_conflict> on_conflict) {
      // Takes a ready Input, possibly absent, but rejects a null wrapper.
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public Ratings_arr_rel_insert_input build() {
      // data has no default, so build() fails until a list is given; an empty list passes.
      Utils.checkNotNull(data, "data == null");
      return new Ratings_arr_rel_insert_input(data, on_conflict);
    }
  }
}
