/*
 * Pairs a required package insert payload with an optional Packages_on_conflict rule. The Builder
 * checks that data is set; marshaller() always writes data and writes on_conflict only when it is
 * defined, delegating each to the nested object's own marshaller.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class Packages_obj_rel_insert_input implements InputType {
  /**
   * Required and held directly rather than in an Input, so it is always sent; build() is the only
   * null check, while marshal, equals and hashCode dereference it.
   */
  public final Packages_insert_input data;

  /**
   * Optional: absent means the field is left out of the request, while a defined null sends null.
   */
  public final Input<Packages_on_conflict> on_conflict;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public Packages_obj_rel_insert_input(Packages_insert_input data,
      Input<Packages_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public Packages_insert_input data() {
    return this.data;
  }

  public Packages_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written with no defined check because data has no absent state.
        writer.writeObject("data", data.marshaller());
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
    if (o instanceof Packages_obj_rel_insert_input) {
      Packages_obj_rel_insert_input that = (Packages_obj_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Cached after first use; combines data and then on_conflict with the multiply-by-1000003 and
    // XOR steps, so swapping their order would change the hash.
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
    public Packages_insert_input data;

    public Input<Packages_on_conflict> on_conflict = Input.absent();

    public Builder data(Packages_insert_input data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(Packages_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<Packages_on_conflict> on_conflict) {
      this.on_conflict = Utils.<Input<Packages_on_conflict>>checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    /**
     * checkNotNull fails with "data == null" when data was never set or was set to null;
     * on_conflict may stay absent.
     */
    public Packages_obj_rel_insert_input build() {
      Utils.checkNotNull(data, "data == null");
      return new Packages_obj_rel_insert_input(data, on_conflict);
    }
  }
}
