/*
 * Carries the column values for inserting one LocalizedText row as a GraphQL input object. Each
 * column is wrapped in an Input so unset columns can be left out; the Builder starts them absent
 * and build hands them to the constructor unchanged. marshaller() writes the defined columns in
 * declaration order, choosing the writer call by each column's Java type, and equals and hashCode
 * compare the Inputs, caching the hash after its first computation.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Input for inserting a LocalizedText row.
 */
public final class LocalizedText_insert_input implements InputType {
  /**
   * Typed as Object because it is written as the TIMESTAMPTZ custom scalar, so the value is handed
   * to the writer without conversion in this class.
   */
  public final Input<Object> created_at;

  public final Input<String> en;

  /**
   * Also an untyped Object, sent as the UUID custom scalar.
   */
  public final Input<Object> id;

  public final Input<String> key;

  /**
   * Boxed so that a null can be carried; writeInt receives the Integer as it is.
   */
  public final Input<Integer> notice;

  public final Input<String> zh_CN;

  public final Input<String> zh_TW;

  /**
   * Cached hash, written before $hashCodeMemoized is set, so any thread seeing the flag true also
   * reads the stored value.
   */
  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  /**
   * No null checks: each argument must be an Input, absent or not, because marshal, equals and
   * hashCode call into every field.
   */
  public LocalizedText_insert_input(Input<Object> created_at, Input<String> en, Input<Object> id,
      Input<String> key, Input<Integer> notice, Input<String> zh_CN, Input<String> zh_TW) {
    this.created_at = created_at;
    this.en = en;
    this.id = id;
    this.key = key;
    this.notice = notice;
    this.zh_CN = zh_CN;
    this.zh_TW = zh_TW;
  }

  /**
   * Returns the raw value, which is null both for an absent column and for one explicitly set to
   * null.
   */
  public Object created_at() {
    return this.created_at.value;
  }

  public String en() {
    return this.en.value;
  }

  public Object id() {
    return this.id.value;
  }

  public String key() {
    return this.key.value;
  }

  public Integer notice() {
    return this.notice.value;
  }

  public String zh_CN() {
    return this.zh_CN.value;
  }

  public String zh_TW() {
    return this.zh_TW.value;
  }

  /**
   * Converts the input to a {@link InputFieldMarshaller} which can serialize it.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    // Absent columns are omitted, while a defined column holding null still gets its key written
    // as null, so the two cases produce different output.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (created_at.defined) {
          // Custom scalars go through writeCustom with their CustomType, which tells the writer
          // which scalar it is encoding.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
        }
        if (en.defined) {
          writer.writeString("en", en.value);
        }
        if (id.defined) {
          writer.writeCustom("id", CustomType.UUID, id.value != null ? id.value : null);
        }
        if (key.defined) {
          writer.writeString("key", key.value);
        }
        if (notice.defined) {
          writer.writeInt("notice", notice.value);
        }
        if (zh_CN.defined) {
          writer.writeString("zh_CN", zh_CN.value);
        }
        if (zh_TW.defined) {
          writer.writeString("zh_TW", zh_TW.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocalizedText_insert_input) {
      LocalizedText_insert_input that = (LocalizedText_insert_input) o;
      // Equal only when all seven Inputs match by Input.equals, checked in field order.
      return this.created_at.equals(that.created_at)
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
   * Starts at 1 and, for each column in order, multiplies by 1000003 and XORs in that Input's
   * hash, letting int overflow wrap; after created_at, for example, h is 1000003 ^
   * created_at.hashCode().
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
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
   * Each column has a plain setter that wraps the value with Input.fromNullable, which marks it
   * defined even for null, and an ...Input setter that takes an Input and rejects a null
   * reference.
   */
  public static final class Builder {
    public Input<Object> created_at = Input.absent();

    public Input<String> en = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<String> key = Input.absent();

    public Input<Integer> notice = Input.absent();

    public Input<String> zh_CN = Input.absent();

    public Input<String> zh_TW = Input.absent();

    public Builder() {
    }

    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Object> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder en(String en) {
      this.en = Input.fromNullable(en);
      return this;
    }

    public Builder enInput(Input<String> en) {
      this.en = Utils.checkNotNull(en, "en == null");
      return this;
    }

    public Builder id(Object id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Object> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder key(String key) {
      this.key = Input.fromNullable(key);
      return this;
    }

    public Builder keyInput(Input<String> key) {
      this.key = Utils.checkNotNull(key, "key == null");
      return this;
    }

    public Builder notice(Integer notice) {
      this.notice = Input.fromNullable(notice);
      return this;
    }

    public Builder noticeInput(Input<Integer> notice) {
      this.notice = Utils.checkNotNull(notice, "notice == null");
      return this;
    }

    public Builder zh_CN(String zh_CN) {
      this.zh_CN = Input.fromNullable(zh_CN);
      return this;
    }

    public Builder zh_CNInput(Input<String> zh_CN) {
      this.zh_CN = Utils.checkNotNull(zh_CN, "zh_CN == null");
      return this;
    }

    public Builder zh_TW(String zh_TW) {
      this.zh_TW = Input.fromNullable(zh_TW);
      return this;
    }

    public Builder zh_TWInput(Input<String> zh_TW) {
      this.zh_TW = Utils.checkNotNull(zh_TW, "zh_TW == null");
      return this;
    }

    /**
     * No column is required, so build performs no validation.
     */
    public LocalizedText_insert_input build() {
      return new LocalizedText_insert_input(created_at, en, id, key, notice, zh_CN, zh_TW);
    }
  }

  public static Builder builder() {
    return new Builder();
  }
}
