/*
 * Represents a filter on a string column as a GraphQL input object with fifteen optional
 * operators. Thirteen of them take a single String, _in and _nin take a list of strings, and
 * _is_null takes a Boolean. Builder starts every operator absent, the caller sets any combination,
 * and build() passes them on unchecked. marshaller() writes each operator that was set, in a fixed
 * order. equals and hashCode go over the same fifteen wrappers in the same order, with the hash
 * cached after its first computation.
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
 * Boolean expression to compare columns of type "String".
 */
public final class String_comparison_exp implements InputType {
  /**
   * Each operator is an Input, so an operator that was never set (absent) is left out of the
   * output, while one set to null is sent as an explicit null.
   */
  public final Input<String> _eq;

  public final Input<String> _gt;

  public final Input<String> _gte;

  public final Input<String> _ilike;

  /**
   * A list-valued operator. Its Input can be absent, defined with a null list, or defined with a
   * list, and each of these marshals differently.
   */
  public final Input<List<String>> _in;

  /**
   * The only Boolean operator; it is marshalled with writeBoolean rather than writeString.
   */
  public final Input<Boolean> _is_null;

  public final Input<String> _like;

  public final Input<String> _lt;

  public final Input<String> _lte;

  public final Input<String> _neq;

  public final Input<String> _nilike;

  public final Input<List<String>> _nin;

  public final Input<String> _nlike;

  public final Input<String> _nsimilar;

  public final Input<String> _similar;

  /**
   * Cache for hashCode(), valid only after $hashCodeMemoized is set; transient, so it is
   * recomputed after deserialization.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public String_comparison_exp(Input<String> _eq, Input<String> _gt, Input<String> _gte, Input<String> _ilike, Input<List<String>> _in, Input<Boolean> _is_null, Input<String> _like, Input<String> _lt, Input<String> _lte, Input<String> _neq, Input<String> _nilike, Input<List<String>> _nin, Input<String> _nlike, Input<String> _nsimilar, Input<String> _similar) {
    this._eq =_eq;
    this._gt =_gt;
    this._gte =_gte;
    this._ilike =_ilike;
    this._in =_in;
    this._is_null =_is_null;
    this._like =_like;
    this._lt =_lt;
    this._lte =_lte;
    this._neq =_neq;
    this._nilike =_nilike;
    this._nin =_nin;
    this._nlike =_nlike;
    this._nsimilar =_nsimilar;
    this._similar =_similar;
  }

  /**
   * Each accessor unwraps its Input and returns null both for an unset operator and for one set to
   * null; read the field's defined flag to tell them apart.
   */
  public String _eq() {
    return this._eq.value;
  }

  public String _gt() {
    return this._gt.value;
  }

  public String _gte() {
    return this._gte.value;
  }

  public String _ilike() {
    return this._ilike.value;
  }

  public List<String> _in() {
    return this._in.value;
  }

  public Boolean _is_null() {
    return this._is_null.value;
  }

  public String _like() {
    return this._like.value;
  }

  public String _lt() {
    return this._lt.value;
  }

  public String _lte() {
    return this._lte.value;
  }

  public String _neq() {
    return this._neq.value;
  }

  public String _nilike() {
    return this._nilike.value;
  }

  public List<String> _nin() {
    return this._nin.value;
  }

  public String _nlike() {
    return this._nlike.value;
  }

  public String _nsimilar() {
    return this._nsimilar.value;
  }

  public String _similar() {
    return this._similar.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The key order in the output follows this chain of checks, not the order in which builder
        // methods were called. Undefined operators add no key.
        if (_eq.defined) {
          writer.writeString("_eq", (String) _eq.value);
        }
        if (_gt.defined) {
          writer.writeString("_gt", (String) _gt.value);
        }
        if (_gte.defined) {
          writer.writeString("_gte", (String) _gte.value);
        }
        if (_ilike.defined) {
          writer.writeString("_ilike", (String) _ilike.value);
        }
        if (_in.defined) {
          // A defined list that is null passes a null ListWriter, which writes an explicit null. A
          // non-null list gets a writer that emits one string per element, so an empty list writes
          // an empty list.
          writer.writeList("_in", _in.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Reads _in.value again each time the writer runs, and writes null elements as null
              // strings instead of dropping them.
              for (String $item : _in.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        // Written as a Boolean, so a _is_null set to null still goes out as an explicit null
        // value.
        if (_is_null.defined) {
          writer.writeBoolean("_is_null", (Boolean) _is_null.value);
        }
        if (_like.defined) {
          writer.writeString("_like", (String) _like.value);
        }
        if (_lt.defined) {
          writer.writeString("_lt", (String) _lt.value);
        }
        if (_lte.defined) {
          writer.writeString("_lte", (String) _lte.value);
        }
        if (_neq.defined) {
          writer.writeString("_neq", (String) _neq.value);
        }
        if (_nilike.defined) {
          writer.writeString("_nilike", (String) _nilike.value);
        }
        if (_nin.defined) {
          // Handled the same way as _in: a null list becomes an explicit null and a non-null list
          // is written element by element.
          writer.writeList("_nin", _nin.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : _nin.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (_nlike.defined) {
          writer.writeString("_nlike", (String) _nlike.value);
        }
        if (_nsimilar.defined) {
          writer.writeString("_nsimilar", (String) _nsimilar.value);
        }
        if (_similar.defined) {
          writer.writeString("_similar", (String) _similar.value);
        }
      }
    };
  }

  /**
   * Returns true only if all fifteen wrappers are equal, so two filters with the same operator
   * values but different set/unset states are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof String_comparison_exp) {
      String_comparison_exp that = (String_comparison_exp) o;
      return this._eq.equals(that._eq)
       && this._gt.equals(that._gt)
       && this._gte.equals(that._gte)
       && this._ilike.equals(that._ilike)
       && this._in.equals(that._in)
       && this._is_null.equals(that._is_null)
       && this._like.equals(that._like)
       && this._lt.equals(that._lt)
       && this._lte.equals(that._lte)
       && this._neq.equals(that._neq)
       && this._nilike.equals(that._nilike)
       && this._nin.equals(that._nin)
       && this._nlike.equals(that._nlike)
       && this._nsimilar.equals(that._nsimilar)
       && this._similar.equals(that._similar);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each of the fifteen fields in declaration order, multiplies by 1000003
    // and XORs in that field's hash. For example, 1 × 1000003 = 1000003, XORed with _eq's hash,
    // then multiplied again before _gt. From the second multiplication on, the result overflows
    // and wraps in int arithmetic. The value is stored before the flag, and both fields are
    // volatile, so a reader that sees the flag also sees the value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= _eq.hashCode();
      h *= 1000003;
      h ^= _gt.hashCode();
      h *= 1000003;
      h ^= _gte.hashCode();
      h *= 1000003;
      h ^= _ilike.hashCode();
      h *= 1000003;
      h ^= _in.hashCode();
      h *= 1000003;
      h ^= _is_null.hashCode();
      h *= 1000003;
      h ^= _like.hashCode();
      h *= 1000003;
      h ^= _lt.hashCode();
      h *= 1000003;
      h ^= _lte.hashCode();
      h *= 1000003;
      h ^= _neq.hashCode();
      h *= 1000003;
      h ^= _nilike.hashCode();
      h *= 1000003;
      h ^= _nin.hashCode();
      h *= 1000003;
      h ^= _nlike.hashCode();
      h *= 1000003;
      h ^= _nsimilar.hashCode();
      h *= 1000003;
      h ^= _similar.hashCode();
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
     * All fifteen operators start absent, so build() on a fresh builder gives a filter that
     * marshals to an empty object.
     */
    public Input<String> _eq = Input.absent();

    public Input<String> _gt = Input.absent();

    public Input<String> _gte = Input.absent();

    public Input<String> _ilike = Input.absent();

    public Input<List<String>> _in = Input.absent();

    public Input<Boolean> _is_null = Input.absent();

    public Input<String> _like = Input.absent();

    public Input<String> _lt = Input.absent();

    public Input<String> _lte = Input.absent();

    public Input<String> _neq = Input.absent();

    public Input<String> _nilike = Input.absent();

    public Input<List<String>> _nin = Input.absent();

    public Input<String> _nlike = Input.absent();

    public Input<String> _nsimilar = Input.absent();

    public Input<String> _similar = Input.absent();

    /**
     * The plain setter wraps its argument with Input.fromNullable, so _eq(null) marks _eq as set
     * to null rather than leaving it unset. The other single-value setters follow the same rule.
     */
    public Builder _eq(String _eq) {
      this._eq = Input.fromNullable(_eq);
      return this;
    }

    /**
     * The Input variant keeps the wrapper it is given, so passing Input.absent() clears an
     * operator that was set earlier. Passing a null reference fails the not-null check with the
     * given message.
     */
    public Builder _eqInput(Input<String> _eq) {
      this._eq = Utils.checkNotNull(_eq, "_eq == null");
      return this;
    }

    public Builder _gt(String _gt) {
      this._gt = Input.fromNullable(_gt);
      return this;
    }

    public Builder _gtInput(Input<String> _gt) {
      this._gt = Utils.checkNotNull(_gt, "_gt == null");
      return this;
    }

    public Builder _gte(String _gte) {
      this._gte = Input.fromNullable(_gte);
      return this;
    }

    public Builder _gteInput(Input<String> _gte) {
      this._gte = Utils.checkNotNull(_gte, "_gte == null");
      return this;
    }

    public Builder _ilike(String _ilike) {
      this._ilike = Input.fromNullable(_ilike);
      return this;
    }

    public Builder _ilikeInput(Input<String> _ilike) {
      this._ilike = Utils.checkNotNull(_ilike, "_ilike == null");
      return this;
    }

    /**
     * The list is wrapped as given and not copied, so changes made to it before marshalling show
     * up in what is written.
     */
    public Builder _in(List<String> _in) {
      this._in = Input.fromNullable(_in);
      return this;
    }

    public Builder _inInput(Input<List<String>> _in) {
      this._in = Utils.checkNotNull(_in, "_in == null");
      return this;
    }

    /**
     * Passing null marks _is_null as set to an explicit null, which is different from leaving it
     * absent.
     */
    public Builder _is_null(Boolean _is_null) {
      this._is_null = Input.fromNullable(_is_null);
      return this;
    }

    public Builder _is_nullInput(Input<Boolean> _is_null) {
      this._is_null = Utils.checkNotNull(_is_null, "_is_null == null");
      return this;
    }

    public Builder _like(String _like) {
      this._like = Input.fromNullable(_like);
      return this;
    }

    public Builder _likeInput(Input<String> _like) {
      this._like = Utils.checkNotNull(_like, "_like == null");
      return this;
    }

    public Builder _lt(String _lt) {
      this._lt = Input.fromNullable(_lt);
      return this;
    }

    public Builder _ltInput(Input<String> _lt) {
      this._lt = Utils.checkNotNull(_lt, "_lt == null");
      return this;
    }

    public Builder _lte(String _lte) {
      this._lte = Input.fromNullable(_lte);
      return this;
    }

    public Builder _lteInput(Input<String> _lte) {
      this._lte = Utils.checkNotNull(_lte, "_lte == null");
      return this;
    }

    public Builder _neq(String _neq) {
      this._neq = Input.fromNullable(_neq);
      return this;
    }

    public Builder _neqInput(Input<String> _neq) {
      this._neq = Utils.checkNotNull(_neq, "_neq == null");
      return this;
    }

    public Builder _nilike(String _nilike) {
      this._nilike = Input.fromNullable(_nilike);
      return this;
    }

    public Builder _nilikeInput(Input<String> _nilike) {
      this._nilike = Utils.checkNotNull(_nilike, "_nilike == null");
      return this;
    }

    /**
     * Like _in, wraps the caller's list as given; a null list marks _nin as set to null.
     */
    public Builder _nin(List<String> _nin) {
      this._nin = Input.fromNullable(_nin);
      return this;
    }

    public Builder _ninInput(Input<List<String>> _nin) {
      this._nin = Utils.checkNotNull(_nin, "_nin == null");
      return this;
    }

    public Builder _nlike(String _nlike) {
      this._nlike = Input.fromNullable(_nlike);
      return this;
    }

    public Builder _nlikeInput(Input<String> _nlike) {
      this._nlike = Utils.checkNotNull(_nlike, "_nlike == null");
      return this;
    }

    public Builder _nsimilar(String _nsimilar) {
      this._nsimilar = Input.fromNullable(_nsimilar);
      return this;
    }

    public Builder _nsimilarInput(Input<String> _nsimilar) {
      this._nsimilar = Utils.checkNotNull(_nsimilar, "_nsimilar == null");
      return this;
    }

    public Builder _similar(String _similar) {
      this._similar = Input.fromNullable(_similar);
      return this;
    }

    /**
     * This is the last of the Input setters; each one rejects only a null Input reference and
     * otherwise stores the wrapper as is.
     */
    public Builder _similarInput(Input<String> _similar) {
      this._similar = Utils.checkNotNull(_similar, "_similar == null");
      return this;
    }

    /**
     * No operator is required, so nothing is validated. Each wrapper is passed in constructor
     * parameter order, and swapping two arguments of the same type would not be caught at compile
     * time.
     */
    public String_comparison_exp build() {
      return new String_comparison_exp(_eq, _gt, _gte, _ilike, _in, _is_null, _like, _lt, _lte, _neq, _nilike, _nin, _nlike, _nsimilar, _similar);
    }
  }
}
