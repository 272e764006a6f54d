/*
 * Defines a GraphQL mutation that sets status to "archived" on the Posts rows whose id equals the
 * postId variable, and returns how many rows changed. Callers build it through Builder or through
 * the constructor with an Input. Variables turns that Input into the value map and marshals it as
 * a UUID custom scalar. On the response side, Data.Mapper reads the optional update_Posts object
 * and passes it to Update_Posts.Mapper, which reads __typename and affected_rows; marshalling
 * writes the same fields back. Value classes cache hashCode and toString after first use.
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
import com.apollographql.apollo.sample.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemovePostMutation implements Mutation<RemovePostMutation.Data, RemovePostMutation.Data, RemovePostMutation.Variables> {
  public static final String OPERATION_ID = "69cddba9378da8ff2ea237beec3328d533ce4b076463ed9ac07599cf37e02c9b";

  /**
   * The archived status is a literal in the document, while postId comes in at run time through
   * the variables map; the argument map in Data.$responseFields repeats this structure.
   */
  public static final String QUERY_DOCUMENT = "mutation RemovePost($postId: uuid) {\n"
      + "  update_Posts(where: {id: {_eq: $postId}}, _set: {status: \"archived\"}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemovePost";
    }
  };

  public final RemovePostMutation.Variables variables;

  /**
   * A null Input is rejected, but an Input that holds a null value is allowed; Variables uses
   * Input.defined to decide whether postId is sent at all.
   */
  public RemovePostMutation(Input<Object> postId) {
    Utils.checkNotNull(postId, "postId == null");
    this.variables = new RemovePostMutation.Variables(postId);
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
  public RemovePostMutation.Data wrapData(RemovePostMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so calling build() without setting postId produces variables with no postId
     * entry.
     */
    public Input<Object> postId = Input.absent();

    public Builder postId(Object postId) {
      // fromNullable keeps the Input defined even when the value is null, so postId(null) sends an
      // explicit null, unlike leaving the builder untouched.
      this.postId = Input.fromNullable(postId);
      return this;
    }

    /**
     * Takes an Input directly, so a caller can pass Input.absent() to clear a value set earlier.
     */
    public Builder postIdInput(Input<Object> postId) {
      this.postId = Utils.checkNotNull(postId, "postId == null");
      return this;
    }

    public RemovePostMutation build() {
      return new RemovePostMutation(postId);
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the document. where.id._eq is marked with kind Variable and names
     * postId, so its value comes from the variables map, and _set.status is the literal
     * "archived". The field is optional (true), so update_Posts may be null.
     */
    @SuppressWarnings("WeakerAccess")
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("update_Posts", "update_Posts",
          new UnmodifiableMapBuilder<String, Object>(2)
          .put("where", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "postId").build())
          .build())
          .build()).put("_set", new UnmodifiableMapBuilder<String, Object>(1)
          .put("status", "archived").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @SuppressWarnings("WeakerAccess")
    public final Update_Posts update_Posts;

    @SuppressWarnings("WeakerAccess")
    public Data(Update_Posts update_Posts) {
      // There is no null check here, because the field is optional.
      this.update_Posts = update_Posts;
    }

    public Update_Posts update_Posts() {
      return this.update_Posts;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemovePostMutation.Data) {
        RemovePostMutation.Data that = (RemovePostMutation.Data) o;
        // The comparison handles null, so two Data objects that both have a null update_Posts are
        // equal.
        return ((this.update_Posts == null) ? (that.update_Posts == null) : this.update_Posts.equals(that.update_Posts));
      }
      return false;
    }

    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    /**
     * A null update_Posts contributes 0, so the hash becomes 1 × 1000003 XOR 0, which is 1000003.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (update_Posts == null) ? 0 : update_Posts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the object is absent, so no marshaller is called on a null object.
          writer.writeObject($responseFields[0], update_Posts != null ? update_Posts.marshaller() : null);
        }
      };
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "update_Posts=" + update_Posts
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<RemovePostMutation.Data> {
      @SuppressWarnings("WeakerAccess")
      public final Update_Posts.Mapper update_PostsFieldMapper = new Update_Posts.Mapper();

      @Override
      public RemovePostMutation.Data map(ResponseReader reader) {
        // Nested fields are read by the shared update_PostsFieldMapper, and a null result goes
        // straight to Data, whose field is optional.
        final Update_Posts update_Posts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Update_Posts>() {
          @Override
          public Update_Posts read(ResponseReader reader) {
            return update_PostsFieldMapper.map(reader);
          }
        });
        return new RemovePostMutation.Data(update_Posts);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Update_Posts {
    /**
     * Both fields are required, and affected_rows in slot 1 is read and written as an int.
     */
    @SuppressWarnings("WeakerAccess")
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @SuppressWarnings("WeakerAccess")
    public final String __typename;

    @SuppressWarnings("WeakerAccess")
    public final int affected_rows;

    @SuppressWarnings("WeakerAccess")
    public Update_Posts(String __typename, int affected_rows) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A primitive int, so there is nothing to null-check, and a row count of 0 is a valid value.
      this.affected_rows = affected_rows;
    }

    public String __typename() {
      return this.__typename;
    }

    public int affected_rows() {
      return this.affected_rows;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update_Posts) {
        Update_Posts that = (Update_Posts) o;
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
      }
      return false;
    }

    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Two-step chain: h starts at 1000003 and is XORed with the typename hash, then multiplied by
     * 1000003 again and XORed with affected_rows. A count of 0 therefore leaves the product
     * unchanged in the last step.
     */
    @Override public int hashCode() {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], affected_rows);
        }
      };
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Update_Posts{"
          + "__typename=" + __typename + ", "
          + "affected_rows=" + affected_rows
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Update_Posts> {
      @Override
      public Update_Posts map(ResponseReader reader) {
        // Reads in slot order: the typename first, then the row count.
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Update_Posts(__typename, affected_rows);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<Object> postId;

    /**
     * An insertion-ordered map, filled once in the constructor; it is transient and is handed out
     * only as an unmodifiable view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<Object> postId) {
      this.postId = postId;
      // The key is added only for a defined Input. An absent postId leaves the map empty, while a
      // defined null maps "postId" to null.
      if (postId.defined) {
        this.valueMap.put("postId", postId.value);
      }
    }

    public Input<Object> postId() {
      return this.postId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined check as the constructor, so the marshalled variables and
          // valueMap carry the same keys; the value is written as the UUID custom type.
          if (postId.defined) {
            writer.writeCustom("postId", CustomType.UUID, postId.value != null ? postId.value : null);
          }
        }
      };
    }
  }
}
