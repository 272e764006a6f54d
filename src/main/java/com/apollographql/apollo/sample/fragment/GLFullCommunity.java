/*
 * Models a Communities object returned by a GraphQL fragment that adds scalar fields and a nested
 * owner to the GLBaseCommunity fragment, and the owner in turn embeds GLBaseUser.
 * GLFullCommunity.Mapper reads the scalars by index from $responseFields and reads owner as a
 * nested object through Owner.Mapper. It then reads the conditional __typename entry, so
 * Fragments.Mapper can build the GLBaseCommunity part from the same reader; Owner repeats this
 * pattern one level down for GLBaseUser. marshaller() takes the same path in reverse: it writes
 * its own fields first, then the owner object, then lets the embedded fragment write into the same
 * writer. Every class here is immutable and caches toString and hashCode.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GLFullCommunity implements GraphqlFragment {
  /**
   * Descriptors in wire order; index 8 is not a separate response key but a fragment marker on
   * __typename with type condition Communities, used by readConditional to trigger the
   * GLBaseCommunity read. Every entry except __typename is optional, including the owner object.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections
          .emptyList()),
      ResponseField.forString("announcement", "announcement", null, true, Collections
          .emptyList()),
      ResponseField.forString("ownerId", "ownerId", null, true, Collections
          .emptyList()),
      ResponseField.forBoolean("needToReview", "needToReview", null, true, Collections
          .emptyList()),
      ResponseField.forInt("privacy", "privacy", null, true, Collections
          .emptyList()),
      ResponseField.forInt("status", "status", null, true, Collections
          .emptyList()),
      ResponseField.forString("backgroundImageUrl", "backgroundImageUrl", null, true, Collections
          .emptyList()),
      ResponseField.forObject("owner", "owner", null, true, Collections
          .emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Communities"))
  };

  /**
   * Query text; the ...GLBaseCommunity and ... GLBaseUser spreads get no per-field descriptors
   * here, because their fields are read and written by the embedded fragment mappers and
   * marshallers.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment GLFullCommunity on Communities {\n"
          + "  __typename\n"
          + "  ...GLBaseCommunity\n"
          + "  announcement\n"
          + "  ownerId\n"
          + "  needToReview\n"
          + "  privacy\n"
          + "  status\n"
          + "  backgroundImageUrl\n"
          + "  owner {\n"
          + "    __typename\n"
          + "    ... GLBaseUser\n"
          + "  }\n"
          + "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Communities"
  ));

  public final String __typename;

  public final String announcement;

  public final String ownerId;

  public final Boolean needToReview;

  public final Integer privacy;

  public final Integer status;

  public final String backgroundImageUrl;

  public final Owner owner;

  /**
   * Embedded GLBaseCommunity data taken from the same response object; the constructor ensures it
   * is never null.
   */
  public final Fragments fragments;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  /**
   * Kept apart from $hashCode because a real hash value may be 0.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename and fragments are required; every scalar and owner may be null.
   */
  public GLFullCommunity(String __typename, String announcement,
      String ownerId, Boolean needToReview, Integer privacy,
      Integer status, String backgroundImageUrl, Owner owner,
      Fragments fragments) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.announcement = announcement;
    this.ownerId = ownerId;
    this.needToReview = needToReview;
    this.privacy = privacy;
    this.status = status;
    this.backgroundImageUrl = backgroundImageUrl;
    this.owner = owner;
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String announcement() {
    return this.announcement;
  }

  public String ownerId() {
    return this.ownerId;
  }

  public Boolean needToReview() {
    return this.needToReview;
  }

  public Integer privacy() {
    return this.privacy;
  }

  public Integer status() {
    return this.status;
  }

  public String backgroundImageUrl() {
    return this.backgroundImageUrl;
  }

  public Owner owner() {
    return this.owner;
  }

  public Fragments fragments() {
    return this.fragments;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      // Order follows $responseFields; a null owner is written as a null object, and the
      // fragment's fields are written last into this same writer rather than as a nested object,
      // mirroring how the mapper reads them.
      @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], announcement);
        writer.writeString($responseFields[2], ownerId);
        writer.writeBoolean($responseFields[3], needToReview);
        writer.writeInt($responseFields[4], privacy);
        writer.writeInt($responseFields[5], status);
        writer.writeString($responseFields[6], backgroundImageUrl);
        writer.writeObject($responseFields[7], owner != null ? owner.marshaller() : null);
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // Built once; nested owner and fragments contribute through their own cached toString.
    if ($toString == null) {
      $toString = "GLFullCommunity{"
        + "__typename=" + __typename + ", "
        + "announcement=" + announcement + ", "
        + "ownerId=" + ownerId + ", "
        + "needToReview=" + needToReview + ", "
        + "privacy=" + privacy + ", "
        + "status=" + status + ", "
        + "backgroundImageUrl=" + backgroundImageUrl + ", "
        + "owner=" + owner + ", "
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
    if (o instanceof GLFullCommunity) {
      GLFullCommunity that = (GLFullCommunity) o;
      // Required __typename and fragments compare directly, while the other fields tolerate null.
      // Owner and Fragments equality recurse into their own equals, so two communities differ
      // whenever their embedded GLBaseCommunity values differ.
      return this.__typename.equals(that.__typename)
       && (this.announcement == null ? that.announcement == null : this.announcement.equals(that.announcement))
       && (this.ownerId == null ? that.ownerId == null : this.ownerId.equals(that.ownerId))
       && (this.needToReview == null ? that.needToReview == null : this.needToReview.equals(that.needToReview))
       && (this.privacy == null ? that.privacy == null : this.privacy.equals(that.privacy))
       && (this.status == null ? that.status == null : this.status.equals(that.status))
       && (this.backgroundImageUrl == null ? that.backgroundImageUrl == null : this.backgroundImageUrl.equals(that.backgroundImageUrl))
       && (this.owner == null ? that.owner == null : this.owner.equals(that.owner))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies h = h*1000003 ^ fieldHash per field in declaration order, using 0 for nulls; nine
    // fields give nine rounds, with int overflow wrapping.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (announcement == null) ? 0 : announcement.hashCode();
      h *= 1000003;
      h ^= (ownerId == null) ? 0 : ownerId.hashCode();
      h *= 1000003;
      h ^= (needToReview == null) ? 0 : needToReview.hashCode();
      h *= 1000003;
      h ^= (privacy == null) ? 0 : privacy.hashCode();
      h *= 1000003;
      h ^= (status == null) ? 0 : status.hashCode();
      h *= 1000003;
      h ^= (backgroundImageUrl == null) ? 0 : backgroundImageUrl.hashCode();
      h *= 1000003;
      h ^= (owner == null) ? 0 : owner.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<GLFullCommunity> {
    /**
     * Child mappers are created once per Mapper instance and reused on every map call.
     */
    public final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

    public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public GLFullCommunity map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String announcement = reader.readString($responseFields[1]);
      final String ownerId = reader.readString($responseFields[2]);
      final Boolean needToReview = reader.readBoolean($responseFields[3]);
      final Integer privacy = reader.readInt($responseFields[4]);
      final Integer status = reader.readInt($responseFields[5]);
      final String backgroundImageUrl = reader.readString($responseFields[6]);
      // Owner is read as a nested object; the callback receives a reader for the owner object and
      // hands it to Owner.Mapper.
      final Owner owner = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Owner>() {
        @Override
        public Owner read(ResponseReader reader) {
          return ownerFieldMapper.map(reader);
        }
      });
      // readConditional uses the fragment marker at index 8; the callback receives the type name
      // and the reader for this same object, so the GLBaseCommunity fields are read alongside this
      // fragment's own fields.
      final Fragments fragments = reader.readConditional($responseFields[8], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
      // If the conditional read yields null, the constructor throws because fragments is required.
      return new GLFullCommunity(__typename, announcement, ownerId, needToReview, privacy, status, backgroundImageUrl, owner, fragments);
    }
  }

  /**
   * Selection under owner: only __typename plus the GLBaseUser spread, so nearly all of its data
   * lives in Fragments.
   */
  public static class Owner {
    /**
     * Index 1 is the fragment marker with type condition Users that drives readConditional in
     * Owner.Mapper.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections
            .emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Owner(String __typename, Fragments fragments) {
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
     * Writes __typename, then lets the GLBaseUser marshaller write its fields into the owner's
     * same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Owner{"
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
      if (o instanceof Owner) {
        Owner that = (Owner) o;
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

    public static final class Mapper implements ResponseFieldMapper<Owner> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Owner map(ResponseReader reader) {
        // Reads __typename first, then the conditional fragment from the same reader, following
        // the order of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Owner(__typename, fragments);
      }
    }

    /**
     * Wrapper for the fragment spreads inside owner, here only GLBaseUser, which must be non-null.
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
       * Delegates to the GLBaseUser marshaller, which writes into the owner's writer rather than
       * into a nested object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override public void marshal(ResponseWriter writer) {
            if (gLBaseUser != null) {
              gLBaseUser.marshaller().marshal(writer);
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
          // Equality and hash depend only on gLBaseUser, which the constructor guarantees is
          // non-null.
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

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLBaseUser.Mapper gLBaseUserFieldMapper = new GLBaseUser.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // Builds GLBaseUser from the reader shared with Owner; a null result makes checkNotNull
          // throw with the given message.
          GLBaseUser gLBaseUser = gLBaseUserFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLBaseUser, "gLBaseUser == null"));
        }
      }
    }
  }

  /**
   * Wrapper for the fragment spreads on Communities, here only GLBaseCommunity, kept apart from
   * the scalar fields so GLFullCommunity's equals, hashCode and marshaller can delegate to it as
   * one unit.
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
     * Writes GLBaseCommunity's fields directly into the community's writer, after
     * GLFullCommunity's own fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          if (gLBaseCommunity != null) {
            gLBaseCommunity.marshaller().marshal(writer);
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
      // With one field the hash is 1000003 ^ gLBaseCommunity.hashCode(); for example, it is
      // 1000003 when that inner hash is 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= gLBaseCommunity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
      public final GLBaseCommunity.Mapper gLBaseCommunityFieldMapper = new GLBaseCommunity.Mapper();

      @Override
      public Fragments map(ResponseReader reader, String conditionalType) {
        // Builds GLBaseCommunity from the same reader as the enclosing community; checkNotNull
        // turns a null result into an exception instead of a Fragments with no data.
        GLBaseCommunity gLBaseCommunity = gLBaseCommunityFieldMapper.map(reader);
        return new Fragments(Utils.checkNotNull(gLBaseCommunity, "gLBaseCommunity == null"));
      }
    }
  }
}
