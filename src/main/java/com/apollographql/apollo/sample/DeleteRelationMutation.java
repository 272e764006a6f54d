/*
 * Builds a GraphQL mutation that deletes the Relations rows linking two users in either direction,
 * and reads back how many rows were removed. Both user ids are required non-null strings, checked
 * in the constructor and again in Builder.build(). Variables always puts both ids in its value map
 * and always writes both. When the reply arrives, Data.Mapper reads the delete_Relations object
 * through Delete_Relations.Mapper into immutable values that cache their toString and hashCode.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteRelationMutation implements Mutation<DeleteRelationMutation.Data, DeleteRelationMutation.Data, DeleteRelationMutation.Variables> {
  /**
   * Returned by operationId() and tied to this exact query text, so it must change together with
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "ba953ec47715934a0b7663cfd34ec751575acccb2cccf879f01a8de142fc7f29";

  /**
   * The _or filter matches both orderings of the pair. With userId "a" and relatedUserId "b" it
   * deletes rows a→b and b→a, so affected_rows counts matches from either branch. Both variables
   * are declared String!, which is why plain Strings replace Input holders here.
   */
  public static final String QUERY_DOCUMENT = "mutation DeleteRelationMutation($userId: String!, $relatedUserId: String!) {\n"
      + "  delete_Relations(where: {_or: [{userId: {_eq: $userId}, relatedUserId: {_eq: $relatedUserId}}, {userId: {_eq: $relatedUserId}, relatedUserId: {_eq: $userId}}]}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteRelationMutation";
    }
  };

  private final DeleteRelationMutation.Variables variables;

  /**
   * Checks run before Variables is built, so a Variables instance never holds a null id.
   */
  public DeleteRelationMutation(@NotNull String userId, @NotNull String relatedUserId) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(relatedUserId, "relatedUserId == null");
    variables = new DeleteRelationMutation.Variables(userId, relatedUserId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteRelationMutation.Data wrapData(DeleteRelationMutation.Data data) {
    // Data serves as both the raw and the wrapped result, so it passes through unchanged.
    return data;
  }

  @Override
  public DeleteRelationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteRelationMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Has no default and stays null until set. build() rejects that, so both setters must be
     * called before build().
     */
    private @NotNull String userId;

    private @NotNull String relatedUserId;

    Builder() {
    }

    /**
     * Stores the value without checking, so a null passed here fails only at build().
     */
    public Builder userId(@NotNull String userId) {
      this.userId = userId;
      return this;
    }

    public Builder relatedUserId(@NotNull String relatedUserId) {
      this.relatedUserId = relatedUserId;
      return this;
    }

    public DeleteRelationMutation build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(relatedUserId, "relatedUserId == null");
      return new DeleteRelationMutation(userId, relatedUserId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String userId;

    private final @NotNull String relatedUserId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Both keys are always present, in the order userId then relatedUserId, because neither
     * variable is optional.
     */
    Variables(@NotNull String userId, @NotNull String relatedUserId) {
      this.userId = userId;
      this.relatedUserId = relatedUserId;
      this.valueMap.put("userId", userId);
      this.valueMap.put("relatedUserId", relatedUserId);
    }

    public @NotNull String userId() {
      return userId;
    }

    public @NotNull String relatedUserId() {
      return relatedUserId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same two keys as valueMap, unconditionally.
          writer.writeString("userId", userId);
          writer.writeString("relatedUserId", relatedUserId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Root field descriptor whose argument map mirrors the where clause, with the _or list held as
     * one string value. The true flag marks the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("delete_Relations", "delete_Relations", new UnmodifiableMapBuilder<String, Object>(1)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("_or", "[{userId={_eq={kind=Variable, variableName=userId}}, relatedUserId={_eq={kind=Variable, variableName=relatedUserId}}}, {userId={_eq={kind=Variable, variableName=relatedUserId}}, relatedUserId={_eq={kind=Variable, variableName=userId}}}]")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no delete_Relations object.
     */
    final @Nullable Delete_Relations delete_Relations;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Delete_Relations delete_Relations) {
      this.delete_Relations = delete_Relations;
    }

    /**
     *
     */
    public @Nullable Delete_Relations delete_Relations() {
      return this.delete_Relations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object rather than dereferenced.
          writer.writeObject($responseFields[0], delete_Relations != null ? delete_Relations.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "delete_Relations=" + delete_Relations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data values with null children compare equal.
        return ((this.delete_Relations == null) ? (that.delete_Relations == null) : this.delete_Relations.equals(that.delete_Relations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. With a null child the hash is 1 * 1000003 = 1000003; otherwise it is
      // 1000003 XOR the child's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (delete_Relations == null) ? 0 : delete_Relations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Delete_Relations.Mapper delete_RelationsFieldMapper = new Delete_Relations.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader for the nested object and delegates to the reused child
        // mapper. A null field gives a null child.
        final Delete_Relations delete_Relations = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Delete_Relations>() {
          @Override
          public Delete_Relations read(ResponseReader reader) {
            return delete_RelationsFieldMapper.map(reader);
          }
        });
        return new Data(delete_Relations);
      }
    }
  }

  public static class Delete_Relations {
    /**
     * Addressed by position (0 is __typename, 1 is affected_rows) in both the marshaller and the
     * Mapper. Both fields are marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final int affected_rows;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Delete_Relations(@NotNull String __typename, int affected_rows) {
      // Rejects a null __typename coming from the response.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affected_rows;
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
    public int affected_rows() {
      return this.affected_rows;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Delete_Relations{"
          + "__typename=" + __typename + ", "
          + "affected_rows=" + affected_rows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Delete_Relations) {
        Delete_Relations that = (Delete_Relations) o;
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = (1000003 ^ __typename.hashCode()) * 1000003 with int wraparound, then XOR
      // affected_rows. Both fields feed in, so values equal under equals() get equal hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Delete_Relations> {
      @Override
      public Delete_Relations map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads with the same descriptors, in the same order, as $responseFields.
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Delete_Relations(__typename, affected_rows);
      }
    }
  }
}
