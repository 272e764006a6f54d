/*
 * Carries up to nine optional comparison operands (six single integers, two integer lists and one
 * Boolean), each wrapped in an Input whose defined flag says whether it was set. Builder collects
 * them with every field starting absent, and build hands them to the constructor. marshaller
 * writes only the defined operands and emits lists through a nested list writer callback. equals
 * and hashCode compare the nine wrappers, and the hash is cached after the first call.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class Int_comparison_exp implements InputType {
  /**
   * Nothing here checks that the operands fit together, so _gt 5 and _lt 3 set together are
   * accepted as is.
   */
  public final Input<Integer> _eq;

  public final Input<Integer> _gt;

  public final Input<Integer> _gte;

  /**
   * List-valued operand; a defined Input may still hold a null list, which marshal passes on as a
   * null ListWriter.
   */
  public final Input<List<Integer>> _in;

  public final Input<Boolean> _is_null;

  public final Input<Integer> _lt;

  public final Input<Integer> _lte;

  public final Input<Integer> _neq;

  public final Input<List<Integer>> _nin;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Int_comparison_exp(Input<Integer> _eq, Input<Integer> _gt, Input<Integer> _gte,
      Input<List<Integer>> _in, Input<Boolean> _is_null, Input<Integer> _lt, Input<Integer> _lte,
      Input<Integer> _neq, Input<List<Integer>> _nin) {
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
   * Returns null both for an absent operand and for one explicitly set to null.
   */
  public Integer _eq() {
    return this._eq.value;
  }

  public Integer _gt() {
    return this._gt.value;
  }

  public Integer _gte() {
    return this._gte.value;
  }

  public List<Integer> _in() {
    return this._in.value;
  }

  public Boolean _is_null() {
    return this._is_null.value;
  }

  public Integer _lt() {
    return this._lt.value;
  }

  public Integer _lte() {
    return this._lte.value;
  }

  public Integer _neq() {
    return this._neq.value;
  }

  public List<Integer> _nin() {
    return this._nin.value;
  }

  /**
   * Each call builds a new marshaller that reads the final fields only when marshal runs.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (_eq.defined) {
          writer.writeInt("_eq", _eq.value);
        }
        if (_gt.defined) {
          writer.writeInt("_gt", _gt.value);
        }
        if (_gte.defined) {
          writer.writeInt("_gte", _gte.value);
        }
        // For a defined list, a non-null value becomes a ListWriter that the writer calls back,
        // while a null value is passed as a null ListWriter rather than an empty list.
        if (_in.defined) {
          writer.writeList("_in", _in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items are written in list order, one writeInt each. For _in = [1, 2, 3] the
              // callback makes three calls with 1, 2 and 3; an empty list makes none.
              for (Integer $item : _in.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (_is_null.defined) {
          writer.writeBoolean("_is_null", _is_null.value);
        }
        if (_lt.defined) {
          writer.writeInt("_lt", _lt.value);
        }
        if (_lte.defined) {
          writer.writeInt("_lte", _lte.value);
        }
        if (_neq.defined) {
          writer.writeInt("_neq", _neq.value);
        }
        // Same list handling as _in, applied to _nin.
        if (_nin.defined) {
          writer.writeList("_nin", _nin.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : _nin.value) {
                listItemWriter.writeInt($item);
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
    if (o instanceof Int_comparison_exp) {
      Int_comparison_exp that = (Int_comparison_exp) o;
      // Compares the nine wrappers pairwise in declaration order and stops at the first mismatch.
      return this._eq.equals(that._eq) && this._gt.equals(that._gt) && this._gte.equals(that._gte) && this._in.equals(that._in) && this._is_null.equals(that._is_null) && this._lt.equals(that._lt) && this._lte.equals(that._lte) && this._neq.equals(that._neq) && this._nin.equals(that._nin);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // All fields are final, so the value computed on the first call stays valid.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiply-then-XOR fold over the nine wrapper hashes in declaration order, wrapping on int
      // overflow; swapping the values of two operands generally changes the hash.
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
      // The hash is stored before the flag, so a thread that sees the flag true reads the stored
      // value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and unsynchronized; setters return this for chaining, and each field starts as
   * Input.absent() so untouched operands are not marshalled.
   */
  public static final class Builder {
    public Input<Integer> _eq = Input.absent();

    public Input<Integer> _gt = Input.absent();

    public Input<Integer> _gte = Input.absent();

    public Input<List<Integer>> _in = Input.absent();

    public Input<Boolean> _is_null = Input.absent();

    public Input<Integer> _lt = Input.absent();

    public Input<Integer> _lte = Input.absent();

    public Input<Integer> _neq = Input.absent();

    public Input<List<Integer>> _nin = Input.absent();

    public Builder _eq(Integer _eq) {
      this._eq = Input.fromNullable(_eq);
      return this;
    }

    public Builder _eqInput(Input<Integer> _eq) {
      this._eq = Utils.checkNotNull(_eq, "_eq == null");
      return this;
    }

    public Builder _gt(Integer _gt) {
      this._gt = Input.fromNullable(_gt);
      return this;
    }

    public Builder _gtInput(Input<Integer> _gt) {
      this._gt = Utils.checkNotNull(_gt, "_gt == null");
      return this;
    }

    public Builder _gte(Integer _gte) {
      this._gte = Input.fromNullable(_gte);
      return this;
    }

    public Builder _gteInput(Input<Integer> _gte) {
      this._gte = Utils.checkNotNull(_gte, "_gte == null");
      return this;
    }

    /**
     * Wraps with Input.fromNullable, so _in(null) marks the operand defined with a null list
     * rather than leaving it absent.
     */
    public Builder _in(List<Integer> _in) {
      this._in = Input.fromNullable(_in);
      return this;
    }

    /**
     * Accepts any Input, including Input.absent() to clear the operand; a null wrapper throws at
     * once with the message "_in == null".
     */
    public Builder _inInput(Input<List<Integer>> _in) {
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

    public Builder _lt(Integer _lt) {
      this._lt = Input.fromNullable(_lt);
      return this;
    }

    public Builder _ltInput(Input<Integer> _lt) {
      this._lt = Utils.checkNotNull(_lt, "_lt == null");
      return this;
    }

    public Builder _lte(Integer _lte) {
      this._lte = Input.fromNullable(_lte);
      return this;
    }

    public Builder _lteInput(Input<Integer> _lte) {
      this._lte = Utils.checkNotNull(_lte, "_lte == null");
      return this;
    }

    public Builder _neq(Integer _neq) {
      this._neq = Input.fromNullable(_neq);
      return this;
    }

    public Builder _neqInput(Input<Integer> _neq) {
      this._neq = Utils.checkNotNull(_neq, "_neq == null");
      return this;
    }

    public Builder _nin(List<Integer> _nin) {
      this._nin = Input.fromNullable(_nin);
      return this;
    }

    public Builder _ninInput(Input<List<Integer>> _nin) {
      this._nin = Utils.checkNotNull(_nin, "_nin == null");
      return this;
    }

    /**
     * Builds from the current wrappers; the builder can go on being changed and reused without
     * affecting the returned object.
     */
    public Int_comparison_exp build() {
      return new Int_comparison_exp(_eq, _gt, _gte, _in, _is_null, _lt, _lte, _neq, _nin);
    }
  }
}
