/*
 * Builds a filter for a uuid column from up to nine optional operators: equal, not equal, the four
 * orderings, membership in or exclusion from a list, and a null test. Each operator is an Input
 * that starts absent in the Builder, and build() checks nothing, so an empty builder yields a
 * filter that writes no fields. The marshaller visits the operators in declaration order and
 * writes only the defined ones, sending scalar values and list items through the UUID custom type.
 * equals and hashCode compare all nine Inputs, and the hash is computed once and cached.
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
 * Boolean expression to compare columns of type "uuid".
 */
public final class Uuid_comparison_exp implements InputType {
  /**
   * Values are typed Object and are converted only when written, through the adapter registered
   * for CustomType.UUID.
   */
  public final Input<Object> _eq;

  public final Input<Object> _gt;

  public final Input<Object> _gte;

  public final Input<List<Object>> _in;

  public final Input<Boolean> _is_null;

  public final Input<Object> _lt;

  public final Input<Object> _lte;

  public final Input<Object> _neq;

  public final Input<List<Object>> _nin;

  /**
   * Cached hash; the separate flag lets a computed value of 0 still count as cached.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the Inputs unchecked, and marshal, equals and hashCode read each one directly; the
   * Builder supplies them by starting every field at Input.absent() and rejecting null Inputs.
   */
  public Uuid_comparison_exp(Input<Object> _eq, Input<Object> _gt, Input<Object> _gte, Input<List<Object>> _in,
      Input<Boolean> _is_null, Input<Object> _lt, Input<Object> _lte, Input<Object> _neq,
      Input<List<Object>> _nin) {
    this._eq = _eq;
    this._gt = _gt;
    this._gte = _gte;
    this._in = _in;
    this._is_null = _is_null;
    this._lt = _lt;
    this._lte = _lte;
    this._neq = _neq;
    this._nin = _nin;
  }

  /**
   * Like every getter here, returns null both for an absent operator and for one set to an
   * explicit null.
   */
  public Object _eq() {
    return this._eq.value;
  }

  public Object _gt() {
    return this._gt.value;
  }

  public Object _gte() {
    return this._gte.value;
  }

  public List<Object> _in() {
    return this._in.value;
  }

  public Boolean _is_null() {
    return this._is_null.value;
  }

  public Object _lt() {
    return this._lt.value;
  }

  public Object _lte() {
    return this._lte.value;
  }

  public Object _neq() {
    return this._neq.value;
  }

  public List<Object> _nin() {
    return this._nin.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Every block below follows the same rule: an absent operator leaves its key out, and a
        // defined one writes the key, with a null value when the Input holds null.
        if (_eq.defined) {
          writer.writeCustom("_eq", CustomType.UUID, _eq.value != null ? _eq.value : null);
        }
        if (_gt.defined) {
          writer.writeCustom("_gt", CustomType.UUID, _gt.value != null ? _gt.value : null);
        }
        if (_gte.defined) {
          writer.writeCustom("_gte", CustomType.UUID, _gte.value != null ? _gte.value : null);
        }
        if (_in.defined) {
          // A defined null list passes a null ListWriter, so "_in" is written as null; otherwise
          // each element goes through the UUID adapter in list order.
          writer.writeList("_in", _in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Object $item : _in.value) {
                listItemWriter.writeCustom(CustomType.UUID, $item);
              }
            }
          } : null);
        }
        // Written as a plain Boolean rather than through the custom adapter; a defined null writes
        // a null boolean.
        if (_is_null.defined) {
          writer.writeBoolean("_is_null", _is_null.value);
        }
        if (_lt.defined) {
          writer.writeCustom("_lt", CustomType.UUID, _lt.value != null ? _lt.value : null);
        }
        if (_lte.defined) {
          writer.writeCustom("_lte", CustomType.UUID, _lte.value != null ? _lte.value : null);
        }
        if (_neq.defined) {
          writer.writeCustom("_neq", CustomType.UUID, _neq.value != null ? _neq.value : null);
        }
        if (_nin.defined) {
          writer.writeList("_nin", _nin.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Handles items the same way as _in, so a null element reaches the adapter as null.
              for (Object $item : _nin.value) {
                listItemWriter.writeCustom(CustomType.UUID, $item);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Uuid_comparison_exp) {
      Uuid_comparison_exp that = (Uuid_comparison_exp) o;
      // Equality depends only on the nine Inputs, so two builders that set the same operators to
      // the same values in a different call order produce equal filters.
      return this._eq.equals(that._eq)
          && this._gt.equals(that._gt)
          && this._gte.equals(that._gte)
          && this._in.equals(that._in)
          && this._is_null.equals(that._is_null)
          && this._lt.equals(that._lt)
          && this._lte.equals(that._lte)
          && this._neq.equals(that._neq)
          && this._nin.equals(that._nin);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Performs nine rounds of multiply-by-1000003-then-xor, one per operator in declaration
      // order, wrapping on int overflow.
      int h = 1;
      h *= 1000003;
      h ^= _eq.hashCode();
      h *= 1000003;
      h ^= _gt.hashCode();
      h *= 1000003;
      h ^= _gte.hashCode();
      h *= 1000003;
      h ^= _in.hashCode();
      h *= 1000003;
      h ^= _is_null.hashCode();
      h *= 1000003;
      h ^= _lt.hashCode();
      h *= 1000003;
      h ^= _lte.hashCode();
      h *= 1000003;
      h ^= _neq.hashCode();
      h *= 1000003;
      h ^= _nin.hashCode();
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
     * Every operator starts absent, so any operator that is never set is left out of the
     * marshalled output.
     */
    public Input<Object> _eq = Input.absent();

    public Input<Object> _gt = Input.absent();

    public Input<Object> _gte = Input.absent();

    public Input<List<Object>> _in = Input.absent();

    public Input<Boolean> _is_null = Input.absent();

    public Input<Object> _lt = Input.absent();

    public Input<Object> _lte = Input.absent();

    public Input<Object> _neq = Input.absent();

    public Input<List<Object>> _nin = Input.absent();

    public Builder _eq(Object _eq) {
      // Passing null makes the operator defined with a null value, which marshal writes as an
      // explicit null; _eqInput(Input.absent()) clears it.
      this._eq = Input.fromNullable(_eq);
      return this;
    }

    /**
     * The Input-taking setters accept absent or defined Inputs as given but reject a null Input
     * itself.
     */
    public Builder _eqInput(Input<Object> _eq) {
      this._eq = Utils.checkNotNull(_eq, "_eq == null");
      return this;
    }

    public Builder _gt(Object _gt) {
      this._gt = Input.fromNullable(_gt);
      return this;
    }

    public Builder _gtInput(Input<Object> _gt) {
      this._gt = Utils.checkNotNull(_gt, "_gt == null");
      return this;
    }

    public Builder _gte(Object _gte) {
      this._gte = Input.fromNullable(_gte);
      return this;
    }

    public Builder _gteInput(Input<Object> _gte) {
      this._gte = Utils.checkNotNull(_gte, "_gte == null");
      return this;
    }

    public Builder _in(List<Object> _in) {
      this._in = Input.fromNullable(_in);
      return this;
    }

    public Builder _inInput(Input<List<Object>> _in) {
      this._in = Utils.checkNotNull(_in, "_in == null");
      return this;
    }

    /**
     * A null argument produces "_is_null": null in the output rather than omitting the key.
     */
    public Builder _is_null(Boolean _is_null) {
      this._is_null = Input.fromNullable(_is_null);
      return this;
    }

    public Builder _is_nullInput(Input<Boolean> _is_null) {
      this._is_null = Utils.checkNotNull(_is_null, "_is_null == null");
      return this;
    }

    public Builder _lt(Object _lt) {
      this._lt = Input.fromNullable(_lt);
      return this;
    }

    public Builder _ltInput(Input<Object> _lt) {
      this._lt = Utils.checkNotNull(_lt, "_lt == null");
      return this;
    }

    public Builder _lte(Object _lte) {
      this._lte = Input.fromNullable(_lte);
      return this;
    }

    public Builder _lteInput(Input<Object> _lte) {
      this._lte = Utils.checkNotNull(_lte, "_lte == null");
      return this;
    }

    public Builder _neq(Object _neq) {
      this._neq = Input.fromNullable(_neq);
      return this;
    }

    public Builder _neqInput(Input<Object> _neq) {
      this._neq = Utils.checkNotNull(_neq, "_neq == null");
      return this;
    }

    public Builder _nin(List<Object> _nin) {
      this._nin = Input.fromNullable(_nin);
      return this;
    }

    public Builder _ninInput(Input<List<Object>> _nin) {
      this._nin = Utils.checkNotNull(_nin, "_nin == null");
      return this;
    }

    /**
     * No operator is required, so this never throws; for any operator, a later setter call
     * replaces an earlier one.
     */
    public Uuid_comparison_exp build() {
      return new Uuid_comparison_exp(_eq, _gt, _gte, _in, _is_null, _lt, _lte, _neq, _nin);
    }
  }
}
