/*
 * Converts one GraphQL fragment on the Wishes type from a response into an immutable Java object
 * graph, and back again. The outer class holds the wish fields. The nested Like, User,
 * ParentComments_aggregate and Aggregate classes hold the selected sub-objects, and Fragments
 * holds the spread GLBaseWish. Each class lists its fields in a static $responseFields array. Its
 * Mapper reads those fields from a ResponseReader in array order and calls the constructor, and
 * its marshaller writes the same fields in the same order to a ResponseWriter. Nested mappers and
 * marshallers are called in turn, so reading or writing a GLFullWish walks the whole tree from the
 * top down.
 */
package com.apollographql.apollo.sample.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.type.CustomType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Immutable value for one Wishes result. Every field is final and set only in the constructor,
 * which Mapper.map calls after it has read all the fields.
 */
public class GLFullWish implements GraphqlFragment {
  /**
   * Describes each selected field by response name, field name, arguments, whether null is allowed
   * and conditions. The marshaller and the Mapper refer to entries by index, so each entry's
   * position is part of the contract: 0 is __typename, 1 likes, 2 hashtags, and so on up to 8.
   * Entry 8 is the GLBaseWish fragment, keyed on __typename and limited to type Wishes. Entry 7
   * carries the nested where argument map for parentComments_aggregate. Inserting an entry shifts
   * every later index used below.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("likes", "likes", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("hashtags", "hashtags", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("takenCount", "takenCount", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("quantity", "quantity", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("imageURLs", "imageURLs", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("parentComments_aggregate", "parentComments_aggregate", new UnmodifiableMapBuilder<String, Object>(1)
    .put("where", new UnmodifiableMapBuilder<String, Object>(1)
      .put("enabled", new UnmodifiableMapBuilder<String, Object>(1)
        .put("_eq", "true")
        .build())
      .build())
    .build(), false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("Wishes"))
  };

  /**
   * Query text for this fragment. It must stay in step with $responseFields: the where argument
   * here matches the argument map of entry 7, and the GLBaseWish spread matches entry 8 and the
   * Fragments holder.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLFullWish on Wishes {\n"
      + "  __typename\n"
      + "  ... GLBaseWish\n"
      + "  likes {\n"
      + "    __typename\n"
      + "    user {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "  hashtags\n"
      + "  takenCount\n"
      + "  quantity\n"
      + "  imageURLs\n"
      + "  updated_at\n"
      + "  parentComments_aggregate(where: {enabled: {_eq: true}}) {\n"
      + "    __typename\n"
      + "    aggregate {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Types this fragment can apply to. Only Wishes is listed, which matches the type condition in
   * the definition and in entry 8.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "Wishes"));

  final @NotNull String __typename;

  final @NotNull List<Like> likes;

  final @Nullable JSONObject hashtags;

  final @Nullable Integer takenCount;

  final int quantity;

  final @Nullable JSONObject imageURLs;

  /**
   * Read through the TIMESTAMPTZ custom type and kept as an untyped Object, so equals, hashCode
   * and toString depend on that object's own implementations.
   */
  final @Nullable Object updated_at;

  final @NotNull ParentComments_aggregate parentComments_aggregate;

  /**
   * Holds the data read through the GLBaseWish spread. Mapper reads it last, and the marshaller
   * writes it last.
   */
  private final @NotNull Fragments fragments;

  /**
   * Caches the toString output. Transient keeps it out of Java serialization, and volatile makes a
   * value written by one thread visible to others. Two threads may both build the string, but they
   * produce the same text because every field is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag so that a computed hash of 0 still counts as cached. hashCode writes $hashCode
   * before it sets this flag, and because both are volatile, a thread that sees true also sees the
   * finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * __typename, likes, parentComments_aggregate and fragments each pass through checkNotNull.
   * hashtags, takenCount, imageURLs and updated_at are stored as given and may be null, matching
   * their nullable flags in $responseFields.
   */
  public GLFullWish(@NotNull String __typename, @NotNull List<Like> likes,
      @Nullable JSONObject hashtags, @Nullable Integer takenCount, int quantity,
      @Nullable JSONObject imageURLs, @Nullable Object updated_at,
      @NotNull ParentComments_aggregate parentComments_aggregate, @NotNull Fragments fragments) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.likes = Utils.checkNotNull(likes, "likes == null");
    this.hashtags = hashtags;
    this.takenCount = takenCount;
    this.quantity = quantity;
    this.imageURLs = imageURLs;
    this.updated_at = updated_at;
    this.parentComments_aggregate = Utils.checkNotNull(parentComments_aggregate, "parentComments_aggregate == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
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
  public @NotNull List<Like> likes() {
    return this.likes;
  }

  /**
   *
   */
  public @Nullable JSONObject hashtags() {
    return this.hashtags;
  }

  /**
   *
   */
  public @Nullable Integer takenCount() {
    return this.takenCount;
  }

  /**
   *
   */
  public int quantity() {
    return this.quantity;
  }

  /**
   *
   */
  public @Nullable JSONObject imageURLs() {
    return this.imageURLs;
  }

  /**
   *
   */
  public @Nullable Object updated_at() {
    return this.updated_at;
  }

  /**
   *
   */
  public @NotNull ParentComments_aggregate parentComments_aggregate() {
    return this.parentComments_aggregate;
  }

  /**
   * Gives access to the GLBaseWish fields, which are kept apart from the fields selected directly
   * by this fragment.
   */
  public @NotNull Fragments fragments() {
    return this.fragments;
  }

  /**
   * Returns a new marshaller on each call. It captures this instance's fields, writes them in
   * $responseFields order, and hands nested objects to their own marshallers.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Each Like is written as an object by its own marshaller. The callback receives a raw
        // List and casts each item back, so the list must hold only Like instances.
        writer.writeList($responseFields[1], likes, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Like) item).marshaller());
            }
          }
        });
        // Custom-typed fields are written through the CustomTypeField form of their entries. The
        // cast holds because entries 2, 5 and 6 were built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], hashtags);
        writer.writeInt($responseFields[3], takenCount);
        writer.writeInt($responseFields[4], quantity);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], imageURLs);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], updated_at);
        writer.writeObject($responseFields[7], parentComments_aggregate.marshaller());
        // The GLBaseWish fields are written into the same writer, not under a field name of their
        // own, so they sit alongside this object's fields.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  /**
   * Built on the first call from every field, including the nested objects' own toString output,
   * and reused after that.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GLFullWish{"
        + "__typename=" + __typename + ", "
        + "likes=" + likes + ", "
        + "hashtags=" + hashtags + ", "
        + "takenCount=" + takenCount + ", "
        + "quantity=" + quantity + ", "
        + "imageURLs=" + imageURLs + ", "
        + "updated_at=" + updated_at + ", "
        + "parentComments_aggregate=" + parentComments_aggregate + ", "
        + "fragments=" + fragments
        + "}";
    }
    return $toString;
  }

  /**
   * Compares all nine fields. Nullable fields count as equal when both are null, and the list and
   * nested objects compare through their own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLFullWish) {
      GLFullWish that = (GLFullWish) o;
      // __typename, likes, parentComments_aggregate and fragments passed checkNotNull in the
      // constructor, so they are compared directly without null checks.
      return this.__typename.equals(that.__typename)
       && this.likes.equals(that.likes)
       && ((this.hashtags == null) ? (that.hashtags == null) : this.hashtags.equals(that.hashtags))
       && ((this.takenCount == null) ? (that.takenCount == null) : this.takenCount.equals(that.takenCount))
       && this.quantity == that.quantity
       && ((this.imageURLs == null) ? (that.imageURLs == null) : this.imageURLs.equals(that.imageURLs))
       && ((this.updated_at == null) ? (that.updated_at == null) : this.updated_at.equals(that.updated_at))
       && this.parentComments_aggregate.equals(that.parentComments_aggregate)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  /**
   * Combines the field hashes in the same order that equals uses the fields. For each field, the
   * running value is multiplied by 1000003 and then XORed with the field's hash, using 0 for null.
   * After the first two steps, h is 1000003 XOR the __typename hash; it is then multiplied by
   * 1000003 before likes is mixed in. int overflow wraps around, as Java defines.
   */
  @Override
  public int hashCode() {
    // Computed once per instance; because every field is final, the first result stays valid.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= likes.hashCode();
      h *= 1000003;
      h ^= (hashtags == null) ? 0 : hashtags.hashCode();
      h *= 1000003;
      h ^= (takenCount == null) ? 0 : takenCount.hashCode();
      h *= 1000003;
      // The primitive quantity is mixed in as its own value; for quantity 3, this flips the two
      // lowest bits of h.
      h ^= quantity;
      h *= 1000003;
      h ^= (imageURLs == null) ? 0 : imageURLs.hashCode();
      h *= 1000003;
      h ^= (updated_at == null) ? 0 : updated_at.hashCode();
      h *= 1000003;
      h ^= parentComments_aggregate.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Groups the fragment spreads of GLFullWish. Here there is only GLBaseWish, and it must be
   * present.
   */
  public static class Fragments {
    final @NotNull GLBaseWish gLBaseWish;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(@NotNull GLBaseWish gLBaseWish) {
      this.gLBaseWish = Utils.checkNotNull(gLBaseWish, "gLBaseWish == null");
    }

    public @NotNull GLBaseWish gLBaseWish() {
      return this.gLBaseWish;
    }

    /**
     * Writes the GLBaseWish fields straight into the caller's writer, with no wrapping object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final GLBaseWish $gLBaseWish = gLBaseWish;
          if ($gLBaseWish != null) {
            $gLBaseWish.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "gLBaseWish=" + gLBaseWish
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
        return this.gLBaseWish.equals(that.gLBaseWish);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= gLBaseWish.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the spread fields once the type of the current object is known.
     */
    public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
      final GLBaseWish.Mapper gLBaseWishFieldMapper = new GLBaseWish.Mapper();

      @Override
      public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
        GLBaseWish gLBaseWish = null;
        // conditionalType is the __typename resolved for entry 8. The base fragment is read only
        // when that type is in GLBaseWish.POSSIBLE_TYPES; otherwise gLBaseWish stays null and the
        // checkNotNull below rejects it.
        if (GLBaseWish.POSSIBLE_TYPES.contains(conditionalType)) {
          gLBaseWish = gLBaseWishFieldMapper.map(reader);
        }
        return new Fragments(Utils.checkNotNull(gLBaseWish, "gLBaseWish == null"));
      }
    }
  }

  /**
   * Builds a GLFullWish from a response. Its child mappers are created once per Mapper and reused
   * for every object it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<GLFullWish> {
    final Like.Mapper likeFieldMapper = new Like.Mapper();

    final ParentComments_aggregate.Mapper parentComments_aggregateFieldMapper = new ParentComments_aggregate.Mapper();

    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public GLFullWish map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Reads likes one item at a time. Each element is read as an object and passed to the shared
      // Like mapper.
      final List<Like> likes = reader.readList($responseFields[1], new ResponseReader.ListReader<Like>() {
        @Override
        public Like read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Like>() {
            @Override
            public Like read(ResponseReader reader) {
              return likeFieldMapper.map(reader);
            }
          });
        }
      });
      final JSONObject hashtags = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final Integer takenCount = reader.readInt($responseFields[3]);
      // The response must carry quantity, since entry 4 declares it non-null. The Integer returned
      // by readInt is unboxed here, and a null would throw NullPointerException.
      final int quantity = reader.readInt($responseFields[4]);
      final JSONObject imageURLs = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      final Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      final ParentComments_aggregate parentComments_aggregate = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<ParentComments_aggregate>() {
        @Override
        public ParentComments_aggregate read(ResponseReader reader) {
          return parentComments_aggregateFieldMapper.map(reader);
        }
      });
      // Reads the fragment spread after all the plain fields. The reader passes the resolved type
      // name to Fragments.Mapper, which decides whether GLBaseWish applies.
      final Fragments fragments = reader.readConditional($responseFields[8], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      // Passes the values to the constructor, whose checks reject a missing __typename, likes,
      // parentComments_aggregate or fragments.
      return new GLFullWish(__typename, likes, hashtags, takenCount, quantity, imageURLs, updated_at, parentComments_aggregate, fragments);
    }
  }

  /**
   * One item of likes, carrying only __typename and the user who gave the like.
   */
  public static class Like {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Like(@NotNull String __typename, @NotNull User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = Utils.checkNotNull(user, "user == null");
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
    public @NotNull User user() {
      return this.user;
    }

    /**
     * Writes __typename and then the user object, in $responseFields order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], user.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Like{"
          + "__typename=" + __typename + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Like) {
        Like that = (Like) o;
        return this.__typename.equals(that.__typename)
         && this.user.equals(that.user);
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
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then user. The user is read by a User mapper that is created once per
     * Like mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Like> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Like map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final User user = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Like(__typename, user);
      }
    }
  }

  /**
   * The user behind a like, identified by id. Both fields are required by the constructor.
   */
  public static class User {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads two plain strings. A missing value reaches the User constructor and is rejected there.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        return new User(__typename, id);
      }
    }
  }

  /**
   * Result of parentComments_aggregate, filtered by the where argument in the outer entry 7. Only
   * __typename is required; aggregate may be null.
   */
  public static class ParentComments_aggregate {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("aggregate", "aggregate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Nullable in step with entry 1, which is built with null allowed.
     */
    final @Nullable Aggregate aggregate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ParentComments_aggregate(@NotNull String __typename, @Nullable Aggregate aggregate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.aggregate = aggregate;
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
    public @Nullable Aggregate aggregate() {
      return this.aggregate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null aggregate is written as a null object, and no marshaller is called for it.
          writer.writeObject($responseFields[1], aggregate != null ? aggregate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ParentComments_aggregate{"
          + "__typename=" + __typename + ", "
          + "aggregate=" + aggregate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ParentComments_aggregate) {
        ParentComments_aggregate that = (ParentComments_aggregate) o;
        return this.__typename.equals(that.__typename)
         && ((this.aggregate == null) ? (that.aggregate == null) : this.aggregate.equals(that.aggregate));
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
        h ^= (aggregate == null) ? 0 : aggregate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ParentComments_aggregate> {
      final Aggregate.Mapper aggregateFieldMapper = new Aggregate.Mapper();

      @Override
      public ParentComments_aggregate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // aggregate is nullable, so the constructor accepts whatever this read yields, null
        // included.
        final Aggregate aggregate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Aggregate>() {
          @Override
          public Aggregate read(ResponseReader reader) {
            return aggregateFieldMapper.map(reader);
          }
        });
        return new ParentComments_aggregate(__typename, aggregate);
      }
    }
  }

  /**
   * Aggregate data for the filtered parent comments. count is nullable, so it stays an Integer.
   */
  public static class Aggregate {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Aggregate(@NotNull String __typename, @Nullable Integer count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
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
    public @Nullable Integer count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The boxed count is passed on unchanged, null included.
          writer.writeInt($responseFields[1], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Aggregate{"
          + "__typename=" + __typename + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Aggregate) {
        Aggregate that = (Aggregate) o;
        return this.__typename.equals(that.__typename)
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count));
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
        h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Aggregate> {
      @Override
      public Aggregate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Kept as an Integer and not unboxed, so a null count carries through, unlike the outer
        // quantity.
        final Integer count = reader.readInt($responseFields[1]);
        return new Aggregate(__typename, count);
      }
    }
  }
}
