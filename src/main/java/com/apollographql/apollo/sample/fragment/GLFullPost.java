/*
 * Holds one Posts record read from a GraphQL response and writes it back out, covering the scalar,
 * JSON and timestamp columns named in the fragment text plus nested like and comment-count
 * objects. Mapper reads each field from a ResponseReader by its index in $responseFields, builds
 * the nested Like, User, ParentComments_aggregate and Aggregate values through their own Mappers,
 * and reads the base fragment through a conditional read into Fragments. marshaller() walks the
 * same indices to write every value to a ResponseWriter, then lets the base fragment add its
 * fields to the same writer. Each value class keeps final fields and caches its toString and
 * hashCode in volatile fields on first use.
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

import org.json.JSONObject;

/**
 * Immutable value for the fragment; the constructor rejects null for __typename, likes,
 * parentComments_aggregate and fragments, so equals and hashCode can dereference those four
 * without checks.
 */
@SuppressWarnings("WeakerAccess")
public class GLFullPost implements GraphqlFragment {
  /**
   * Query text for the fragment; the spread of GLBasePost brings in fields that this class does
   * not hold itself but reaches through fragments, and the parentComments_aggregate selection
   * carries a where filter that the argument map in $responseFields repeats.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLFullPost on Posts {\n"
      + "  __typename\n"
      + "  ...GLBasePost\n"
      + "  quantity\n"
      + "  ip\n"
      + "  zones\n"
      + "  hashtags\n"
      + "  redirectUrl\n"
      + "  imageURLs\n"
      + "  takenUser\n"
      + "  pluralTake\n"
      + "  takenCount\n"
      + "  category\n"
      + "  subcategory\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  likes {\n"
      + "    __typename\n"
      + "    user {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "  parentComments_aggregate(where: {enabled: {_eq: true}}) {\n"
      + "    __typename\n"
      + "    aggregate {\n"
      + "      __typename\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Index order here is the contract shared by Mapper.map and the marshaller: 0 is __typename, 1
   * to 13 the scalar and custom columns, 14 likes, 15 parentComments_aggregate and 16 the fragment
   * entry, so inserting or moving an entry means changing every numeric index in both places.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("quantity", "quantity", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ip", "ip", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("zones", "zones", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("hashtags", "hashtags", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("redirectUrl", "redirectUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("imageURLs", "imageURLs", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("takenUser", "takenUser", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("pluralTake", "pluralTake", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("takenCount", "takenCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subcategory", "subcategory", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("likes", "likes", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("parentComments_aggregate", "parentComments_aggregate", new UnmodifiableMapBuilder<String, Object>(1)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
        .put("enabled", new UnmodifiableMapBuilder<String, Object>(1)
          .put("_eq", "true")
        .build())
      .build())
    .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Posts"))
  };

  /**
   * The only schema type name listed for this fragment.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Posts"
  ));

  public final String __typename;

  /**
   * Primitive int, the one column here declared non-nullable in $responseFields besides
   * __typename, so it can never hold null.
   */
  public final int quantity;

  public final String ip;

  public final JSONObject zones;

  public final JSONObject hashtags;

  public final String redirectUrl;

  public final JSONObject imageURLs;

  public final JSONObject takenUser;

  /**
   * Boxed Integer because the response field is nullable, unlike quantity.
   */
  public final Integer pluralTake;

  public final Integer takenCount;

  public final String category;

  public final String subcategory;

  /**
   * Declared as Object rather than a concrete time type; map stores whatever readCustomType
   * returns for the TIMESTAMPTZ custom type without casting it.
   */
  public final Object created_at;

  public final Object updated_at;

  /**
   * Non-null list of likes; each element is built by Like.Mapper during map.
   */
  public final List<Like> likes;

  public final ParentComments_aggregate parentComments_aggregate;

  /**
   * Wrapper for the spread base fragment, filled by the conditional read of $responseFields[16].
   */
  public final Fragments fragments;

  /**
   * Lazily built toString result; transient so it is not serialized with the object, volatile so a
   * value built by one thread is seen by others.
   */
  public transient volatile String $toString;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true.
   */
  public transient volatile int $hashCode;

  /**
   * Written after $hashCode; since both are volatile, a thread that reads true here also sees the
   * stored hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  public GLFullPost(String __typename, int quantity, String ip,
      JSONObject zones, JSONObject hashtags, String redirectUrl,
      JSONObject imageURLs, JSONObject takenUser, Integer pluralTake,
      Integer takenCount, String category, String subcategory,
      Object created_at, Object updated_at, List<Like> likes,
      ParentComments_aggregate parentComments_aggregate, Fragments fragments) {
    // Non-null checks run in declaration order, so with several null arguments the exception names
    // the first of __typename, likes, parentComments_aggregate, fragments.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.quantity = quantity;
    this.ip = ip;
    this.zones = zones;
    this.hashtags = hashtags;
    this.redirectUrl = redirectUrl;
    this.imageURLs = imageURLs;
    this.takenUser = takenUser;
    this.pluralTake = pluralTake;
    this.takenCount = takenCount;
    this.category = category;
    this.subcategory = subcategory;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.likes = Utils.checkNotNull(likes, "likes == null");
    this.parentComments_aggregate = Utils.checkNotNull(parentComments_aggregate, "parentComments_aggregate == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public int quantity() {
    return this.quantity;
  }

  public String ip() {
    return this.ip;
  }

  public JSONObject zones() {
    return this.zones;
  }

  public JSONObject hashtags() {
    return this.hashtags;
  }

  public String redirectUrl() {
    return this.redirectUrl;
  }

  public JSONObject imageURLs() {
    return this.imageURLs;
  }

  public JSONObject takenUser() {
    return this.takenUser;
  }

  public Integer pluralTake() {
    return this.pluralTake;
  }

  public Integer takenCount() {
    return this.takenCount;
  }

  public String category() {
    return this.category;
  }

  public String subcategory() {
    return this.subcategory;
  }

  public Object created_at() {
    return this.created_at;
  }

  public Object updated_at() {
    return this.updated_at;
  }

  public List<Like> likes() {
    return this.likes;
  }

  public ParentComments_aggregate parentComments_aggregate() {
    return this.parentComments_aggregate;
  }

  public Fragments fragments() {
    return this.fragments;
  }

  /**
   * Returns a new marshaller on every call; it captures this instance's fields and writes them in
   * $responseFields order.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The int is boxed for writeInt; nullable Integer fields at indices 8 and 9 are passed as
        // they stand, null included.
        writer.writeInt($responseFields[1], quantity);
        writer.writeString($responseFields[2], ip);
        // The cast to CustomTypeField matches how index 3 was built with forCustomType; using it
        // on an index built with forString or forInt would throw ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], zones);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], hashtags);
        writer.writeString($responseFields[5], redirectUrl);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], imageURLs);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], takenUser);
        writer.writeInt($responseFields[8], pluralTake);
        writer.writeInt($responseFields[9], takenCount);
        writer.writeString($responseFields[10], category);
        writer.writeString($responseFields[11], subcategory);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], updated_at);
        // Writes each like as a nested object by delegating to that element's own marshaller,
        // keeping the list order.
        writer.writeList($responseFields[14], likes, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw items list is cast back to Like elements; it is the same likes list passed
            // in above.
            for (Like $item : (List<Like>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // No null check is needed because the constructor guarantees parentComments_aggregate is
        // set.
        writer.writeObject($responseFields[15], parentComments_aggregate.marshaller());
        // The base fragment writes straight into this writer rather than under a separate key, so
        // its fields appear beside the ones written above.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // Built once and reused; later changes inside mutable field values such as the JSONObject
    // columns do not show up in the cached text.
    if ($toString == null) {
      $toString = "GLFullPost{"
        + "__typename=" + __typename + ", "
        + "quantity=" + quantity + ", "
        + "ip=" + ip + ", "
        + "zones=" + zones + ", "
        + "hashtags=" + hashtags + ", "
        + "redirectUrl=" + redirectUrl + ", "
        + "imageURLs=" + imageURLs + ", "
        + "takenUser=" + takenUser + ", "
        + "pluralTake=" + pluralTake + ", "
        + "takenCount=" + takenCount + ", "
        + "category=" + category + ", "
        + "subcategory=" + subcategory + ", "
        + "created_at=" + created_at + ", "
        + "updated_at=" + updated_at + ", "
        + "likes=" + likes + ", "
        + "parentComments_aggregate=" + parentComments_aggregate + ", "
        + "fragments=" + fragments
      + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLFullPost) {
      GLFullPost that = (GLFullPost) o;
      // Non-null fields are compared directly; each nullable field counts as equal when both sides
      // are null or when equals holds, and quantity is compared with == as a primitive.
      return this.__typename.equals(that.__typename)
       && this.quantity == that.quantity
       && ((this.ip == null) ? (that.ip == null) : this.ip.equals(that.ip))
       && ((this.zones == null) ? (that.zones == null) : this.zones.equals(that.zones))
       && ((this.hashtags == null) ? (that.hashtags == null) : this.hashtags.equals(that.hashtags))
       && ((this.redirectUrl == null) ? (that.redirectUrl == null) : this.redirectUrl.equals(that.redirectUrl))
       && ((this.imageURLs == null) ? (that.imageURLs == null) : this.imageURLs.equals(that.imageURLs))
       && ((this.takenUser == null) ? (that.takenUser == null) : this.takenUser.equals(that.takenUser))
       && ((this.pluralTake == null) ? (that.pluralTake == null) : this.pluralTake.equals(that.pluralTake))
       && ((this.takenCount == null) ? (that.takenCount == null) : this.takenCount.equals(that.takenCount))
       && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
       && ((this.subcategory == null) ? (that.subcategory == null) : this.subcategory.equals(that.subcategory))
       && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
       && ((this.updated_at == null) ? (that.updated_at == null) : this.updated_at.equals(that.updated_at))
       && this.likes.equals(that.likes)
       && this.parentComments_aggregate.equals(that.parentComments_aggregate)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  /**
   * Same fields as equals, so equal objects produce equal hashes; the result is computed once and
   * then served from the cache.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies the running hash by 1000003 and XORs in the next field's hash, with
      // null contributing 0; for example quantity 5 after a typename hash t gives ((1000003 ^ t) *
      // 1000003) ^ 5, with int overflow wrapping silently.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.quantity;
      h *= 1000003;
      h ^= (ip == null) ? 0 : this.ip.hashCode();
      h *= 1000003;
      h ^= (zones == null) ? 0 : this.zones.hashCode();
      h *= 1000003;
      h ^= (hashtags == null) ? 0 : this.hashtags.hashCode();
      h *= 1000003;
      h ^= (redirectUrl == null) ? 0 : this.redirectUrl.hashCode();
      h *= 1000003;
      h ^= (imageURLs == null) ? 0 : this.imageURLs.hashCode();
      h *= 1000003;
      h ^= (takenUser == null) ? 0 : this.takenUser.hashCode();
      h *= 1000003;
      h ^= (pluralTake == null) ? 0 : this.pluralTake.hashCode();
      h *= 1000003;
      h ^= (takenCount == null) ? 0 : this.takenCount.hashCode();
      h *= 1000003;
      h ^= (category == null) ? 0 : this.category.hashCode();
      h *= 1000003;
      h ^= (subcategory == null) ? 0 : this.subcategory.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : this.created_at.hashCode();
      h *= 1000003;
      h ^= (updated_at == null) ? 0 : this.updated_at.hashCode();
      h *= 1000003;
      h ^= this.likes.hashCode();
      h *= 1000003;
      h ^= this.parentComments_aggregate.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      // The hash is stored before the flag is set, so another thread cannot see the flag true
      // while $hashCode still holds 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns a ResponseReader positioned on one Posts object into a GLFullPost; its nested mappers
   * are created once per Mapper and reused for every record and list item it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<GLFullPost> {
    public final Like.Mapper likeFieldMapper = new Like.Mapper();

    public final ParentComments_aggregate.Mapper parentComments_aggregateFieldMapper = new ParentComments_aggregate.Mapper();

    public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public GLFullPost map(ResponseReader reader) {
      // Reads run in $responseFields order; a null __typename here fails later in the
      // constructor's checkNotNull.
      final String __typename = reader.readString($responseFields[0]);
      // readInt yields a boxed value that is unboxed into int here, so a missing quantity throws
      // NullPointerException at this line instead of reaching the constructor.
      final int quantity = reader.readInt($responseFields[1]);
      final String ip = reader.readString($responseFields[2]);
      // The custom value is cast to JSONObject; a reader adapter that returns another type for
      // JSONB makes this throw ClassCastException.
      final JSONObject zones = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final JSONObject hashtags = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final String redirectUrl = reader.readString($responseFields[5]);
      final JSONObject imageURLs = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      final JSONObject takenUser = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
      final Integer pluralTake = reader.readInt($responseFields[8]);
      final Integer takenCount = reader.readInt($responseFields[9]);
      final String category = reader.readString($responseFields[10]);
      final String subcategory = reader.readString($responseFields[11]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
      final Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
      // Each list element is read as an object and mapped by the shared likeFieldMapper, giving
      // one Like per response entry.
      final List<Like> likes = reader.readList($responseFields[14], new ResponseReader.ListReader<Like>() {
        @Override
        public Like read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<Like>() {
            @Override
            public Like read(ResponseReader reader) {
              return likeFieldMapper.map(reader);
            }
          });
        }
      });
      final ParentComments_aggregate parentComments_aggregate = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<ParentComments_aggregate>() {
        @Override
        public ParentComments_aggregate read(ResponseReader reader) {
          return parentComments_aggregateFieldMapper.map(reader);
        }
      });
      // The conditional read passes the response type name to the Fragments mapper together with
      // the same reader, so the base fragment reads its fields from this object rather than a
      // nested one.
      final Fragments fragments = reader.readConditional($responseFields[16], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      // Argument order must match the constructor's parameter list; quantity and all the custom
      // columns are positional, so swapping two of the same type would compile and misplace data.
      return new GLFullPost(__typename, quantity, ip, zones, hashtags, redirectUrl, imageURLs, takenUser, pluralTake, takenCount, category, subcategory, created_at, updated_at, likes, parentComments_aggregate, fragments);
    }
  }

  /**
   * One entry of likes, holding an optional user reference.
   */
  public static class Like {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * May be null since index 1 is declared nullable; marshaller, equals and hashCode each guard
     * for it.
     */
    public final User user;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Like(String __typename, User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user = user;
    }

    public String __typename() {
      return this.__typename;
    }

    public User user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null user is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[1], user != null ? user.marshaller() : null);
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
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Like) {
        Like that = (Like) o;
        return this.__typename.equals(that.__typename)
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : this.user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a Like from the reader, delegating the nested user object to a User.Mapper created
     * once per Like.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Like> {
      public final User.Mapper userFieldMapper = new User.Mapper();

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
   * User reference inside a like, holding only its type name and id, both required.
   */
  public static class User {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required, so equals and hashCode below use them without null checks.
     */
    public User(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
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
      return this.$toString;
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two required strings; a null for either is rejected by the constructor.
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
   * Result of the filtered comment aggregate selection, wrapping an optional Aggregate.
   */
  public static class ParentComments_aggregate {
    /**
     * These field definitions are local to this class, so indices 0 and 1 here are unrelated to
     * the outer array.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("aggregate", "aggregate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Aggregate aggregate;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ParentComments_aggregate(String __typename, Aggregate aggregate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.aggregate = aggregate;
    }

    public String __typename() {
      return this.__typename;
    }

    public Aggregate aggregate() {
      return this.aggregate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes null for a missing aggregate rather than dereferencing it.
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
      return this.$toString;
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (aggregate == null) ? 0 : this.aggregate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name and delegates the nested aggregate object to one reused
     * Aggregate.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<ParentComments_aggregate> {
      public final Aggregate.Mapper aggregateFieldMapper = new Aggregate.Mapper();

      @Override
      public ParentComments_aggregate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
   * Count result of the comment aggregate; count is nullable and held as Integer.
   */
  public static class Aggregate {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer count;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Aggregate(String __typename, Integer count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null count is passed to writeInt unchanged.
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
      return this.$toString;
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : this.count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Aggregate> {
      @Override
      public Aggregate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Stays boxed, so a missing count is kept as null instead of failing on unboxing as
        // quantity does in the outer mapper.
        final Integer count = reader.readInt($responseFields[1]);
        return new Aggregate(__typename, count);
      }
    }
  }

  /**
   * Holds the spread base fragment so its fields are reached through gLBasePost() instead of being
   * copied into GLFullPost.
   */
  public static class Fragments {
    public final GLBasePost gLBasePost;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null, so the base fragment is always present once a Fragments exists.
     */
    public Fragments(GLBasePost gLBasePost) {
      this.gLBasePost = Utils.checkNotNull(gLBasePost, "gLBasePost == null");
    }

    public GLBasePost gLBasePost() {
      return this.gLBasePost;
    }

    /**
     * The base fragment's marshaller writes into the caller's writer, not into a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Reads the field into a local once before the check and use.
          final GLBasePost $gLBasePost = gLBasePost;
          if ($gLBasePost != null) {
            $gLBasePost.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "gLBasePost=" + gLBasePost
        + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fragments) {
        Fragments that = (Fragments) o;
        // Equality rests entirely on the base fragment's own equals.
        return this.gLBasePost.equals(that.gLBasePost);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.gLBasePost.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Mapper used by readConditional; it receives both the reader and the response type name.
     */
    public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
      public final GLBasePost.Mapper gLBasePostFieldMapper = new GLBasePost.Mapper();

      @Override
      public Fragments map(ResponseReader reader, String conditionalType) {
        // The base fragment is read from the same reader as the outer object, and a null result is
        // rejected before the wrapper is built.
        GLBasePost gLBasePost = gLBasePostFieldMapper.map(reader);
        return new Fragments(Utils.checkNotNull(gLBasePost, "gLBasePost == null"));
      }
    }
  }
}
