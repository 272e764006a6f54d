/*
 * Carries one TransactionRead row's column values for an insert and serialises them as GraphQL
 * input. The Builder collects optional Input wrappers, and build() creates an immutable instance.
 * marshaller() writes each defined field, using the scalar writers for strings and booleans. The
 * timestamp and UUID columns go through the custom-scalar path instead. equals and hashCode
 * compare the wrappers, and the hash is cached on first use.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class TransactionRead_insert_input implements InputType {
  /**
   * Typed as Object because the value is a custom scalar, serialised through
   * CustomType.TIMESTAMPTZ in marshal.
   */
  public final Input<Object> created_at;

  public final Input<String> giverId;

  public final Input<Boolean> giverRead;

  public final Input<String> takerId;

  public final Input<Boolean> takerRead;

  public final Input<Object> transactionId;

  public final Input<Object> updated_at;

  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  /**
   * Each argument must be a non-null Input, since marshal, equals and hashCode dereference all of
   * them; use Input.absent() to leave a column out.
   */
  public TransactionRead_insert_input(Input<Object> created_at, Input<String> giverId,
      Input<Boolean> giverRead, Input<String> takerId, Input<Boolean> takerRead,
      Input<Object> transactionId, Input<Object> updated_at) {
    this.created_at = created_at;
    this.giverId = giverId;
    this.giverRead = giverRead;
    this.takerId = takerId;
    this.takerRead = takerRead;
    this.transactionId = transactionId;
    this.updated_at = updated_at;
  }

  /**
   * Gives null both when the field is absent and when it was set to explicit null; check the
   * public field's defined flag to distinguish these cases.
   */
  public Object created_at() {
    return this.created_at.value;
  }

  public String giverId() {
    return this.giverId.value;
  }

  public Boolean giverRead() {
    return this.giverRead.value;
  }

  public String takerId() {
    return this.takerId.value;
  }

  public Boolean takerRead() {
    return this.takerRead.value;
  }

  public Object transactionId() {
    return this.transactionId.value;
  }

  public Object updated_at() {
    return this.updated_at.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (created_at.defined) {
          // Written as a TIMESTAMPTZ custom scalar, so the writer converts the Object value
          // according to that custom type; a defined null is sent as an explicit null.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value !=null ? created_at.value : null);
        }
        if (giverId.defined) {
          // A defined null String is passed through, so the key is sent with a null value rather
          // than omitted.
          writer.writeString("giverId", giverId.value);
        }
        if (giverRead.defined) {
          writer.writeBoolean("giverRead", giverRead.value);
        }
        if (takerId.defined) {
          writer.writeString("takerId", takerId.value);
        }
        if (takerRead.defined) {
          writer.writeBoolean("takerRead", takerRead.value);
        }
        if (transactionId.defined) {
          // Uses the UUID custom type, unlike the two timestamp fields that use TIMESTAMPTZ.
          writer.writeCustom("transactionId", CustomType.UUID, transactionId.value !=null ? transactionId.value : null);
        }
        if (updated_at.defined) {
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, updated_at.value !=null ? updated_at.value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransactionRead_insert_input) {
      TransactionRead_insert_input that = (TransactionRead_insert_input) o;
      return this.created_at.equals(that.created_at)
       && this.giverId.equals(that.giverId)
       && this.giverRead.equals(that.giverRead)
       && this.takerId.equals(that.takerId)
       && this.takerRead.equals(that.takerRead)
       && this.transactionId.equals(that.transactionId)
       && this.updated_at.equals(that.updated_at);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and cached, mixing the seven field hashes in declaration order by multiplying
    // by 1000003 and XORing; this is the same scheme as the other input types.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= giverId.hashCode();
      h *= 1000003;
      h ^= giverRead.hashCode();
      h *= 1000003;
      h ^= takerId.hashCode();
      h *= 1000003;
      h ^= takerRead.hashCode();
      h *= 1000003;
      h ^= transactionId.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * All columns start absent, so only the columns set on the Builder appear in the insert
     * payload.
     */
    public Input<Object> created_at = Input.absent();

    public Input<String> giverId = Input.absent();

    public Input<Boolean> giverRead = Input.absent();

    public Input<String> takerId = Input.absent();

    public Input<Boolean> takerRead = Input.absent();

    public Input<Object> transactionId = Input.absent();

    public Input<Object> updated_at = Input.absent();

    public Builder() {
    }

    /**
     * Accepts any Object, so a value of the wrong kind for the timestamp scalar is only caught
     * later, if the custom-type conversion rejects it during marshalling.
     */
    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    /**
     * Takes a wrapper directly, for example Input.absent() to undo an earlier set; a null wrapper
     * fails checkNotNull.
     */
    public Builder created_atInput(Input<Object> created_at) {
      this.created_at = Utils.<Input<Object>>checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder giverId(String giverId) {
      this.giverId = Input.fromNullable(giverId);
      return this;
    }

    public Builder giverIdInput(Input<String> giverId) {
      this.giverId = Utils.<Input<String>>checkNotNull(giverId, "giverId == null");
      return this;
    }

    public Builder giverRead(Boolean giverRead) {
      this.giverRead = Input.fromNullable(giverRead);
      return this;
    }

    public Builder giverReadInput(Input<Boolean> giverRead) {
      this.giverRead = Utils.<Input<Boolean>>checkNotNull(giverRead, "giverRead == null");
      return this;
    }

    public Builder takerId(String takerId) {
      this.takerId = Input.fromNullable(takerId);
      return this;
    }

    public Builder takerIdInput(Input<String> takerId) {
      this.takerId = Utils.<Input<String>>checkNotNull(takerId, "takerId == null");
      return this;
    }

    public Builder takerRead(Boolean takerRead) {
      this.takerRead = Input.fromNullable(takerRead);
      return this;
    }

    public Builder takerReadInput(Input<Boolean> takerRead) {
      this.takerRead = Utils.<Input<Boolean>>checkNotNull(takerRead, "takerRead == null");
      return this;
    }

    public Builder transactionId(Object transactionId) {
      this.transactionId = Input.fromNullable(transactionId);
      return this;
    }

    public Builder transactionIdInput(Input<Object> transactionId) {
      this.transactionId = Utils.<Input<Object>>checkNotNull(transactionId, "transactionId == null");
      return this;
    }

    public Builder updated_at(Object updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Object> updated_at) {
      this.updated_at = Utils.<Input<Object>>checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    /**
     * No field is required, so build never throws; an instance with every field absent marshals to
     * an empty object.
     */
    public TransactionRead_insert_input build() {
      return new TransactionRead_insert_input(created_at, giverId, giverRead, takerId, takerRead, transactionId, updated_at);
    }
  }
}
