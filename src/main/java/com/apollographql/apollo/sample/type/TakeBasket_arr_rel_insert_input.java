/*
 * Holds the payload for inserting an array of TakeBasket rows through a relationship: a required
 * list of row inputs and an optional conflict rule. The Builder collects both and refuses a
 * missing list. marshaller() writes data every time and writes on_conflict only when its Input is
 * defined. equals and hashCode compare and combine the two fields, and the hash is computed once
 * and then cached.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class TakeBasket_arr_rel_insert_input implements InputType {
  public final List<TakeBasket_insert_input> data;

  public final Input<TakeBasket_on_conflict> on_conflict;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public TakeBasket_arr_rel_insert_input(List<TakeBasket_insert_input> data,
      Input<TakeBasket_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public List<TakeBasket_insert_input> data() {
    return this.data;
  }

  public TakeBasket_on_conflict on_conflict() {
    // Returns null both when on_conflict was never set and when it was set to null, so read
    // on_conflict.defined to tell the two apart.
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
            for (TakeBasket_insert_input $item : data) {
              // A null element becomes a null entry in the written list rather than being skipped.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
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
    if (o instanceof TakeBasket_arr_rel_insert_input) {
      TakeBasket_arr_rel_insert_input that = (TakeBasket_arr_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash mixes each field as h = h * 1000003 ^ fieldHash, and int overflow wraps. For an
    // empty data list, whose hash is 1, h is 1000002 after the first field. $hashCodeMemoized is
    // written after $hashCode, so a reader that sees true also sees the stored value.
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
    public List<TakeBasket_insert_input> data;

    public Input<TakeBasket_on_conflict> on_conflict = Input.absent();

    public Builder data(List<TakeBasket_insert_input> data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(TakeBasket_on_conflict on_conflict) {
      // fromNullable marks the value as defined even when it is null, so on_conflict(null) sends
      // an explicit null instead of omitting the key.
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<TakeBasket_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public TakeBasket_arr_rel_insert_input build() {
      Utils.checkNotNull(data, "data == null");
      return new TakeBasket_arr_rel_insert_input(data, on_conflict);
    }
  }
}
