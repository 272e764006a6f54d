/*
 * Holds a package size read from a GraphQL response: a type name, an id, four optional numeric
 * measurements and an optional unit. Mapper reads the fields from a ResponseReader and marshaller
 * writes them back, both walking $responseFields by the same indexes, with the id and the
 * measurements handled as custom scalar types. Only __typename and id are required; the other
 * fields may be null and are compared and hashed null-safely. Instances are immutable, so toString
 * and hashCode are computed once and cached.
 */
package com.apollographql.apollo.sample.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.type.CustomType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GLSize implements GraphqlFragment {
  /**
   * Index order must match both marshaller and Mapper: 0 is __typename, 1 is id as UUID, 2 to 5
   * are length, width, height and total as NUMERIC, and 6 is unit. The boolean argument marks
   * which fields may be null: true for indexes 2 to 6.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("length", "length", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("width", "width", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("height", "height", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("total", "total", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("unit", "unit", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment GLSize on PackageSize {\n"
      + "  __typename\n"
      + "  id\n"
      + "  length\n"
      + "  width\n"
      + "  height\n"
      + "  total\n"
      + "  unit\n"
      + "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "PackageSize"));

  final @NotNull String __typename;

  /**
   * The UUID custom scalar is stored as a plain Object, so equals and hashCode depend on whatever
   * type the reader produced for it.
   */
  final @NotNull Object id;

  final @Nullable Double length;

  final @Nullable Double width;

  final @Nullable Double height;

  final @Nullable Double total;

  final @Nullable String unit;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename and id are checked; the measurements and unit are stored as given, including
   * null.
   */
  public GLSize(@NotNull String __typename, @NotNull Object id, @Nullable Double length,
      @Nullable Double width, @Nullable Double height, @Nullable Double total,
      @Nullable String unit) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.length = length;
    this.width = width;
    this.height = height;
    this.total = total;
    this.unit = unit;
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
  public @NotNull Object id() {
    return this.id;
  }

  /**
   *
   */
  public @Nullable Double length() {
    return this.length;
  }

  /**
   *
   */
  public @Nullable Double width() {
    return this.width;
  }

  /**
   *
   */
  public @Nullable Double height() {
    return this.height;
  }

  /**
   *
   */
  public @Nullable Double total() {
    return this.total;
  }

  /**
   *
   */
  public @Nullable String unit() {
    return this.unit;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The casts are needed because writeCustom takes a CustomTypeField, and they hold because
        // indexes 1 to 5 were built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], length);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], width);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], height);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], total);
        writer.writeString($responseFields[6], unit);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GLSize{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "length=" + length + ", "
        + "width=" + width + ", "
        + "height=" + height + ", "
        + "total=" + total + ", "
        + "unit=" + unit
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLSize) {
      GLSize that = (GLSize) o;
      // Nullable fields match when both are null or both are equal; for example, two sizes with
      // equal __typename and id and every optional field null are equal. Double.equals compares
      // bit patterns, so 0.0 and -0.0 differ while NaN equals NaN.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.length == null) ? (that.length == null) : this.length.equals(that.length))
       && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
       && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
       && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
       && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit));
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
      // A null field contributes 0 to the XOR, so it still shifts later fields through the
      // multiply but adds no bits of its own.
      h ^= (length == null) ? 0 : length.hashCode();
      h *= 1000003;
      h ^= (width == null) ? 0 : width.hashCode();
      h *= 1000003;
      h ^= (height == null) ? 0 : height.hashCode();
      h *= 1000003;
      h ^= (total == null) ? 0 : total.hashCode();
      h *= 1000003;
      h ^= (unit == null) ? 0 : unit.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads each field by its descriptor index and passes them to the constructor, which rejects a
   * missing __typename or id; a missing measurement or unit stays null.
   */
  public static final class Mapper implements ResponseFieldMapper<GLSize> {
    @Override
    public GLSize map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Double length = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final Double width = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final Double height = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final Double total = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      final String unit = reader.readString($responseFields[6]);
      return new GLSize(__typename, id, length, width, height, total, unit);
    }
  }
}
