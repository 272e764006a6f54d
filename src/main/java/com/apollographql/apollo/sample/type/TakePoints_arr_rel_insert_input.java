/*
 * Holds the rows to insert through an array relation into TakePoints, plus an optional upsert
 * rule, and writes them out as GraphQL input fields. Callers fill a Builder, whose build() refuses
 * a missing row list, and get back an immutable value. That value can be compared, hashed, or
 * handed to Apollo, which calls marshaller() to write "data" every time and "on_conflict" only
 * when it was set.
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
 * input type for inserting array relation for table "TakePoints"
 */
public final class TakePoints_arr_rel_insert_input implements InputType {
  /**
   * Required list of rows, kept by reference as passed in; marshalling walks it in order and
   * writes each element as a nested object.
   */
  public final List<TakePoints_insert_input> data;

  public final Input<TakePoints_on_conflict> on_conflict;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true; the flag is written after this field
   * and both are volatile, so a thread that sees the flag also sees the finished value, and a race
   * only computes the same number twice.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public TakePoints_arr_rel_insert_input(List<TakePoints_insert_input> data,
      Input<TakePoints_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * the rows to be inserted
   */
  public List<TakePoints_insert_input> data() {
    return this.data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TakePoints_arr_rel_insert_input) {
      TakePoints_arr_rel_insert_input that = (TakePoints_arr_rel_insert_input) o;
      return ((this.data.equals(that.data))
       && (this.on_conflict.equals(that.on_conflict)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash; with an empty
      // data list (list hash 1) the first step gives 1000003 ^ 1 = 1000002.
      h *= 1000003;
      h ^= this.data.hashCode();
      h *= 1000003;
      h ^= this.on_conflict.hashCode();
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
            for (TakePoints_insert_input $item : TakePoints_arr_rel_insert_input.this.data) {
              // A null element in the list is written as an explicit null item rather than
              // skipped, so list positions are preserved.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        // An absent on_conflict leaves the key out entirely, while one set to null through the
        // builder is defined and is written as an explicit null.
        if (TakePoints_arr_rel_insert_input.this.on_conflict.defined) {
          writer.writeObject("on_conflict", TakePoints_arr_rel_insert_input.this.on_conflict.value!=null ? TakePoints_arr_rel_insert_input.this.on_conflict.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * upsert condition
   */
  public TakePoints_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  public static final class Builder {
    public List<TakePoints_insert_input> data;

    /**
     * Starts absent, so a build() that never touches on_conflict gives an input that omits the
     * field.
     */
    public Input<TakePoints_on_conflict> on_conflict = Input.absent();

    public Builder() {
    }

    /**
     * the rows to be inserted
     */
    public Builder data(List<TakePoints_insert_input> data) {
      this.data = data;
      return this;
    }

    /**
     * upsert condition
     */
    public Builder on_conflict(TakePoints_on_conflict on_conflict) {
      // fromNullable marks the field as set even when the argument is null, which differs from
      // leaving it absent.
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    /**
     * upsert condition
     */
    public Builder on_conflictInput(Input<TakePoints_on_conflict> on_conflict) {
      // Stores the given Input as is, so passing Input.absent() resets the field; only a null
      // Input object itself is refused.
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public TakePoints_arr_rel_insert_input build() {
      // data is the only required field, so building without it fails here instead of later during
      // marshalling.
      Utils.checkNotNull(data, "data == null");
      return new TakePoints_arr_rel_insert_input(data, on_conflict);
    }
  }
}
