/*
 * Builds a GraphQL mutation that deletes the CommentLikes rows matching a parent comment id and a
 * user id, and reads back the affected_rows count. A caller creates it through the constructor or
 * the Builder, and both wrap the two values in Input holders. Variables turns the defined holders
 * into a value map and a marshaller that writes them, with the id written as the UUID custom
 * scalar. When the server replies, Data.Mapper reads the delete_CommentLikes object through
 * Delete_CommentLikes.Mapper. The resulting immutable values cache their toString and hashCode on
 * first use.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.Input;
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

public final class DeleteParentCommentLikeMutation implements Mutation<DeleteParentCommentLikeMutation.Data, DeleteParentCommentLikeMutation.Data, DeleteParentCommentLikeMutation.Variables> {
  /**
   * Returned by operationId() and tied to this exact query text, so editing QUERY_DOCUMENT without
   * updating it leaves the two out of step.
   */
  public static final String OPERATION_ID = "bc356403e9163abee89be37f4803b3b616604470cab8248c358b8199ef359c6b";

  /**
   * Neither variable is declared with '!', so both may be left out or null, which matches the
   * Input wrappers used below. The filter requires both columns to equal their variables. The
   * selection of __typename and affected_rows matches Delete_CommentLikes.$responseFields.
   */
  public static final String QUERY_DOCUMENT = "mutation DeleteParentCommentLikeMutation($parent_comment_id: uuid, $user_id: String) {\n"
      + "  delete_CommentLikes(where: {parent_comment_id: {_eq: $parent_comment_id}, user_id: {_eq: $user_id}}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  /**
   * Single shared instance returned by name(); its string equals the operation name inside
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteParentCommentLikeMutation";
    }
  };

  private final DeleteParentCommentLikeMutation.Variables variables;

  /**
   * Takes Input holders rather than raw values so an absent variable can be told apart from an
   * explicit null. The holders themselves must not be null, and that is checked before Variables
   * is built.
   */
  public DeleteParentCommentLikeMutation(@NotNull Input<Object> parent_comment_id,
      @NotNull Input<String> user_id) {
    Utils.checkNotNull(parent_comment_id, "parent_comment_id == null");
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new DeleteParentCommentLikeMutation.Variables(parent_comment_id, user_id);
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
  public DeleteParentCommentLikeMutation.Data wrapData(DeleteParentCommentLikeMutation.Data data) {
    return data;
  }

  @Override
  public DeleteParentCommentLikeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteParentCommentLikeMutation.Data> responseFieldMapper() {
    // Returns a fresh Mapper on each call; it holds only a child mapper and no per-response state.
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
     * Starts absent, so a Builder that never sets this field yields variables that omit
     * parent_comment_id entirely.
     */
    private Input<Object> parent_comment_id = Input.absent();

    private Input<String> user_id = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks even a null value as defined, so calling this with null sends an
     * explicit null instead of leaving the variable out.
     */
    public Builder parent_comment_id(@Nullable Object parent_comment_id) {
      this.parent_comment_id = Input.fromNullable(parent_comment_id);
      return this;
    }

    public Builder user_id(@Nullable String user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    /**
     * Accepts a prepared Input, such as Input.absent() to undo an earlier setter call. A null
     * holder is rejected here instead of failing later.
     */
    public Builder parent_comment_idInput(@NotNull Input<Object> parent_comment_id) {
      this.parent_comment_id = Utils.checkNotNull(parent_comment_id, "parent_comment_id == null");
      return this;
    }

    public Builder user_idInput(@NotNull Input<String> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }

    /**
     * Needs no extra checks, because the fields start absent and the Input setters reject null
     * holders.
     */
    public DeleteParentCommentLikeMutation build() {
      return new DeleteParentCommentLikeMutation(parent_comment_id, user_id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Object> parent_comment_id;

    private final Input<String> user_id;

    /**
     * Insertion-ordered copy of the defined variables, filled once in the constructor and excluded
     * from serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Object> parent_comment_id, Input<String> user_id) {
      this.parent_comment_id = parent_comment_id;
      this.user_id = user_id;
      // Only defined inputs enter the map. For example, parent_comment_id absent and user_id "u1"
      // gives {user_id=u1}.
      if (parent_comment_id.defined) {
        this.valueMap.put("parent_comment_id", parent_comment_id.value);
      }
      if (user_id.defined) {
        this.valueMap.put("user_id", user_id.value);
      }
    }

    public Input<Object> parent_comment_id() {
      return parent_comment_id;
    }

    public Input<String> user_id() {
      return user_id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same definedness tests as the constructor, so the written fields always match
          // valueMap's keys. The id goes through writeCustom with the UUID custom type rather than
          // a plain string writer.
          if (parent_comment_id.defined) {
            writer.writeCustom("parent_comment_id", com.apollographql.apollo.sample.type.CustomType.UUID, parent_comment_id.value != null ? parent_comment_id.value : null);
          }
          if (user_id.defined) {
            writer.writeString("user_id", user_id.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. Its argument map mirrors the where clause of
     * QUERY_DOCUMENT, with each _eq given as a variable reference by name. The true flag marks the
     * field optional, so a null object is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("delete_CommentLikes", "delete_CommentLikes", new UnmodifiableMapBuilder<String, Object>(1)
      .put("where", new UnmodifiableMapBuilder<String, Object>(2)
        .put("parent_comment_id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "parent_comment_id")
            .build())
          .build())
        .put("user_id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
            .build())
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no delete_CommentLikes object.
     */
    final @Nullable Delete_CommentLikes delete_CommentLikes;

    /**
     * Lazily filled caches. Being volatile, a value written by one thread is seen by others, and a
     * duplicate computation gives the same result because the source field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Delete_CommentLikes delete_CommentLikes) {
      this.delete_CommentLikes = delete_CommentLikes;
    }

    /**
     *
     */
    public @Nullable Delete_CommentLikes delete_CommentLikes() {
      return this.delete_CommentLikes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when the child is null, so the writer records a null object
          // instead of dereferencing it.
          writer.writeObject($responseFields[0], delete_CommentLikes != null ? delete_CommentLikes.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "delete_CommentLikes=" + delete_CommentLikes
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
        // Null-safe comparison: two Data values with null children are equal.
        return ((this.delete_CommentLikes == null) ? (that.delete_CommentLikes == null) : this.delete_CommentLikes.equals(that.delete_CommentLikes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null child, h = 1 * 1000003 = 1000003, the XOR with 0 leaves it unchanged,
      // and hashCode() is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (delete_CommentLikes == null) ? 0 : delete_CommentLikes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Delete_CommentLikes.Mapper delete_CommentLikesFieldMapper = new Delete_CommentLikes.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback gets a reader for the nested object and delegates to the reused child
        // mapper. A null field yields a null child.
        final Delete_CommentLikes delete_CommentLikes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Delete_CommentLikes>() {
          @Override
          public Delete_CommentLikes read(ResponseReader reader) {
            return delete_CommentLikesFieldMapper.map(reader);
          }
        });
        return new Data(delete_CommentLikes);
      }
    }
  }

  public static class Delete_CommentLikes {
    /**
     * Marshaller and Mapper address these entries by index (0 is __typename, 1 is affected_rows),
     * so their order must not change. Both fields are marked non-optional.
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

    public Delete_CommentLikes(@NotNull String __typename, int affected_rows) {
      // __typename is required, so a null from the response fails here rather than producing a
      // partly filled value.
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
        $toString = "Delete_CommentLikes{"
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
      if (o instanceof Delete_CommentLikes) {
        Delete_CommentLikes that = (Delete_CommentLikes) o;
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = (1000003 ^ __typename.hashCode()) * 1000003, with int overflow wrapping, then XORed
      // with affected_rows. For affected_rows 0 the last step changes nothing.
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

    public static final class Mapper implements ResponseFieldMapper<Delete_CommentLikes> {
      @Override
      public Delete_CommentLikes map(ResponseReader reader) {
        // Reads with the same descriptors, in the same order, as $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Delete_CommentLikes(__typename, affected_rows);
      }
    }
  }
}
