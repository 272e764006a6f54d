/*
 * Holds one post object read from a GraphQL response and can write it back out. The nested Mapper
 * reads each field from a ResponseReader by index into $responseFields, and marshaller() writes
 * the fields in that same order. The poster is a nested Poster whose Fragments holder carries a
 * GLProfileUser read at the same object level as Poster's __typename. Instances never change once
 * built, so toString and hashCode compute their result once and keep it in transient volatile
 * fields. The constructor rejects null for required references, so equals and hashCode guard only
 * the optional ones.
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

import org.json.JSONObject;

public class GLBasePost implements GraphqlFragment {
  /**
   * Selection text for this fragment; its field list matches $responseFields one to one, and the
   * poster selection spreads GLProfileUser, which Poster.Fragments reads.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GLBasePost on Posts {\n"
      + "  __typename\n"
      + "  condition\n"
      + "  country\n"
      + "  id\n"
      + "  methods\n"
      + "  imageUrl\n"
      + "  isVisible\n"
      + "  poster_id\n"
      + "  title\n"
      + "  sponsor\n"
      + "  estPrice\n"
      + "  payer\n"
      + "  postDescription\n"
      + "  state\n"
      + "  status\n"
      + "  created_at\n"
      + "  poster {\n"
      + "    __typename\n"
      + "    ... GLProfileUser\n"
      + "  }\n"
      + "}";

  /**
   * Order matters: marshaller() and Mapper.map address these entries by fixed index (0 to 16), so
   * inserting or reordering an entry without updating both shifts every later field onto the wrong
   * descriptor. The fourth argument marks a field optional; here imageUrl, poster_id, estPrice,
   * payer, postDescription, created_at and poster are optional and may be null.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("condition", "condition", null, false, Collections.emptyList()),
      ResponseField.forString("country", "country", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.emptyList()),
      ResponseField.forCustomType("methods", "methods", null, false, CustomType.JSONB, Collections.emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isVisible", "isVisible", null, false, Collections.emptyList()),
      ResponseField.forString("poster_id", "poster_id", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forBoolean("sponsor", "sponsor", null, false, Collections.emptyList()),
      ResponseField.forCustomType("estPrice", "estPrice", null, true, CustomType.NUMERIC, Collections.emptyList()),
      ResponseField.forString("payer", "payer", null, true, Collections.emptyList()),
      ResponseField.forString("postDescription", "postDescription", null, true, Collections.emptyList()),
      ResponseField.forInt("state", "state", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.TIMESTAMPTZ, Collections.emptyList()),
      ResponseField.forObject("poster", "poster", null, true, Collections.emptyList())
  };

  /**
   * Concrete type names this fragment applies to; only "Posts".
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Posts"));

  public final String __typename;

  public final int condition;

  public final String country;

  /**
   * UUID custom type; its runtime class is whatever the registered adapter yields, so equals and
   * hashCode depend on that class.
   */
  public final Object id;

  /**
   * JSONB custom type; Mapper casts the read value to JSONObject, so an adapter yielding any other
   * class fails there with ClassCastException.
   */
  public final JSONObject methods;

  public final String imageUrl;

  public final boolean isVisible;

  public final String poster_id;

  public final String title;

  public final boolean sponsor;

  /**
   * NUMERIC custom type, cast to Double in Mapper; null when the response omits it.
   */
  public final Double estPrice;

  public final String payer;

  public final String postDescription;

  public final int state;

  public final String status;

  public final Object created_at;

  public final Poster poster;

  /**
   * Cached toString result; null means not yet built.
   */
  public transient volatile String $toString;

  /**
   * Cached hash; only meaningful once $hashCodeMemoized is true, since 0 is itself a possible hash
   * and cannot mark "not computed".
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public GLBasePost(String __typename, int condition, String country,
      Object id, JSONObject methods, String imageUrl, boolean isVisible,
      String poster_id, String title, boolean sponsor, Double estPrice,
      String payer, String postDescription, int state, String status,
      Object created_at, Poster poster) {
    // Each required reference fails here on null, which lets equals and hashCode call methods on
    // these fields without null guards.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.condition = condition;
    this.country = Utils.checkNotNull(country, "country == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.methods = Utils.checkNotNull(methods, "methods == null");
    // Optional fields (imageUrl, poster_id, estPrice, payer, postDescription, created_at, poster)
    // are stored as given, null included.
    this.imageUrl = imageUrl;
    this.isVisible = isVisible;
    this.poster_id = poster_id;
    this.title = Utils.checkNotNull(title, "title == null");
    this.sponsor = sponsor;
    this.estPrice = estPrice;
    this.payer = payer;
    this.postDescription = postDescription;
    this.state = state;
    this.status = Utils.checkNotNull(status, "status == null");
    this.created_at = created_at;
    this.poster = poster;
  }

  public String __typename() {
    return this.__typename;
  }

  public int condition() {
    return this.condition;
  }

  public String country() {
    return this.country;
  }

  public Object id() {
    return this.id;
  }

  public JSONObject methods() {
    return this.methods;
  }

  public String imageUrl() {
    return this.imageUrl;
  }

  public boolean isVisible() {
    return this.isVisible;
  }

  public String poster_id() {
    return this.poster_id;
  }

  public String title() {
    return this.title;
  }

  public boolean sponsor() {
    return this.sponsor;
  }

  public Double estPrice() {
    return this.estPrice;
  }

  public String payer() {
    return this.payer;
  }

  public String postDescription() {
    return this.postDescription;
  }

  public int state() {
    return this.state;
  }

  public String status() {
    return this.status;
  }

  public Object created_at() {
    return this.created_at;
  }

  public Poster poster() {
    return this.poster;
  }

  /**
   * Returns a marshaller bound to this instance's final fields; each marshal call writes all 17
   * fields to the writer in $responseFields order.
   */
  @SuppressWarnings("unchecked")
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], condition);
        writer.writeString($responseFields[2], country);
        // Custom-type fields need the CustomTypeField descriptor so the writer can find the
        // adapter for UUID, JSONB, NUMERIC or TIMESTAMPTZ.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], methods);
        writer.writeString($responseFields[5], imageUrl);
        writer.writeBoolean($responseFields[6], isVisible);
        writer.writeString($responseFields[7], poster_id);
        writer.writeString($responseFields[8], title);
        writer.writeBoolean($responseFields[9], sponsor);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], estPrice);
        writer.writeString($responseFields[11], payer);
        writer.writeString($responseFields[12], postDescription);
        writer.writeInt($responseFields[13], state);
        writer.writeString($responseFields[14], status);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[15], created_at);
        // A null poster is written as a null object; otherwise Poster's own marshaller writes its
        // __typename and fragment fields inside it.
        writer.writeObject($responseFields[16], poster != null ? poster.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built on first call and reused; if two threads race, both build the same string from the
    // same final fields, so the result is the same.
    if ($toString == null) {
      $toString = "GLBasePost{"
        + "__typename=" + __typename + ", "
        + "condition=" + condition + ", "
        + "country=" + country + ", "
        + "id=" + id + ", "
        + "methods=" + methods + ", "
        + "imageUrl=" + imageUrl + ", "
        + "isVisible=" + isVisible + ", "
        + "poster_id=" + poster_id + ", "
        + "title=" + title + ", "
        + "sponsor=" + sponsor + ", "
        + "estPrice=" + estPrice + ", "
        + "payer=" + payer + ", "
        + "postDescription=" + postDescription + ", "
        + "state=" + state + ", "
        + "status=" + status + ", "
        + "created_at=" + created_at + ", "
        + "poster=" + poster
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLBasePost) {
      GLBasePost that = (GLBasePost) o;
      // Required fields compare with equals directly; optional fields treat two nulls as equal and
      // one null as unequal. Uses the same 17 fields as hashCode, keeping the two consistent.
      return this.__typename.equals(that.__typename)
       && this.condition == that.condition
       && this.country.equals(that.country)
       && this.id.equals(that.id)
       && this.methods.equals(that.methods)
       && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
       && this.isVisible == that.isVisible
       && (this.poster_id == null ? that.poster_id == null : this.poster_id.equals(that.poster_id))
       && this.title.equals(that.title)
       && this.sponsor == that.sponsor
       && (this.estPrice == null ? that.estPrice == null : this.estPrice.equals(that.estPrice))
       && (this.payer == null ? that.payer == null : this.payer.equals(that.payer))
       && (this.postDescription == null ? that.postDescription == null : this.postDescription.equals(that.postDescription))
       && this.state == that.state
       && this.status.equals(that.status)
       && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
       && (this.poster == null ? that.poster == null : this.poster.equals(that.poster));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each of the 17 rounds multiplies by 1000003 (wrapping on int overflow) and XORs in one
      // field's hash, in $responseFields order; e.g. the first round gives 1 * 1000003 = 1000003,
      // then XOR __typename's hash. A null optional field contributes 0.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.condition;
      h *= 1000003;
      h ^= this.country.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.methods.hashCode();
      h *= 1000003;
      h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
      h *= 1000003;
      // Boolean hash is 1231 for true and 1237 for false, so the two values mix differently.
      h ^= Boolean.valueOf(isVisible).hashCode();
      h *= 1000003;
      h ^= (poster_id == null) ? 0 : poster_id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(sponsor).hashCode();
      h *= 1000003;
      h ^= (estPrice == null) ? 0 : estPrice.hashCode();
      h *= 1000003;
      h ^= (payer == null) ? 0 : payer.hashCode();
      h *= 1000003;
      h ^= (postDescription == null) ? 0 : postDescription.hashCode();
      h *= 1000003;
      h ^= this.state;
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (poster == null) ? 0 : poster.hashCode();
      // The hash is stored before the flag; with both fields volatile, a thread that sees the flag
      // true also sees the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a GLBasePost from a ResponseReader; reads must follow $responseFields indexes so each
   * value lands in the right constructor slot.
   */
  public static final class Mapper implements ResponseFieldMapper<GLBasePost> {
    /**
     * Created once per Mapper and reused for every poster this mapper reads.
     */
    public final Poster.Mapper posterFieldMapper = new Poster.Mapper();

    @Override
    public GLBasePost map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final int condition = reader.readInt($responseFields[1]);
      final String country = reader.readString($responseFields[2]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final JSONObject methods = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final String imageUrl = reader.readString($responseFields[5]);
      final boolean isVisible = reader.readBoolean($responseFields[6]);
      final String poster_id = reader.readString($responseFields[7]);
      final String title = reader.readString($responseFields[8]);
      final boolean sponsor = reader.readBoolean($responseFields[9]);
      final Double estPrice = (Double) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
      final String payer = reader.readString($responseFields[11]);
      final String postDescription = reader.readString($responseFields[12]);
      final int state = reader.readInt($responseFields[13]);
      final String status = reader.readString($responseFields[14]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[15]);
      // For a non-null poster object the reader hands a nested reader to this callback, which
      // delegates to Poster.Mapper.
      final Poster poster = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<Poster>() {
        @Override
        public Poster read(ResponseReader reader) {
          return posterFieldMapper.map(reader);
        }
      });
      // Argument order must match the constructor's parameter list; a required field read as null
      // fails here through the constructor's checks.
      return new GLBasePost(__typename, condition, country, id, methods, imageUrl, isVisible, poster_id, title, sponsor, estPrice, payer, postDescription, state, status, created_at, poster);
    }
  }

  /**
   * Nested poster object: __typename plus the fields of the GLProfileUser fragment, held in
   * Fragments.
   */
  public static class Poster {
    /**
     * Entry 1 is a fragment descriptor limited to type "Users"; it carries no field of its own and
     * lets the reader resolve the fragment spread.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Users"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both references are required, so equals and hashCode use them without null guards.
     */
    public Poster(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written straight into the same writer, at the same level as
          // __typename, not as a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Poster{"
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
      if (o instanceof Poster) {
        Poster that = (Poster) o;
        // Equal when __typename matches and the Fragments holders are equal, which in turn
        // compares the GLProfileUser values.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two rounds: 1 * 1000003, XOR __typename's hash, multiply by 1000003 again, XOR
        // fragments' hash.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Poster> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Poster map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads through the fragment descriptor; the callback receives the conditional type name
        // and a reader positioned on the poster object.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Poster(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data spread into Poster; GLProfileUser is required and checked at
     * construction.
     */
    public static class Fragments {
      public final GLProfileUser gLProfileUser;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(GLProfileUser gLProfileUser) {
        this.gLProfileUser = Utils.checkNotNull(gLProfileUser, "gLProfileUser == null");
      }

      public GLProfileUser gLProfileUser() {
        return this.gLProfileUser;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Reads the field once into a local before the null test and the call.
            final GLProfileUser $gLProfileUser = gLProfileUser;
            if ($gLProfileUser != null) {
              $gLProfileUser.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "gLProfileUser=" + gLProfileUser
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
          return this.gLProfileUser.equals(that.gLProfileUser);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.gLProfileUser.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLProfileUser.Mapper gLProfileUserFieldMapper = new GLProfileUser.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // GLProfileUser is read from the same reader as Poster's __typename, since fragment
          // fields share the object's level; a null result fails the check below.
          GLProfileUser gLProfileUser = gLProfileUserFieldMapper.map(reader);
          return new Fragments(Utils.checkNotNull(gLProfileUser, "gLProfileUser == null"));
        }
      }
    }
  }
}
