/*
 * Holds the input for inserting one related wishes object, a required data payload plus an
 * optional on_conflict clause, and turns it into GraphQL input fields. The nested Builder collects
 * the values, and build() checks data before calling the constructor. marshaller() always writes
 * data but writes on_conflict only when its Input is defined. equals and hashCode both cover the
 * two fields, and the hash is cached after the first call.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class Wishes_obj_rel_insert_input implements InputType {
  public final Wishes_insert_input data;

  public final Input<Wishes_on_conflict> on_conflict;

  // Cached hash, valid only once $hashCodeMemoized is true; caching is possible because both
  // fields are final.
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Wishes_obj_rel_insert_input(Wishes_insert_input data, Input<Wishes_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Wishes_insert_input data() {
    return this.data;
  }

  public Wishes_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeObject("data", data.marshaller());
        // An absent Input leaves the field out entirely, while a defined Input holding null writes
        // an explicit null, so the server can tell "not given" from "null".
        if (Wishes_obj_rel_insert_input.this.on_conflict.defined) {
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
    if (o instanceof Wishes_obj_rel_insert_input) {
      Wishes_obj_rel_insert_input that = (Wishes_obj_rel_insert_input) o;
      // Compares the Input wrappers themselves, not just their values, so the defined flag takes
      // part in equality.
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

  public static final class Builder {
    public Wishes_insert_input data;

    /**
     * Starts absent, so a builder that never sets on_conflict produces no on_conflict field when
     * marshalled; on_conflict(null) instead gives a defined Input and an explicit null.
     */
    public Input<Wishes_on_conflict> on_conflict = Input.absent();

    public Builder data(Wishes_insert_input data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(Wishes_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<Wishes_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public Wishes_obj_rel_insert_input build() {
      // data is the only required field; a null here throws with the message "data == null"
      // instead of failing later inside marshal.
      Utils.checkNotNull(data, "data == null");
      return new Wishes_obj_rel_insert_input(data, on_conflict);
    }
  }
}
