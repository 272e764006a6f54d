/*
 * Holds the optional column values for one row to insert into CancelRequests, and writes them out
 * as a GraphQL input object. Each field is an Input wrapper, so a column can be left out or sent
 * with a value, including an explicit null. Callers fill a Builder, whose fields start absent, and
 * then call build. The marshaller emits only the defined fields, in declaration order. equals and
 * hashCode both cover all seven wrappers, and the hash is computed once and then cached.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting data into table "CancelRequests"
 */
public final class CancelRequests_insert_input implements InputType {
  /**
   * Every column is optional. The Builder defaults each wrapper to Input.absent(), and the
   * marshaller skips absent columns.
   */
  public final  Input<String> cancelReason;

  public final  Input<Integer> code;

  public final  Input<Object> created_at;

  public final  Input<String> requesterId;

  public final  Input<String> responsorId;

  public final  Input<Object> transactionId;

  public final  Input<Object> updated_at;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public CancelRequests_insert_input(Input<String> cancelReason, Input<Integer> code,
      Input<Object> created_at, Input<String> requesterId, Input<String> responsorId,
      Input<Object> transactionId, Input<Object> updated_at) {
    this.cancelReason = cancelReason;
    this.code = code;
    this.created_at = created_at;
    this.requesterId = requesterId;
    this.responsorId = responsorId;
    this.transactionId = transactionId;
    this.updated_at = updated_at;
  }

  /**
   * The accessors unwrap the Input, so an absent field and a field set to null both return null.
   * Check the field's defined flag to tell them apart.
   */
  public String cancelReason() {
    return cancelReason.value;
  }

  public Integer code() {
    return code.value;
  }

  public Object created_at() {
    return created_at.value;
  }

  public String requesterId() {
    return requesterId.value;
  }

  public String responsorId() {
    return responsorId.value;
  }

  public Object transactionId() {
    return transactionId.value;
  }

  public Object updated_at() {
    return updated_at.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Only defined fields are written. A field built with cancelReason(null) is defined and
        // passes null to the writer, while a field never set is left out of the request.
        if (cancelReason.defined) {
          writer.writeString("cancelReason", cancelReason.value);
        }
        if (code.defined) {
          writer.writeInt("code", code.value);
        }
        if (created_at.defined) {
          // Custom scalars go through writeCustom with their CustomType, so the adapter registered
          // for TIMESTAMPTZ or UUID converts the value.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
        }
        if (requesterId.defined) {
          writer.writeString("requesterId", requesterId.value);
        }
        if (responsorId.defined) {
          writer.writeString("responsorId", responsorId.value);
        }
        if (transactionId.defined) {
          writer.writeCustom("transactionId", CustomType.UUID, transactionId.value != null ? transactionId.value : null);
        }
        if (updated_at.defined) {
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, updated_at.value != null ? updated_at.value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancelRequests_insert_input) {
      CancelRequests_insert_input that = (CancelRequests_insert_input) o;
      // Compares each Input wrapper across the same seven fields that hashCode mixes in, so equal
      // objects give equal hashes.
      return this.cancelReason.equals(that.cancelReason)
       && this.code.equals(that.code)
       && this.created_at.equals(that.created_at)
       && this.requesterId.equals(that.requesterId)
       && this.responsorId.equals(that.responsorId)
       && this.transactionId.equals(that.transactionId)
       && this.updated_at.equals(that.updated_at);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by the prime 1000003 and then XORs in the next field's hash. Starting
      // from 1, the first step gives 1000003 ^ cancelReason.hashCode(), and overflow wraps in int
      // arithmetic.
      int h = 1;
      h *= 1000003;
      h ^= cancelReason.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= requesterId.hashCode();
      h *= 1000003;
      h ^= responsorId.hashCode();
      h *= 1000003;
      h ^= transactionId.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      // The hash is stored before the volatile flag is set, so a reader that sees the flag as true
      // also sees the stored value. Two threads racing on the first call each compute the same
      // value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public  Input<String> cancelReason = Input.absent();

    public  Input<Integer> code = Input.absent();

    public  Input<Object> created_at = Input.absent();

    public  Input<String> requesterId = Input.absent();

    public  Input<String> responsorId = Input.absent();

    public  Input<Object> transactionId = Input.absent();

    public  Input<Object> updated_at = Input.absent();

    /**
     * Wraps the value with Input.fromNullable, so passing null still marks the column as defined
     * and sends an explicit null. To leave the column out, don't call the setter, or pass
     * Input.absent() to cancelReasonInput.
     */
    public Builder cancelReason(String cancelReason) {
      this.cancelReason = Input.fromNullable(cancelReason);
      return this;
    }

    /**
     * Takes the wrapper as it is, which lets callers reset a column to absent. checkNotNull
     * rejects a null wrapper with the given message.
     */
    public Builder cancelReasonInput(Input<String> cancelReason) {
      this.cancelReason = Utils.checkNotNull(cancelReason, "cancelReason == null");
      return this;
    }

    public Builder code(Integer code) {
      this.code = Input.fromNullable(code);
      return this;
    }

    public Builder codeInput(Input<Integer> code) {
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Object> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder requesterId(String requesterId) {
      this.requesterId = Input.fromNullable(requesterId);
      return this;
    }

    public Builder requesterIdInput(Input<String> requesterId) {
      this.requesterId = Utils.checkNotNull(requesterId, "requesterId == null");
      return this;
    }

    public Builder responsorId(String responsorId) {
      this.responsorId = Input.fromNullable(responsorId);
      return this;
    }

    public Builder responsorIdInput(Input<String> responsorId) {
      this.responsorId = Utils.checkNotNull(responsorId, "responsorId == null");
      return this;
    }

    public Builder transactionId(Object transactionId) {
      this.transactionId = Input.fromNullable(transactionId);
      return this;
    }

    public Builder transactionIdInput(Input<Object> transactionId) {
      this.transactionId = Utils.checkNotNull(transactionId, "transactionId == null");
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

    /**
     * No column is required, so build does no checks. A Builder with nothing set yields an input
     * whose marshaller writes no fields.
     */
    public CancelRequests_insert_input build() {
      return new CancelRequests_insert_input(cancelReason, code, created_at, requesterId, responsorId, transactionId, updated_at);
    }
  }
}
