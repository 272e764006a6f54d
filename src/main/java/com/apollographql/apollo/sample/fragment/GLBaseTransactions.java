/*
 * Holds one Transactions record from a GraphQL response as an immutable value and converts it both
 * ways with the Apollo runtime's response reader and writer. The static $responseFields table
 * fixes the field order. Mapper.map reads fields by index in that order, and marshaller() writes
 * them back in the same order, so the table, the reader, the writer and FRAGMENT_DEFINITION must
 * change together. The four nested objects (Giver, Taker, TransactionRead, CancelRequest) each
 * hold a __typename plus a Fragments wrapper that delegates to another fragment class, picked by
 * the type name the reader reports. toString and hashCode are computed once and cached in
 * transient volatile fields, which relies on no field changing after construction.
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
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Implementing GraphqlFragment means the runtime can ask an instance for its marshaller. Instances
 * come either from Mapper.map while a response is read or from the public constructor.
 */
public class GLBaseTransactions implements GraphqlFragment {
  /**
   * Each entry gives the response name, the field name, no arguments, whether the field may be
   * null, and no conditions. The four entries passing false (__typename, status, created_at, id)
   * are exactly the constructor arguments checked with checkNotNull. Indexes 0 to 14 are used
   * directly by marshaller() and Mapper.map, and indexes 1, 8, 9, 10 and 11 are cast to
   * CustomTypeField there. Inserting or reordering an entry therefore shifts every later index in
   * both places and can break those casts.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("snapshot", "snapshot", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("giver", "giver", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("taker", "taker", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("payer_id", "payer_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("method", "method", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("numeric_id", "numeric_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("post_id", "post_id", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("wish_id", "wish_id", null, true, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("transactionRead", "transactionRead", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("cancelRequest", "cancelRequest", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("tracking_number", "tracking_number", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The top-level selections appear in the same order as $responseFields. Each nested object
   * spreads one other fragment (GLBaseUser, GLTransactionRead or GLCancelRequests), and the
   * Fragments mapper in the matching nested class reads that spread. Changing a selection here
   * without updating $responseFields, the fields and Mapper leaves parsed objects out of step with
   * what the server returns.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLBaseTransactions on Transactions {\n"
      + "  __typename\n"
      + "  snapshot\n"
      + "  giver {\n"
      + "    __typename\n"
      + "    ...GLBaseUser\n"
      + "  }\n"
      + "  taker {\n"
      + "    __typename\n"
      + "    ... GLBaseUser\n"
      + "  }\n"
      + "  payer_id\n"
      + "  method\n"
      + "  numeric_id\n"
      + "  status\n"
      + "  created_at\n"
      + "  id\n"
      + "  post_id\n"
      + "  wish_id\n"
      + "  transactionRead {\n"
      + "    __typename\n"
      + "    ... GLTransactionRead\n"
      + "  }\n"
      + "  cancelRequest {\n"
      + "    __typename\n"
      + "    ... GLCancelRequests\n"
      + "  }\n"
      + "  tracking_number\n"
      + "}";

  /**
   * Holds the one schema type name this fragment applies to. The nested Fragments mappers below
   * check the same kind of list on GLBaseUser, GLTransactionRead and GLCancelRequests before
   * mapping a sub-object.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "Transactions"));

  /**
   * Required: the constructor rejects null here, as it does for status, created_at and id. Every
   * other field may be null.
   */
  final @NotNull String __typename;

  /**
   * Read as the JSONB custom scalar and kept as a JSONObject. The cached toString and hashCode
   * capture its contents at first use, so changing this object afterwards leaves them out of date.
   */
  final @Nullable JSONObject snapshot;

  final @Nullable Giver giver;

  final @Nullable Taker taker;

  final @Nullable String payer_id;

  final @Nullable String method;

  final @Nullable String numeric_id;

  final @NotNull String status;

  /**
   * Typed Object because it holds whatever value the reader produces for the TIMESTAMPTZ custom
   * type. equals and hashCode depend on that value's own equals and hashCode.
   */
  final @NotNull Object created_at;

  /**
   * Holds the UUID custom-type value as produced by the reader. It is required, so a response
   * without it cannot be turned into an instance.
   */
  final @NotNull Object id;

  /**
   * post_id and wish_id are optional UUID custom-type values. A null in either is written back as
   * null by marshaller().
   */
  final @Nullable Object post_id;

  final @Nullable Object wish_id;

  final @Nullable TransactionRead transactionRead;

  final @Nullable CancelRequest cancelRequest;

  final @Nullable String tracking_number;

  /**
   * Built on the first toString call and reused after that. transient keeps it out of Java
   * serialization, and volatile lets other threads see the built string.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * The flag is separate because 0 is a legal hash value. Testing $hashCode == 0 instead would
   * recompute on every call for objects whose hash happens to be 0.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes the fields in $responseFields order, which is also the order Mapper.map passes them.
   * Only __typename, status, created_at and id are checked; any other argument may be null.
   */
  public GLBaseTransactions(@NotNull String __typename, @Nullable JSONObject snapshot,
      @Nullable Giver giver, @Nullable Taker taker, @Nullable String payer_id,
      @Nullable String method, @Nullable String numeric_id, @NotNull String status,
      @NotNull Object created_at, @NotNull Object id, @Nullable Object post_id,
      @Nullable Object wish_id, @Nullable TransactionRead transactionRead,
      @Nullable CancelRequest cancelRequest, @Nullable String tracking_number) {
    // checkNotNull returns its argument unchanged, so a failing check stops construction before
    // any field is assigned.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.snapshot = snapshot;
    this.giver = giver;
    this.taker = taker;
    this.payer_id = payer_id;
    this.method = method;
    this.numeric_id = numeric_id;
    this.status = Utils.checkNotNull(status, "status == null");
    this.created_at = Utils.checkNotNull(created_at, "created_at == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.post_id = post_id;
    this.wish_id = wish_id;
    this.transactionRead = transactionRead;
    this.cancelRequest = cancelRequest;
    this.tracking_number = tracking_number;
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
  public @Nullable JSONObject snapshot() {
    // Returns the stored JSONObject itself rather than a copy, so a caller's edits show up in this
    // instance but not in its already-cached hash or string.
    return this.snapshot;
  }

  /**
   *
   */
  public @Nullable Giver giver() {
    return this.giver;
  }

  /**
   *
   */
  public @Nullable Taker taker() {
    return this.taker;
  }

  /**
   *
   */
  public @Nullable String payer_id() {
    return this.payer_id;
  }

  /**
   *
   */
  public @Nullable String method() {
    return this.method;
  }

  /**
   *
   */
  public @Nullable String numeric_id() {
    return this.numeric_id;
  }

  /**
   *
   */
  public @NotNull String status() {
    return this.status;
  }

  /**
   *
   */
  public @NotNull Object created_at() {
    return this.created_at;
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
  public @Nullable Object post_id() {
    return this.post_id;
  }

  /**
   *
   */
  public @Nullable Object wish_id() {
    return this.wish_id;
  }

  /**
   *
   */
  public @Nullable TransactionRead transactionRead() {
    return this.transactionRead;
  }

  /**
   *
   */
  public @Nullable CancelRequest cancelRequest() {
    return this.cancelRequest;
  }

  /**
   *
   */
  public @Nullable String tracking_number() {
    return this.tracking_number;
  }

  /**
   * Returns a callback that captures this instance. Nothing is written until the runtime calls
   * marshal with a writer.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes go in index order 0 to 14, matching $responseFields and the read order in
        // Mapper.map.
        writer.writeString($responseFields[0], __typename);
        // The cast relies on entry 1 having been built with forCustomType. Entries 8 to 11 are
        // used the same way below.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], snapshot);
        // A null nested object is written as a null marshaller. A present one is written by its
        // own marshaller, which also writes the fragment fields it wraps.
        writer.writeObject($responseFields[2], giver != null ? giver.marshaller() : null);
        writer.writeObject($responseFields[3], taker != null ? taker.marshaller() : null);
        writer.writeString($responseFields[4], payer_id);
        writer.writeString($responseFields[5], method);
        writer.writeString($responseFields[6], numeric_id);
        writer.writeString($responseFields[7], status);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], post_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[11], wish_id);
        writer.writeObject($responseFields[12], transactionRead != null ? transactionRead.marshaller() : null);
        writer.writeObject($responseFields[13], cancelRequest != null ? cancelRequest.marshaller() : null);
        writer.writeString($responseFields[14], tracking_number);
      }
    };
  }

  @Override
  public String toString() {
    // If two threads race here, both build equal strings from the same final fields, so whichever
    // write lands last makes no difference.
    if ($toString == null) {
      $toString = "GLBaseTransactions{"
        + "__typename=" + __typename + ", "
        + "snapshot=" + snapshot + ", "
        + "giver=" + giver + ", "
        + "taker=" + taker + ", "
        + "payer_id=" + payer_id + ", "
        + "method=" + method + ", "
        + "numeric_id=" + numeric_id + ", "
        + "status=" + status + ", "
        + "created_at=" + created_at + ", "
        + "id=" + id + ", "
        + "post_id=" + post_id + ", "
        + "wish_id=" + wish_id + ", "
        + "transactionRead=" + transactionRead + ", "
        + "cancelRequest=" + cancelRequest + ", "
        + "tracking_number=" + tracking_number
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // The identity check skips the field-by-field comparison when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // Any other type, including null, makes this return false.
    if (o instanceof GLBaseTransactions) {
      GLBaseTransactions that = (GLBaseTransactions) o;
      // Required fields are compared directly because the constructor guarantees they are
      // non-null. Optional fields treat two nulls as equal and a null as unequal to any value.
      return this.__typename.equals(that.__typename)
       && ((this.snapshot == null) ? (that.snapshot == null) : this.snapshot.equals(that.snapshot))
       && ((this.giver == null) ? (that.giver == null) : this.giver.equals(that.giver))
       && ((this.taker == null) ? (that.taker == null) : this.taker.equals(that.taker))
       && ((this.payer_id == null) ? (that.payer_id == null) : this.payer_id.equals(that.payer_id))
       && ((this.method == null) ? (that.method == null) : this.method.equals(that.method))
       && ((this.numeric_id == null) ? (that.numeric_id == null) : this.numeric_id.equals(that.numeric_id))
       && this.status.equals(that.status)
       && this.created_at.equals(that.created_at)
       && this.id.equals(that.id)
       && ((this.post_id == null) ? (that.post_id == null) : this.post_id.equals(that.post_id))
       && ((this.wish_id == null) ? (that.wish_id == null) : this.wish_id.equals(that.wish_id))
       && ((this.transactionRead == null) ? (that.transactionRead == null) : this.transactionRead.equals(that.transactionRead))
       && ((this.cancelRequest == null) ? (that.cancelRequest == null) : this.cancelRequest.equals(that.cancelRequest))
       && ((this.tracking_number == null) ? (that.tracking_number == null) : this.tracking_number.equals(that.tracking_number));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is built by multiplying by 1000003 and XOR-ing in each field's hash, with null
    // counted as 0, and int overflow simply wraps. For example, starting from h = 1, the first
    // step gives 1000003, and XOR-ing a field hash of 5 gives 1000006.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (snapshot == null) ? 0 : snapshot.hashCode();
      h *= 1000003;
      h ^= (giver == null) ? 0 : giver.hashCode();
      h *= 1000003;
      h ^= (taker == null) ? 0 : taker.hashCode();
      h *= 1000003;
      h ^= (payer_id == null) ? 0 : payer_id.hashCode();
      h *= 1000003;
      h ^= (method == null) ? 0 : method.hashCode();
      h *= 1000003;
      h ^= (numeric_id == null) ? 0 : numeric_id.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (post_id == null) ? 0 : post_id.hashCode();
      h *= 1000003;
      h ^= (wish_id == null) ? 0 : wish_id.hashCode();
      h *= 1000003;
      h ^= (transactionRead == null) ? 0 : transactionRead.hashCode();
      h *= 1000003;
      h ^= (cancelRequest == null) ? 0 : cancelRequest.hashCode();
      h *= 1000003;
      h ^= (tracking_number == null) ? 0 : tracking_number.hashCode();
      // The hash is stored before the flag is set. Because both fields are volatile, a thread that
      // sees the flag as true also sees the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns the current response object into a GLBaseTransactions. The four child mappers are
   * created once per Mapper and reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<GLBaseTransactions> {
    final Giver.Mapper giverFieldMapper = new Giver.Mapper();

    final Taker.Mapper takerFieldMapper = new Taker.Mapper();

    final TransactionRead.Mapper transactionReadFieldMapper = new TransactionRead.Mapper();

    final CancelRequest.Mapper cancelRequestFieldMapper = new CancelRequest.Mapper();

    @Override
    public GLBaseTransactions map(ResponseReader reader) {
      // Fields are read in the same index order that marshaller() writes them.
      final String __typename = reader.readString($responseFields[0]);
      final JSONObject snapshot = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // readObject calls the callback with a reader positioned on the giver object. The callback
      // then delegates to the shared Giver.Mapper.
      final Giver giver = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Giver>() {
        @Override
        public Giver read(ResponseReader reader) {
          return giverFieldMapper.map(reader);
        }
      });
      final Taker taker = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Taker>() {
        @Override
        public Taker read(ResponseReader reader) {
          return takerFieldMapper.map(reader);
        }
      });
      final String payer_id = reader.readString($responseFields[4]);
      final String method = reader.readString($responseFields[5]);
      final String numeric_id = reader.readString($responseFields[6]);
      // A null read here for status, or for __typename, created_at or id, is passed on, and the
      // constructor call at the end then rejects it.
      final String status = reader.readString($responseFields[7]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
      final Object post_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
      final Object wish_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[11]);
      // transactionRead and cancelRequest are read the same way as giver and taker, each through
      // its own reused child mapper.
      final TransactionRead transactionRead = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<TransactionRead>() {
        @Override
        public TransactionRead read(ResponseReader reader) {
          return transactionReadFieldMapper.map(reader);
        }
      });
      final CancelRequest cancelRequest = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<CancelRequest>() {
        @Override
        public CancelRequest read(ResponseReader reader) {
          return cancelRequestFieldMapper.map(reader);
        }
      });
      final String tracking_number = reader.readString($responseFields[14]);
      // Argument order must match the constructor's parameter order. Several parameters share a
      // type (String or Object), so swapping two of them would still compile but would silently
      // mix up values.
      return new GLBaseTransactions(__typename, snapshot, giver, taker, payer_id, method, numeric_id, status, created_at, id, post_id, wish_id, transactionRead, cancelRequest, tracking_number);
    }
  }

  /**
   * Holds the giver user object: its __typename plus a Fragments wrapper holding the GLBaseUser
   * data that was read from the same object.
   */
  public static class Giver {
    /**
     * Entry 0 is the required __typename. Entry 1 is a fragment entry limited to the type name
     * "Users", which Mapper reads with readConditional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
    };

    final @NotNull String __typename;

    /**
     * Always non-null after construction. Each Giver built by Mapper.map therefore carries a
     * GLBaseUser.
     */
    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Giver(@NotNull String __typename, @NotNull Fragments fragments) {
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

    /**
     * __typename is written first, then the fragment writes its own fields into the same writer.
     * This puts the GLBaseUser fields at the same level as __typename rather than under a separate
     * key.
     */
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
        $toString = "Giver{"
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
      if (o instanceof Giver) {
        Giver that = (Giver) o;
        // Equal only when both __typename and the wrapped fragment data are equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR scheme and memoization as the outer hashCode, but over two
      // fields.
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
     * Wraps the GLBaseUser spread. equals, hashCode and toString delegate to that object.
     */
    public static class Fragments {
      final @NotNull GLBaseUser gLBaseUser;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLBaseUser gLBaseUser) {
        this.gLBaseUser = Utils.checkNotNull(gLBaseUser, "gLBaseUser == null");
      }

      public @NotNull GLBaseUser gLBaseUser() {
        return this.gLBaseUser;
      }

      /**
       * Delegates to GLBaseUser's marshaller on the writer it is given, so this wrapper adds no
       * level of its own to the output.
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
       * Receives the type name the reader reports for the current object and maps a GLBaseUser
       * only when that name is in GLBaseUser.POSSIBLE_TYPES.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLBaseUser.Mapper gLBaseUserFieldMapper = new GLBaseUser.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLBaseUser gLBaseUser = null;
          // If the reported type is not in that list, gLBaseUser stays null and the check below
          // rejects it. A Giver therefore cannot be built for an object of any other type.
          if (GLBaseUser.POSSIBLE_TYPES.contains(conditionalType)) {
            gLBaseUser = gLBaseUserFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLBaseUser, "gLBaseUser == null"));
        }
      }
    }

    /**
     * Reads __typename first, then hands the fragment entry to readConditional, which passes a
     * type name and a reader to the callback.
     */
    public static final class Mapper implements ResponseFieldMapper<Giver> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Giver map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // The type name is passed as given, and Fragments.Mapper decides from it whether
            // GLBaseUser applies.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // The Giver constructor also rejects a null __typename or a null fragments value.
        return new Giver(__typename, fragments);
      }
    }
  }

  /**
   * Holds the taker user object. Its structure and behaviour match Giver, including the GLBaseUser
   * wrapper.
   */
  public static class Taker {
    /**
     * Same two entries as in Giver: the required __typename, and a fragment entry limited to
     * "Users".
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Taker(@NotNull String __typename, @NotNull Fragments fragments) {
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

    /**
     * Writes __typename and then the GLBaseUser fields into the same writer, in the order Mapper
     * reads them.
     */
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
        $toString = "Taker{"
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
      if (o instanceof Taker) {
        Taker that = (Taker) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field memoized hash using the same multiplier as the outer class. Equal takers give
      // equal hashes because equals compares exactly these two fields.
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
     * Wrapper for the GLBaseUser spread inside taker. The constructor requires a non-null value.
     */
    public static class Fragments {
      final @NotNull GLBaseUser gLBaseUser;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLBaseUser gLBaseUser) {
        this.gLBaseUser = Utils.checkNotNull(gLBaseUser, "gLBaseUser == null");
      }

      public @NotNull GLBaseUser gLBaseUser() {
        return this.gLBaseUser;
      }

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
       * Maps GLBaseUser only for a reported type found in GLBaseUser.POSSIBLE_TYPES. For any other
       * type, the non-null check throws while the taker is being read.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLBaseUser.Mapper gLBaseUserFieldMapper = new GLBaseUser.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLBaseUser gLBaseUser = null;
          if (GLBaseUser.POSSIBLE_TYPES.contains(conditionalType)) {
            gLBaseUser = gLBaseUserFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLBaseUser, "gLBaseUser == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Taker> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Taker map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives the type name that readConditional reports for this object and
        // forwards it to the shared Fragments.Mapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Taker(__typename, fragments);
      }
    }
  }

  /**
   * Holds the transactionRead object: its __typename plus a Fragments wrapper holding the
   * GLTransactionRead data.
   */
  public static class TransactionRead {
    /**
     * The fragment entry is limited to the type name "TransactionRead". Index 1 is what Mapper
     * passes to readConditional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("TransactionRead"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TransactionRead(@NotNull String __typename, @NotNull Fragments fragments) {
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

    /**
     * The GLTransactionRead fields are written into the same writer right after __typename.
     */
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
        $toString = "TransactionRead{"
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
      if (o instanceof TransactionRead) {
        TransactionRead that = (TransactionRead) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized the same way as in the outer class. The flag is set only after $hashCode is
      // stored.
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
     * Wraps the GLTransactionRead spread and delegates equality, hashing and string form to it.
     */
    public static class Fragments {
      final @NotNull GLTransactionRead gLTransactionRead;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLTransactionRead gLTransactionRead) {
        this.gLTransactionRead = Utils.checkNotNull(gLTransactionRead, "gLTransactionRead == null");
      }

      public @NotNull GLTransactionRead gLTransactionRead() {
        return this.gLTransactionRead;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLTransactionRead $gLTransactionRead = gLTransactionRead;
            if ($gLTransactionRead != null) {
              $gLTransactionRead.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLTransactionRead=" + gLTransactionRead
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
          return this.gLTransactionRead.equals(that.gLTransactionRead);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLTransactionRead.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Checks the reported type against GLTransactionRead.POSSIBLE_TYPES before reading. A type
       * outside that list leaves the value null, and the check below rejects it.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLTransactionRead.Mapper gLTransactionReadFieldMapper = new GLTransactionRead.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLTransactionRead gLTransactionRead = null;
          if (GLTransactionRead.POSSIBLE_TYPES.contains(conditionalType)) {
            gLTransactionRead = gLTransactionReadFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLTransactionRead, "gLTransactionRead == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<TransactionRead> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TransactionRead map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the type name used by Fragments.Mapper to pick whether
        // GLTransactionRead applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new TransactionRead(__typename, fragments);
      }
    }
  }

  /**
   * Holds the cancelRequest object: its __typename plus a Fragments wrapper holding the
   * GLCancelRequests data.
   */
  public static class CancelRequest {
    /**
     * The fragment entry is limited to the type name "CancelRequests". Mapper passes entry 1 to
     * readConditional and entry 0 to readString.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("CancelRequests"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CancelRequest(@NotNull String __typename, @NotNull Fragments fragments) {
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

    /**
     * Writes __typename and then delegates to the fragment, so the GLCancelRequests fields appear
     * in the same object as __typename.
     */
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
        $toString = "CancelRequest{"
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
      if (o instanceof CancelRequest) {
        CancelRequest that = (CancelRequest) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashes __typename and fragments in that order, matching the fields compared in equals.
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
     * Wraps the GLCancelRequests spread. Its value is required, so an instance always delegates to
     * a real GLCancelRequests.
     */
    public static class Fragments {
      final @NotNull GLCancelRequests gLCancelRequests;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLCancelRequests gLCancelRequests) {
        this.gLCancelRequests = Utils.checkNotNull(gLCancelRequests, "gLCancelRequests == null");
      }

      public @NotNull GLCancelRequests gLCancelRequests() {
        return this.gLCancelRequests;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLCancelRequests $gLCancelRequests = gLCancelRequests;
            if ($gLCancelRequests != null) {
              $gLCancelRequests.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLCancelRequests=" + gLCancelRequests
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
          return this.gLCancelRequests.equals(that.gLCancelRequests);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLCancelRequests.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps GLCancelRequests only when the reported type appears in
       * GLCancelRequests.POSSIBLE_TYPES. Otherwise the non-null check fails and no CancelRequest
       * is built.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLCancelRequests.Mapper gLCancelRequestsFieldMapper = new GLCancelRequests.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          GLCancelRequests gLCancelRequests = null;
          if (GLCancelRequests.POSSIBLE_TYPES.contains(conditionalType)) {
            gLCancelRequests = gLCancelRequestsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLCancelRequests, "gLCancelRequests == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CancelRequest> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CancelRequest map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback forwards the reported type name unchanged, and the decision is left to
        // Fragments.Mapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // The constructor re-checks that neither the type name nor the fragments wrapper is null.
        return new CancelRequest(__typename, fragments);
      }
    }
  }
}
