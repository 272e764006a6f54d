/*
 * Holds a filter on a date value made of nine optional comparison operators: equality, inequality,
 * ordering, membership lists and a null test. Each operator is wrapped in Input and starts absent
 * in the Builder, so a caller sets only the operators it needs, and build applies no checks.
 * marshaller writes only the defined operators through an InputFieldWriter, sending single dates
 * and list items as the DATE custom scalar. equals and hashCode cover all nine wrappers, and the
 * hash is cached after first use.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class Date_comparison_exp implements InputType {
  public final Input<Date> _eq;

  public final Input<Date> _gt;

  public final Input<Date> _gte;

  public final Input<List<Date>> _in;

  public final Input<Boolean> _is_null;

  public final Input<Date> _lt;

  public final Input<Date> _lte;

  public final Input<Date> _neq;

  public final Input<List<Date>> _nin;

  /**
   * Cached hash; meaningful only once $hashCodeMemoized is true.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Date_comparison_exp(Input<Date> _eq, Input<Date> _gt, Input<Date> _gte, Input<List<Date>> _in,
      Input<Boolean> _is_null, Input<Date> _lt, Input<Date> _lte, Input<Date> _neq,
      Input<List<Date>> _nin) {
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
   * Like the other accessors, returns null whether _eq was absent or set to null; check
   * _eq.defined to tell these apart.
   */
  public Date _eq() {
    return this._eq.value;
  }

  public Date _gt() {
    return this._gt.value;
  }

  public Date _gte() {
    return this._gte.value;
  }

  public List<Date> _in() {
    return this._in.value;
  }

  public Boolean _is_null() {
    return this._is_null.value;
  }

  public Date _lt() {
    return this._lt.value;
  }

  public Date _lte() {
    return this._lte.value;
  }

  public Date _neq() {
    return this._neq.value;
  }

  public List<Date> _nin() {
    return this._nin.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each operator follows the same rule: absent means the key is not written, defined means
        // it is written even if its value is null. For example,
        // builder()._gt(d)._is_null(null).build() writes _gt as a DATE value and _is_null as null,
        // and leaves the other seven keys out.
        if (_eq.defined) {
          writer.writeCustom("_eq", CustomType.DATE, _eq.value != null ? _eq.value : null);
        }
        if (_gt.defined) {
          writer.writeCustom("_gt", CustomType.DATE, _gt.value != null ? _gt.value : null);
        }
        if (_gte.defined) {
          writer.writeCustom("_gte", CustomType.DATE, _gte.value != null ? _gte.value : null);
        }
        if (_in.defined) {
          // A defined null list writes null for _in; otherwise each date, null entries included,
          // is written as a DATE item in list order.
          writer.writeList("_in", _in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Date $item : _in.value) {
                listItemWriter.writeCustom(CustomType.DATE, $item);
              }
            }
          } : null);
        }
        if (_is_null.defined) {
          // Written as a Boolean, which may be null when _is_null was set to null.
          writer.writeBoolean("_is_null", _is_null.value);
        }
        if (_lt.defined) {
          writer.writeCustom("_lt", CustomType.DATE, _lt.value != null ? _lt.value : null);
        }
        if (_lte.defined) {
          writer.writeCustom("_lte", CustomType.DATE, _lte.value != null ? _lte.value : null);
        }
        if (_neq.defined) {
          writer.writeCustom("_neq", CustomType.DATE, _neq.value != null ? _neq.value : null);
        }
        if (_nin.defined) {
          // Same list handling as _in.
          writer.writeList("_nin", _nin.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Date $item : _nin.value) {
                listItemWriter.writeCustom(CustomType.DATE, $item);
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
    if (o instanceof Date_comparison_exp) {
      Date_comparison_exp that = (Date_comparison_exp) o;
      // Compares the Input wrappers themselves, not the unwrapped values that the accessors
      // return.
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
      // Folds in the nine wrappers in the same order as equals, each step multiplying h by 1000003
      // and XORing in one hash; the first step turns 1 into 1000003 before _eq is mixed in.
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
      // Set after $hashCode, so a reader that sees true through this volatile flag also reads the
      // finished hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every operator starts absent, so an empty builder yields a filter that marshals no keys.
     */
    public Input<Date> _eq = Input.absent();

    public Input<Date> _gt = Input.absent();

    public Input<Date> _gte = Input.absent();

    public Input<List<Date>> _in = Input.absent();

    public Input<Boolean> _is_null = Input.absent();

    public Input<Date> _lt = Input.absent();

    public Input<Date> _lte = Input.absent();

    public Input<Date> _neq = Input.absent();

    public Input<List<Date>> _nin = Input.absent();

    public Builder _eq(Date _eq) {
      // fromNullable marks the operator defined even for null, so _eq(null) sends an explicit
      // null; each plain setter below works the same way.
      this._eq = Input.fromNullable(_eq);
      return this;
    }

    public Builder _eqInput(Input<Date> _eq) {
      // The Input setters take the wrapper as is, so a caller can pass Input.absent() to clear an
      // operator; only a null wrapper is rejected, here and in every other Input setter.
      this._eq = Utils.checkNotNull(_eq, "_eq == null");
      return this;
    }

    public Builder _gt(Date _gt) {
      this._gt = Input.fromNullable(_gt);
      return this;
    }

    public Builder _gtInput(Input<Date> _gt) {
      this._gt = Utils.checkNotNull(_gt, "_gt == null");
      return this;
    }

    public Builder _gte(Date _gte) {
      this._gte = Input.fromNullable(_gte);
      return this;
    }

    public Builder _gteInput(Input<Date> _gte) {
      this._gte = Utils.checkNotNull(_gte, "_gte == null");
      return this;
    }

    public Builder _in(List<Date> _in) {
      this._in = Input.fromNullable(_in);
      return this;
    }

    public Builder _inInput(Input<List<Date>> _in) {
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

    public Builder _lt(Date _lt) {
      this._lt = Input.fromNullable(_lt);
      return this;
    }

    public Builder _ltInput(Input<Date> _lt) {
      this._lt = Utils.checkNotNull(_lt, "_lt == null");
      return this;
    }

    public Builder _lte(Date _lte) {
      this._lte = Input.fromNullable(_lte);
      return this;
    }

    public Builder _lteInput(Input<Date> _lte) {
      this._lte = Utils.checkNotNull(_lte, "_lte == null");
      return this;
    }

    public Builder _neq(Date _neq) {
      this._neq = Input.fromNullable(_neq);
      return this;
    }

    public Builder _neqInput(Input<Date> _neq) {
      this._neq = Utils.checkNotNull(_neq, "_neq == null");
      return this;
    }

    public Builder _nin(List<Date> _nin) {
      this._nin = Input.fromNullable(_nin);
      return this;
    }

    public Builder _ninInput(Input<List<Date>> _nin) {
      this._nin = Utils.checkNotNull(_nin, "_nin == null");
      return this;
    }

    public Date_comparison_exp build() {
      // No operator is required, so nothing is checked; the builder's current wrappers go straight
      // to the constructor.
      return new Date_comparison_exp(_eq, _gt, _gte, _in, _is_null, _lt, _lte, _neq, _nin);
    }
  }
}
