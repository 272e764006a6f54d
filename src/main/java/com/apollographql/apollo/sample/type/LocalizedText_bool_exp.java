/*
 * Holds one filter over LocalizedText rows as a GraphQL input object, where each field wraps
 * either a comparison or a nested filter in an Input that records whether it was set at all. The
 * Builder starts every field absent and fills them in, and build hands the Inputs to the
 * constructor unchanged. marshaller() walks the set fields in declaration order and writes them to
 * an InputFieldWriter, recursing through _and, _not and _or into nested filters of the same type.
 * equals and hashCode compare the Inputs themselves, and the hash is cached in two volatile fields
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

/**
 * Filter expression for LocalizedText rows.
 */
public final class LocalizedText_bool_exp implements InputType {
  /**
   * Nested filters combined under _and, marshalled as a list in which each item serializes itself
   * and a null item is written as a null object.
   */
  public final Input<List<LocalizedText_bool_exp>> _and;

  /**
   * A single nested filter, written as one object rather than a list, unlike _and and _or.
   */
  public final Input<LocalizedText_bool_exp> _not;

  public final Input<List<LocalizedText_bool_exp>> _or;

  public final Input<Timestamptz_comparison_exp> created_at;

  public final Input<String_comparison_exp> en;

  public final Input<Uuid_comparison_exp> id;

  public final Input<String_comparison_exp> key;

  public final Input<Int_comparison_exp> notice;

  public final Input<String_comparison_exp> zh_CN;

  public final Input<String_comparison_exp> zh_TW;

  /**
   * Cached hash, read only once $hashCodeMemoized is true; hashCode stores it before setting that
   * volatile flag, so a thread that sees the flag also sees the value.
   */
  public volatile transient int $hashCode;

  /**
   * False until the first hashCode call; two racing threads may each compute and store the hash
   * before either sets the flag.
   */
  public volatile transient boolean $hashCodeMemoized;

  /**
   * Stores the Inputs as given with no null check, so callers bypassing the Builder must pass
   * Input.absent() rather than null for unset fields, because marshal, equals and hashCode call
   * into every field.
   */
  public LocalizedText_bool_exp(Input<List<LocalizedText_bool_exp>> _and,
      Input<LocalizedText_bool_exp> _not, Input<List<LocalizedText_bool_exp>> _or,
      Input<Timestamptz_comparison_exp> created_at, Input<String_comparison_exp> en,
      Input<Uuid_comparison_exp> id, Input<String_comparison_exp> key,
      Input<Int_comparison_exp> notice, Input<String_comparison_exp> zh_CN,
      Input<String_comparison_exp> zh_TW) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.created_at = created_at;
    this.en = en;
    this.id = id;
    this.key = key;
    this.notice = notice;
    this.zh_CN = zh_CN;
    this.zh_TW = zh_TW;
  }

  /**
   * Like every accessor here, returns the wrapped value, which is null both when the field is
   * absent and when it was set to null; read the field's defined flag to tell the two apart.
   */
  public List<LocalizedText_bool_exp> _and() {
    return this._and.value;
  }

  public LocalizedText_bool_exp _not() {
    return this._not.value;
  }

  public List<LocalizedText_bool_exp> _or() {
    return this._or.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public String_comparison_exp en() {
    return this.en.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public String_comparison_exp key() {
    return this.key.value;
  }

  public Int_comparison_exp notice() {
    return this.notice.value;
  }

  public String_comparison_exp zh_CN() {
    return this.zh_CN.value;
  }

  public String_comparison_exp zh_TW() {
    return this.zh_TW.value;
  }

  /**
   * Converts the input to a {@link InputFieldMarshaller} which can serialize it.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    // Builds a new callback on each call that reads the final fields when marshal runs; absent
    // fields are skipped entirely, while a defined field holding null is still written under its
    // key as null, so an unset field and one set to null produce different output.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (_and.defined) {
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each nested filter calls its own marshaller, so a tree of _and/_or/_not filters is
              // written depth first.
              for (LocalizedText_bool_exp $item : _and.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (_not.defined) {
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (LocalizedText_bool_exp $item : _or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (created_at.defined) {
          writer.writeObject("created_at", created_at.value != null ? created_at.value.marshaller() : null);
        }
        if (en.defined) {
          writer.writeObject("en", en.value != null ? en.value.marshaller() : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (key.defined) {
          writer.writeObject("key", key.value != null ? key.value.marshaller() : null);
        }
        if (notice.defined) {
          writer.writeObject("notice", notice.value != null ? notice.value.marshaller() : null);
        }
        if (zh_CN.defined) {
          writer.writeObject("zh_CN", zh_CN.value != null ? zh_CN.value.marshaller() : null);
        }
        if (zh_TW.defined) {
          writer.writeObject("zh_TW", zh_TW.value != null ? zh_TW.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Compares all ten Inputs pairwise through Input.equals, stopping at the first mismatch; any
   * other type, including null, gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocalizedText_bool_exp) {
      LocalizedText_bool_exp that = (LocalizedText_bool_exp) o;
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.created_at.equals(that.created_at)
       && this.en.equals(that.en)
       && this.id.equals(that.id)
       && this.key.equals(that.key)
       && this.notice.equals(that.notice)
       && this.zh_CN.equals(that.zh_CN)
       && this.zh_TW.equals(that.zh_TW);
    }
    return false;
  }

  /**
   * Starting from 1, multiplies by 1000003 and XORs in each Input's hash in field order, so after
   * _and h is 1000003 ^ _and.hashCode(), then that times 1000003 XOR _not.hashCode(), and so on,
   * with int overflow wrapping; the result is computed once and then cached.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= en.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= key.hashCode();
      h *= 1000003;
      h ^= notice.hashCode();
      h *= 1000003;
      h ^= zh_CN.hashCode();
      h *= 1000003;
      h ^= zh_TW.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Mutable collector whose fields all start as Input.absent(), so anything never set is left out
   * of the marshalled output; each field has a plain setter that wraps its argument with
   * Input.fromNullable and an ...Input setter that takes a ready Input.
   */
  public static final class Builder {
    public Input<List<LocalizedText_bool_exp>> _and = Input.absent();

    public Input<LocalizedText_bool_exp> _not = Input.absent();

    public Input<List<LocalizedText_bool_exp>> _or = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<String_comparison_exp> en = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<String_comparison_exp> key = Input.absent();

    public Input<Int_comparison_exp> notice = Input.absent();

    public Input<String_comparison_exp> zh_CN = Input.absent();

    public Input<String_comparison_exp> zh_TW = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the field defined even for a null argument, so passing null here
     * marshals as an explicit null; pass Input.absent() to _andInput to leave the field out
     * instead.
     */
    public Builder _and(List<LocalizedText_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    public Builder _andInput(Input<List<LocalizedText_bool_exp>> _and) {
      // Rejects a null Input reference with the message "_and == null", since an Input, even an
      // absent one, is required so marshal, equals and hashCode never meet a null field.
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(LocalizedText_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<LocalizedText_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<LocalizedText_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<LocalizedText_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder created_at(Timestamptz_comparison_exp created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Timestamptz_comparison_exp> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder en(String_comparison_exp en) {
      this.en = Input.fromNullable(en);
      return this;
    }

    public Builder enInput(Input<String_comparison_exp> en) {
      this.en = Utils.checkNotNull(en, "en == null");
      return this;
    }

    public Builder id(Uuid_comparison_exp id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Uuid_comparison_exp> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder key(String_comparison_exp key) {
      this.key = Input.fromNullable(key);
      return this;
    }

    public Builder keyInput(Input<String_comparison_exp> key) {
      this.key = Utils.checkNotNull(key, "key == null");
      return this;
    }

    public Builder notice(Int_comparison_exp notice) {
      this.notice = Input.fromNullable(notice);
      return this;
    }

    public Builder noticeInput(Input<Int_comparison_exp> notice) {
      this.notice = Utils.checkNotNull(notice, "notice == null");
      return this;
    }

    public Builder zh_CN(String_comparison_exp zh_CN) {
      this.zh_CN = Input.fromNullable(zh_CN);
      return this;
    }

    public Builder zh_CNInput(Input<String_comparison_exp> zh_CN) {
      this.zh_CN = Utils.checkNotNull(zh_CN, "zh_CN == null");
      return this;
    }

    public Builder zh_TW(String_comparison_exp zh_TW) {
      this.zh_TW = Input.fromNullable(zh_TW);
      return this;
    }

    public Builder zh_TWInput(Input<String_comparison_exp> zh_TW) {
      this.zh_TW = Utils.checkNotNull(zh_TW, "zh_TW == null");
      return this;
    }

    /**
     * Every field is optional, so build does no validation; the builder can be reused, and later
     * builds see any later changes to its fields.
     */
    public LocalizedText_bool_exp build() {
      return new LocalizedText_bool_exp(_and, _not, _or, created_at, en, id, key, notice, zh_CN, zh_TW);
    }
  }

  public static Builder builder() {
    return new Builder();
  }
}
