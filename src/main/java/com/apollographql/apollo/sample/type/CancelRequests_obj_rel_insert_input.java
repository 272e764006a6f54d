/*
 * Wraps one CancelRequests row to insert as an object relation, pairing the required row data with
 * an optional conflict rule. build insists that data was set, while on_conflict starts absent. The
 * marshaller always writes data by delegating to the row's own marshaller, and writes on_conflict
 * only when it is defined. equals and the cached hash cover both fields.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting object relation for table "CancelRequests"
 */
public final class CancelRequests_obj_rel_insert_input implements InputType {
  public final  CancelRequests_insert_input data;

  public final  Input<CancelRequests_on_conflict> on_conflict;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public CancelRequests_obj_rel_insert_input(CancelRequests_insert_input data,
      Input<CancelRequests_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public CancelRequests_insert_input data() {
    return data;
  }

  public CancelRequests_on_conflict on_conflict() {
    return on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written without a check because build guarantees that data is non-null. The nested
        // object's fields come from the CancelRequests_insert_input marshaller.
        writer.writeObject("data", data.marshaller());
        if (on_conflict.defined) {
          // A conflict rule set explicitly to null is sent as a null object rather than left out.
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
    if (o instanceof CancelRequests_obj_rel_insert_input) {
      CancelRequests_obj_rel_insert_input that = (CancelRequests_obj_rel_insert_input) o;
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
    public  CancelRequests_insert_input data;

    public  Input<CancelRequests_on_conflict> on_conflict = Input.absent();

    public Builder data(CancelRequests_insert_input data) {
      this.data = data;
      return this;
    }

    /**
     * Passing null here defines on_conflict as null. Leave it unset to omit the field.
     */
    public Builder on_conflict(CancelRequests_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<CancelRequests_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public CancelRequests_obj_rel_insert_input build() {
      // data has no default, so build fails at once with this message when data(...) was never
      // called or was given null.
      Utils.checkNotNull(data, "data == null");
      return new CancelRequests_obj_rel_insert_input(data, on_conflict);
    }
  }
}
