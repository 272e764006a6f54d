/*
 * Holds a TransactionRead object's type name, its optional giver and taker ids and two read flags.
 * It converts this value to and from the Apollo response form. Mapper reads the five fields from a
 * ResponseReader in the order of $responseFields and builds the value, and marshaller() writes
 * them back in that same order. toString and hashCode are computed once and cached, since all
 * fields are final.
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

public class GLTransactionRead implements GraphqlFragment {
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("giverId", "giverId", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("takerId", "takerId", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("giverRead", "giverRead", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("takerRead", "takerRead", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment GLTransactionRead on TransactionRead {\n"
      + "  __typename\n"
      + "  giverId\n"
      + "  takerId\n"
      + "  giverRead\n"
      + "  takerRead\n"
      + "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "TransactionRead"));

  final @NotNull String __typename;

  final @Nullable String giverId;

  final @Nullable String takerId;

  /**
   * Primitive, so neither read flag can be null.
   */
  final boolean giverRead;

  final boolean takerRead;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is null-checked; either id may be null.
   */
  public GLTransactionRead(@NotNull String __typename, @Nullable String giverId,
      @Nullable String takerId, boolean giverRead, boolean takerRead) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.giverId = giverId;
    this.takerId = takerId;
    this.giverRead = giverRead;
    this.takerRead = takerRead;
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
  public @Nullable String giverId() {
    return this.giverId;
  }

  /**
   *
   */
  public @Nullable String takerId() {
    return this.takerId;
  }

  /**
   *
   */
  public boolean giverRead() {
    return this.giverRead;
  }

  /**
   *
   */
  public boolean takerRead() {
    return this.takerRead;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // A null id is handed to writeString unchanged.
        writer.writeString($responseFields[1], giverId);
        writer.writeString($responseFields[2], takerId);
        writer.writeBoolean($responseFields[3], giverRead);
        writer.writeBoolean($responseFields[4], takerRead);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GLTransactionRead{"
        + "__typename=" + __typename + ", "
        + "giverId=" + giverId + ", "
        + "takerId=" + takerId + ", "
        + "giverRead=" + giverRead + ", "
        + "takerRead=" + takerRead
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLTransactionRead) {
      GLTransactionRead that = (GLTransactionRead) o;
      // A null id equals only another null id; otherwise String.equals decides.
      return this.__typename.equals(that.__typename)
       && ((this.giverId == null) ? (that.giverId == null) : this.giverId.equals(that.giverId))
       && ((this.takerId == null) ? (that.takerId == null) : this.takerId.equals(that.takerId))
       && this.giverRead == that.giverRead
       && this.takerRead == that.takerRead;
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
      // A null id contributes 0 to the hash, which agrees with equals treating two nulls as equal.
      h ^= (giverId == null) ? 0 : giverId.hashCode();
      h *= 1000003;
      h ^= (takerId == null) ? 0 : takerId.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so giverRead = true XORs 1231 into h
      // at this step.
      h ^= Boolean.valueOf(giverRead).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(takerRead).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<GLTransactionRead> {
    @Override
    public GLTransactionRead map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String giverId = reader.readString($responseFields[1]);
      final String takerId = reader.readString($responseFields[2]);
      // Stored in primitive booleans, matching the descriptors that mark both flags as required.
      final boolean giverRead = reader.readBoolean($responseFields[3]);
      final boolean takerRead = reader.readBoolean($responseFields[4]);
      return new GLTransactionRead(__typename, giverId, takerId, giverRead, takerRead);
    }
  }
}
