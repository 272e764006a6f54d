/*
 * Wraps a required insert payload together with an optional conflict rule, for writing a nested
 * object relation. data is a plain, non-Input field that the Builder requires at build(), while
 * on_conflict follows the absent, null or value scheme. marshaller() always writes data and writes
 * on_conflict only when it is defined.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting object relation for table "Badges"
 */
public final class Badges_obj_rel_insert_input implements InputType {
  /**
   * Required. It is not wrapped in Input, so it has no absent state and is written on every
   * marshal.
   */
  public final Badges_insert_input data;

  public final Input<Badges_on_conflict> on_conflict;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * data must be non-null, because marshal, equals and hashCode call methods on it; build()
   * enforces this, but direct construction does not.
   */
  public Badges_obj_rel_insert_input(Badges_insert_input data, Input<Badges_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public Badges_insert_input data() {
    return this.data;
  }

  public Badges_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Written unconditionally; data's own marshaller produces the nested row values.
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
    if (o instanceof Badges_obj_rel_insert_input) {
      Badges_obj_rel_insert_input that = (Badges_obj_rel_insert_input) o;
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
    public Badges_insert_input data;

    public Input<Badges_on_conflict> on_conflict = Input.absent();

    public Builder data(Badges_insert_input data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(Badges_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<Badges_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    /**
     * Throws from Utils.checkNotNull if data() was never called or was given null; on_conflict may
     * stay absent.
     */
    public Badges_obj_rel_insert_input build() {
      Utils.checkNotNull(data, "data == null");
      return new Badges_obj_rel_insert_input(data, on_conflict);
    }
  }
}
