/*
 * Serialises a recursive filter over WishBackground rows through Apollo's input-field writer. Each
 * of the seven criteria sits in an Input wrapper that records whether it was set at all. The
 * nested marshaller writes only the set criteria. It recurses into child filters under _and, _or
 * and _not, and into the comparison objects for the four columns. Instances come from the Builder,
 * which starts every criterion absent, and each immutable result caches its hash on first use.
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
 * Boolean expression to filter rows from the table "WishBackground".
 */
public final class WishBackground_bool_exp implements InputType {
  /**
   * Each element is a whole nested filter, so expressions can nest to any depth and marshalling
   * walks that tree recursively.
   */
  public final Input<List<WishBackground_bool_exp>> _and;

  public final Input<WishBackground_bool_exp> _not;

  public final Input<List<WishBackground_bool_exp>> _or;

  public final Input<String_comparison_exp> backgroundImageUrl;

  public final Input<String_comparison_exp> id;

  public final Input<String_comparison_exp> textColor;

  public final Input<Int_comparison_exp> weight;

  /**
   * Set only after $hashCode has been stored, and both are volatile, so a thread that reads true
   * also sees the finished hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  /**
   * No null checks here: every wrapper must be a non-null Input, because marshal, equals and
   * hashCode dereference each one. The Builder meets this by defaulting each field to
   * Input.absent().
   */
  public WishBackground_bool_exp(Input<List<WishBackground_bool_exp>> _and, Input<WishBackground_bool_exp> _not,
      Input<List<WishBackground_bool_exp>> _or, Input<String_comparison_exp> backgroundImageUrl,
      Input<String_comparison_exp> id, Input<String_comparison_exp> textColor,
      Input<Int_comparison_exp> weight) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.backgroundImageUrl = backgroundImageUrl;
    this.id = id;
    this.textColor = textColor;
    this.weight = weight;
  }

  /**
   * Returns null both when the criterion was never set and when it was set to null; read the
   * field's defined flag to tell the two apart.
   */
  public List<WishBackground_bool_exp> _and() {
    return this._and.value;
  }

  public WishBackground_bool_exp _not() {
    return this._not.value;
  }

  public List<WishBackground_bool_exp> _or() {
    return this._or.value;
  }

  public String_comparison_exp backgroundImageUrl() {
    return this.backgroundImageUrl.value;
  }

  /**
   * unique identifier for the background image
   */
  public String_comparison_exp id() {
    return this.id.value;
  }

  /**
   * the colour of the text to display over the background image
   */
  public String_comparison_exp textColor() {
    return this.textColor.value;
  }

  public Int_comparison_exp weight() {
    return this.weight.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent criteria produce no key at all, while a defined criterion whose value is null is
        // still written, as null.
        if (_and.defined) {
          // A defined but null list is written as null, not as an empty list; otherwise the
          // ListWriter emits one item per element.
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (WishBackground_bool_exp _andItem : _and.value) {
                // Null elements stay as null items, so positions match the source list; non-null
                // ones recurse through their own marshaller.
                listItemWriter.writeObject(_andItem != null ? _andItem.marshaller() : null);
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
              for (WishBackground_bool_exp _orItem : _or.value) {
                listItemWriter.writeObject(_orItem != null ? _orItem.marshaller() : null);
              }
            }
          } : null);
        }
        if (backgroundImageUrl.defined) {
          writer.writeObject("backgroundImageUrl", backgroundImageUrl.value != null ? backgroundImageUrl.value.marshaller() : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (textColor.defined) {
          writer.writeObject("textColor", textColor.value != null ? textColor.value.marshaller() : null);
        }
        if (weight.defined) {
          writer.writeObject("weight", weight.value != null ? weight.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof WishBackground_bool_exp) {
      WishBackground_bool_exp that = (WishBackground_bool_exp) o;
      // Compares all seven wrappers with Input.equals in declaration order and stops at the first
      // mismatch; the cached hash fields take no part.
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.backgroundImageUrl.equals(that.backgroundImageUrl)
       && this.id.equals(that.id)
       && this.textColor.equals(that.textColor)
       && this.weight.equals(that.weight);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Folds fields in order as h = (h * 1000003) ^ fieldHash, so field order matters. For
      // example, h goes from 1 to 1000003 after the first multiply, then to 1000003 ^
      // _and.hashCode(); int overflow simply wraps.
      int h = 1;
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
      h *= 1000003;
      h ^= backgroundImageUrl.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= textColor.hashCode();
      h *= 1000003;
      h ^= weight.hashCode();
      // The value is stored before the flag is set; with these two writes reversed, another thread
      // could see the flag and read a stale 0.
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
     * Every criterion starts absent, so build() with no setters yields a filter that writes no
     * fields.
     */
    public Input<List<WishBackground_bool_exp>> _and = Input.absent();

    public Input<WishBackground_bool_exp> _not = Input.absent();

    public Input<List<WishBackground_bool_exp>> _or = Input.absent();

    public Input<String_comparison_exp> backgroundImageUrl = Input.absent();

    public Input<String_comparison_exp> id = Input.absent();

    public Input<String_comparison_exp> textColor = Input.absent();

    public Input<Int_comparison_exp> weight = Input.absent();

    public Builder() {
    }

    public Builder _and(List<WishBackground_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    public Builder _andInput(Input<List<WishBackground_bool_exp>> _and) {
      // Rejects a null wrapper at once, which keeps the constructor's non-null requirement; pass
      // Input.absent() to clear a criterion instead.
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(WishBackground_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<WishBackground_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<WishBackground_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<WishBackground_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder backgroundImageUrl(String_comparison_exp backgroundImageUrl) {
      this.backgroundImageUrl = Input.fromNullable(backgroundImageUrl);
      return this;
    }

    public Builder backgroundImageUrlInput(Input<String_comparison_exp> backgroundImageUrl) {
      this.backgroundImageUrl = Utils.checkNotNull(backgroundImageUrl, "backgroundImageUrl == null");
      return this;
    }

    /**
     * unique identifier for the background image
     */
    public Builder id(String_comparison_exp id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * unique identifier for the background image
     */
    public Builder idInput(Input<String_comparison_exp> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    /**
     * the colour of the text to display over the background image
     */
    public Builder textColor(String_comparison_exp textColor) {
      this.textColor = Input.fromNullable(textColor);
      return this;
    }

    /**
     * the colour of the text to display over the background image
     */
    public Builder textColorInput(Input<String_comparison_exp> textColor) {
      this.textColor = Utils.checkNotNull(textColor, "textColor == null");
      return this;
    }

    public Builder weight(Int_comparison_exp weight) {
      this.weight = Input.fromNullable(weight);
      return this;
    }

    public Builder weightInput(Input<Int_comparison_exp> weight) {
      this.weight = Utils.checkNotNull(weight, "weight == null");
      return this;
    }

    /**
     * No criterion is required, so any mix of set and absent fields is accepted without checks.
     */
    public WishBackground_bool_exp build() {
      return new WishBackground_bool_exp(_and, _not, _or, backgroundImageUrl, id, textColor, weight);
    }
  }
}
