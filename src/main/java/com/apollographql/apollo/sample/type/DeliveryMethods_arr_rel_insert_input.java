/*
 * Holds a list of delivery method insert inputs, each with its own marshaller, together with an
 * optional on_conflict object, as one GraphQL input value. The Builder requires the list and
 * leaves on_conflict absent unless it is set. marshaller() writes the list under "data" and writes
 * on_conflict only when it is defined. equals and hashCode use the same two fields, and the hash
 * is cached after the first call.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class DeliveryMethods_arr_rel_insert_input implements InputType {
  public final List<DeliveryMethods_insert_input> data;

  public final Input<DeliveryMethods_on_conflict> on_conflict;

  public List<DeliveryMethods_insert_input> data() {
    return this.data;
  }

  public DeliveryMethods_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  public DeliveryMethods_arr_rel_insert_input(
      List<DeliveryMethods_insert_input> data,
      Input<DeliveryMethods_on_conflict> on_conflict) {
    // The list reference is kept as given, so the list must not change afterwards: marshal reads
    // it at call time and hashCode caches its first result.
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // data is written on every call; an empty list writes an empty list, and a null element
        // writes a null entry instead of calling its marshaller.
        writer.writeList("data", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (DeliveryMethods_insert_input $item : data) {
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
    if (o == this) return true;
    if (o instanceof DeliveryMethods_arr_rel_insert_input) {
      DeliveryMethods_arr_rel_insert_input that = (DeliveryMethods_arr_rel_insert_input) o;
      // List equality is order-sensitive, so the same items in another order compare unequal.
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Same mixing as the other input types: 1 * 1000003, XOR the data hash, multiply by 1000003
      // again, then XOR the on_conflict hash.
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

  public static final class Builder {
    public List<DeliveryMethods_insert_input> data;

    public Input<DeliveryMethods_on_conflict> on_conflict = Input.absent();

    public Builder data(List<DeliveryMethods_insert_input> data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(DeliveryMethods_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<DeliveryMethods_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    /**
     * Only data is checked; on_conflict is never null because it starts as Input.absent() and
     * on_conflictInput rejects a null Input.
     */
    public DeliveryMethods_arr_rel_insert_input build() {
      Utils.checkNotNull(data, "data == null");
      return new DeliveryMethods_arr_rel_insert_input(data, on_conflict);
    }
  }
}
