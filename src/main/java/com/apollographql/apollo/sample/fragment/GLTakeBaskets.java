/*
 * Turns a TakeBasket GraphQL object into an immutable value holding a type name, a UUID id and a
 * nested post, and back into writer calls. It also carries the fragment's query text. Mapper reads
 * the top-level fields from a ResponseReader in the order of $responseFields and passes the post
 * object to Post.Mapper. Post.Mapper reads the post's type name, then a conditional fragment that
 * Post.Fragments.Mapper turns into a GLBasePost. marshaller() walks the same tree back out through
 * a ResponseWriter. Each class caches its toString and hashCode after the first call, which holds
 * because every field they read is final.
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
import org.jetbrains.annotations.NotNull;

public class GLTakeBaskets implements GraphqlFragment {
  /**
   * marshaller() and Mapper both look these descriptors up by index, so reordering the entries
   * breaks both. The false flag marks each of the three fields as not optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("post", "post", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The post selection spreads GLBasePost; Post.Fragments carries the fields that spread brings
   * in.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLTakeBaskets on TakeBasket {\n"
      + "  __typename\n"
      + "  id\n"
      + "  post {\n"
      + "    __typename\n"
      + "    ... GLBasePost\n"
      + "  }\n"
      + "}";

  /**
   * Type names this fragment applies to; a parent's fragment mapper can test a conditional type
   * against such a list, as Post.Fragments.Mapper does with GLBasePost.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "TakeBasket"));

  final @NotNull String __typename;

  /**
   * Typed as Object because it is read with readCustomType and written with writeCustom under
   * CustomType.UUID, not as a plain string.
   */
  final @NotNull Object id;

  final @NotNull Post post;

  /**
   * Built on the first toString() call. It is volatile so a string built on one thread is seen
   * whole by others, and transient so Java serialization skips it.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written, so a thread that reads true through this volatile flag
   * also sees the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * All three arguments are checked for null, so equals, hashCode and toString can use the fields
   * without null checks.
   */
  public GLTakeBaskets(@NotNull String __typename, @NotNull Object id, @NotNull Post post) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.post = Utils.checkNotNull(post, "post == null");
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
  public @NotNull Object id() {
    return this.id;
  }

  /**
   *
   */
  public @NotNull Post post() {
    return this.post;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        // post goes out as a nested object through Post's own marshaller, which writes its type
        // name and then the fragment fields.
        writer.writeObject($responseFields[2], post.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both build the string; they build equal text from final fields, so the race
    // only repeats work.
    if ($toString == null) {
      $toString = "GLTakeBaskets{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "post=" + post
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLTakeBaskets) {
      GLTakeBaskets that = (GLTakeBaskets) o;
      // post is compared deeply: Post.equals calls Fragments.equals, which ends in
      // GLBasePost.equals.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.post.equals(that.post);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in turn, h is multiplied by 1000003 and the field's hash is XORed in, with
    // int overflow wrapping. The result is h = ((1000003 ^ t) * 1000003 ^ i) * 1000003 ^ p for the
    // type name, id and post hashes, so the order of the fields matters.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= post.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<GLTakeBaskets> {
    /**
     * Created once per Mapper and reused for every post this mapper reads.
     */
    final Post.Mapper postFieldMapper = new Post.Mapper();

    @Override
    public GLTakeBaskets map(ResponseReader reader) {
      // Values are read in $responseFields order; a null from the reader reaches the constructor,
      // which rejects it.
      final String __typename = reader.readString($responseFields[0]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // The nested post object is read through an ObjectReader callback that delegates to the
      // shared Post.Mapper.
      final Post post = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Post>() {
        @Override
        public Post read(ResponseReader reader) {
          return postFieldMapper.map(reader);
        }
      });
      return new GLTakeBaskets(__typename, id, post);
    }
  }

  /**
   * Nested post object: its type name plus the GLBasePost fragment, grouped in Fragments.
   */
  public static class Post {
    /**
     * The second entry is a fragment descriptor keyed on __typename with the type condition Posts.
     * Mapper reads it with readConditional, whose callback receives a conditionalType string that
     * Fragments.Mapper checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Posts"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Post(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // The fragment's fields go into this same writer, not into a nested object, so they sit
          // beside __typename inside the post.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Post{"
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
      if (o instanceof Post) {
        Post that = (Post) o;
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

    /**
     * Holds the GLBasePost fragment read from the same post object. Its constructor requires a
     * non-null value, so Fragments cannot exist without that fragment.
     */
    public static class Fragments {
      final @NotNull GLBasePost gLBasePost;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLBasePost gLBasePost) {
        this.gLBasePost = Utils.checkNotNull(gLBasePost, "gLBasePost == null");
      }

      public @NotNull GLBasePost gLBasePost() {
        return this.gLBasePost;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.gLBasePost.equals(that.gLBasePost);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With the fragment's hash x, the result is 1000003 ^ x.
          h ^= gLBasePost.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLBasePost.Mapper gLBasePostFieldMapper = new GLBasePost.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLBasePost gLBasePost = null;
          // GLBasePost is read only when conditionalType is in its POSSIBLE_TYPES. Otherwise
          // gLBasePost stays null and checkNotNull below rejects it, so a post of another type
          // fails rather than giving empty Fragments.
          if (GLBasePost.POSSIBLE_TYPES.contains(conditionalType)) {
            gLBasePost = gLBasePostFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLBasePost, "gLBasePost == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Post> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Post map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional gives the callback a conditionalType, and Fragments.Mapper uses it to
        // decide whether the GLBasePost fragment applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Post(__typename, fragments);
      }
    }
  }
}
