/*
 * Wraps a list of WishLikes_insert_input rows together with an optional conflict rule, written as
 * one nested GraphQL input object. The marshaller always writes the data list, asking each element
 * for its own marshaller, and writes on_conflict only when it is defined. Builder requires data
 * and leaves on_conflict absent unless it is set; equals and hashCode cover both fields, with the
 * hash cached after first use.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class WishLikes_arr_rel_insert_input implements InputType {
  public final List<WishLikes_insert_input> data;

  public final Input<WishLikes_on_conflict> on_conflict;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public WishLikes_arr_rel_insert_input(List<WishLikes_insert_input> data,
      Input<WishLikes_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public List<WishLikes_insert_input> data() {
    return this.data;
  }

  public WishLikes_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // data is written without a defined check and is iterated only when the writer calls
        // write; a null element becomes a null list item, while build() keeps the list itself
        // non-null.
        writer.writeList("data", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (WishLikes_insert_input $item : data) {
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        // An absent on_conflict is omitted; a defined null one is written as an explicit null
        // object.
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
    if (o instanceof WishLikes_arr_rel_insert_input) {
      WishLikes_arr_rel_insert_input that = (WishLikes_arr_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same cached scheme as the other input types: 1 times 1000003 XOR data's hash, times 1000003
    // again, XOR on_conflict's hash; the list hash depends on each element's hashCode.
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
    public List<WishLikes_insert_input> data;

    public Input<WishLikes_on_conflict> on_conflict = Input.absent();

    public Builder data(List<WishLikes_insert_input> data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(WishLikes_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<WishLikes_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    /**
     * Only data is checked. The list is stored by reference, so later changes to it show up in
     * what gets marshalled.
     */
    public WishLikes_arr_rel_insert_input build() {
      Utils.checkNotNull(data, "data == null");
      return new WishLikes_arr_rel_insert_input(data, on_conflict);
    }
  }
}
