/*
 * Defines a GraphQL query with no variables that fetches the ReferralReward list and reads each
 * element through the GLReferralReward fragment. The query object gives the Apollo runtime a fixed
 * document text, operation id and name, and returns Data.Mapper as the entry point for parsing.
 * Data.Mapper reads the list and passes each element to ReferralReward.Mapper, which reads
 * __typename and then the fragment through Fragments.Mapper. Marshalling walks the same tree back
 * out. Each value class computes its hashCode and toString on first use and caches them in
 * volatile fields.
 */
package com.apollographql.apollo.sample;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.fragment.GLReferralReward;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The query and wrapped data types are both Data, so wrapData returns its argument unchanged;
 * variables are the shared empty set because the document declares none.
 */
public final class ReferralRewardQuery implements Query<ReferralRewardQuery.Data, ReferralRewardQuery.Data, Operation.Variables> {
  /**
   * Opaque identifier returned by operationId(), paired with QUERY_DOCUMENT from queryDocument().
   */
  public static final String OPERATION_ID = "c6b8200b5f9bbd729a65d3a3259ca1c2bdc4ad8b1bd26b8c234e2840a7e678ed";

  /**
   * The document carries both fragment definitions it spreads, GLReferralReward and the nested
   * GLLocalized, so the text is complete on its own; the field names the mappers read through
   * $responseFields come from this selection.
   */
  public static final String QUERY_DOCUMENT = "query ReferralRewardQuery {\n"
      + "  ReferralReward {\n"
      + "    __typename\n"
      + "    ...GLReferralReward\n"
      + "  }\n"
      + "}\n"
      + "fragment GLReferralReward on ReferralReward {\n"
      + "  __typename\n"
      + "  rewardWordings {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "  type\n"
      + "}\n"
      + "fragment GLLocalized on LocalizedText {\n"
      + "  __typename\n"
      + "  id\n"
      + "  en\n"
      + "  zh_TW\n"
      + "  zh_CN\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReferralRewardQuery";
    }
  };

  /**
   * No variables are declared, so this is Operation.EMPTY_VARIABLES, the same object for every
   * instance.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper on each call, and each one holds its own nested
    // ReferralReward.Mapper.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes no settings because the query has no variables; build() simply constructs a new query.
   */
  public static final class Builder {
    public ReferralRewardQuery build() {
      return new ReferralRewardQuery();
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * The single list field is declared non-optional (fourth argument false), which matches the
     * constructor's null check; the mapper and the marshaller both index it as position 0.
     */
    @SuppressWarnings("WeakerAccess")
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("ReferralReward", "ReferralReward", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @SuppressWarnings("WeakerAccess")
    public final List<ReferralReward> ReferralReward;

    @SuppressWarnings("WeakerAccess")
    public Data(List<ReferralReward> ReferralReward) {
      // A null list read from the response is rejected here at construction, while an empty list
      // is accepted.
      this.ReferralReward = Utils.checkNotNull(ReferralReward, "ReferralReward == null");
    }

    public List<ReferralReward> ReferralReward() {
      return this.ReferralReward;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.ReferralReward.equals(that.ReferralReward);
      }
      return false;
    }

    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    /**
     * The hash is computed once and cached. h becomes 1 × 1000003 = 1000003 and is then XORed with
     * the list hash; for an empty list, whose hash is 1, the result is 1000002. $hashCode is
     * stored before the flag is set, so a thread that sees the volatile flag also sees the value.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ReferralReward.hashCode();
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
          // Each element writes itself through its own marshaller, so the list is emitted in its
          // stored order.
          writer.writeList($responseFields[0], ReferralReward, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast is needed because ListWriter hands the list back as a raw List.
              for (ReferralReward element : (List<ReferralReward>) list) {
                listItemWriter.writeObject(element.marshaller());
              }
            }
          });
        }
      };
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      // Built lazily, once. Two threads racing here build equal strings, since every field the
      // string reads is final.
      if ($toString == null) {
        $toString = "Data{"
          + "ReferralReward=" + ReferralReward
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @SuppressWarnings("WeakerAccess")
      public final ReferralReward.Mapper referralRewardFieldMapper = new ReferralReward.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and passed to the shared referralRewardFieldMapper,
        // so item order follows the response.
        final List<ReferralReward> ReferralReward = reader.readList($responseFields[0], new ResponseReader.ListReader<ReferralReward>() {
          @Override
          public ReferralReward read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ReferralReward>() {
              @Override
              public ReferralReward read(ResponseReader reader) {
                return referralRewardFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(ReferralReward);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class ReferralReward {
    /**
     * Slot 0 reads __typename as a required string. Slot 1 is the fragment entry, whose type list
     * names ReferralReward. The mapper reads the two slots in that order.
     */
    @SuppressWarnings("WeakerAccess")
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("ReferralReward"))
    };

    @SuppressWarnings("WeakerAccess")
    public final String __typename;

    @SuppressWarnings("WeakerAccess")
    public final Fragments fragments;

    @SuppressWarnings("WeakerAccess")
    public ReferralReward(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReferralReward) {
        ReferralReward that = (ReferralReward) o;
        // Equality compares both the typename and the fragment wrapper, so two rewards with the
        // same fragment data but a different __typename are unequal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Uses the same scheme as Data, chained: multiply by 1000003 and XOR with the typename hash,
     * then multiply again and XOR with the fragments hash.
     */
    @Override public int hashCode() {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first. The fragment then writes its own fields into the same
          // writer, not under a separate key.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReferralReward{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<ReferralReward> {
      @SuppressWarnings("WeakerAccess")
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ReferralReward map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment entry in slot 1 drives readConditional, which passes the reader and the
        // conditional type to the fragments mapper; __typename has already been read on the line
        // above.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ReferralReward(__typename, fragments);
      }
    }

    /**
     * Wraps the one fragment spread in this selection, and its constructor requires that fragment
     * to be non-null.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Fragments {
      @SuppressWarnings("WeakerAccess")
      public final GLReferralReward gLReferralReward;

      @SuppressWarnings("WeakerAccess")
      public Fragments(GLReferralReward gLReferralReward) {
        this.gLReferralReward = Utils.checkNotNull(gLReferralReward, "gLReferralReward == null");
      }

      public GLReferralReward gLReferralReward() {
        return this.gLReferralReward;
      }

      @SuppressWarnings("SimplifiableIfStatement")
      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.gLReferralReward.equals(that.gLReferralReward);
        }
        return false;
      }

      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;

      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLReferralReward.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Copies the field into a local before the check and the call.
            final GLReferralReward $gLReferralReward = gLReferralReward;
            if ($gLReferralReward != null) {
              $gLReferralReward.marshaller().marshal(writer);
            }
          }
        };
      }

      public transient volatile String $toString;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLReferralReward=" + gLReferralReward
            + "}";
        }
        return $toString;
      }

      @SuppressWarnings("WeakerAccess")
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        @SuppressWarnings("WeakerAccess")
        public final GLReferralReward.Mapper gLReferralRewardFieldMapper = new GLReferralReward.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // The fragment mapper reads from the same reader as the enclosing object, and a null
          // result is rejected before the wrapper is built.
          GLReferralReward gLReferralReward = gLReferralRewardFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLReferralReward, "gLReferralReward == null"));
        }
      }
    }
  }
}
