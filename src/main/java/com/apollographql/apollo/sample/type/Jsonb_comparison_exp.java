/*
 * Holds an immutable set of optional jsonb filter operands and writes the ones that were set into
 * a GraphQL input object. A Builder starts with all fourteen operands absent, its setters replace
 * individual Input wrappers, and build passes them to the constructor in declaration order. The
 * marshaller visits the fields in that same order and emits only defined ones: JSON operands as
 * CustomType.JSONB values, key names as plain strings, and lists through nested ListWriters that
 * read their items at marshal time. equals and hashCode are derived from all fourteen wrappers,
 * and the hash is cached on first use.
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
 * Boolean expression to compare rows of type jsonb.
 */
public final class Jsonb_comparison_exp implements InputType {
  /**
   * Each operand is an Input wrapper with a value and a defined flag; the marshaller checks only
   * the flag, so a defined operand whose value is null is still written, as null, while an absent
   * one produces no key.
   */
  public final Input<JSONObject> _contained_in;

  public final Input<JSONObject> _contains;

  public final Input<JSONObject> _eq;

  public final Input<JSONObject> _gt;

  public final Input<JSONObject> _gte;

  /**
   * Unlike the JSON operands, this and the two key lists hold plain strings, and the marshaller
   * writes them with writeString rather than as a custom scalar.
   */
  public final Input<String> _has_key;

  public final Input<List<String>> _has_keys_all;

  public final Input<List<String>> _has_keys_any;

  public final Input<List<JSONObject>> _in;

  public final Input<Boolean> _is_null;

  public final Input<JSONObject> _lt;

  public final Input<JSONObject> _lte;

  public final Input<JSONObject> _neq;

  public final Input<List<JSONObject>> _nin;

  /**
   * Cached result of hashCode, valid only after $hashCodeMemoized becomes true.
   */
  public transient volatile int $hashCode;

  /**
   * Set after $hashCode is stored, so a thread that reads true through this volatile flag also
   * sees the stored hash; concurrent first calls merely repeat the same computation.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * All fourteen arguments must be non-null Input objects, since accessors, equals, hashCode and
   * the marshaller dereference them unchecked; nine of them share the type Input<JSONObject>, so
   * positional mistakes are not caught at compile time.
   */
  public Jsonb_comparison_exp(Input<JSONObject> _contained_in, Input<JSONObject> _contains,
      Input<JSONObject> _eq, Input<JSONObject> _gt, Input<JSONObject> _gte, Input<String> _has_key,
      Input<List<String>> _has_keys_all, Input<List<String>> _has_keys_any,
      Input<List<JSONObject>> _in, Input<Boolean> _is_null, Input<JSONObject> _lt,
      Input<JSONObject> _lte, Input<JSONObject> _neq, Input<List<JSONObject>> _nin) {
    this._contained_in = _contained_in;
    this._contains = _contains;
    this._eq = _eq;
    this._gt = _gt;
    this._gte = _gte;
    this._has_key = _has_key;
    this._has_keys_all = _has_keys_all;
    this._has_keys_any = _has_keys_any;
    this._in = _in;
    this._is_null = _is_null;
    this._lt = _lt;
    this._lte = _lte;
    this._neq = _neq;
    this._nin = _nin;
  }

  /**
   * Yields null both for an operand that was never set and for one set explicitly to null; only
   * the field's defined flag distinguishes the two.
   */
  public JSONObject _contained_in() {
    return this._contained_in.value;
  }

  public JSONObject _contains() {
    return this._contains.value;
  }

  public JSONObject _eq() {
    return this._eq.value;
  }

  public JSONObject _gt() {
    return this._gt.value;
  }

  public JSONObject _gte() {
    return this._gte.value;
  }

  public String _has_key() {
    return this._has_key.value;
  }

  public List<String> _has_keys_all() {
    return this._has_keys_all.value;
  }

  public List<String> _has_keys_any() {
    return this._has_keys_any.value;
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
    if (o instanceof Jsonb_comparison_exp) {
      Jsonb_comparison_exp that = (Jsonb_comparison_exp) o;
      // Equal only when every one of the fourteen wrappers matches its counterpart; a non-matching
      // type or null returns false below.
      return this._contained_in.equals(that._contained_in)
       && this._contains.equals(that._contains)
       && this._eq.equals(that._eq)
       && this._gt.equals(that._gt)
       && this._gte.equals(that._gte)
       && this._has_key.equals(that._has_key)
       && this._has_keys_all.equals(that._has_keys_all)
       && this._has_keys_any.equals(that._has_keys_any)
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
    // The first call computes and stores the hash; later calls skip straight to returning
    // $hashCode.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next wrapper's hash, with int overflow
      // wrapping; after two steps h is ((1 * 1000003) ^ hash(_contained_in)) * 1000003 ^
      // hash(_contains), so field order is part of the result.
      h *= 1000003;
      h ^= _contained_in.hashCode();
      h *= 1000003;
      h ^= _contains.hashCode();
      h *= 1000003;
      h ^= _eq.hashCode();
      h *= 1000003;
      h ^= _gt.hashCode();
      h *= 1000003;
      h ^= _gte.hashCode();
      h *= 1000003;
      h ^= _has_key.hashCode();
      h *= 1000003;
      h ^= _has_keys_all.hashCode();
      h *= 1000003;
      h ^= _has_keys_any.hashCode();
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
        if (_contained_in.defined) {
          // JSON operands are tagged CustomType.JSONB, unlike the json comparison type, which tags
          // the same operators CustomType.JSON.
          writer.writeCustom("_contained_in", CustomType.JSONB, _contained_in.value != null ? _contained_in.value : null);
        }
        if (_contains.defined) {
          writer.writeCustom("_contains", CustomType.JSONB, _contains.value != null ? _contains.value : null);
        }
        if (_eq.defined) {
          writer.writeCustom("_eq", CustomType.JSONB, _eq.value != null ? _eq.value : null);
        }
        if (_gt.defined) {
          writer.writeCustom("_gt", CustomType.JSONB, _gt.value != null ? _gt.value : null);
        }
        if (_gte.defined) {
          writer.writeCustom("_gte", CustomType.JSONB, _gte.value != null ? _gte.value : null);
        }
        if (_has_key.defined) {
          // A defined null key is passed to writeString as null.
          writer.writeString("_has_key", _has_key.value);
        }
        if (_has_keys_all.defined) {
          // A null list is written as null; a non-null list is handed over as a ListWriter that
          // writes each key string when the writer invokes it, and an empty list sends an empty
          // list rather than null.
          writer.writeList("_has_keys_all", _has_keys_all.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (String $item : _has_keys_all.value) {
                writer.writeString($item);
              }
            }
          } : null);
        }
        if (_has_keys_any.defined) {
          writer.writeList("_has_keys_any", _has_keys_any.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (String $item : _has_keys_any.value) {
                writer.writeString($item);
              }
            }
          } : null);
        }
        if (_in.defined) {
          // Each JSONObject in the list is written as its own JSONB item; the list is read when
          // marshalling runs, not when build was called.
          writer.writeList("_in", _in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (JSONObject $item : _in.value) {
                writer.writeCustom(CustomType.JSONB, $item);
              }
            }
          } : null);
        }
        if (_is_null.defined) {
          // The Boolean goes to writeBoolean unchanged, including a defined null.
          writer.writeBoolean("_is_null", _is_null.value);
        }
        if (_lt.defined) {
          writer.writeCustom("_lt", CustomType.JSONB, _lt.value != null ? _lt.value : null);
        }
        if (_lte.defined) {
          writer.writeCustom("_lte", CustomType.JSONB, _lte.value != null ? _lte.value : null);
        }
        if (_neq.defined) {
          writer.writeCustom("_neq", CustomType.JSONB, _neq.value != null ? _neq.value : null);
        }
        if (_nin.defined) {
          writer.writeList("_nin", _nin.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (JSONObject $item : _nin.value) {
                writer.writeCustom(CustomType.JSONB, $item);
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
     * Every operand starts absent, so build without any setter calls yields an expression that
     * marshals to an empty object.
     */
    public Input<JSONObject> _contained_in = Input.absent();

    public Input<JSONObject> _contains = Input.absent();

    public Input<JSONObject> _eq = Input.absent();

    public Input<JSONObject> _gt = Input.absent();

    public Input<JSONObject> _gte = Input.absent();

    public Input<String> _has_key = Input.absent();

    public Input<List<String>> _has_keys_all = Input.absent();

    public Input<List<String>> _has_keys_any = Input.absent();

    public Input<List<JSONObject>> _in = Input.absent();

    public Input<Boolean> _is_null = Input.absent();

    public Input<JSONObject> _lt = Input.absent();

    public Input<JSONObject> _lte = Input.absent();

    public Input<JSONObject> _neq = Input.absent();

    public Input<List<JSONObject>> _nin = Input.absent();

    /**
     * Input.fromNullable marks the operand defined even for a null argument, so null here produces
     * an explicit null in the output instead of omitting the key.
     */
    public Builder _contained_in(JSONObject _contained_in) {
      this._contained_in = Input.fromNullable(_contained_in);
      return this;
    }

    /**
     * Accepts a prepared Input, for example Input.absent() to undo an earlier setter call;
     * Utils.checkNotNull rejects a null wrapper so the built object never holds one.
     */
    public Builder _contained_inInput(Input<JSONObject> _contained_in) {
      this._contained_in = Utils.checkNotNull(_contained_in, "_contained_in == null");
      return this;
    }

    public Builder _contains(JSONObject _contains) {
      this._contains = Input.fromNullable(_contains);
      return this;
    }

    public Builder _containsInput(Input<JSONObject> _contains) {
      this._contains = Utils.checkNotNull(_contains, "_contains == null");
      return this;
    }

    public Builder _eq(JSONObject _eq) {
      this._eq = Input.fromNullable(_eq);
      return this;
    }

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

    /**
     * Same pattern for the string operand: a null key yields a defined Input that marshals as an
     * explicit null.
     */
    public Builder _has_key(String _has_key) {
      this._has_key = Input.fromNullable(_has_key);
      return this;
    }

    public Builder _has_keyInput(Input<String> _has_key) {
      this._has_key = Utils.checkNotNull(_has_key, "_has_key == null");
      return this;
    }

    /**
     * The list itself is wrapped, so contents changed by the caller after this call are what the
     * marshaller later iterates.
     */
    public Builder _has_keys_all(List<String> _has_keys_all) {
      this._has_keys_all = Input.fromNullable(_has_keys_all);
      return this;
    }

    public Builder _has_keys_allInput(Input<List<String>> _has_keys_all) {
      this._has_keys_all = Utils.checkNotNull(_has_keys_all, "_has_keys_all == null");
      return this;
    }

    public Builder _has_keys_any(List<String> _has_keys_any) {
      this._has_keys_any = Input.fromNullable(_has_keys_any);
      return this;
    }

    public Builder _has_keys_anyInput(Input<List<String>> _has_keys_any) {
      this._has_keys_any = Utils.checkNotNull(_has_keys_any, "_has_keys_any == null");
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
     * Argument order must match the constructor's fourteen parameters exactly, because most are
     * Input<JSONObject> and a swap would compile but send operands under the wrong keys.
     */
    public Jsonb_comparison_exp build() {
      return new Jsonb_comparison_exp(_contained_in, _contains, _eq, _gt, _gte, _has_key, _has_keys_all, _has_keys_any, _in, _is_null, _lt, _lte, _neq, _nin);
    }
  }
}
