/*
 * Carries the column values for one inserted WishBackground row and writes them as scalar fields
 * through Apollo's input-field writer. Each of the four values sits in an Input wrapper, so an
 * unset column can be left out while an explicit null is still sent. The Builder starts every
 * column absent and build() requires none of them. The resulting object is immutable and caches
 * its hash.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting data into table "WishBackground"
 */
public final class WishBackground_insert_input implements InputType {
  public final Input<String> backgroundImageUrl;

  /**
   * unique identifier for the background image
   */
  public final Input<String> id;

  /**
   * the colour of the text to display over the background image
   */
  public final Input<String> textColor;

  public final Input<Integer> weight;

  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  /**
   * Performs no null checks: each wrapper must be non-null because marshal, equals and hashCode
   * dereference it, and the Builder guarantees this.
   */
  public WishBackground_insert_input(Input<String> backgroundImageUrl, Input<String> id,
      Input<String> textColor, Input<Integer> weight) {
    this.backgroundImageUrl = backgroundImageUrl;
    this.id = id;
    this.textColor = textColor;
    this.weight = weight;
  }

  /**
   * Null here means either not set or set to null; check backgroundImageUrl.defined to distinguish
   * them.
   */
  public String backgroundImageUrl() {
    return this.backgroundImageUrl.value;
  }

  /**
   * unique identifier for the background image
   */
  public String id() {
    return this.id.value;
  }

  /**
   * the colour of the text to display over the background image
   */
  public String textColor() {
    return this.textColor.value;
  }

  public Integer weight() {
    return this.weight.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Only defined columns are written; a defined column holding null is written with a null
        // value, while an absent one produces no key.
        if (backgroundImageUrl.defined) {
          writer.writeString("backgroundImageUrl", backgroundImageUrl.value);
        }
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        if (textColor.defined) {
          writer.writeString("textColor", textColor.value);
        }
        if (weight.defined) {
          // The Integer is passed boxed, so a defined null weight reaches writeInt as null and is
          // never unboxed here.
          writer.writeInt("weight", weight.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof WishBackground_insert_input) {
      WishBackground_insert_input that = (WishBackground_insert_input) o;
      return this.backgroundImageUrl.equals(that.backgroundImageUrl)
       && this.id.equals(that.id)
       && this.textColor.equals(that.textColor)
       && this.weight.equals(that.weight);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starting from 1, applies h = (h * 1000003) ^ fieldHash for the four fields in order,
      // computes this once, and stores the value before setting the flag.
      int h = 1;
      h *= 1000003;
      h ^= backgroundImageUrl.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= textColor.hashCode();
      h *= 1000003;
      h ^= weight.hashCode();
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
     * Every column starts absent, so an empty builder produces an input that writes no fields.
     */
    public Input<String> backgroundImageUrl = Input.absent();

    public Input<String> id = Input.absent();

    public Input<String> textColor = Input.absent();

    public Input<Integer> weight = Input.absent();

    public Builder() {
    }

    public Builder backgroundImageUrl(String backgroundImageUrl) {
      this.backgroundImageUrl = Input.fromNullable(backgroundImageUrl);
      return this;
    }

    public Builder backgroundImageUrlInput(Input<String> backgroundImageUrl) {
      // Rejecting a null wrapper keeps the constructor's non-null requirement; use Input.absent()
      // to unset a column.
      this.backgroundImageUrl = Utils.checkNotNull(backgroundImageUrl, "backgroundImageUrl == null");
      return this;
    }

    /**
     * unique identifier for the background image
     */
    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * unique identifier for the background image
     */
    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    /**
     * the colour of the text to display over the background image
     */
    public Builder textColor(String textColor) {
      this.textColor = Input.fromNullable(textColor);
      return this;
    }

    /**
     * the colour of the text to display over the background image
     */
    public Builder textColorInput(Input<String> textColor) {
      this.textColor = Utils.checkNotNull(textColor, "textColor == null");
      return this;
    }

    public Builder weight(Integer weight) {
      this.weight = Input.fromNullable(weight);
      return this;
    }

    public Builder weightInput(Input<Integer> weight) {
      this.weight = Utils.checkNotNull(weight, "weight == null");
      return this;
    }

    public WishBackground_insert_input build() {
      return new WishBackground_insert_input(backgroundImageUrl, id, textColor, weight);
    }
  }
}
