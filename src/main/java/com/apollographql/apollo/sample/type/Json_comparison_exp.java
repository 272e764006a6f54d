/*
 * Holds an immutable set of optional JSON comparison operands and writes the ones that were set
 * into a GraphQL input object. Callers fill a Builder, whose operands all start absent, and call
 * build, which passes the nine Input wrappers to the constructor in declaration order. The
 * marshaller later visits the same fields in that order and emits only those whose Input is
 * defined, tagging JSON values with CustomType.JSON so the writer knows how to encode them. equals
 * and hashCode are derived from the wrappers, and the hash is cached after its first computation.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

/**
 * Boolean expression to compare rows of type json.
 */
public final class Json_comparison_exp implements InputType {
  /**
   * Each operand is an Input wrapper carrying a value plus a defined flag; the flag, not the
   * value, decides whether the marshaller sends the field, so a defined null is written as null
   * while an absent operand is omitted.
   */
  public final Input<JSONObject> _eq;

  public final Input<JSONObject> _gt;

  public final Input<JSONObject> _gte;

  public final Input<List<JSONObject>> _in;

  public final Input<Boolean> _is_null;

  public final Input<JSONObject> _lt;

  public final Input<JSONObject> _lte;

  public final Input<JSONObject> _neq;

  public final Input<List<JSONObject>> _nin;

  /**
   * Cached result of hashCode, meaningful only once $hashCodeMemoized is true.
   */
  public transient volatile int $hashCode;

  /**
   * Written after $hashCode, so a thread that reads true through this volatile flag also sees the
   * stored hash; two threads racing through hashCode at worst compute the same value twice.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Every argument must be a non-null Input, because the accessors, equals, hashCode and the
   * marshaller dereference each one without a check; the Builder's defaults and setters supply
   * non-null wrappers.
   */
  public Json_comparison_exp(Input<JSONObject> _eq, Input<JSONObject> _gt, Input<JSONObject> _gte,
      Input<List<JSONObject>> _in, Input<Boolean> _is_null, Input<JSONObject> _lt, Input<JSONObject> _lte, Input<JSONObject> _neq,
      Input<List<JSONObject>> _nin) {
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
   * Returns the raw value, which is null both when the operand was never set and when it was set
   * to null; read the field's defined flag to tell these apart.
   */
  public JSONObject _eq() {
    return this._eq.value;
  }

  public JSONObject _gt() {
    return this._gt.value;
  }

  public JSONObject _gte() {
    return this._gte.value;
  }

  public List<JSONObject> _in() {
    return this._in.value;
  }

  public Boolean _is_null() {
    return this._is_null.value;
  }

  public JSONObject _lt() {
    return this._lt.value;
  }

  public JSONObject _lte() {
    return this._lte.value;
  }

  public JSONObject _neq() {
    return this._neq.value;
  }

  public List<JSONObject> _nin() {
    return this._nin.value;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Json_comparison_exp) {
      Json_comparison_exp that = (Json_comparison_exp) o;
      // Two expressions are equal only when all nine wrappers are pairwise equal; any other type,
      // including null, falls through to false.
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

  @Override public int hashCode() {
    // Computed once, then returned from $hashCode on every later call.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiply-then-XOR over each wrapper's hash in field order, with int overflow wrapping
      // silently; the first step gives 1 * 1000003 = 1000003, which is XORed with _eq's hash
      // before the next multiply, so the same values in different fields give different results.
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

  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent _eq produces no key at all, while a defined null value is written as an
        // explicit null.
        if (_eq.defined) {
          writer.writeCustom("_eq", CustomType.JSON, _eq.value != null ? _eq.value : null);
        }
        if (_gt.defined) {
          writer.writeCustom("_gt", CustomType.JSON, _gt.value != null ? _gt.value : null);
        }
        if (_gte.defined) {
          writer.writeCustom("_gte", CustomType.JSON, _gte.value != null ? _gte.value : null);
        }
        if (_in.defined) {
          // A null list is written as null in place of a ListWriter; otherwise the anonymous
          // ListWriter reads _in.value only when the writer invokes it, so the items sent are
          // those present at marshal time.
          writer.writeList("_in", _in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (JSONObject $item : _in.value) {
                writer.writeCustom(CustomType.JSON, $item);
              }
            }
          } : null);
        }
        if (_is_null.defined) {
          writer.writeBoolean("_is_null", _is_null.value);
        }
        if (_lt.defined) {
          writer.writeCustom("_lt", CustomType.JSON, _lt.value != null ? _lt.value : null);
        }
        if (_lte.defined) {
          writer.writeCustom("_lte", CustomType.JSON, _lte.value != null ? _lte.value : null);
        }
        if (_neq.defined) {
          writer.writeCustom("_neq", CustomType.JSON, _neq.value != null ? _neq.value : null);
        }
        if (_nin.defined) {
          writer.writeList("_nin", _nin.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (JSONObject $item : _nin.value) {
                writer.writeCustom(CustomType.JSON, $item);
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
     * Defaults to absent so an operand the caller never touches is left out of the serialized
     * input.
     */
    public Input<JSONObject> _eq = Input.absent();

    public Input<JSONObject> _gt = Input.absent();

    public Input<JSONObject> _gte = Input.absent();

    public Input<List<JSONObject>> _in = Input.absent();

    public Input<Boolean> _is_null = Input.absent();

    public Input<JSONObject> _lt = Input.absent();

    public Input<JSONObject> _lte = Input.absent();

    public Input<JSONObject> _neq = Input.absent();

    public Input<List<JSONObject>> _nin = Input.absent();

    /**
     * Input.fromNullable marks the operand defined even when _eq is null, so passing null here
     * sends an explicit null rather than omitting the field.
     */
    public Builder _eq(JSONObject _eq) {
      this._eq = Input.fromNullable(_eq);
      return this;
    }

    /**
     * Takes a ready-made Input, which lets a caller pass Input.absent() to clear an operand set
     * earlier; a null wrapper is rejected by Utils.checkNotNull.
     */
    public Builder _eqInput(Input<JSONObject> _eq) {
      this._eq = Utils.checkNotNull(_eq, "_eq == null");
      return this;
    }

    public Builder _gt(JSONObject _gt) {
      this._gt = Input.fromNullable(_gt);
      return this;
    }

    public Builder _gtInput(Input<JSONObject> _gt) {
      this._gt = Utils.checkNotNull(_gt, "_gt == null");
      return this;
    }

    public Builder _gte(JSONObject _gte) {
      this._gte = Input.fromNullable(_gte);
      return this;
    }

    public Builder _gteInput(Input<JSONObject> _gte) {
      this._gte = Utils.checkNotNull(_gte, "_gte == null");
      return this;
    }

    public Builder _in(List<JSONObject> _in) {
      this._in = Input.fromNullable(_in);
      return this;
    }

    public Builder _inInput(Input<List<JSONObject>> _in) {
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

    public Builder _lt(JSONObject _lt) {
      this._lt = Input.fromNullable(_lt);
      return this;
    }

    public Builder _ltInput(Input<JSONObject> _lt) {
      this._lt = Utils.checkNotNull(_lt, "_lt == null");
      return this;
    }

    public Builder _lte(JSONObject _lte) {
      this._lte = Input.fromNullable(_lte);
      return this;
    }

    public Builder _lteInput(Input<JSONObject> _lte) {
      this._lte = Utils.checkNotNull(_lte, "_lte == null");
      return this;
    }

    public Builder _neq(JSONObject _neq) {
      this._neq = Input.fromNullable(_neq);
      return this;
    }

    public Builder _neqInput(Input<JSONObject> _neq) {
      this._neq = Utils.checkNotNull(_neq, "_neq == null");
      return this;
    }

    public Builder _nin(List<JSONObject> _nin) {
      this._nin = Input.fromNullable(_nin);
      return this;
    }

    public Builder _ninInput(Input<List<JSONObject>> _nin) {
      this._nin = Utils.checkNotNull(_nin, "_nin == null");
      return this;
    }

    /**
     * Arguments must follow the constructor's parameter order; most share the type
     * Input<JSONObject>, so swapping two of them would still compile.
     */
    public Json_comparison_exp build() {
      return new Json_comparison_exp(_eq, _gt, _gte, _in, _is_null, _lt, _lte, _neq, _nin);
    }
  }
}
