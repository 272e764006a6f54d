/*
 * Holds a GraphQL input object of comparison operators on a timestamptz value: equality,
 * inequality, ordering bounds, list membership and a null test. Each operator is wrapped in an
 * Input, so it can be absent, explicitly null or set. Builder starts every operator as absent, and
 * build() requires none of them, so an untouched builder yields an object that serializes to no
 * fields at all. marshaller() writes only the defined operators, in field order, and sends each
 * scalar value through writeCustom tagged with CustomType.TIMESTAMPTZ. equals and hashCode cover
 * all nine Inputs, and the hash is cached after it is first computed.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class Timestamptz_comparison_exp implements InputType {
  /**
   * Typed Object, so no timestamp type is enforced here; whatever is stored reaches writeCustom
   * unchanged.
   */
  public final Input<Object> _eq;

  public final Input<Object> _gt;

  public final Input<Object> _gte;

  /**
   * The list variants hold the candidate values for membership (_in) and non-membership (_nin);
   * each element is written on its own as a TIMESTAMPTZ value.
   */
  public final Input<List<Object>> _in;

  public final Input<Boolean> _is_null;

  public final Input<Object> _lt;

  public final Input<Object> _lte;

  public final Input<Object> _neq;

  public final Input<List<Object>> _nin;

  /**
   * Transient volatile cache for hashCode; a race between threads only recomputes the same value.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Timestamptz_comparison_exp(Input<Object> _eq, Input<Object> _gt,
      Input<Object> _gte, Input<List<Object>> _in, Input<Boolean> _is_null,
      Input<Object> _lt, Input<Object> _lte, Input<Object> _neq,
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
   * Each accessor unwraps its Input, returning null both when the operator is absent and when it
   * was set to null.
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
        // The pattern repeats for every operator: a field is written only when its Input is
        // defined, so absent operators add no key to the output.
        if (_eq.defined) {
          // The conditional yields _eq.value in both branches, so a defined null is still written,
          // as an explicit null for _eq.
          writer.writeCustom("_eq", CustomType.TIMESTAMPTZ, _eq.value != null ? _eq.value : null);
        }
        if (_gt.defined) {
          writer.writeCustom("_gt", CustomType.TIMESTAMPTZ, _gt.value != null ? _gt.value : null);
        }
        if (_gte.defined) {
          writer.writeCustom("_gte", CustomType.TIMESTAMPTZ, _gte.value != null ? _gte.value : null);
        }
        if (_in.defined) {
          // A null list passes a null ListWriter, which writes _in as null; a non-null list writes
          // each element, and elements themselves are not checked for null.
          writer.writeList("_in", _in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Object $item : _in.value) {
                listItemWriter.writeCustom(CustomType.TIMESTAMPTZ, $item);
              }
            }
          } : null);
        }
        if (_is_null.defined) {
          // Passes the Boolean as stored, so a defined null goes to writeBoolean as null rather
          // than false.
          writer.writeBoolean("_is_null", _is_null.value);
        }
        if (_lt.defined) {
          writer.writeCustom("_lt", CustomType.TIMESTAMPTZ, _lt.value != null ? _lt.value : null);
        }
        if (_lte.defined) {
          writer.writeCustom("_lte", CustomType.TIMESTAMPTZ, _lte.value != null ? _lte.value : null);
        }
        if (_neq.defined) {
          writer.writeCustom("_neq", CustomType.TIMESTAMPTZ, _neq.value != null ? _neq.value : null);
        }
        if (_nin.defined) {
          writer.writeList("_nin", _nin.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Object $item : _nin.value) {
                listItemWriter.writeCustom(CustomType.TIMESTAMPTZ, $item);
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
    if (o instanceof Timestamptz_comparison_exp) {
      Timestamptz_comparison_exp that = (Timestamptz_comparison_exp) o;
      // Compares the Inputs themselves, not their unwrapped values, using Input's own equals for
      // each of the nine fields.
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
      // Uses the same scheme as the other input types here: multiply by 1000003, then XOR in the
      // next field's hash, in field order, with overflow wrapping; for example, the first step
      // gives 1000003 before _eq's hash is mixed in.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= _eq.hashCode();
      h$ *= 1000003;
      h$ ^= _gt.hashCode();
      h$ *= 1000003;
      h$ ^= _gte.hashCode();
      h$ *= 1000003;
      h$ ^= _in.hashCode();
      h$ *= 1000003;
      h$ ^= _is_null.hashCode();
      h$ *= 1000003;
      h$ ^= _lt.hashCode();
      h$ *= 1000003;
      h$ ^= _lte.hashCode();
      h$ *= 1000003;
      h$ ^= _neq.hashCode();
      h$ *= 1000003;
      h$ ^= _nin.hashCode();
      // The hash is stored before the flag is set, so a thread that reads the flag as true also
      // sees the finished value.
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every operator starts absent, so only the operators a caller sets are sent.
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

    /**
     * Each plain setter wraps through fromNullable, so passing null defines the operator as null;
     * the matching Input setter takes a ready Input, such as Input.absent() to clear it again, but
     * rejects a null reference.
     */
    public Builder _eq(Object _eq) {
      this._eq = Input.fromNullable(_eq);
      return this;
    }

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
     * Performs no validation, because every operator is optional; conflicting bounds such as _gt
     * after _lt are passed through unchanged.
     */
    public Timestamptz_comparison_exp build() {
      return new Timestamptz_comparison_exp(_eq, _gt, _gte, _in, _is_null, _lt, _lte, _neq, _nin);
    }
  }
}
