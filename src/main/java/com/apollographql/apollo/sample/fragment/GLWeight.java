/*
 * Holds one PackageWeight result: an id, a numeric value and a unit string, all required. Mapper
 * reads them from a ResponseReader through $responseFields, using the UUID and NUMERIC custom-type
 * adapters for the first two. marshaller() writes them back in the same order. toString and
 * hashCode are cached in transient volatile fields on first use.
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

public class GLWeight implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment GLWeight on PackageWeight {\n"
      + "  __typename\n"
      + "  id\n"
      + "  value\n"
      + "  unit\n"
      + "}";

  /**
   * Entries 1 and 2 are custom-type fields, which map and marshal cast to
   * ResponseField.CustomTypeField; both sides rely on this entry order.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("value", "value", null, false, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unit", "unit", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "PackageWeight"
  ));

  public final String __typename;

  public final Object id;

  /**
   * Declared Double, so the object from the NUMERIC adapter is cast when it is read.
   */
  public final Double value;

  public final String unit;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * All four arguments are references and each is rejected if null, so equals and hashCode can
   * call methods on them directly.
   */
  public GLWeight(String __typename, Object id, Double value,
      String unit) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.value = Utils.checkNotNull(value, "value == null");
    this.unit = Utils.checkNotNull(unit, "unit == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public Object id() {
    return this.id;
  }

  public Double value() {
    return this.value;
  }

  public String unit() {
    return this.unit;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], value);
        writer.writeString($responseFields[3], unit);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GLWeight{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "value=" + value + ", "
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
    if (o instanceof GLWeight) {
      GLWeight that = (GLWeight) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.value.equals(that.value)
       && this.unit.equals(that.unit);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003, then XOR in each field's hash, over four fields. value uses
    // Double.hashCode and Double.equals, so 0.0 and -0.0 count as different weights.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      h *= 1000003;
      h ^= unit.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<GLWeight> {
    @Override
    public GLWeight map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // The cast assumes the adapter for CustomType.NUMERIC yields a Double; any other class makes
      // it throw ClassCastException, and a null reaches the constructor's check.
      final Double value = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String unit = reader.readString($responseFields[3]);
      return new GLWeight(__typename, id, value, unit);
    }
  }
}
