/*
 * Holds a referral reward read from a GraphQL response: a type name, a type string and a nested
 * rewardWordings object that carries a localized-text fragment. The nested Mapper classes build
 * the objects top-down from a ResponseReader, and the marshaller methods write them back through a
 * ResponseWriter in the same field order. Each level keeps its own $responseFields array, and the
 * index used when reading must match the index used when writing. Objects are immutable after
 * construction, so toString and hashCode are computed once and cached in volatile fields.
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
import org.jetbrains.annotations.NotNull;

public class GLReferralReward implements GraphqlFragment {
  /**
   * Field descriptors shared by marshaller and Mapper: index 0 is __typename, 1 is rewardWordings
   * and 2 is type, so reordering the array without changing both users would read or write the
   * wrong field. The false argument marks all three as non-nullable, and none has conditions.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("rewardWordings", "rewardWordings", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text for this fragment; it spreads GLLocalized inside rewardWordings, which is why
   * RewardWordings carries a Fragments holder rather than its own text fields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLReferralReward on ReferralReward {\n"
      + "  __typename\n"
      + "  rewardWordings {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "  type\n"
      + "}";

  /**
   * Schema type names this fragment applies to, wrapped as an unmodifiable list so callers cannot
   * add to it.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "ReferralReward"));

  final @NotNull String __typename;

  final @NotNull RewardWordings rewardWordings;

  final @NotNull String type;

  /**
   * Cache for toString, null until the first call; it can be filled lazily because every field it
   * is built from is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written; because both are volatile, a thread that reads true also
   * sees the stored hash. Two threads may both compute the hash, but they store the same value.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every argument is required; a null one is rejected by Utils.checkNotNull with the named
   * message, so an instance never holds a null field.
   */
  public GLReferralReward(@NotNull String __typename, @NotNull RewardWordings rewardWordings,
      @NotNull String type) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.rewardWordings = Utils.checkNotNull(rewardWordings, "rewardWordings == null");
    this.type = Utils.checkNotNull(type, "type == null");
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
  public @NotNull RewardWordings rewardWordings() {
    return this.rewardWordings;
  }

  /**
   *
   */
  public @NotNull String type() {
    return this.type;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The nested object is written through its own marshaller, which writes its __typename and
        // then the fragment fields.
        writer.writeObject($responseFields[1], rewardWordings.marshaller());
        writer.writeString($responseFields[2], type);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call only; later calls return the cached string.
    if ($toString == null) {
      $toString = "GLReferralReward{"
        + "__typename=" + __typename + ", "
        + "rewardWordings=" + rewardWordings + ", "
        + "type=" + type
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLReferralReward) {
      GLReferralReward that = (GLReferralReward) o;
      // Compares all three fields by value; rewardWordings equality recurses through Fragments
      // down to the GLLocalized fragment.
      return this.__typename.equals(that.__typename)
       && this.rewardWordings.equals(that.rewardWordings)
       && this.type.equals(that.type);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in one field's hash, with int overflow wrapping
      // silently; the nested classes use the same sequence.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= rewardWordings.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a GLReferralReward from a reader, reading fields in $responseFields order; the nested
   * mapper is created once per Mapper and reused on every call.
   */
  public static final class Mapper implements ResponseFieldMapper<GLReferralReward> {
    final RewardWordings.Mapper rewardWordingsFieldMapper = new RewardWordings.Mapper();

    @Override
    public GLReferralReward map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readObject hands this callback a reader positioned on the nested object, and the callback
      // delegates to the RewardWordings mapper.
      final RewardWordings rewardWordings = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RewardWordings>() {
        @Override
        public RewardWordings read(ResponseReader reader) {
          return rewardWordingsFieldMapper.map(reader);
        }
      });
      final String type = reader.readString($responseFields[2]);
      return new GLReferralReward(__typename, rewardWordings, type);
    }
  }

  /**
   * Value for rewardWordings: its own __typename plus a Fragments holder for the GLLocalized
   * spread, following the same immutability and caching pattern as the outer class.
   */
  public static class RewardWordings {
    /**
     * Index 1 is a fragment descriptor limited to the LocalizedText type; it drives
     * readConditional in the Mapper, while the marshaller does not write it and lets the Fragments
     * marshaller write the fragment's own fields instead.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("LocalizedText"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RewardWordings(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // Fragment fields go into the same writer rather than into a nested object, matching how
          // the query spreads them inline.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RewardWordings{"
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
      if (o instanceof RewardWordings) {
        RewardWordings that = (RewardWordings) o;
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
     * Holds the fragments spread into rewardWordings; here only GLLocalized, which the constructor
     * requires to be present.
     */
    public static class Fragments {
      final @NotNull GLLocalized gLLocalized;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLLocalized gLLocalized) {
        this.gLLocalized = Utils.checkNotNull(gLLocalized, "gLLocalized == null");
      }

      public @NotNull GLLocalized gLLocalized() {
        return this.gLLocalized;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLLocalized $gLLocalized = gLLocalized;
            if ($gLLocalized != null) {
              $gLLocalized.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLLocalized=" + gLLocalized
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
          return this.gLLocalized.equals(that.gLLocalized);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Worked value: h starts at 1, becomes 1000003 after the multiply, and 1000003 ^
          // gLLocalized.hashCode() is what gets cached.
          h ^= gLLocalized.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLLocalized.Mapper gLLocalizedFieldMapper = new GLLocalized.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLLocalized gLLocalized = null;
          // The fragment is mapped only when the reported type name is one of GLLocalized's
          // possible types; otherwise gLLocalized stays null and the not-null check below fails,
          // so no Fragments is built for another type.
          if (GLLocalized.POSSIBLE_TYPES.contains(conditionalType)) {
            gLLocalized = gLLocalizedFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLLocalized, "gLLocalized == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<RewardWordings> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RewardWordings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the type name that the fragment condition is tested against,
        // and the callback passes it on with the reader so Fragments.Mapper can decide whether to
        // map GLLocalized.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RewardWordings(__typename, fragments);
      }
    }
  }
}
