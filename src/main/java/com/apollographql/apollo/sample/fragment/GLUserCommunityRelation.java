/*
 * Holds one UserCommunityRelation result as an immutable value and converts it to and from the
 * Apollo response format. Mapper reads the fields from a ResponseReader in the order of
 * $responseFields and builds the nested Community through Community.Mapper. Community.Mapper in
 * turn builds Fragments, which wraps a GLBaseCommunity read from the same reader. marshaller()
 * walks the same chain the other way: each level writes its own fields, then hands the writer to
 * the level below. toString and hashCode cache their results in transient volatile fields the
 * first time they run, which holds because every data field is final.
 */
package com.apollographql.apollo.sample.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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

/**
 * Instances always have every reference field set, because the constructor rejects nulls; status
 * and role are primitives and so are always present.
 */
public class GLUserCommunityRelation implements GraphqlFragment {
  /**
   * Query text for this fragment. It selects community through a spread of GLBaseCommunity, which
   * is why Community carries a Fragments object instead of plain fields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLUserCommunityRelation on UserCommunityRelation {\n"
      + "  __typename\n"
      + "  id\n"
      + "  user_id\n"
      + "  community_id\n"
      + "  status\n"
      + "  role\n"
      + "  community {\n"
      + "    __typename\n"
      + "    ...GLBaseCommunity\n"
      + "  }\n"
      + "}";

  /**
   * Mapper and marshaller both address these descriptors by index, so the order here fixes the
   * read and write order. Entries 1 and 3 must stay custom-type fields, because both sides cast
   * them to ResponseField.CustomTypeField.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_id", "user_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("community_id", "community_id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("role", "role", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("community", "community", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Lists the one GraphQL type name this fragment is declared on, matching the "on
   * UserCommunityRelation" clause of FRAGMENT_DEFINITION.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "UserCommunityRelation"
  ));

  public final String __typename;

  /**
   * Typed as Object because it is read through the UUID custom-type adapter, so its runtime class
   * is whatever that adapter produces.
   */
  public final Object id;

  public final String user_id;

  public final Object community_id;

  public final int status;

  public final int role;

  public final Community community;

  /**
   * Cache for toString, null until the first call. Transient keeps it out of Java serialization,
   * and volatile lets a string built on one thread be seen by others.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written; because both are volatile, a thread that reads true here
   * also sees the stored hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Utils.checkNotNull rejects a null reference argument with the given message. equals and
   * hashCode rely on this, since they call methods on these fields without null checks.
   */
  public GLUserCommunityRelation(String __typename, Object id,
      String user_id, Object community_id, int status, int role,
      Community community) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.user_id = Utils.checkNotNull(user_id, "user_id == null");
    this.community_id = Utils.checkNotNull(community_id, "community_id == null");
    this.status = status;
    this.role = role;
    this.community = Utils.checkNotNull(community, "community == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public Object id() {
    return this.id;
  }

  public String user_id() {
    return this.user_id;
  }

  public Object community_id() {
    return this.community_id;
  }

  public int status() {
    return this.status;
  }

  public int role() {
    return this.role;
  }

  public Community community() {
    return this.community;
  }

  /**
   * Returns a marshaller that writes fields in $responseFields order, scalars and custom values
   * first. community goes last, through its own marshaller, which writes the nested object's
   * fields.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], user_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], community_id);
        writer.writeInt($responseFields[4], status);
        writer.writeInt($responseFields[5], role);
        writer.writeObject($responseFields[6], community.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both find null and build the string; both results are equal, so the only
    // cost is the repeated work.
    if ($toString == null) {
      $toString = "GLUserCommunityRelation{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "user_id=" + user_id + ", "
        + "community_id=" + community_id + ", "
        + "status=" + status + ", "
        + "role=" + role + ", "
        + "community=" + community
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLUserCommunityRelation) {
      GLUserCommunityRelation that = (GLUserCommunityRelation) o;
      // Ids are compared with the equals of whatever class the custom adapter produced. The
      // community comparison continues down into Fragments and GLBaseCommunity.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.user_id.equals(that.user_id)
       && this.community_id.equals(that.community_id)
       && this.status == that.status
       && this.role == that.role
       && this.community.equals(that.community);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once: start at 1, then for each field multiply by 1000003 and XOR in that field's
    // hash, with int overflow wrapping. For example, after the first field h is 1000003 ^
    // __typename.hashCode().
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      h *= 1000003;
      h ^= community_id.hashCode();
      h *= 1000003;
      h ^= status;
      h *= 1000003;
      h ^= role;
      h *= 1000003;
      h ^= community.hashCode();
      // The hash is stored before the flag is raised, so no thread can see the flag set while the
      // hash is still stale.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<GLUserCommunityRelation> {
    /**
     * One Community.Mapper is created per Mapper and reused for every community object it reads.
     */
    public final Community.Mapper communityFieldMapper = new Community.Mapper();

    @Override
    public GLUserCommunityRelation map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String user_id = reader.readString($responseFields[2]);
      final Object community_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final int status = reader.readInt($responseFields[4]);
      final int role = reader.readInt($responseFields[5]);
      // readObject calls back with a reader positioned on the community object, and the nested
      // mapper reads from that reader.
      final Community community = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Community>() {
        @Override
        public Community read(ResponseReader reader) {
          return communityFieldMapper.map(reader);
        }
      });
      // A null reference read above reaches the constructor, which rejects it.
      return new GLUserCommunityRelation(__typename, id, user_id, community_id, status, role, community);
    }
  }

  /**
   * The selected community object: its __typename, plus the GLBaseCommunity fields held inside
   * Fragments.
   */
  public static class Community {
    /**
     * Entry 1 is a fragment descriptor over __typename with the possible type Communities;
     * readConditional uses it to pass the type name to the fragments mapper.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
          "Communities"
        ))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Community(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment fields go to the same writer, so they appear beside __typename at the
          // same level instead of under a nested key.
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Community{"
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
      if (o instanceof Community) {
        Community that = (Community) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the outer hashCode over two fields: h = (1000003 ^ __typename.hashCode()) *
      // 1000003 ^ fragments.hashCode().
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

    public static final class Mapper implements ResponseFieldMapper<Community> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Community map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the type name it read along with the reader, and the callback
        // forwards both to the fragments mapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Community(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spread results of the community object; here that is a single
     * GLBaseCommunity, never null after construction.
     */
    public static class Fragments {
      public final GLBaseCommunity gLBaseCommunity;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLBaseCommunity gLBaseCommunity) {
        this.gLBaseCommunity = Utils.checkNotNull(gLBaseCommunity, "gLBaseCommunity == null");
      }

      public GLBaseCommunity gLBaseCommunity() {
        return this.gLBaseCommunity;
      }

      /**
       * Delegates to the GLBaseCommunity marshaller with the caller's writer, so its fields are
       * written inline.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (gLBaseCommunity != null) {
              final ResponseFieldMarshaller $fieldMarshaller = gLBaseCommunity.marshaller();
              $fieldMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLBaseCommunity=" + gLBaseCommunity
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
          return this.gLBaseCommunity.equals(that.gLBaseCommunity);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLBaseCommunity.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Builds Fragments from the reader that already points at the community object.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLBaseCommunity.Mapper gLBaseCommunityFieldMapper = new GLBaseCommunity.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // GLBaseCommunity is read straight from that reader, and a null result is rejected
          // before Fragments is built.
          GLBaseCommunity gLBaseCommunity = gLBaseCommunityFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLBaseCommunity, "gLBaseCommunity == null"));
        }
      }
    }
  }
}
