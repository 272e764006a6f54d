/*
 * Describes a nested filter over the TransactionRead fields and serialises it as GraphQL input.
 * The Builder gathers each field as an Input wrapper, and build() freezes them into an instance.
 * marshaller() then writes only the fields whose wrapper is defined. The _and, _or and _not fields
 * hold further instances of this same class, so a filter is a tree that marshalling walks
 * recursively. equals and hashCode compare the wrappers field by field, and the hash is cached
 * after its first computation.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class TransactionRead_bool_exp implements InputType {
  /**
   * Each list element is a complete filter of this type, so filters can nest to any depth.
   */
  public final Input<List<TransactionRead_bool_exp>> _and;

  public final Input<TransactionRead_bool_exp> _not;

  public final Input<List<TransactionRead_bool_exp>> _or;

  public final Input<Timestamptz_comparison_exp> created_at;

  public final Input<String_comparison_exp> giverId;

  public final Input<Boolean_comparison_exp> giverRead;

  public final Input<String_comparison_exp> takerId;

  public final Input<Boolean_comparison_exp> takerRead;

  public final Input<Uuid_comparison_exp> transactionId;

  public final Input<Timestamptz_comparison_exp> updated_at;

  /**
   * Set only after $hashCode is written; both are volatile, so a thread that sees true here also
   * sees the finished hash, and transient keeps the cache out of Java serialisation.
   */
  public volatile transient boolean $hashCodeMemoized;

  public volatile transient int $hashCode;

  /**
   * Every argument must be a non-null Input, because marshal, equals and hashCode dereference each
   * one; pass Input.absent() for a field that should be left out.
   */
  public TransactionRead_bool_exp(Input<List<TransactionRead_bool_exp>> _and,
      Input<TransactionRead_bool_exp> _not, Input<List<TransactionRead_bool_exp>> _or,
      Input<Timestamptz_comparison_exp> created_at, Input<String_comparison_exp> giverId,
      Input<Boolean_comparison_exp> giverRead, Input<String_comparison_exp> takerId,
      Input<Boolean_comparison_exp> takerRead, Input<Uuid_comparison_exp> transactionId,
      Input<Timestamptz_comparison_exp> updated_at) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.created_at = created_at;
    this.giverId = giverId;
    this.giverRead = giverRead;
    this.takerId = takerId;
    this.takerRead = takerRead;
    this.transactionId = transactionId;
    this.updated_at = updated_at;
  }

  /**
   * Returns the unwrapped value; an absent field and a field set to explicit null both give null
   * here, so read the public field's defined flag to tell them apart.
   */
  public List<TransactionRead_bool_exp> _and() {
    return this._and.value;
  }

  public TransactionRead_bool_exp _not() {
    return this._not.value;
  }

  public List<TransactionRead_bool_exp> _or() {
    return this._or.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public String_comparison_exp giverId() {
    return this.giverId.value;
  }

  public Boolean_comparison_exp giverRead() {
    return this.giverRead.value;
  }

  public String_comparison_exp takerId() {
    return this.takerId.value;
  }

  public Boolean_comparison_exp takerRead() {
    return this.takerRead.value;
  }

  public Uuid_comparison_exp transactionId() {
    return this.transactionId.value;
  }

  public Timestamptz_comparison_exp updated_at() {
    return this.updated_at.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields whose Input is not defined are skipped entirely, so the output omits them rather
        // than sending null.
        if (_and.defined) {
          // A defined but null list is written as an explicit null; otherwise the list writer
          // emits each element in order.
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (TransactionRead_bool_exp $item : _and.value) {
                // Each element writes itself through its own marshaller, which recurses into its
                // own nested _and, _or and _not; a null element becomes a null entry in the list.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (_not.defined) {
          // A single nested filter rather than a list, written the same way as one list element.
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (TransactionRead_bool_exp $item : _or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // The comparison objects serialise through their own marshallers, so this class only
        // decides whether each key appears and whether its value is null.
        if (created_at.defined) {
          writer.writeObject("created_at", created_at.value != null ? created_at.value.marshaller() : null);
        }
        if (giverId.defined) {
          writer.writeObject("giverId", giverId.value != null ? giverId.value.marshaller() : null);
        }
        if (giverRead.defined) {
          writer.writeObject("giverRead", giverRead.value != null ? giverRead.value.marshaller() : null);
        }
        if (takerId.defined) {
          writer.writeObject("takerId", takerId.value != null ? takerId.value.marshaller() : null);
        }
        if (takerRead.defined) {
          writer.writeObject("takerRead", takerRead.value != null ? takerRead.value.marshaller() : null);
        }
        if (transactionId.defined) {
          writer.writeObject("transactionId", transactionId.value != null ? transactionId.value.marshaller() : null);
        }
        if (updated_at.defined) {
          writer.writeObject("updated_at", updated_at.value != null ? updated_at.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut; the field comparison below would also return true, but it would walk
    // every nested filter.
    if (o == this) {
      return true;
    }
    if (o instanceof TransactionRead_bool_exp) {
      TransactionRead_bool_exp that = (TransactionRead_bool_exp) o;
      // Compares the Input wrappers rather than the unwrapped values, checking all ten fields in
      // declaration order.
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.created_at.equals(that.created_at)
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
    // The hash is computed at most once per instance and then reused, so later changes to a
    // wrapped list would not be reflected.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next field's hash, with int overflow
      // wrapping. For example, if the _and hash were 0, h becomes 1000003, and the next multiply
      // wraps 1000006000009 to -721379959 before _not is mixed in.
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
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
      // The hash is stored before the flag is set, so a concurrent reader never sees the flag
      // without the value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Entry point for building a filter; every field starts absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every Builder field defaults to absent, so a field that is never set is left out of the
     * marshalled output.
     */
    public Input<List<TransactionRead_bool_exp>> _and = Input.absent();

    public Input<TransactionRead_bool_exp> _not = Input.absent();

    public Input<List<TransactionRead_bool_exp>> _or = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<String_comparison_exp> giverId = Input.absent();

    public Input<Boolean_comparison_exp> giverRead = Input.absent();

    public Input<String_comparison_exp> takerId = Input.absent();

    public Input<Boolean_comparison_exp> takerRead = Input.absent();

    public Input<Uuid_comparison_exp> transactionId = Input.absent();

    public Input<Timestamptz_comparison_exp> updated_at = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the field as defined even for null, so _and(null) sends an explicit
     * null instead of omitting the key.
     */
    public Builder _and(List<TransactionRead_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * Accepts a ready-made wrapper, for example Input.absent() to clear an earlier setting; a null
     * wrapper is rejected by checkNotNull with the given message.
     */
    public Builder _andInput(Input<List<TransactionRead_bool_exp>> _and) {
      this._and = Utils.<Input<List<TransactionRead_bool_exp>>>checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(TransactionRead_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<TransactionRead_bool_exp> _not) {
      this._not = Utils.<Input<TransactionRead_bool_exp>>checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<TransactionRead_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<TransactionRead_bool_exp>> _or) {
      this._or = Utils.<Input<List<TransactionRead_bool_exp>>>checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder created_at(Timestamptz_comparison_exp created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Timestamptz_comparison_exp> created_at) {
      this.created_at = Utils.<Input<Timestamptz_comparison_exp>>checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder giverId(String_comparison_exp giverId) {
      this.giverId = Input.fromNullable(giverId);
      return this;
    }

    public Builder giverIdInput(Input<String_comparison_exp> giverId) {
      this.giverId = Utils.<Input<String_comparison_exp>>checkNotNull(giverId, "giverId == null");
      return this;
    }

    public Builder giverRead(Boolean_comparison_exp giverRead) {
      this.giverRead = Input.fromNullable(giverRead);
      return this;
    }

    public Builder giverReadInput(Input<Boolean_comparison_exp> giverRead) {
      this.giverRead = Utils.<Input<Boolean_comparison_exp>>checkNotNull(giverRead, "giverRead == null");
      return this;
    }

    public Builder takerId(String_comparison_exp takerId) {
      this.takerId = Input.fromNullable(takerId);
      return this;
    }

    public Builder takerIdInput(Input<String_comparison_exp> takerId) {
      this.takerId = Utils.<Input<String_comparison_exp>>checkNotNull(takerId, "takerId == null");
      return this;
    }

    public Builder takerRead(Boolean_comparison_exp takerRead) {
      this.takerRead = Input.fromNullable(takerRead);
      return this;
    }

    public Builder takerReadInput(Input<Boolean_comparison_exp> takerRead) {
      this.takerRead = Utils.<Input<Boolean_comparison_exp>>checkNotNull(takerRead, "takerRead == null");
      return this;
    }

    public Builder transactionId(Uuid_comparison_exp transactionId) {
      this.transactionId = Input.fromNullable(transactionId);
      return this;
    }

    public Builder transactionIdInput(Input<Uuid_comparison_exp> transactionId) {
      this.transactionId = Utils.<Input<Uuid_comparison_exp>>checkNotNull(transactionId, "transactionId == null");
      return this;
    }

    public Builder updated_at(Timestamptz_comparison_exp updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Timestamptz_comparison_exp> updated_at) {
      this.updated_at = Utils.<Input<Timestamptz_comparison_exp>>checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    /**
     * Performs no validation, because every field is optional; the current wrappers are handed
     * straight to the constructor.
     */
    public TransactionRead_bool_exp build() {
      return new TransactionRead_bool_exp(_and, _not, _or, created_at, giverId, giverRead, takerId, takerRead, transactionId, updated_at);
    }
  }
}
