/*
 * Represents a nested filter value made of optional parts: three combinator slots that refer back
 * to this same type, and seven column slots that each hold another comparison input. Every slot is
 * an Input wrapper, and the Builder starts them all absent. marshaller() writes only defined
 * slots, in fixed order. It delegates each non-null nested value to that value's own marshaller,
 * so a tree of filters is written by recursing through each node in turn. equals and a cached
 * hashCode cover all ten wrappers, so nested filters are compared and hashed through their own
 * equals and hashCode.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Boolean expression to filter rows from the table "CancelRequests".
 */
public final class CancelRequests_bool_exp implements InputType {
  /**
   * A list of filters of this same type. Each element is marshalled through its own marshaller, so
   * nesting depth is bounded only by how the tree is built.
   */
  public final Input<List<CancelRequests_bool_exp>> _and;

  /**
   * A single nested filter of this same type. It is written as one object rather than a list.
   */
  public final Input<CancelRequests_bool_exp> _not;

  /**
   * Same shape and marshalling as _and, but written under the key "_or".
   */
  public final Input<List<CancelRequests_bool_exp>> _or;

  /**
   * Each column slot holds a comparison input that supplies its own marshaller. marshal writes
   * that input as a nested object under the column's key.
   */
  public final Input<String_comparison_exp> cancelReason;

  public final Input<Int_comparison_exp> code;

  public final Input<Timestamptz_comparison_exp> created_at;

  public final Input<String_comparison_exp> requesterId;

  public final Input<String_comparison_exp> responsorId;

  public final Input<Uuid_comparison_exp> transactionId;

  public final Input<Timestamptz_comparison_exp> updated_at;

  /**
   * Cached hash, only valid once $hashCodeMemoized is true. Excluded from serialization.
   */
  public transient volatile int $hashCode;

  /**
   * Written after $hashCode. The volatile ordering ensures a reader that sees true also sees the
   * stored hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Keeps the ten wrappers as passed, without null checks. A null wrapper would fail later in
   * equals, hashCode or marshal, which is why the Builder defaults each field to absent.
   */
  public CancelRequests_bool_exp(Input<List<CancelRequests_bool_exp>> _and, Input<CancelRequests_bool_exp> _not, Input<List<CancelRequests_bool_exp>> _or, Input<String_comparison_exp> cancelReason, Input<Int_comparison_exp> code, Input<Timestamptz_comparison_exp> created_at, Input<String_comparison_exp> requesterId, Input<String_comparison_exp> responsorId, Input<Uuid_comparison_exp> transactionId, Input<Timestamptz_comparison_exp> updated_at) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.cancelReason = cancelReason;
    this.code = code;
    this.created_at = created_at;
    this.requesterId = requesterId;
    this.responsorId = responsorId;
    this.transactionId = transactionId;
    this.updated_at = updated_at;
  }

  /**
   * Accessors unwrap the value. An absent slot and an explicit null both return null here, and
   * only the field's defined flag tells them apart.
   */
  public List<CancelRequests_bool_exp> _and() {
    return this._and.value;
  }

  public CancelRequests_bool_exp _not() {
    return this._not.value;
  }

  public List<CancelRequests_bool_exp> _or() {
    return this._or.value;
  }

  public String_comparison_exp cancelReason() {
    return this.cancelReason.value;
  }

  public Int_comparison_exp code() {
    return this.code.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public String_comparison_exp requesterId() {
    return this.requesterId.value;
  }

  public String_comparison_exp responsorId() {
    return this.responsorId.value;
  }

  public Uuid_comparison_exp transactionId() {
    return this.transactionId.value;
  }

  public Timestamptz_comparison_exp updated_at() {
    return this.updated_at.value;
  }

  @Override
  public boolean equals(Object o) {
    // Checks the ten wrappers in declaration order and returns false at the first difference. For
    // the nested slots, this recursively invokes equals on the child filters and comparison
    // inputs.
    if (o == this) return true;
    if (o instanceof CancelRequests_bool_exp) {
      CancelRequests_bool_exp that = (CancelRequests_bool_exp) o;
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.cancelReason.equals(that.cancelReason)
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
    // Combines the wrappers in declaration order: multiply by 1000003, then XOR each field's hash,
    // with int overflow wrapping. For example, the first step takes h from 1 to 1000003 before
    // _and's hash is mixed in. Nested filters contribute through their own hashCode, so hashing a
    // deep tree recurses through it once; later calls return the cache.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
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
      // The hash must be stored before the flag is set. With the order reversed, a concurrent
      // caller could return 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in a fixed order: _and, _not, _or, then the seven column slots as
        // declared. A slot is written only if its wrapper is defined, so absent slots produce no
        // key.
        if (CancelRequests_bool_exp.this._and.defined) {
          // A defined but null list is passed to the writer as a null ListWriter, so the key is
          // sent with a null value. A non-null list is iterated only when the writer calls write.
          writer.writeList("_and", CancelRequests_bool_exp.this._and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (CancelRequests_bool_exp _item : CancelRequests_bool_exp.this._and.value) {
                // Each element is written as a nested object through its own marshaller. A null
                // element is passed as a null marshaller, so it still takes its position in the
                // list.
                listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
              }
            }
          } : null);
        }
        // A defined _not with a null value writes the key with a null object. Otherwise the child
        // filter's marshaller supplies the nested fields.
        if (CancelRequests_bool_exp.this._not.defined) {
          writer.writeObject("_not", CancelRequests_bool_exp.this._not.value != null ? CancelRequests_bool_exp.this._not.value.marshaller() : null);
        }
        if (CancelRequests_bool_exp.this._or.defined) {
          writer.writeList("_or", CancelRequests_bool_exp.this._or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (CancelRequests_bool_exp _item : CancelRequests_bool_exp.this._or.value) {
                listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
              }
            }
          } : null);
        }
        // The column slots all follow the same rule. A non-null value is written through its own
        // marshaller, while a defined null is written as a null object under the column's key.
        if (CancelRequests_bool_exp.this.cancelReason.defined) {
          writer.writeObject("cancelReason", CancelRequests_bool_exp.this.cancelReason.value != null ? CancelRequests_bool_exp.this.cancelReason.value.marshaller() : null);
        }
        if (CancelRequests_bool_exp.this.code.defined) {
          writer.writeObject("code", CancelRequests_bool_exp.this.code.value != null ? CancelRequests_bool_exp.this.code.value.marshaller() : null);
        }
        if (CancelRequests_bool_exp.this.created_at.defined) {
          writer.writeObject("created_at", CancelRequests_bool_exp.this.created_at.value != null ? CancelRequests_bool_exp.this.created_at.value.marshaller() : null);
        }
        if (CancelRequests_bool_exp.this.requesterId.defined) {
          writer.writeObject("requesterId", CancelRequests_bool_exp.this.requesterId.value != null ? CancelRequests_bool_exp.this.requesterId.value.marshaller() : null);
        }
        if (CancelRequests_bool_exp.this.responsorId.defined) {
          writer.writeObject("responsorId", CancelRequests_bool_exp.this.responsorId.value != null ? CancelRequests_bool_exp.this.responsorId.value.marshaller() : null);
        }
        if (CancelRequests_bool_exp.this.transactionId.defined) {
          writer.writeObject("transactionId", CancelRequests_bool_exp.this.transactionId.value != null ? CancelRequests_bool_exp.this.transactionId.value.marshaller() : null);
        }
        if (CancelRequests_bool_exp.this.updated_at.defined) {
          writer.writeObject("updated_at", CancelRequests_bool_exp.this.updated_at.value != null ? CancelRequests_bool_exp.this.updated_at.value.marshaller() : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * All ten builder fields start absent. A filter built without any setter calls therefore
     * marshals to an object with no keys.
     */
    public Input<List<CancelRequests_bool_exp>> _and = Input.absent();

    public Input<CancelRequests_bool_exp> _not = Input.absent();

    public Input<List<CancelRequests_bool_exp>> _or = Input.absent();

    public Input<String_comparison_exp> cancelReason = Input.absent();

    public Input<Int_comparison_exp> code = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<String_comparison_exp> requesterId = Input.absent();

    public Input<String_comparison_exp> responsorId = Input.absent();

    public Input<Uuid_comparison_exp> transactionId = Input.absent();

    public Input<Timestamptz_comparison_exp> updated_at = Input.absent();

    /**
     * The plain setter wraps its argument with Input.fromNullable, which marks the slot as
     * defined. Passing null therefore sends an explicit null rather than omitting the key.
     */
    public Builder _and(List<CancelRequests_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * The Input setter accepts a prepared wrapper, which may be Input.absent() to clear the slot.
     * A null wrapper is rejected with the message given.
     */
    public Builder _andInput(Input<List<CancelRequests_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    /**
     * Accepts a filter of this same type. This is how a single nested level is attached; deeper
     * nesting comes from that child's own slots.
     */
    public Builder _not(CancelRequests_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<CancelRequests_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<CancelRequests_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<CancelRequests_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder cancelReason(String_comparison_exp cancelReason) {
      this.cancelReason = Input.fromNullable(cancelReason);
      return this;
    }

    public Builder cancelReasonInput(Input<String_comparison_exp> cancelReason) {
      this.cancelReason = Utils.checkNotNull(cancelReason, "cancelReason == null");
      return this;
    }

    public Builder code(Int_comparison_exp code) {
      this.code = Input.fromNullable(code);
      return this;
    }

    public Builder codeInput(Input<Int_comparison_exp> code) {
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder created_at(Timestamptz_comparison_exp created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Timestamptz_comparison_exp> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder requesterId(String_comparison_exp requesterId) {
      this.requesterId = Input.fromNullable(requesterId);
      return this;
    }

    public Builder requesterIdInput(Input<String_comparison_exp> requesterId) {
      this.requesterId = Utils.checkNotNull(requesterId, "requesterId == null");
      return this;
    }

    public Builder responsorId(String_comparison_exp responsorId) {
      this.responsorId = Input.fromNullable(responsorId);
      return this;
    }

    public Builder responsorIdInput(Input<String_comparison_exp> responsorId) {
      this.responsorId = Utils.checkNotNull(responsorId, "responsorId == null");
      return this;
    }

    public Builder transactionId(Uuid_comparison_exp transactionId) {
      this.transactionId = Input.fromNullable(transactionId);
      return this;
    }

    public Builder transactionIdInput(Input<Uuid_comparison_exp> transactionId) {
      this.transactionId = Utils.checkNotNull(transactionId, "transactionId == null");
      return this;
    }

    public Builder updated_at(Timestamptz_comparison_exp updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Timestamptz_comparison_exp> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    /**
     * Passes the builder's current ten wrappers to the constructor. The builder is left unchanged,
     * so it can be adjusted and built again.
     */
    public CancelRequests_bool_exp build() {
      return new CancelRequests_bool_exp(_and, _not, _or, cancelReason, code, created_at, requesterId, responsorId, transactionId, updated_at);
    }
  }
}
