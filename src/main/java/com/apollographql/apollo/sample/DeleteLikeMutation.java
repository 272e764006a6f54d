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

@javax.annotation.Generated("Apollo GraphQL")
public final class DeleteLikeMutation implements Mutation<DeleteLikeMutation.Data, DeleteLikeMutation.Data, DeleteLikeMutation.Variables> {
  public static final String OPERATION_ID = "d467f4856434ddbd16f937d9cc8244a337f4fe5863438c4e4b6f465d02ea0a4e";

  public static final String QUERY_DOCUMENT = "mutation DeleteLike($post_id: uuid, $user_id: String) {\n"
      + "  delete_PostLikes(where: {post_id: {_eq: $post_id}, user_id: {_eq: $user_id}}) {\n"
      + "    __typename\n"
      + "    affected_rows\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteLike";
    }
  };

  public final DeleteLikeMutation.Variables variables;

  public DeleteLikeMutation(Input<Object> post_id, Input<String> user_id) {
    Utils.checkNotNull(post_id, "post_id == null");
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new DeleteLikeMutation.Variables(post_id, user_id);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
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
  public DeleteLikeMutation.Data wrapData(DeleteLikeMutation.Data data) {
    return data;
  }

  @Override
  public DeleteLikeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteLikeMutation.Data> responseFieldMapper() {
    return new DeleteLikeMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<Object> post_id = Input.absent();

    public Input<String> user_id = Input.absent();

    public Builder() {
    }

    public Builder post_id(Object post_id) {
      this.post_id = Input.fromNullable(post_id);
      return this;
    }

    public Builder post_idInput(Input<Object> post_id) {
      Utils.checkNotNull(post_id, "post_id == null");
      this.post_id = post_id;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String> user_id) {
      Utils.checkNotNull(user_id, "user_id == null");
      this.user_id = user_id;
      return this;
    }

    public DeleteLikeMutation build() {
      return new DeleteLikeMutation(post_id, user_id);
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("delete_PostLikes", "delete_PostLikes", new UnmodifiableMapBuilder<String, Object>(1)
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("post_id", new UnmodifiableMapBuilder<String, Object>(1)
            .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "post_id")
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

    public final Delete_PostLikes delete_PostLikes;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Delete_PostLikes delete_PostLikes) {
      this.delete_PostLikes = delete_PostLikes;
    }

    public Delete_PostLikes delete_PostLikes() {
      return this.delete_PostLikes;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], delete_PostLikes != null ? delete_PostLikes.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "delete_PostLikes=" + delete_PostLikes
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
        return ((this.delete_PostLikes == null) ? (that.delete_PostLikes == null) : this.delete_PostLikes.equals(that.delete_PostLikes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (delete_PostLikes == null) ? 0 : delete_PostLikes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteLikeMutation.Data> {
      public final Delete_PostLikes.Mapper delete_PostLikesFieldMapper = new Delete_PostLikes.Mapper();

      @Override
      public DeleteLikeMutation.Data map(ResponseReader reader) {
        final Delete_PostLikes delete_PostLikes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Delete_PostLikes>() {
          @Override
          public Delete_PostLikes read(ResponseReader reader) {
            return delete_PostLikesFieldMapper.map(reader);
          }
        });
        return new DeleteLikeMutation.Data(delete_PostLikes);
      }
    }
  }

  public static class Delete_PostLikes {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("affected_rows", "affected_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int affected_rows;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Delete_PostLikes(String __typename, int affected_rows) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.affected_rows = affected_rows;
    }

    public String __typename() {
      return this.__typename;
    }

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
        $toString = "Delete_PostLikes{"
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
      if (o instanceof Delete_PostLikes) {
        Delete_PostLikes that = (Delete_PostLikes) o;
        return this.__typename.equals(that.__typename)
         && this.affected_rows == that.affected_rows;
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
        h ^= affected_rows;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Delete_PostLikes> {
      @Override
      public Delete_PostLikes map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int affected_rows = reader.readInt($responseFields[1]);
        return new Delete_PostLikes(__typename, affected_rows);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<Object> post_id;

    public final Input<String> user_id;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<Object> post_id, Input<String> user_id) {
      this.post_id = post_id;
      this.user_id = user_id;
      if (post_id.defined) {
        this.valueMap.put("post_id", post_id.value);
      }
      if (user_id.defined) {
        this.valueMap.put("user_id", user_id.value);
      }
    }

    public Input<Object> post_id() {
      return this.post_id;
    }

    public Input<String> user_id() {
      return this.user_id;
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
          if (post_id.defined) {
            writer.writeCustom("post_id", CustomType.UUID, post_id.value != null ? post_id.value : null);
          }
          if (user_id.defined) {
            writer.writeString("user_id", user_id.value);
          }
        }
      };
    }
  }
}
