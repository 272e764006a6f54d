/*
 * Turns the response data of a GraphQL fragment that selects profile fields on the Users type into
 * immutable value objects, and writes those objects back through a ResponseWriter.
 * GLProfileUser.Mapper reads each field in the order of the $responseFields table and hands nested
 * data to the mappers of the nested classes: Takepoints_aggregate, Aggregate and Relation. The
 * fragment spreads GLBaseUser and GLBaseRelations are read from the same reader as their parent
 * object and held in the two Fragments classes. Each marshaller writes fields in the same index
 * order the mapper reads them. Each class caches its toString text and hash code in transient
 * volatile fields after the first call.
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
import java.util.Date;
import java.util.List;

/**
 * A fragment on the Users type.
 */
public class GLProfileUser implements GraphqlFragment {
  /**
   * Query text for this fragment; its selections must stay in step with the $responseFields table
   * below, which drives both reading and writing.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment GLProfileUser on Users {\n"
          + "  __typename\n"
          + "  ...GLBaseUser\n"
          + "  backgroundUrl\n"
          + "  birthday\n"
          + "  shortDescription\n"
          + "  redirectUrl\n"
          + "  takepoints_aggregate(where: {state: {_eq: 1}}) {\n"
          + "    __typename\n"
          + "    aggregate {\n"
          + "      __typename\n"
          + "      count\n"
          + "    }\n"
          + "  }\n"
          + "  showFulfilledWish\n"
          + "  relations {\n"
          + "    __typename\n"
          + "    ... GLBaseRelations\n"
          + "  }\n"
          + "  showTakenPost\n"
          + "}";

  /**
   * Positional table that the mapper and marshaller both address by index, so inserting or
   * reordering an entry shifts every index after it. The fourth argument of each factory marks the
   * field as optional, which is why only the optional fields may be null in the constructor. The
   * last entry, at index 9, is a fragment marker limited to the Users type rather than a real JSON
   * key.
   */
  public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("backgroundUrl", "backgroundUrl", null, true, Collections.emptyList()),

      ResponseField.forCustomType("birthday", "birthday", null, true, CustomType.DATE, Collections.emptyList()),

      ResponseField.forString("shortDescription", "shortDescription", null, true, Collections.emptyList()),

      ResponseField.forString("redirectUrl", "redirectUrl", null, true, Collections.emptyList()),

      ResponseField.forObject("takepoints_aggregate", "takepoints_aggregate",
          new UnmodifiableMapBuilder<String, Object>(1)
              .put("where", new UnmodifiableMapBuilder<String, Object>(1)
                  .put("state", new UnmodifiableMapBuilder<String, Object>(1)
                      .put("_eq", "1.0")
                      .build())
                  .build())
              .build()
          , false, Collections.emptyList()),

      ResponseField.forBoolean("showFulfilledWish", "showFulfilledWish", null, false, Collections.emptyList()),

      ResponseField.forList("relations", "relations", null, false, Collections.emptyList()),

      ResponseField.forBoolean("showTakenPost", "showTakenPost", null, false, Collections.emptyList()),

      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
  };

  /**
   * Type names this fragment can apply to; only Users is listed.
   */
  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Users"
  ));

  public final String __typename;

  public final String backgroundUrl;

  public final Date birthday;

  public final String shortDescription;

  public final String redirectUrl;

  public final Takepoints_aggregate takepoints_aggregate;

  public final boolean showFulfilledWish;

  public final List<Relation> relations;

  public final boolean showTakenPost;

  /**
   * Holds the GLBaseUser spread, which is built from the same JSON object as this class rather
   * than from a nested key.
   */
  public final Fragments fragments;

  /**
   * Filled lazily by toString and reused afterwards; transient, so it is not serialized, and
   * volatile, so other threads see the cached text.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  /**
   * Shows whether $hashCode holds a computed value. A separate flag is needed because zero is
   * itself a possible hash result.
   */
  public transient volatile boolean $hashCodeMemoized;

  public GLProfileUser(String __typename, String backgroundUrl,
      Date birthday, String shortDescription, String redirectUrl,
      Takepoints_aggregate takepoints_aggregate, boolean showFulfilledWish,
      List<Relation> relations, boolean showTakenPost, Fragments fragments) {
    // Only the non-optional fields are checked here; a null value fails at once with the message
    // shown, so a broken response cannot build a half-filled object.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.backgroundUrl = backgroundUrl;
    this.birthday = birthday;
    this.shortDescription = shortDescription;
    this.redirectUrl = redirectUrl;
    this.takepoints_aggregate = Utils.checkNotNull(takepoints_aggregate, "takepoints_aggregate == null");
    this.showFulfilledWish = showFulfilledWish;
    this.relations = Utils.checkNotNull(relations, "relations == null");
    this.showTakenPost = showTakenPost;
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String backgroundUrl() {
    return this.backgroundUrl;
  }

  public Date birthday() {
    return this.birthday;
  }

  public String shortDescription() {
    return this.shortDescription;
  }

  public String redirectUrl() {
    return this.redirectUrl;
  }

  public Takepoints_aggregate takepoints_aggregate() {
    return this.takepoints_aggregate;
  }

  public boolean showFulfilledWish() {
    return this.showFulfilledWish;
  }

  public List<Relation> relations() {
    return this.relations;
  }

  public boolean showTakenPost() {
    return this.showTakenPost;
  }

  public Fragments fragments() {
    return this.fragments;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Each call returns a new marshaller that reads this object's final fields. The write order
    // mirrors the indexes used by Mapper.map.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], backgroundUrl);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], birthday);
        writer.writeString($responseFields[3], shortDescription);
        writer.writeString($responseFields[4], redirectUrl);
        // takepoints_aggregate was checked non-null in the constructor, so its marshaller can be
        // called directly.
        writer.writeObject($responseFields[5], takepoints_aggregate.marshaller());
        writer.writeBoolean($responseFields[6], showFulfilledWish);
        // Each Relation is written as a nested object by its own marshaller, in list order.
        writer.writeList($responseFields[7], relations, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Relation $item : (List<Relation>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeBoolean($responseFields[8], showTakenPost);
        // Index 9 is never written. The GLBaseUser spread writes its own fields straight into this
        // writer, which flattens them into the same JSON object as the fields above.
        final Fragments $fragments = fragments;
        $fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // Builds the text on the first call only. Two threads may both build it, but they store equal
    // strings.
    if ($toString == null) {
      $toString = "GLProfileUser{"
          + "__typename=" + __typename + ", "
          + "backgroundUrl=" + backgroundUrl + ", "
          + "birthday=" + birthday + ", "
          + "shortDescription=" + shortDescription + ", "
          + "redirectUrl=" + redirectUrl + ", "
          + "takepoints_aggregate=" + takepoints_aggregate + ", "
          + "showFulfilledWish=" + showFulfilledWish + ", "
          + "relations=" + relations + ", "
          + "showTakenPost=" + showTakenPost + ", "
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
    if (o instanceof GLProfileUser) {
      GLProfileUser that = (GLProfileUser) o;
      // Non-optional fields are compared directly; optional fields go through the null-safe
      // ternary so that two nulls count as equal. Booleans are compared with ==.
      return this.__typename.equals(that.__typename)
          && ((this.backgroundUrl == null) ? (that.backgroundUrl == null) : this.backgroundUrl.equals(that.backgroundUrl))
          && ((this.birthday == null) ? (that.birthday == null) : this.birthday.equals(that.birthday))
          && ((this.shortDescription == null) ? (that.shortDescription == null) : this.shortDescription.equals(that.shortDescription))
          && ((this.redirectUrl == null) ? (that.redirectUrl == null) : this.redirectUrl.equals(that.redirectUrl))
          && this.takepoints_aggregate.equals(that.takepoints_aggregate)
          && this.showFulfilledWish == that.showFulfilledWish
          && this.relations.equals(that.relations)
          && this.showTakenPost == that.showTakenPost
          && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into h in declaration order: multiply by 1000003, then XOR the field's
    // hash, with 0 standing in for null optional fields. Worked example for the first step: h
    // starts at 1, becomes 1000003, and is XORed with the hash of __typename. The result is then
    // stored together with the flag so later calls skip the loop.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (backgroundUrl == null) ? 0 : backgroundUrl.hashCode();
      h *= 1000003;
      h ^= (birthday == null) ? 0 : birthday.hashCode();
      h *= 1000003;
      h ^= (shortDescription == null) ? 0 : shortDescription.hashCode();
      h *= 1000003;
      h ^= (redirectUrl == null) ? 0 : redirectUrl.hashCode();
      h *= 1000003;
      h ^= takepoints_aggregate.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(showFulfilledWish).hashCode();
      h *= 1000003;
      h ^= relations.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(showTakenPost).hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a GLProfileUser from a ResponseReader. The child mappers are created once per Mapper
   * instance and reused for every nested object and list item.
   */
  public static final class Mapper implements ResponseFieldMapper<GLProfileUser> {
    public final Takepoints_aggregate.Mapper takepoints_aggregateFieldMapper = new Takepoints_aggregate.Mapper();

    public final Relation.Mapper relationFieldMapper = new Relation.Mapper();

    public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public GLProfileUser map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String backgroundUrl = reader.readString($responseFields[1]);
      // The custom DATE field comes back as Object and is cast to Date, so the adapter registered
      // for CustomType.DATE must produce a Date.
      final Date birthday = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String shortDescription = reader.readString($responseFields[3]);
      final String redirectUrl = reader.readString($responseFields[4]);
      // The reader hands the nested JSON object to this callback, which delegates to
      // Takepoints_aggregate.Mapper.
      final Takepoints_aggregate takepoints_aggregate = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Takepoints_aggregate>() {
        @Override
        public Takepoints_aggregate read(ResponseReader reader) {
          return takepoints_aggregateFieldMapper.map(reader);
        }
      });
      final boolean showFulfilledWish = reader.readBoolean($responseFields[6]);
      // Each list element is read as an object and mapped by Relation.Mapper. The resulting list
      // is then checked non-null by the constructor.
      final List<Relation> relations = reader.readList($responseFields[7], new ResponseReader.ListReader<Relation>() {
        @Override
        public Relation read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Relation>() {
            @Override
            public Relation read(ResponseReader reader) {
              return relationFieldMapper.map(reader);
            }
          });
        }
      });
      final boolean showTakenPost = reader.readBoolean($responseFields[8]);
      // Reads the fragment marker at index 9. The reader supplies the concrete type name, but
      // Fragments.Mapper ignores it and always maps GLBaseUser from the same reader.
      final Fragments fragments = reader.readConditional($responseFields[9], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      // Any non-optional value that came back null, such as a missing typename, makes this
      // constructor call fail instead of returning an object.
      return new GLProfileUser(__typename, backgroundUrl, birthday, shortDescription, redirectUrl, takepoints_aggregate, showFulfilledWish, relations, showTakenPost, fragments);
    }
  }

  /**
   * Holds the object returned by takepoints_aggregate, which carries its typename and an optional
   * nested Aggregate.
   */
  public static class Takepoints_aggregate {
    public final static ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("aggregate", "aggregate", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Aggregate aggregate;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Takepoints_aggregate(String __typename, Aggregate aggregate) {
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
          // aggregate is optional, so null is passed through as a null object instead of calling a
          // marshaller on it.
          writer.writeObject($responseFields[1], aggregate != null ? aggregate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Takepoints_aggregate{"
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
      if (o instanceof Takepoints_aggregate) {
        Takepoints_aggregate that = (Takepoints_aggregate) o;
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

    /**
     * Reads the typename and then the optional aggregate object, delegating the latter to a reused
     * Aggregate.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Takepoints_aggregate> {
      public final Aggregate.Mapper aggregateFieldMapper = new Aggregate.Mapper();

      @Override
      public Takepoints_aggregate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Aggregate aggregate = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Aggregate>() {
          @Override
          public Aggregate read(ResponseReader reader) {
            return aggregateFieldMapper.map(reader);
          }
        });
        return new Takepoints_aggregate(__typename, aggregate);
      }
    }
  }

  /**
   * Innermost object of the aggregate selection, holding the typename and an optional count.
   */
  public static class Aggregate {
    public final static ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("count", "count", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Boxed Integer, so a missing count stays null instead of turning into 0.
     */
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
          // Writes count as it is, including null when the response had none.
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
        final Integer count = reader.readInt($responseFields[1]);
        return new Aggregate(__typename, count);
      }
    }
  }

  /**
   * One element of the relations list: a typename plus the GLBaseRelations spread, read from the
   * same JSON object.
   */
  public static class Relation {
    /**
     * Index 1 is a fragment marker limited to the Relations type. Its name repeats __typename
     * because it is a type condition, not a separate field.
     */
    public final static ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Relations"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Relation(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the typename and then lets the GLBaseRelations fields flow into the same writer, so
     * they appear at the same level as __typename.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          final Fragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Relation{"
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
      if (o instanceof Relation) {
        Relation that = (Relation) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Relation> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Relation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional type name is passed on, but Relation.Fragments.Mapper does not use it.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Relation(__typename, fragments);
      }
    }

    /**
     * Wrapper for the GLBaseRelations spread inside a Relation; it has the same lazy caching as
     * the outer classes.
     */
    public static class Fragments {
      public final GLBaseRelations gLBaseRelations;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLBaseRelations gLBaseRelations) {
        this.gLBaseRelations = Utils.checkNotNull(gLBaseRelations, "gLBaseRelations == null");
      }

      public GLBaseRelations gLBaseRelations() {
        return this.gLBaseRelations;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLBaseRelations $gLBaseRelations = gLBaseRelations;
            // The constructor already rejects null, so this check does not change the outcome for
            // any object that was built.
            if ($gLBaseRelations != null) {
              $gLBaseRelations.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "gLBaseRelations=" + gLBaseRelations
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
          return this.gLBaseRelations.equals(that.gLBaseRelations);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLBaseRelations.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps the spread by running GLBaseRelations.Mapper on the reader of the enclosing relation
       * object.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLBaseRelations.Mapper gLBaseRelationsFieldMapper = new GLBaseRelations.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // A null result is rejected here with the message shown, before the constructor repeats
          // the same check.
          GLBaseRelations gLBaseRelations = gLBaseRelationsFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLBaseRelations, "gLBaseRelations == null"));
        }
      }
    }
  }

  /**
   * Wrapper for the GLBaseUser spread on the outer profile object; equality and hashing depend on
   * that single field.
   */
  public static class Fragments {
    public final GLBaseUser gLBaseUser;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Fragments(GLBaseUser gLBaseUser) {
      this.gLBaseUser = Utils.checkNotNull(gLBaseUser, "gLBaseUser == null");
    }

    public GLBaseUser gLBaseUser() {
      return this.gLBaseUser;
    }

    /**
     * Writes the GLBaseUser fields into the caller's writer instead of opening a nested object, so
     * they merge with the profile fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final GLBaseUser $gLBaseUser = gLBaseUser;
          if ($gLBaseUser != null) {
            $gLBaseUser.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
            + "gLBaseUser=" + gLBaseUser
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
        return this.gLBaseUser.equals(that.gLBaseUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= gLBaseUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Called through readConditional in GLProfileUser.Mapper; it receives the same reader used for
     * the profile fields.
     */
    public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
      public final GLBaseUser.Mapper gLBaseUserFieldMapper = new GLBaseUser.Mapper();

      @Override
      public Fragments map(ResponseReader reader, String conditionalType) {
        // GLBaseUser.Mapper reads its own fields from this reader. Whatever it returns must be
        // non-null, or the check on the next line fails.
        GLBaseUser gLBaseUser = gLBaseUserFieldMapper.map(reader);
        return new Fragments(Utils.checkNotNull(gLBaseUser, "gLBaseUser == null"));
      }
    }
  }
}
