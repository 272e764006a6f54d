/*
 * Holds nine optional inputs, each wrapped in an Input, and turns them into writer calls. Callers
 * fill a Builder, whose fields all start absent, and build() passes those wrappers unchanged to
 * the constructor. marshaller() returns an object that reads this instance's fields only when
 * marshal runs. It writes only the wrappers marked defined, in fixed declaration order: seven as
 * single Booleans and two as lists. equals and hashCode cover all nine wrappers, and the hash is
 * computed once and cached in two volatile fields.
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
 * Boolean expression to compare columns of type "Boolean".
 */
public final class Boolean_comparison_exp implements InputType {
  /**
   * Each field below is an Input wrapper. If it is not defined, marshal leaves the key out
   * entirely. If it is defined but holds null, the key is still passed to the writer, with a null
   * value.
   */
  public final Input<Boolean> _eq;

  public final Input<Boolean> _gt;

  public final Input<Boolean> _gte;

  /**
   * The list-valued fields are marshalled element by element through a ListWriter rather than as a
   * single Boolean.
   */
  public final Input<List<Boolean>> _in;

  public final Input<Boolean> _is_null;

  public final Input<Boolean> _lt;

  public final Input<Boolean> _lte;

  public final Input<Boolean> _neq;

  public final Input<List<Boolean>> _nin;

  /**
   * Cached result of hashCode. It is only meaningful once $hashCodeMemoized is true. It is
   * transient, so it is not serialized.
   */
  public transient volatile int $hashCode;

  /**
   * Set after $hashCode is written. Because both fields are volatile, a thread that sees true here
   * also sees the finished hash. Two threads racing on the first call both compute and store the
   * same value.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the wrappers exactly as given, with no null checks. A null wrapper would fail later in
   * equals, hashCode or marshal. The Builder avoids this by starting every field as absent.
   */
  public Boolean_comparison_exp(Input<Boolean> _eq, Input<Boolean> _gt, Input<Boolean> _gte, Input<List<Boolean>> _in, Input<Boolean> _is_null, Input<Boolean> _lt, Input<Boolean> _lte, Input<Boolean> _neq, Input<List<Boolean>> _nin) {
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
   * Each accessor unwraps the value. It returns null both when the field is absent and when it was
   * explicitly set to null, so read the field's defined flag to tell these apart.
   */
  public Boolean _eq() {
    return this._eq.value;
  }

  public Boolean _gt() {
    return this._gt.value;
  }

  public Boolean _gte() {
    return this._gte.value;
  }

  public List<Boolean> _in() {
    return this._in.value;
  }

  public Boolean _is_null() {
    return this._is_null.value;
  }

  public Boolean _lt() {
    return this._lt.value;
  }

  public Boolean _lte() {
    return this._lte.value;
  }

  public Boolean _neq() {
    return this._neq.value;
  }

  public List<Boolean> _nin() {
    return this._nin.value;
  }

  @Override
  public boolean equals(Object o) {
    // Compares the nine wrappers in declaration order and stops at the first mismatch. Since the
    // class is final, instanceof admits only this exact type.
    if (o == this) return true;
    if (o instanceof Boolean_comparison_exp) {
      Boolean_comparison_exp that = (Boolean_comparison_exp) o;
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
    // Folds the fields in declaration order: multiply by 1000003, then XOR the next field's hash.
    // Overflow wraps silently. For example, h starts at 1 and becomes 1000003. If the first
    // field's hash were 0, the next multiply would give 1000006000009, which wraps to -721379959.
    // The cached value assumes the wrapped values do not change after the first call.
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
      // The hash must be stored before the flag is raised. In the reverse order, another thread
      // could see the flag set and read a stale 0.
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
        // Each field is written only if its wrapper is defined. The key names are fixed strings
        // that match the field names.
        if (Boolean_comparison_exp.this._eq.defined) {
          writer.writeBoolean("_eq", Boolean_comparison_exp.this._eq.value);
        }
        if (Boolean_comparison_exp.this._gt.defined) {
          writer.writeBoolean("_gt", Boolean_comparison_exp.this._gt.value);
        }
        if (Boolean_comparison_exp.this._gte.defined) {
          writer.writeBoolean("_gte", Boolean_comparison_exp.this._gte.value);
        }
        if (Boolean_comparison_exp.this._in.defined) {
          // A defined but null list gets a null ListWriter, so the writer still receives the key
          // with a null value instead of skipping it.
          writer.writeList("_in", Boolean_comparison_exp.this._in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Iterates the list only when the writer calls write. Elements are passed one by
              // one, null elements included.
              for (Boolean _item : Boolean_comparison_exp.this._in.value) {
                listItemWriter.writeBoolean(_item);
              }
            }
          } : null);
        }
        if (Boolean_comparison_exp.this._is_null.defined) {
          writer.writeBoolean("_is_null", Boolean_comparison_exp.this._is_null.value);
        }
        if (Boolean_comparison_exp.this._lt.defined) {
          writer.writeBoolean("_lt", Boolean_comparison_exp.this._lt.value);
        }
        if (Boolean_comparison_exp.this._lte.defined) {
          writer.writeBoolean("_lte", Boolean_comparison_exp.this._lte.value);
        }
        if (Boolean_comparison_exp.this._neq.defined) {
          writer.writeBoolean("_neq", Boolean_comparison_exp.this._neq.value);
        }
        if (Boolean_comparison_exp.this._nin.defined) {
          writer.writeList("_nin", Boolean_comparison_exp.this._nin.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Boolean _item : Boolean_comparison_exp.this._nin.value) {
                listItemWriter.writeBoolean(_item);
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
     * Every field starts absent. A field that is never set is therefore left out of the marshalled
     * output, rather than sent as null.
     */
    public Input<Boolean> _eq = Input.absent();

    public Input<Boolean> _gt = Input.absent();

    public Input<Boolean> _gte = Input.absent();

    public Input<List<Boolean>> _in = Input.absent();

    public Input<Boolean> _is_null = Input.absent();

    public Input<Boolean> _lt = Input.absent();

    public Input<Boolean> _lte = Input.absent();

    public Input<Boolean> _neq = Input.absent();

    public Input<List<Boolean>> _nin = Input.absent();

    /**
     * The plain setter wraps its argument with Input.fromNullable, which marks the field as
     * defined even for null. Passing null here therefore sends an explicit null.
     */
    public Builder _eq(Boolean _eq) {
      this._eq = Input.fromNullable(_eq);
      return this;
    }

    /**
     * The Input setter takes a ready-made wrapper. This lets a caller pass Input.absent() to reset
     * a field. A null wrapper is rejected with the message shown.
     */
    public Builder _eqInput(Input<Boolean> _eq) {
      this._eq = Utils.checkNotNull(_eq, "_eq == null");
      return this;
    }

    public Builder _gt(Boolean _gt) {
      this._gt = Input.fromNullable(_gt);
      return this;
    }

    public Builder _gtInput(Input<Boolean> _gt) {
      this._gt = Utils.checkNotNull(_gt, "_gt == null");
      return this;
    }

    public Builder _gte(Boolean _gte) {
      this._gte = Input.fromNullable(_gte);
      return this;
    }

    public Builder _gteInput(Input<Boolean> _gte) {
      this._gte = Utils.checkNotNull(_gte, "_gte == null");
      return this;
    }

    public Builder _in(List<Boolean> _in) {
      this._in = Input.fromNullable(_in);
      return this;
    }

    public Builder _inInput(Input<List<Boolean>> _in) {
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

    public Builder _lt(Boolean _lt) {
      this._lt = Input.fromNullable(_lt);
      return this;
    }

    public Builder _ltInput(Input<Boolean> _lt) {
      this._lt = Utils.checkNotNull(_lt, "_lt == null");
      return this;
    }

    public Builder _lte(Boolean _lte) {
      this._lte = Input.fromNullable(_lte);
      return this;
    }

    public Builder _lteInput(Input<Boolean> _lte) {
      this._lte = Utils.checkNotNull(_lte, "_lte == null");
      return this;
    }

    public Builder _neq(Boolean _neq) {
      this._neq = Input.fromNullable(_neq);
      return this;
    }

    public Builder _neqInput(Input<Boolean> _neq) {
      this._neq = Utils.checkNotNull(_neq, "_neq == null");
      return this;
    }

    public Builder _nin(List<Boolean> _nin) {
      this._nin = Input.fromNullable(_nin);
      return this;
    }

    public Builder _ninInput(Input<List<Boolean>> _nin) {
      this._nin = Utils.checkNotNull(_nin, "_nin == null");
      return this;
    }

    /**
     * Hands the builder's current wrappers to the constructor. The builder keeps its state, so
     * repeated calls produce equal objects until a setter changes a field.
     */
    public Boolean_comparison_exp build() {
      return new Boolean_comparison_exp(_eq, _gt, _gte, _in, _is_null, _lt, _lte, _neq, _nin);
    }
  }
}
