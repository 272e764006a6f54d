/*
 * Pairs a required insert payload with an optional conflict rule for inserting a LocalizedText row
 * through an object relationship. The Builder collects both, build checks that data was set, and
 * marshaller() always writes data but writes on_conflict only when it is defined. equals and
 * hashCode cover both fields, and the hash is cached after first use.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Input for inserting a LocalizedText object relation.
 */
public final class LocalizedText_obj_rel_insert_input implements InputType {
  /**
   * A plain field, not an Input, because it must always be present; marshal, equals and hashCode
   * dereference it unconditionally.
   */
  public final LocalizedText_insert_input data;

  public final Input<LocalizedText_on_conflict> on_conflict;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public LocalizedText_obj_rel_insert_input(LocalizedText_insert_input data,
      Input<LocalizedText_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public LocalizedText_insert_input data() {
    return this.data;
  }

  public LocalizedText_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  /**
   * Converts the input to a {@link InputFieldMarshaller} which can serialize it.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written with no defined check, as a nested object produced by the payload's own
        // marshaller.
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
    if (o instanceof LocalizedText_obj_rel_insert_input) {
      LocalizedText_obj_rel_insert_input that = (LocalizedText_obj_rel_insert_input) o;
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
    /**
     * Starts null, and build refuses to proceed until it is set.
     */
    public LocalizedText_insert_input data;

    public Input<LocalizedText_on_conflict> on_conflict = Input.absent();

    public Builder() {
    }

    public Builder data(LocalizedText_insert_input data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(LocalizedText_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<LocalizedText_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public LocalizedText_obj_rel_insert_input build() {
      // Fails with "data == null" if data was never set, since the payload is mandatory while
      // on_conflict may stay absent.
      Utils.checkNotNull(data, "data == null");
      return new LocalizedText_obj_rel_insert_input(data, on_conflict);
    }
  }

  public static Builder builder() {
    return new Builder();
  }
}
