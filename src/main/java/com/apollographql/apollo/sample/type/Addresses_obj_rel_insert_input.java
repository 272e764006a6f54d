package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting object relation for remote table &quot;Addresses&quot;
 */
@javax.annotation.Generated("Apollo GraphQL")
public final class Addresses_obj_rel_insert_input implements InputType {
  public final Addresses_insert_input data;

  public final Input<Addresses_on_conflict> on_conflict;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  public Addresses_obj_rel_insert_input(Addresses_insert_input data,
      Input<Addresses_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public Addresses_insert_input data() {
    return this.data;
  }

  public Addresses_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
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
    if (o instanceof Addresses_obj_rel_insert_input) {
      Addresses_obj_rel_insert_input that = (Addresses_obj_rel_insert_input) o;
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
    public Addresses_insert_input data;

    public Input<Addresses_on_conflict> on_conflict = Input.absent();

    public Builder data(Addresses_insert_input data) {
      this.data = data;
      return this;
    }

    /**
     * on conflict condition
     */
    public Builder on_conflict(Addresses_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    /**
     * on conflict condition
     */
    public Builder on_conflictInput(Input<Addresses_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public Addresses_obj_rel_insert_input build() {
      Utils.checkNotNull(data, "data == null");
      return new Addresses_obj_rel_insert_input(data, on_conflict);
    }
  }
}
