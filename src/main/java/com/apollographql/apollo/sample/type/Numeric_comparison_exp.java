/*
 * Holds a set of numeric comparison operators used as a filter condition, where every operator is
 * optional and any operator left unset is omitted from the output. Values are kept as Input
 * wrappers so the marshaller can tell an unset operator from one set to null. The Builder starts
 * all nine operators absent and build performs no checks, so an empty condition is valid. Scalars
 * are written as the NUMERIC custom scalar, list operators as lists of it, and _is_null as a plain
 * boolean.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class Numeric_comparison_exp implements InputType {
  /**
   * Each field is an Input: defined says whether the operator was given, and value holds it. value
   * may be null even when defined is true.
   */
  public final Input<Double> _eq;

  public final Input<Double> _gt;

  public final Input<Double> _gte;

  public final Input<List<Double>> _in;

  public final Input<Boolean> _is_null;

  public final Input<Double> _lt;

  public final Input<Double> _lte;

  public final Input<Double> _neq;

  public final Input<List<Double>> _nin;

  /**
   * Cached hash, read only once $hashCodeMemoized is set. Both fields are transient, so Java
   * serialization skips them.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Numeric_comparison_exp(Input<Double> _eq, Input<Double> _gt, Input<Double> _gte, Input<List<Double>> _in,
      Input<Boolean> _is_null, Input<Double> _lt, Input<Double> _lte, Input<Double> _neq,
      Input<List<Double>> _nin) {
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
   * Getters like this one return the unwrapped value, so null cannot distinguish an unset operator
   * from one set to null. Read the field itself to check defined.
   */
  public Double _eq() {
    return this._eq.value;
  }

  public Double _gt() {
    return this._gt.value;
  }

  public Double _gte() {
    return this._gte.value;
  }

  public List<Double> _in() {
    return this._in.value;
  }

  public Boolean _is_null() {
    return this._is_null.value;
  }

  public Double _lt() {
    return this._lt.value;
  }

  public Double _lte() {
    return this._lte.value;
  }

  public Double _neq() {
    return this._neq.value;
  }

  public List<Double> _nin() {
    return this._nin.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Numeric_comparison_exp) {
      Numeric_comparison_exp that = (Numeric_comparison_exp) o;
      // Compares the Input wrappers field by field, so two conditions differ whenever any single
      // operator differs.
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
    // All nine wrappers are folded in declaration order by multiplying by 1000003 and then
    // XOR-ing. The result is cached on the first call, since the fields are final.
    if (!$hashCodeMemoized) {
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

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (_eq.defined) {
          // Only defined operators are written, and a defined null goes out as an explicit NUMERIC
          // null. For example, builder()._gt(1.5)._lte(null).build() writes _gt as 1.5 and _lte as
          // null, and skips the other seven.
          writer.writeCustom("_eq", CustomType.NUMERIC, _eq.value != null ? _eq.value : null);
        }
        if (_gt.defined) {
          writer.writeCustom("_gt", CustomType.NUMERIC, _gt.value != null ? _gt.value : null);
        }
        if (_gte.defined) {
          writer.writeCustom("_gte", CustomType.NUMERIC, _gte.value != null ? _gte.value : null);
        }
        if (_in.defined) {
          // A null list is handed to writeList as a null ListWriter. A non-null list writes each
          // element, including any nulls, as a NUMERIC item.
          writer.writeList("_in", _in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Double $item : _in.value) {
                listItemWriter.writeCustom(CustomType.NUMERIC, $item);
              }
            }
          } : null);
        }
        if (_is_null.defined) {
          // _is_null is a plain Boolean rather than the custom scalar, so it goes through
          // writeBoolean.
          writer.writeBoolean("_is_null", _is_null.value);
        }
        if (_lt.defined) {
          writer.writeCustom("_lt", CustomType.NUMERIC, _lt.value != null ? _lt.value : null);
        }
        if (_lte.defined) {
          writer.writeCustom("_lte", CustomType.NUMERIC, _lte.value != null ? _lte.value : null);
        }
        if (_neq.defined) {
          writer.writeCustom("_neq", CustomType.NUMERIC, _neq.value != null ? _neq.value : null);
        }
        if (_nin.defined) {
          writer.writeList("_nin", _nin.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Double $item : _nin.value) {
                listItemWriter.writeCustom(CustomType.NUMERIC, $item);
              }
            }
          } : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every operator starts absent, so a Builder with nothing set builds a condition that writes
     * no fields.
     */
    public Input<Double> _eq = Input.absent();

    public Input<Double> _gt = Input.absent();

    public Input<Double> _gte = Input.absent();

    public Input<List<Double>> _in = Input.absent();

    public Input<Boolean> _is_null = Input.absent();

    public Input<Double> _lt = Input.absent();

    public Input<Double> _lte = Input.absent();

    public Input<Double> _neq = Input.absent();

    public Input<List<Double>> _nin = Input.absent();

    public Builder() {
    }

    public Builder _eq(Double _eq) {
      // fromNullable marks the operator as given even for null, so _eq(null) sends an explicit
      // null rather than leaving _eq out.
      this._eq = Input.fromNullable(_eq);
      return this;
    }

    public Builder _eqInput(Input<Double> _eq) {
      // Takes the wrapper as it is, for example Input.absent() to unset an operator. A null
      // wrapper throws at once, so marshal never meets a null field.
      this._eq = Utils.checkNotNull(_eq, "_eq == null");
      return this;
    }

    public Builder _gt(Double _gt) {
      this._gt = Input.fromNullable(_gt);
      return this;
    }

    public Builder _gtInput(Input<Double> _gt) {
      this._gt = Utils.checkNotNull(_gt, "_gt == null");
      return this;
    }

    public Builder _gte(Double _gte) {
      this._gte = Input.fromNullable(_gte);
      return this;
    }

    public Builder _gteInput(Input<Double> _gte) {
      this._gte = Utils.checkNotNull(_gte, "_gte == null");
      return this;
    }

    public Builder _in(List<Double> _in) {
      this._in = Input.fromNullable(_in);
      return this;
    }

    public Builder _inInput(Input<List<Double>> _in) {
      this._in = Utils.checkNotNull(_in, "_in == null");
      return this;
    }

    public Builder _is_null(Boolean _is_null) {
      this._is_null = Input.fromNullable(_is_null);
      return this;
    }

    public Builder _is_nullInput(Input<Boolean> _is_null) {
      this._is_null = Utils.checkNotNull(_is_null, "_is_null == null");
      return this;
    }

    public Builder _lt(Double _lt) {
      this._lt = Input.fromNullable(_lt);
      return this;
    }

    public Builder _ltInput(Input<Double> _lt) {
      this._lt = Utils.checkNotNull(_lt, "_lt == null");
      return this;
    }

    public Builder _lte(Double _lte) {
      this._lte = Input.fromNullable(_lte);
      return this;
    }

    public Builder _lteInput(Input<Double> _lte) {
      this._lte = Utils.checkNotNull(_lte, "_lte == null");
      return this;
    }

    public Builder _neq(Double _neq) {
      this._neq = Input.fromNullable(_neq);
      return this;
    }

    public Builder _neqInput(Input<Double> _neq) {
      this._neq = Utils.checkNotNull(_neq, "_neq == null");
      return this;
    }

    public Builder _nin(List<Double> _nin) {
      this._nin = Input.fromNullable(_nin);
      return this;
    }

    public Builder _ninInput(Input<List<Double>> _nin) {
      this._nin = Utils.checkNotNull(_nin, "_nin == null");
      return this;
    }

    /**
     * No field is required, so build always succeeds whatever has been set.
     */
    public Numeric_comparison_exp build() {
      return new Numeric_comparison_exp(_eq, _gt, _gte, _in, _is_null, _lt, _lte, _neq, _nin);
    }
  }
}
