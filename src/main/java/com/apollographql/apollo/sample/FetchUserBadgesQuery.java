/*
 * Models a GraphQL query that fetches the UserBadges rows whose user_id equals a caller-supplied
 * string, ordered by badge_code ascending, and turns the reply into immutable value objects. A
 * caller builds the query through the constructor or Builder, and either path wraps the id in
 * Variables, which exposes it both as a map and through an input marshaller. The client side gets
 * the query text from queryDocument() and a Data.Mapper from responseFieldMapper(). Data.Mapper
 * reads the UserBadges list and hands each element to UserBadge.Mapper, which reads __typename and
 * then passes the rest of the object to the GLUserBadges fragment mapper through Fragments.Mapper.
 * Each marshaller() walks the same tree in the same order to write the objects back out, and each
 * value class caches its toString and hashCode after the first call.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.fragment.GLUserBadges;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class FetchUserBadgesQuery implements Query<FetchUserBadgesQuery.Data, FetchUserBadgesQuery.Data, FetchUserBadgesQuery.Variables> {
  /**
   * Constant returned by operationId(); it does not change with the user_id passed in, so every
   * instance reports the same id.
   */
  public static final String OPERATION_ID = "651832a7ba25d58fe2efd721c27688fa175a9b71281de4c792ae0dfb460618e7";

  /**
   * The operation with its fragments appended. The variable name $user_id must match the key that
   * Variables puts in valueMap and writes in marshaller(), so renaming one means renaming the
   * other.
   */
  public static final String QUERY_DOCUMENT = "query FetchUserBadgesQuery($user_id: String!) {\n"
      + "  UserBadges(where: {user_id: {_eq: $user_id}}, order_by: {badge_code: asc}) {\n"
      + "    __typename\n"
      + "    ...GLUserBadges\n"
      + "  }\n"
      + "}\n"
      + "fragment GLUserBadges on UserBadges {\n"
      + "  __typename\n"
      + "  id\n"
      + "  user_id\n"
      + "  badge_code\n"
      + "  badge {\n"
      + "    __typename\n"
      + "    ...GLBadges\n"
      + "  }\n"
      + "}\n"
      + "fragment GLBadges on Badges {\n"
      + "  __typename\n"
      + "  imageUrl\n"
      + "  description_id\n"
      + "  title_id\n"
      + "  code\n"
      + "  description {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "  title {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "}\n"
      + "fragment GLLocalized on LocalizedText {\n"
      + "  __typename\n"
      + "  id\n"
      + "  en\n"
      + "  zh_TW\n"
      + "  zh_CN\n"
      + "}";

  /**
   * Shared by all instances and returned unchanged by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FetchUserBadgesQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same instance on
   * every call for a given query.
   */
  private final FetchUserBadgesQuery.Variables variables;

  /**
   * Utils.checkNotNull rejects a null id before Variables is built, so an instance never holds a
   * null variable.
   */
  public FetchUserBadgesQuery(@NotNull String user_id) {
    Utils.checkNotNull(user_id, "user_id == null");
    variables = new FetchUserBadgesQuery.Variables(user_id);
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
  public FetchUserBadgesQuery.Data wrapData(FetchUserBadgesQuery.Data data) {
    return data;
  }

  @Override
  public FetchUserBadgesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FetchUserBadgesQuery.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call, and its field initializer builds a new
    // UserBadge.Mapper chain with it.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * user_id stays null until user_id(...) is called. Only build() checks it, so calling build()
   * first fails in Utils.checkNotNull.
   */
  public static final class Builder {
    private @NotNull String user_id;

    Builder() {
    }

    /**
     * Overwrites any earlier value and accepts null here; a null is caught only when build() runs.
     */
    public Builder user_id(@NotNull String user_id) {
      this.user_id = user_id;
      return this;
    }

    public FetchUserBadgesQuery build() {
      Utils.checkNotNull(user_id, "user_id == null");
      return new FetchUserBadgesQuery(user_id);
    }
  }

  /**
   * Holds the single variable twice, once as a field read by marshaller() and once in valueMap
   * read by valueMap(). The constructor fills both from the same argument, so they agree.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String user_id;

    /**
     * Insertion-ordered and transient. valueMap() returns an unmodifiable view of it, so callers
     * cannot add or change entries through that view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String user_id) {
      this.user_id = user_id;
      this.valueMap.put("user_id", user_id);
    }

    public @NotNull String user_id() {
      return user_id;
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
          // Writes the value under the key user_id as a string, which matches the String! type
          // declared for $user_id in QUERY_DOCUMENT.
          writer.writeString("user_id", user_id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only top-level field is a non-optional list called UserBadges, with its arguments given
     * as nested maps. The inner map with kind Variable and variableName user_id refers to $user_id
     * rather than a literal value. The order_by entry holds the literal asc, which mirrors the
     * arguments in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("UserBadges", "UserBadges", new UnmodifiableMapBuilder<String, Object>(2)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("user_id", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "user_id")
            .build())
          .build())
        .build())
      .put("order_by", new UnmodifiableMapBuilder<String, Object>(1)
        .put("badge_code", "asc")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null, because the constructor rejects null. An empty list is accepted and means no row
     * matched.
     */
    final @NotNull List<UserBadge> UserBadges;

    /**
     * The lazily built caches are transient, which keeps them out of any serialized form. They are
     * volatile, so a value stored by one thread is visible to the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<UserBadge> UserBadges) {
      this.UserBadges = Utils.checkNotNull(UserBadges, "UserBadges == null");
    }

    /**
     *
     */
    public @NotNull List<UserBadge> UserBadges() {
      return this.UserBadges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under the same ResponseField that the mapper reads and uses each
          // element's own marshaller. The raw items list is cast back to UserBadge, so the list
          // may hold only UserBadge objects.
          writer.writeList($responseFields[0], UserBadges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((UserBadge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and cached, and later calls return the cached string
      // without rebuilding it.
      if ($toString == null) {
        $toString = "Data{"
          + "UserBadges=" + UserBadges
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
        // Equality depends only on the list, which List.equals compares element by element using
        // UserBadge.equals.
        return this.UserBadges.equals(that.UserBadges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1, is multiplied by 1000003, and is then XORed with the list hash. For an
      // empty list, whose hash is 1, the result is 1000003 ^ 1 = 1000002. $hashCode is stored
      // before the flag is set, so a thread that sees the flag set also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= UserBadges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UserBadge.Mapper userBadgeFieldMapper = new UserBadge.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads each list element as a nested object and reuses the one userBadgeFieldMapper for
        // every element.
        final List<UserBadge> UserBadges = reader.readList($responseFields[0], new ResponseReader.ListReader<UserBadge>() {
          @Override
          public UserBadge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserBadge>() {
              @Override
              public UserBadge read(ResponseReader reader) {
                return userBadgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(UserBadges);
      }
    }
  }

  public static class UserBadge {
    /**
     * Both entries use the __typename key. The first reads it as a plain non-optional string. The
     * second is a fragment field whose condition list names UserBadges, and readConditional uses
     * it to choose which fragment fields to read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("UserBadges"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserBadge(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     *
     */
    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserBadge{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserBadge) {
        UserBadge that = (UserBadge) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Combines the two hashes in a fixed order, h = ((1000003 ^ typenameHash) * 1000003) ^
        // fragmentsHash, and int overflow wraps around silently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the GLUserBadges fragment, which carries the badge's actual fields; UserBadge itself
     * keeps only __typename.
     */
    public static class Fragments {
      final @NotNull GLUserBadges gLUserBadges;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLUserBadges gLUserBadges) {
        this.gLUserBadges = Utils.checkNotNull(gLUserBadges, "gLUserBadges == null");
      }

      public @NotNull GLUserBadges gLUserBadges() {
        return this.gLUserBadges;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLUserBadges $gLUserBadges = gLUserBadges;
            if ($gLUserBadges != null) {
              // The fragment writes its fields into the same writer as its parent, so they sit at
              // the same level as __typename rather than in a nested object.
              $gLUserBadges.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLUserBadges=" + gLUserBadges
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.gLUserBadges.equals(that.gLUserBadges);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLUserBadges.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLUserBadges.Mapper gLUserBadgesFieldMapper = new GLUserBadges.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLUserBadges gLUserBadges = null;
          if (GLUserBadges.POSSIBLE_TYPES.contains(conditionalType)) {
            gLUserBadges = gLUserBadgesFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLUserBadges, "gLUserBadges == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UserBadge> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UserBadge map(ResponseReader reader) {
        // Reads __typename before the conditional field, in the same order that marshaller()
        // writes them. readConditional passes the type name to the callback, which forwards it
        // with the reader to Fragments.Mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new UserBadge(__typename, fragments);
      }
    }
  }
}
