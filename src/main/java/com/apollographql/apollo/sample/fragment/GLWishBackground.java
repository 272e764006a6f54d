/*
 * Holds a WishBackground object's type name, a string id, an optional text color, an optional
 * background image URL and an optional integer weight. It converts this value to and from the
 * Apollo response form. Mapper reads the five fields from a ResponseReader in the order of
 * $responseFields and builds the value, and marshaller() writes them back in that same order.
 * toString and hashCode are computed on first use and cached, relying on the final fields.
 */
package com.apollographql.apollo.sample.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GLWishBackground implements GraphqlFragment {
  /**
   * Indexed by position in marshaller() and Mapper. Here id is a plain string, not a custom type.
   * The true flag marks textColor, backgroundImageUrl and weight as optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("textColor", "textColor", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("backgroundImageUrl", "backgroundImageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("weight", "weight", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment GLWishBackground on WishBackground {\n"
      + "  __typename\n"
      + "  id\n"
      + "  textColor\n"
      + "  backgroundImageUrl\n"
      + "  weight\n"
      + "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "WishBackground"));

  final @NotNull String __typename;

  final @NotNull String id;

  final @Nullable String textColor;

  final @Nullable String backgroundImageUrl;

  /**
   * Typed as Integer rather than int so an absent weight can be held as null.
   */
  final @Nullable Integer weight;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename and id are null-checked; the three optional fields may be null.
   */
  public GLWishBackground(@NotNull String __typename, @NotNull String id,
      @Nullable String textColor, @Nullable String backgroundImageUrl, @Nullable Integer weight) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.textColor = textColor;
    this.backgroundImageUrl = backgroundImageUrl;
    this.weight = weight;
  }

  /**
   *
   */
  public @NotNull String __typename() {
    return this.__typename;
  }

  /**
   *
   */
  public @NotNull String id() {
    return this.id;
  }

  /**
   *
   */
  public @Nullable String textColor() {
    return this.textColor;
  }

  /**
   *
   */
  public @Nullable String backgroundImageUrl() {
    return this.backgroundImageUrl;
  }

  /**
   *
   */
  public @Nullable Integer weight() {
    return this.weight;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], id);
        writer.writeString($responseFields[2], textColor);
        writer.writeString($responseFields[3], backgroundImageUrl);
        // weight is passed as an Integer and may be null.
        writer.writeInt($responseFields[4], weight);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GLWishBackground{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "textColor=" + textColor + ", "
        + "backgroundImageUrl=" + backgroundImageUrl + ", "
        + "weight=" + weight
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLWishBackground) {
      GLWishBackground that = (GLWishBackground) o;
      // Each optional field equals only null when it is null; otherwise its own equals decides.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.textColor == null) ? (that.textColor == null) : this.textColor.equals(that.textColor))
       && ((this.backgroundImageUrl == null) ? (that.backgroundImageUrl == null) : this.backgroundImageUrl.equals(that.backgroundImageUrl))
       && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (textColor == null) ? 0 : textColor.hashCode();
      h *= 1000003;
      h ^= (backgroundImageUrl == null) ? 0 : backgroundImageUrl.hashCode();
      h *= 1000003;
      // Integer.hashCode is the value itself, so weight 7 XORs in 7. A null weight adds 0, the
      // same as weight 0, but equals still tells those two apart.
      h ^= (weight == null) ? 0 : weight.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<GLWishBackground> {
    @Override
    public GLWishBackground map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      final String textColor = reader.readString($responseFields[2]);
      final String backgroundImageUrl = reader.readString($responseFields[3]);
      // Stored as Integer so a null from the reader is kept; the descriptor marks weight as
      // optional.
      final Integer weight = reader.readInt($responseFields[4]);
      return new GLWishBackground(__typename, id, textColor, backgroundImageUrl, weight);
    }
  }
}
