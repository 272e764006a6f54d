/*
 * Holds one parsed GLFullTransactions fragment of a Transactions object and converts it between
 * the Apollo ResponseReader/ResponseWriter and Java values. GLFullTransactions.Mapper reads the
 * nineteen data fields in $responseFields order, using nested mappers for logistic,
 * longDescription and each ratings element, and Fragments.Mapper for the GLBaseTransactions
 * spread. marshaller() writes the same fields in the same order, then appends the spread's fields
 * to the same writer. Logistic, LongDescription and Rating each carry only __typename and one
 * spread fragment, each with a Fragments holder whose mapper maps the spread only when the
 * conditional type matches that fragment's POSSIBLE_TYPES. Each class caches toString and its hash
 * code after first use.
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

public class GLFullTransactions implements GraphqlFragment {
  /**
   * Entries [0] to [18] are data fields, in the order marshaller() writes and Mapper reads them,
   * and [19] is the fragment marker conditioned on Transactions. Inserting or moving an entry
   * shifts every later index in both methods. The CustomTypeField casts at [1], [5], [8], [10],
   * [13] and [18] then fail if those slots no longer hold custom-type fields. The boolean after
   * the arguments is the optional flag: only __typename, allowCancel, quantity, ratings and paid
   * are required. The ratings entry carries a nested where, rateComplete, _eq argument map.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("wishSnapshot", "wishSnapshot", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("giver_id", "giver_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("taker_id", "taker_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("charge", "charge", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("toLocation", "toLocation", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("fromLocation", "fromLocation", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("estShipDate", "estShipDate", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("allowCancel", "allowCancel", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("estDeliveredDate", "estDeliveredDate", null, true, CustomType.TIMESTAMPTZ, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("logistic", "logistic", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("shippingStatusInfo", "shippingStatusInfo", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("quantity", "quantity", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("longDescription", "longDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("ratings", "ratings", new UnmodifiableMapBuilder<String, Object>(1)
    .put("where", new UnmodifiableMapBuilder<String, Object>(1)
      .put("rateComplete", new UnmodifiableMapBuilder<String, Object>(1)
        .put("_eq", "false")
        .build())
      .build())
    .build(), false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("paid", "paid", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("pickupDate", "pickupDate", null, true, CustomType.JSONB, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("Transactions"))
  };

  /**
   * It spreads GLBaseTransactions at the top level and GLLogistics, GLLocalized and GLRating
   * inside logistic, longDescription and ratings, matching the Fragments holders of this class and
   * its three nested classes. The ratings arguments here correspond to the map built for
   * $responseFields[16].
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLFullTransactions on Transactions {\n"
      + "  __typename\n"
      + "  ... GLBaseTransactions\n"
      + "  wishSnapshot\n"
      + "  country\n"
      + "  giver_id\n"
      + "  taker_id\n"
      + "  charge\n"
      + "  toLocation\n"
      + "  fromLocation\n"
      + "  estShipDate\n"
      + "  allowCancel\n"
      + "  estDeliveredDate\n"
      + "  currency\n"
      + "  logistic {\n"
      + "    __typename\n"
      + "    ...GLLogistics\n"
      + "  }\n"
      + "  shippingStatusInfo\n"
      + "  quantity\n"
      + "  longDescription {\n"
      + "    __typename\n"
      + "    ... GLLocalized\n"
      + "  }\n"
      + "  ratings(where: {rateComplete: {_eq: false}}) {\n"
      + "    __typename\n"
      + "    ...GLRating\n"
      + "  }\n"
      + "  paid\n"
      + "  pickupDate\n"
      + "}";

  /**
   * Parent fragment mappers test a conditional type against a list like this, as Fragments.Mapper
   * does with GLBaseTransactions.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "Transactions"));

  final @NotNull String __typename;

  /**
   * Value of the JSONB custom type. Mapper assigns readCustomType's generic result to a JSONObject
   * local, so whatever the client produces for CustomType.JSONB must be a JSONObject or that
   * assignment throws ClassCastException.
   */
  final @Nullable JSONObject wishSnapshot;

  final @Nullable String country;

  final @Nullable String giver_id;

  final @Nullable String taker_id;

  /**
   * The NUMERIC custom value is received the same way, so it must arrive as a Double for the cast
   * in Mapper to succeed.
   */
  final @Nullable Double charge;

  final @Nullable String toLocation;

  final @Nullable String fromLocation;

  /**
   * Typed Object, so any value produced for CustomType.TIMESTAMPTZ is accepted without a cast
   * failure. Callers must check its runtime type themselves.
   */
  final @Nullable Object estShipDate;

  /**
   * Required field held as a primitive. Mapper unboxes readBoolean's result into it, so a null
   * Boolean from the reader would throw there.
   */
  final boolean allowCancel;

  final @Nullable Object estDeliveredDate;

  final @Nullable String currency;

  final @Nullable Logistic logistic;

  final @Nullable JSONObject shippingStatusInfo;

  /**
   * Required and primitive, like allowCancel. A null Integer from readInt would fail on unboxing
   * in Mapper.
   */
  final int quantity;

  final @Nullable LongDescription longDescription;

  /**
   * Required: the constructor rejects null, though an empty list passes. Elements are Rating
   * objects, one per ratings item in the response.
   */
  final @NotNull List<Rating> ratings;

  final boolean paid;

  final @Nullable JSONObject pickupDate;

  /**
   * Holds the GLBaseTransactions spread. Its marshaller writes those fields flat into the same
   * writer after all the fields above.
   */
  private final @NotNull Fragments fragments;

  /**
   * Cached on first toString(). It is volatile so another thread sees a stored value, and racing
   * threads each build an identical string from the same fields.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Written after $hashCode. Because both are volatile, a thread reading true also sees the stored
   * hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public GLFullTransactions(@NotNull String __typename, @Nullable JSONObject wishSnapshot,
      @Nullable String country, @Nullable String giver_id, @Nullable String taker_id,
      @Nullable Double charge, @Nullable String toLocation, @Nullable String fromLocation,
      @Nullable Object estShipDate, boolean allowCancel, @Nullable Object estDeliveredDate,
      @Nullable String currency, @Nullable Logistic logistic,
      @Nullable JSONObject shippingStatusInfo, int quantity,
      @Nullable LongDescription longDescription, @NotNull List<Rating> ratings, boolean paid,
      @Nullable JSONObject pickupDate, @NotNull Fragments fragments) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.wishSnapshot = wishSnapshot;
    this.country = country;
    this.giver_id = giver_id;
    this.taker_id = taker_id;
    this.charge = charge;
    this.toLocation = toLocation;
    this.fromLocation = fromLocation;
    this.estShipDate = estShipDate;
    this.allowCancel = allowCancel;
    this.estDeliveredDate = estDeliveredDate;
    this.currency = currency;
    this.logistic = logistic;
    this.shippingStatusInfo = shippingStatusInfo;
    this.quantity = quantity;
    this.longDescription = longDescription;
    this.ratings = Utils.checkNotNull(ratings, "ratings == null");
    this.paid = paid;
    this.pickupDate = pickupDate;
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
  public @Nullable JSONObject wishSnapshot() {
    return this.wishSnapshot;
  }

  /**
   *
   */
  public @Nullable String country() {
    return this.country;
  }

  /**
   *
   */
  public @Nullable String giver_id() {
    return this.giver_id;
  }

  /**
   *
   */
  public @Nullable String taker_id() {
    return this.taker_id;
  }

  /**
   *
   */
  public @Nullable Double charge() {
    return this.charge;
  }

  /**
   *
   */
  public @Nullable String toLocation() {
    return this.toLocation;
  }

  /**
   *
   */
  public @Nullable String fromLocation() {
    return this.fromLocation;
  }

  /**
   *
   */
  public @Nullable Object estShipDate() {
    return this.estShipDate;
  }

  /**
   *
   */
  public boolean allowCancel() {
    return this.allowCancel;
  }

  /**
   *
   */
  public @Nullable Object estDeliveredDate() {
    return this.estDeliveredDate;
  }

  /**
   *
   */
  public @Nullable String currency() {
    return this.currency;
  }

  /**
   *
   */
  public @Nullable Logistic logistic() {
    return this.logistic;
  }

  /**
   *
   */
  public @Nullable JSONObject shippingStatusInfo() {
    return this.shippingStatusInfo;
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
  public @Nullable LongDescription longDescription() {
    return this.longDescription;
  }

  /**
   *
   */
  public @NotNull List<Rating> ratings() {
    return this.ratings;
  }

  /**
   *
   */
  public boolean paid() {
    return this.paid;
  }

  public @Nullable JSONObject pickupDate() {
    return this.pickupDate;
  }

  public @NotNull Fragments fragments() {
    return this.fragments;
  }

  /**
   * Writes each data field in descriptor order. Custom-type fields go through writeCustom with the
   * descriptor cast to CustomTypeField. For a null logistic or longDescription, writeObject
   * receives a null marshaller instead of the code dereferencing the missing object.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], wishSnapshot);
        writer.writeString($responseFields[2], country);
        writer.writeString($responseFields[3], giver_id);
        writer.writeString($responseFields[4], taker_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], charge);
        writer.writeString($responseFields[6], toLocation);
        writer.writeString($responseFields[7], fromLocation);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], estShipDate);
        writer.writeBoolean($responseFields[9], allowCancel);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], estDeliveredDate);
        writer.writeString($responseFields[11], currency);
        writer.writeObject($responseFields[12], logistic != null ? logistic.marshaller() : null);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], shippingStatusInfo);
        writer.writeInt($responseFields[14], quantity);
        writer.writeObject($responseFields[15], longDescription != null ? longDescription.marshaller() : null);
        // The ListWriter callback marshals each element as an object. items arrives as a raw List,
        // so every element is cast to Rating, which holds because the field is typed List<Rating>.
        writer.writeList($responseFields[16], ratings, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Rating) item).marshaller());
            }
          }
        });
        writer.writeBoolean($responseFields[17], paid);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[18], pickupDate);
        // Runs last so the GLBaseTransactions fields follow the fragment's own fields on the same
        // writer.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // Built once and then reused. The JSONObject fields are held by reference, so changes made to
    // their contents afterwards do not appear in the cached string.
    if ($toString == null) {
      $toString = "GLFullTransactions{"
        + "__typename=" + __typename + ", "
        + "wishSnapshot=" + wishSnapshot + ", "
        + "country=" + country + ", "
        + "giver_id=" + giver_id + ", "
        + "taker_id=" + taker_id + ", "
        + "charge=" + charge + ", "
        + "toLocation=" + toLocation + ", "
        + "fromLocation=" + fromLocation + ", "
        + "estShipDate=" + estShipDate + ", "
        + "allowCancel=" + allowCancel + ", "
        + "estDeliveredDate=" + estDeliveredDate + ", "
        + "currency=" + currency + ", "
        + "logistic=" + logistic + ", "
        + "shippingStatusInfo=" + shippingStatusInfo + ", "
        + "quantity=" + quantity + ", "
        + "longDescription=" + longDescription + ", "
        + "ratings=" + ratings + ", "
        + "paid=" + paid + ", "
        + "pickupDate=" + pickupDate + ", "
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
    if (o instanceof GLFullTransactions) {
      GLFullTransactions that = (GLFullTransactions) o;
      // Nullable fields use a null-aware comparison, and required ones compare directly because
      // the constructor rejected null. ratings uses List.equals, which compares element by element
      // in order, so the same ratings in a different order are unequal.
      return this.__typename.equals(that.__typename)
       && ((this.wishSnapshot == null) ? (that.wishSnapshot == null) : this.wishSnapshot.equals(that.wishSnapshot))
       && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
       && ((this.giver_id == null) ? (that.giver_id == null) : this.giver_id.equals(that.giver_id))
       && ((this.taker_id == null) ? (that.taker_id == null) : this.taker_id.equals(that.taker_id))
       && ((this.charge == null) ? (that.charge == null) : this.charge.equals(that.charge))
       && ((this.toLocation == null) ? (that.toLocation == null) : this.toLocation.equals(that.toLocation))
       && ((this.fromLocation == null) ? (that.fromLocation == null) : this.fromLocation.equals(that.fromLocation))
       && ((this.estShipDate == null) ? (that.estShipDate == null) : this.estShipDate.equals(that.estShipDate))
       && this.allowCancel == that.allowCancel
       && ((this.estDeliveredDate == null) ? (that.estDeliveredDate == null) : this.estDeliveredDate.equals(that.estDeliveredDate))
       && ((this.currency == null) ? (that.currency == null) : this.currency.equals(that.currency))
       && ((this.logistic == null) ? (that.logistic == null) : this.logistic.equals(that.logistic))
       && ((this.shippingStatusInfo == null) ? (that.shippingStatusInfo == null) : this.shippingStatusInfo.equals(that.shippingStatusInfo))
       && this.quantity == that.quantity
       && ((this.longDescription == null) ? (that.longDescription == null) : this.longDescription.equals(that.longDescription))
       && this.ratings.equals(that.ratings)
       && this.paid == that.paid
       && ((this.pickupDate == null) ? (that.pickupDate == null) : this.pickupDate.equals(that.pickupDate))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in the same order as equals. Null fields contribute 0, booleans contribute
    // Boolean.hashCode (1231 for true, 1237 for false) and quantity is XORed in as its own value.
    // For example, if h were 0 before allowCancel, 0 * 1000003 = 0, and then 0 ^ 1231 = 1231 for
    // true. The result is fixed at the first call even if a JSONObject field changes later.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (wishSnapshot == null) ? 0 : wishSnapshot.hashCode();
      h *= 1000003;
      h ^= (country == null) ? 0 : country.hashCode();
      h *= 1000003;
      h ^= (giver_id == null) ? 0 : giver_id.hashCode();
      h *= 1000003;
      h ^= (taker_id == null) ? 0 : taker_id.hashCode();
      h *= 1000003;
      h ^= (charge == null) ? 0 : charge.hashCode();
      h *= 1000003;
      h ^= (toLocation == null) ? 0 : toLocation.hashCode();
      h *= 1000003;
      h ^= (fromLocation == null) ? 0 : fromLocation.hashCode();
      h *= 1000003;
      h ^= (estShipDate == null) ? 0 : estShipDate.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(allowCancel).hashCode();
      h *= 1000003;
      h ^= (estDeliveredDate == null) ? 0 : estDeliveredDate.hashCode();
      h *= 1000003;
      h ^= (currency == null) ? 0 : currency.hashCode();
      h *= 1000003;
      h ^= (logistic == null) ? 0 : logistic.hashCode();
      h *= 1000003;
      h ^= (shippingStatusInfo == null) ? 0 : shippingStatusInfo.hashCode();
      h *= 1000003;
      h ^= quantity;
      h *= 1000003;
      h ^= (longDescription == null) ? 0 : longDescription.hashCode();
      h *= 1000003;
      h ^= ratings.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(paid).hashCode();
      h *= 1000003;
      h ^= (pickupDate == null) ? 0 : pickupDate.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Wraps the GLBaseTransactions instance read from the same Transactions object. Equality,
   * hashing and marshalling all delegate to it.
   */
  public static class Fragments {
    final @NotNull GLBaseTransactions gLBaseTransactions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(@NotNull GLBaseTransactions gLBaseTransactions) {
      this.gLBaseTransactions = Utils.checkNotNull(gLBaseTransactions, "gLBaseTransactions == null");
    }

    public @NotNull GLBaseTransactions gLBaseTransactions() {
      return this.gLBaseTransactions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final GLBaseTransactions $gLBaseTransactions = gLBaseTransactions;
          if ($gLBaseTransactions != null) {
            $gLBaseTransactions.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "gLBaseTransactions=" + gLBaseTransactions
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
        return this.gLBaseTransactions.equals(that.gLBaseTransactions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the result is 1000003 XOR the GLBaseTransactions hash, computed once and
      // then reused.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= gLBaseTransactions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
      final GLBaseTransactions.Mapper gLBaseTransactionsFieldMapper = new GLBaseTransactions.Mapper();

      @Override
      public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
        // Stays null unless conditionalType is listed in GLBaseTransactions.POSSIBLE_TYPES. In
        // that case the checkNotNull below throws instead of building an incomplete Fragments.
        GLBaseTransactions gLBaseTransactions = null;
        if (GLBaseTransactions.POSSIBLE_TYPES.contains(conditionalType)) {
          gLBaseTransactions = gLBaseTransactionsFieldMapper.map(reader);
        }
        return new Fragments(Utils.checkNotNull(gLBaseTransactions, "gLBaseTransactions == null"));
      }
    }
  }

  /**
   * The four nested mappers are created once per Mapper. ratingFieldMapper is reused for every
   * element of the ratings list.
   */
  public static final class Mapper implements ResponseFieldMapper<GLFullTransactions> {
    final Logistic.Mapper logisticFieldMapper = new Logistic.Mapper();

    final LongDescription.Mapper longDescriptionFieldMapper = new LongDescription.Mapper();

    final Rating.Mapper ratingFieldMapper = new Rating.Mapper();

    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public GLFullTransactions map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType is generic, so its result is cast to the declared local type at this
      // assignment. The same applies to charge, estShipDate, estDeliveredDate, shippingStatusInfo
      // and pickupDate below.
      final JSONObject wishSnapshot = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String country = reader.readString($responseFields[2]);
      final String giver_id = reader.readString($responseFields[3]);
      final String taker_id = reader.readString($responseFields[4]);
      final Double charge = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      final String toLocation = reader.readString($responseFields[6]);
      final String fromLocation = reader.readString($responseFields[7]);
      final Object estShipDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
      // The result is unboxed into a primitive, so the required flag on [9] must hold. The same
      // applies to quantity and paid.
      final boolean allowCancel = reader.readBoolean($responseFields[9]);
      final Object estDeliveredDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
      final String currency = reader.readString($responseFields[11]);
      // logistic is optional, so this may yield null. Otherwise the callback receives a reader for
      // the logistic object and delegates to Logistic.Mapper.
      final Logistic logistic = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Logistic>() {
        @Override
        public Logistic read(ResponseReader reader) {
          return logisticFieldMapper.map(reader);
        }
      });
      final JSONObject shippingStatusInfo = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
      final int quantity = reader.readInt($responseFields[14]);
      final LongDescription longDescription = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<LongDescription>() {
        @Override
        public LongDescription read(ResponseReader reader) {
          return longDescriptionFieldMapper.map(reader);
        }
      });
      // The ListReader callback runs for each list element. Each element is read as an object and
      // mapped by the shared ratingFieldMapper, producing the List<Rating> that the constructor
      // then requires to be non-null.
      final List<Rating> ratings = reader.readList($responseFields[16], new ResponseReader.ListReader<Rating>() {
        @Override
        public Rating read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Rating>() {
            @Override
            public Rating read(ResponseReader reader) {
              return ratingFieldMapper.map(reader);
            }
          });
        }
      });
      final boolean paid = reader.readBoolean($responseFields[17]);
      final JSONObject pickupDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[18]);
      // The conditional type from marker [19] is forwarded so Fragments.Mapper can decide whether
      // GLBaseTransactions applies.
      final Fragments fragments = reader.readConditional($responseFields[19], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type (country, giver_id, taker_id, toLocation, fromLocation), so swapping them still
      // compiles but stores values in the wrong fields.
      return new GLFullTransactions(__typename, wishSnapshot, country, giver_id, taker_id, charge, toLocation, fromLocation, estShipDate, allowCancel, estDeliveredDate, currency, logistic, shippingStatusInfo, quantity, longDescription, ratings, paid, pickupDate, fragments);
    }
  }

  /**
   * Selection of logistic: only __typename plus the GLLogistics spread. It has its own
   * $responseFields, in which [1] is the fragment marker conditioned on Logistics.
   */
  public static class Logistic {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Logistics"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Logistic(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * Writes __typename, then lets the GLLogistics fields follow on the same writer.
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
        $toString = "Logistic{"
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
      if (o instanceof Logistic) {
        Logistic that = (Logistic) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields: h = 1 * 1000003, XOR the __typename hash, times 1000003 with int wrap, XOR the
      // fragments hash. The result is then cached.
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
     * Wraps the GLLogistics instance. Equality, hashing and marshalling delegate to it.
     */
    public static class Fragments {
      final @NotNull GLLogistics gLLogistics;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLLogistics gLLogistics) {
        this.gLLogistics = Utils.checkNotNull(gLLogistics, "gLLogistics == null");
      }

      public @NotNull GLLogistics gLLogistics() {
        return this.gLLogistics;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLLogistics $gLLogistics = gLLogistics;
            if ($gLLogistics != null) {
              $gLLogistics.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLLogistics=" + gLLogistics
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
          return this.gLLogistics.equals(that.gLLogistics);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLLogistics.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLLogistics.Mapper gLLogisticsFieldMapper = new GLLogistics.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // Mapped only when conditionalType is in GLLogistics.POSSIBLE_TYPES. Any other type
          // leaves it null, and checkNotNull then throws.
          GLLogistics gLLogistics = null;
          if (GLLogistics.POSSIBLE_TYPES.contains(conditionalType)) {
            gLLogistics = gLLogisticsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLLogistics, "gLLogistics == null"));
        }
      }
    }

    /**
     * Called by the outer Mapper for a non-null logistic. It reads __typename first and then the
     * conditional spread.
     */
    public static final class Mapper implements ResponseFieldMapper<Logistic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Logistic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional type from marker [1] decides through Fragments.Mapper whether
        // GLLogistics is read.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Logistic(__typename, fragments);
      }
    }
  }

  /**
   * Selection of longDescription: only __typename plus the GLLocalized spread. It has its own
   * $responseFields, in which [1] is the fragment marker conditioned on LocalizedText.
   */
  public static class LongDescription {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("LocalizedText"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LongDescription(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * Writes __typename, then appends the GLLocalized fields to the same writer.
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
        $toString = "LongDescription{"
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
      if (o instanceof LongDescription) {
        LongDescription that = (LongDescription) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed like the outer hash, over __typename and fragments only, and cached after the
      // first call.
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
     * Wraps the GLLocalized instance. Equality, hashing and marshalling delegate to it.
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
          // Mapped only when conditionalType is in GLLocalized.POSSIBLE_TYPES. Otherwise it stays
          // null, and the checkNotNull below throws.
          GLLocalized gLLocalized = null;
          if (GLLocalized.POSSIBLE_TYPES.contains(conditionalType)) {
            gLLocalized = gLLocalizedFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLLocalized, "gLLocalized == null"));
        }
      }
    }

    /**
     * Called by the outer Mapper only for a non-null longDescription. It reads __typename, then
     * the conditional spread.
     */
    public static final class Mapper implements ResponseFieldMapper<LongDescription> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public LongDescription map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional type from marker [1] decides through Fragments.Mapper whether
        // GLLocalized is read.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new LongDescription(__typename, fragments);
      }
    }
  }

  /**
   * One element of the ratings list: only __typename plus the GLRating spread. In its
   * $responseFields, [1] is the fragment marker conditioned on Ratings.
   */
  public static class Rating {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Ratings"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Rating(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * Called once per list element by the outer ListWriter. It writes __typename, then the
     * GLRating fields.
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
        $toString = "Rating{"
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
      if (o instanceof Rating) {
        Rating that = (Rating) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed from __typename and fragments only. The ratings list hash in the outer class
      // combines these per-element values.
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
     * Wraps the GLRating instance. Equality, hashing and marshalling delegate to it.
     */
    public static class Fragments {
      final @NotNull GLRating gLRating;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLRating gLRating) {
        this.gLRating = Utils.checkNotNull(gLRating, "gLRating == null");
      }

      public @NotNull GLRating gLRating() {
        return this.gLRating;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final GLRating $gLRating = gLRating;
            if ($gLRating != null) {
              $gLRating.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLRating=" + gLRating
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
          return this.gLRating.equals(that.gLRating);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= gLRating.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final GLRating.Mapper gLRatingFieldMapper = new GLRating.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // Mapped only when conditionalType is in GLRating.POSSIBLE_TYPES. Otherwise it stays
          // null, and checkNotNull throws, failing the whole ratings read.
          GLRating gLRating = null;
          if (GLRating.POSSIBLE_TYPES.contains(conditionalType)) {
            gLRating = gLRatingFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(gLRating, "gLRating == null"));
        }
      }
    }

    /**
     * A single instance, held by the outer Mapper, maps every ratings element in turn.
     */
    public static final class Mapper implements ResponseFieldMapper<Rating> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Rating map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional type from marker [1] decides through Fragments.Mapper whether GLRating
        // is read.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Rating(__typename, fragments);
      }
    }
  }
}
