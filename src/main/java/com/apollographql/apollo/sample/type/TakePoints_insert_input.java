/*
 * Carries the column values for one TakePoints row to insert, each wrapped so that "not given" can
 * be told apart from "given as null". A Builder, in which no field is required, collects the
 * values. marshaller() then writes only the defined fields, routing timestamps and UUIDs through
 * writeCustom with their CustomType, and integers and text through the plain writers. The result
 * is compared and hashed by its Input wrappers, with the hash cached after the first call.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting data into table "TakePoints"
 */
public final class TakePoints_insert_input implements InputType {
  /**
   * Timestamp and UUID columns are typed as Object, so this class does not check their values;
   * conversion happens when writeCustom applies the adapter registered for the CustomType that
   * marshalling passes in.
   */
  public final Input<Object> created_at;

  public final Input<Object> id;

  public final Input<Integer> level;

  public final Input<Integer> source;

  public final Input<Integer> state;

  public final Input<Object> transaction_id;

  public final Input<Object> updated_at;

  public final Input<String> user_id;

  /**
   * Cached hash; the volatile flag below is set only after this is written, so a reader that sees
   * the flag gets the complete value.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public TakePoints_insert_input(Input<Object> created_at, Input<Object> id, Input<Integer> level,
      Input<Integer> source, Input<Integer> state, Input<Object> transaction_id,
      Input<Object> updated_at, Input<String> user_id) {
    this.created_at = created_at;
    this.id = id;
    this.level = level;
    this.source = source;
    this.state = state;
    this.transaction_id = transaction_id;
    this.updated_at = updated_at;
    this.user_id = user_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Object created_at() {
    return this.created_at.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TakePoints_insert_input) {
      TakePoints_insert_input that = (TakePoints_insert_input) o;
      return ((this.created_at.equals(that.created_at))
       && (this.id.equals(that.id))
       && (this.level.equals(that.level))
       && (this.source.equals(that.source))
       && (this.state.equals(that.state))
       && (this.transaction_id.equals(that.transaction_id))
       && (this.updated_at.equals(that.updated_at))
       && (this.user_id.equals(that.user_id)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Fold of eight fields in declaration order: h starts at 1 and becomes 1000003 before the
      // first XOR; each later field multiplies by 1000003 again and then XORs that field's hash.
      h *= 1000003;
      h ^= this.created_at.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.level.hashCode();
      h *= 1000003;
      h ^= this.source.hashCode();
      h *= 1000003;
      h ^= this.state.hashCode();
      h *= 1000003;
      h ^= this.transaction_id.hashCode();
      h *= 1000003;
      h ^= this.updated_at.hashCode();
      h *= 1000003;
      h ^= this.user_id.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public Object id() {
    return this.id.value;
  }

  public Integer level() {
    return this.level.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (TakePoints_insert_input.this.created_at.defined) {
          // The value is passed on as is, null included, tagged as CustomType.TIMESTAMPTZ, so the
          // scalar adapter for that type decides how it is encoded.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, TakePoints_insert_input.this.created_at.value!=null ? TakePoints_insert_input.this.created_at.value : null);
        }
        if (TakePoints_insert_input.this.id.defined) {
          writer.writeCustom("id", CustomType.UUID, TakePoints_insert_input.this.id.value!=null ? TakePoints_insert_input.this.id.value : null);
        }
        if (TakePoints_insert_input.this.level.defined) {
          // level, source and state pass a possibly null Integer straight to writeInt, so a field
          // set to null is written as an explicit null.
          writer.writeInt("level", TakePoints_insert_input.this.level.value);
        }
        if (TakePoints_insert_input.this.source.defined) {
          writer.writeInt("source", TakePoints_insert_input.this.source.value);
        }
        if (TakePoints_insert_input.this.state.defined) {
          writer.writeInt("state", TakePoints_insert_input.this.state.value);
        }
        if (TakePoints_insert_input.this.transaction_id.defined) {
          writer.writeCustom("transaction_id", CustomType.UUID, TakePoints_insert_input.this.transaction_id.value!=null ? TakePoints_insert_input.this.transaction_id.value : null);
        }
        if (TakePoints_insert_input.this.updated_at.defined) {
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, TakePoints_insert_input.this.updated_at.value!=null ? TakePoints_insert_input.this.updated_at.value : null);
        }
        if (TakePoints_insert_input.this.user_id.defined) {
          // user_id is plain text and goes through writeString, not writeCustom.
          writer.writeString("user_id", TakePoints_insert_input.this.user_id.value);
        }
      }
    };
  }

  public Integer source() {
    return this.source.value;
  }

  public Integer state() {
    return this.state.value;
  }

  public Object transaction_id() {
    return this.transaction_id.value;
  }

  public Object updated_at() {
    return this.updated_at.value;
  }

  public String user_id() {
    return this.user_id.value;
  }

  public static final class Builder {
    /**
     * All fields start absent, so a build() with no setters gives an input that marshals to no
     * fields at all.
     */
    public Input<Object> created_at = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<Integer> level = Input.absent();

    public Input<Integer> source = Input.absent();

    public Input<Integer> state = Input.absent();

    public Input<Object> transaction_id = Input.absent();

    public Input<Object> updated_at = Input.absent();

    public Input<String> user_id = Input.absent();

    public Builder() {
    }

    /**
     * Takes any Object, and fromNullable marks the field as defined even when the argument is
     * null.
     */
    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    /**
     * Stores the given Input unchanged, so Input.absent() clears the field again; only a null
     * Input object is refused.
     */
    public Builder created_atInput(Input<Object> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder id(Object id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Object> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder level(Integer level) {
      this.level = Input.fromNullable(level);
      return this;
    }

    public Builder levelInput(Input<Integer> level) {
      this.level = Utils.checkNotNull(level, "level == null");
      return this;
    }

    public Builder source(Integer source) {
      this.source = Input.fromNullable(source);
      return this;
    }

    public Builder sourceInput(Input<Integer> source) {
      this.source = Utils.checkNotNull(source, "source == null");
      return this;
    }

    public Builder state(Integer state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public Builder stateInput(Input<Integer> state) {
      this.state = Utils.checkNotNull(state, "state == null");
      return this;
    }

    public Builder transaction_id(Object transaction_id) {
      this.transaction_id = Input.fromNullable(transaction_id);
      return this;
    }

    public Builder transaction_idInput(Input<Object> transaction_id) {
      this.transaction_id = Utils.checkNotNull(transaction_id, "transaction_id == null");
      return this;
    }

    public Builder updated_at(Object updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Object> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }

    /**
     * No field is required here, unlike the array relation input, which requires its list of rows.
     */
    public TakePoints_insert_input build() {
      return new TakePoints_insert_input(created_at, id, level, source, state, transaction_id, updated_at, user_id);
    }
  }
}
