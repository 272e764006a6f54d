/*
 * Holds one decoded result of the CancelRequests fragment as seven immutable fields. Mapper reads
 * the fields from a ResponseReader by position in $responseFields and hands them to the
 * constructor, which rejects null for the five non-nullable ones. marshaller writes the same
 * fields back through a ResponseWriter using the same positions. toString and hashCode compute
 * their result on the first call and cache it in transient volatile fields, which stays valid
 * because every data field is final.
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

public class GLCancelRequests implements GraphqlFragment {
  /**
   * The selection lists the same seven fields in the same order as $responseFields, so a field
   * added here needs a matching table entry, constructor argument, read and write.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment GLCancelRequests on CancelRequests {\n"
          + "  __typename\n"
          + "  transactionId\n"
          + "  requesterId\n"
          + "  cancelReason\n"
          + "  code\n"
          + "  created_at\n"
          + "  responsorId\n"
          + "}";

  /**
   * Mapper and marshaller address entries by position 0 to 6, so inserting or reordering an entry
   * shifts every later read and write. The boolean argument is nullability: only code and
   * responsorId pass true, and these are exactly the two the constructor leaves unchecked.
   */
  public final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("transactionId", "transactionId", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("requesterId", "requesterId", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("cancelReason", "cancelReason", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("responsorId", "responsorId", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Type names this fragment applies to; there is a single entry.
   */
  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "CancelRequests"
  ));

  public final String __typename;

  /**
   * Held as Object because its Java class is whatever the reader yields for CustomType.UUID;
   * created_at works the same way for TIMESTAMPTZ.
   */
  public final Object transactionId;

  public final String requesterId;

  public final String cancelReason;

  public final Integer code;

  public final Object created_at;

  public final String responsorId;

  /**
   * Null until toString first runs; if two threads race, each builds an equal string, so either
   * write is fine.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legal hash value and cannot mark the cache as empty.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Each checkNotNull rejects a null with the quoted message, so a built instance never holds null
   * except in code and responsorId.
   */
  public GLCancelRequests(String __typename, Object transactionId, String requesterId,
      String cancelReason, Integer code, Object created_at, String responsorId) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.transactionId = Utils.checkNotNull(transactionId, "transactionId == null");
    this.requesterId = Utils.checkNotNull(requesterId, "requesterId == null");
    this.cancelReason = Utils.checkNotNull(cancelReason, "cancelReason == null");
    this.code = code;
    this.created_at = Utils.checkNotNull(created_at, "created_at == null");
    this.responsorId = responsorId;
  }

  public String __typename() {
    return this.__typename;
  }

  public Object transactionId() {
    return this.transactionId;
  }

  public String requesterId() {
    return this.requesterId;
  }

  public String cancelReason() {
    return this.cancelReason;
  }

  public Integer code() {
    return this.code;
  }

  public Object created_at() {
    return this.created_at;
  }

  public String responsorId() {
    return this.responsorId;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Writes follow table order; code and responsorId may be written as null because their entries
    // are nullable.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], transactionId);
        writer.writeString($responseFields[2], requesterId);
        writer.writeString($responseFields[3], cancelReason);
        writer.writeInt($responseFields[4], code);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], created_at);
        writer.writeString($responseFields[6], responsorId);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GLCancelRequests{"
        + "__typename=" + __typename + ", "
        + "transactionId=" + transactionId + ", "
        + "requesterId=" + requesterId + ", "
        + "cancelReason=" + cancelReason + ", "
        + "code=" + code + ", "
        + "created_at=" + created_at + ", "
        + "responsorId=" + responsorId
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLCancelRequests) {
      GLCancelRequests that = (GLCancelRequests) o;
      // The constructor guarantees non-null values for the other five fields, so only code and
      // responsorId need the null guard, where two nulls count as equal.
      return this.__typename.equals(that.__typename)
       && this.transactionId.equals(that.transactionId)
       && this.requesterId.equals(that.requesterId)
       && this.cancelReason.equals(that.cancelReason)
       && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
       && this.created_at.equals(that.created_at)
       && ((this.responsorId == null) ? (that.responsorId == null) : this.responsorId.equals(that.responsorId));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with a null
      // contributing 0. For example, before the first field h goes from 1 to 1000003. The hash
      // uses the same fields as equals, so equal instances hash alike.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.transactionId.hashCode();
      h *= 1000003;
      h ^= this.requesterId.hashCode();
      h *= 1000003;
      h ^= this.cancelReason.hashCode();
      h *= 1000003;
      h ^= (this.code == null) ? 0 : this.code.hashCode();
      h *= 1000003;
      h ^= this.created_at.hashCode();
      h *= 1000003;
      h ^= (this.responsorId == null) ? 0 : this.responsorId.hashCode();
      // $hashCode is written before the volatile flag, so any thread that reads the flag as true
      // also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Rebuilds an instance from a response by reading each $responseFields entry with the reader
   * method that matches its kind.
   */
  public static final class Mapper implements ResponseFieldMapper<GLCancelRequests> {
    @Override
    public GLCancelRequests map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Object transactionId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String requesterId = reader.readString($responseFields[2]);
      final String cancelReason = reader.readString($responseFields[3]);
      // The result may be null here, since the code entry is nullable, and it is passed through
      // unchanged.
      final Integer code = reader.readInt($responseFields[4]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      final String responsorId = reader.readString($responseFields[6]);
      // If the response lacked a non-nullable field, the constructor throws at this point instead
      // of returning a partial object.
      return new GLCancelRequests(__typename, transactionId, requesterId, cancelReason, code, created_at, responsorId);
    }
  }
}
