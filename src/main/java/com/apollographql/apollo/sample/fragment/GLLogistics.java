/*
 * Holds a logistics record: identity, country, code, several optional URLs and text, an optional
 * price, and a required name object whose content is the GLLocalized fragment. Reading starts at
 * GLLogistics.Mapper, which reads the flat fields and then hands the nested name object to
 * Name.Mapper. Name.Mapper passes it on to Fragments.Mapper, which reuses GLLocalized.Mapper.
 * Writing goes the other way: each marshaller writes its own fields and delegates to the next
 * level's marshaller. Each of the three classes caches its string form and hash in volatile fields
 * after first use.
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

public class GLLogistics implements GraphqlFragment {
  /**
   * The name selection spreads GLLocalized, so any request document that uses this fragment must
   * also include GLLocalized.FRAGMENT_DEFINITION, because GraphQL requires every spread fragment
   * to be defined.
   */
  public final static String FRAGMENT_DEFINITION = "fragment GLLogistics on Logistics {\n"
      + "  __typename\n"
      + "  id\n"
      + "  trackUrl\n"
      + "  country\n"
      + "  fixedPrice\n"
      + "  logoUrl\n"
      + "  findSiteUrl\n"
      + "  packageDescription\n"
      + "  carrierInfoUrl\n"
      + "  code\n"
      + "  name {\n"
      + "    __typename\n"
      + "    ...GLLocalized\n"
      + "  }\n"
      + "}";

  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Logistics"));

  /**
   * The descriptors are used by position, from 0 for __typename to 10 for name, in both
   * marshaller() and Mapper. Index 1 (id) and index 4 (fixedPrice) are custom scalars, and index
   * 10 is a nested object. The non-nullable entries are __typename, id, country, code and name.
   */
  public final static ResponseField[] $responseFields = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("trackUrl", "trackUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("country", "country", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("fixedPrice", "fixedPrice", null, true, CustomType.NUMERIC, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("findSiteUrl", "findSiteUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("packageDescription", "packageDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("carrierInfoUrl", "carrierInfoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forObject("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public final String __typename;

  public final Object id;

  public final String trackUrl;

  public final String country;

  /**
   * The field is held as a Double although its descriptor is the NUMERIC custom scalar. Mapper
   * assigns the generic readCustomType result to a Double, so the adapter for that scalar must
   * produce a Double or the assignment throws ClassCastException.
   */
  public final Double fixedPrice;

  public final String logoUrl;

  public final String findSiteUrl;

  public final String packageDescription;

  public final String carrierInfoUrl;

  public final String code;

  public final Name name;

  /**
   * These caches are lazily filled by toString and hashCode. A race can only recompute the same
   * value, because every input field is final.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * The constructor rejects null for __typename, id, country, code and name, mirroring their false
   * nullable flags in $responseFields. The other six fields may be null.
   */
  public GLLogistics(@NotNull String __typename, @NotNull Object id, @Nullable String trackUrl,
      @NotNull String country, @Nullable Double fixedPrice, @Nullable String logoUrl,
      @Nullable String findSiteUrl, @Nullable String packageDescription,
      @Nullable String carrierInfoUrl, @NotNull String code, @NotNull Name name) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.trackUrl = trackUrl;
    this.country = Utils.checkNotNull(country, "country == null");
    this.fixedPrice = fixedPrice;
    this.logoUrl = logoUrl;
    this.findSiteUrl = findSiteUrl;
    this.packageDescription = packageDescription;
    this.carrierInfoUrl = carrierInfoUrl;
    this.code = Utils.checkNotNull(code, "code == null");
    this.name = Utils.checkNotNull(name, "name == null");
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public Object id() {
    return this.id;
  }

  @Nullable
  public String trackUrl() {
    return this.trackUrl;
  }

  @NotNull
  public String country() {
    return this.country;
  }

  @Nullable
  public Double fixedPrice() {
    return this.fixedPrice;
  }

  @Nullable
  public String logoUrl() {
    return this.logoUrl;
  }

  @Nullable
  public String findSiteUrl() {
    return this.findSiteUrl;
  }

  @Nullable
  public String packageDescription() {
    return this.packageDescription;
  }

  @Nullable
  public String carrierInfoUrl() {
    return this.carrierInfoUrl;
  }

  @NotNull
  public String code() {
    return this.code;
  }

  @NotNull
  public Name name() {
    return this.name;
  }

  @NotNull
  public ResponseFieldMarshaller marshaller() {
    // Fields are written in descriptor order. name is written as a nested object through its own
    // marshaller, which in turn writes the GLLocalized fields.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], trackUrl);
        writer.writeString($responseFields[3], country);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], fixedPrice);
        writer.writeString($responseFields[5], logoUrl);
        writer.writeString($responseFields[6], findSiteUrl);
        writer.writeString($responseFields[7], packageDescription);
        writer.writeString($responseFields[8], carrierInfoUrl);
        writer.writeString($responseFields[9], code);
        writer.writeObject($responseFields[10], name.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GLLogistics{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "trackUrl=" + trackUrl + ", "
        + "country=" + country + ", "
        + "fixedPrice=" + fixedPrice + ", "
        + "logoUrl=" + logoUrl + ", "
        + "findSiteUrl=" + findSiteUrl + ", "
        + "packageDescription=" + packageDescription + ", "
        + "carrierInfoUrl=" + carrierInfoUrl + ", "
        + "code=" + code + ", "
        + "name=" + name
      + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLLogistics) {
      GLLogistics that = (GLLogistics) o;
      // Fields that the constructor guarantees are non-null are compared directly, and the others
      // are compared null-safely. name is compared down through Fragments to GLLocalized.equals.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.trackUrl == null) ? (that.trackUrl == null) : this.trackUrl.equals(that.trackUrl))
       && this.country.equals(that.country)
       && ((this.fixedPrice == null) ? (that.fixedPrice == null) : this.fixedPrice.equals(that.fixedPrice))
       && ((this.logoUrl == null) ? (that.logoUrl == null) : this.logoUrl.equals(that.logoUrl))
       && ((this.findSiteUrl == null) ? (that.findSiteUrl == null) : this.findSiteUrl.equals(that.findSiteUrl))
       && ((this.packageDescription == null) ? (that.packageDescription == null) : this.packageDescription.equals(that.packageDescription))
       && ((this.carrierInfoUrl == null) ? (that.carrierInfoUrl == null) : this.carrierInfoUrl.equals(that.carrierInfoUrl))
       && this.code.equals(that.code)
       && this.name.equals(that.name);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // The hash uses the same multiply-by-1000003-then-XOR scheme as GLLocalized over all eleven
      // fields in declaration order. The name hash folds in the Fragments and GLLocalized hashes,
      // so two records with equal nested text contribute the same value.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (trackUrl == null) ? 0 : trackUrl.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= (fixedPrice == null) ? 0 : fixedPrice.hashCode();
      h *= 1000003;
      h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
      h *= 1000003;
      h ^= (findSiteUrl == null) ? 0 : findSiteUrl.hashCode();
      h *= 1000003;
      h ^= (packageDescription == null) ? 0 : packageDescription.hashCode();
      h *= 1000003;
      h ^= (carrierInfoUrl == null) ? 0 : carrierInfoUrl.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      // Writing the hash before setting the flag keeps a reader that sees the flag from reading a
      // stale $hashCode.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<GLLogistics> {
    /**
     * One Name.Mapper is created per Mapper and reused for every record. It holds only another
     * mapper and no per-read state.
     */
    public final Name.Mapper nameFieldMapper = new Name.Mapper();

    @Override
    public GLLogistics map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String trackUrl = reader.readString($responseFields[2]);
      final String country = reader.readString($responseFields[3]);
      final Double fixedPrice = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final String logoUrl = reader.readString($responseFields[5]);
      final String findSiteUrl = reader.readString($responseFields[6]);
      final String packageDescription = reader.readString($responseFields[7]);
      final String carrierInfoUrl = reader.readString($responseFields[8]);
      final String code = reader.readString($responseFields[9]);
      // readObject gives the callback a reader for the nested name object. The anonymous
      // ObjectReader only forwards that reader to nameFieldMapper.
      final Name name = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Name>() {
        @Override
        public Name read(ResponseReader reader) {
          return nameFieldMapper.map(reader);
        }
      });
      return new GLLogistics(__typename, id, trackUrl, country, fixedPrice, logoUrl, findSiteUrl, packageDescription, carrierInfoUrl, code, name);
    }
  }

  /**
   * Name wraps the name selection. It keeps that object's __typename and, through Fragments, the
   * GLLocalized data read from the same object rather than from a further nested level.
   */
  public static class Name {
    /**
     * Index 0 reads __typename as a plain string. Index 1 is a fragment descriptor whose type
     * condition lists LocalizedText, and Mapper reads it with readConditional.
     */
    public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("LocalizedText"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Name(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go into this same writer, not into a nested object, so they are
          // written beside __typename within name.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Name{"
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
      if (o instanceof Name) {
        Name that = (Name) o;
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

    public static final class Mapper implements ResponseFieldMapper<Name> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Name map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives the conditional type name and passes it, along with the reader, to
        // Fragments.Mapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Name(__typename, fragments);
      }
    }

    /**
     * Fragments holds the fragments spread on name, which here is only GLLocalized; the
     * constructor requires it.
     */
    public static class Fragments {
      public final GLLocalized gLLocalized;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GLLocalized gLLocalized) {
        this.gLLocalized = Utils.checkNotNull(gLLocalized, "gLLocalized == null");
      }

      @NotNull
      public GLLocalized gLLocalized() {
        return this.gLLocalized;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The marshaller delegates to GLLocalized's marshaller with the same writer, so its
            // five fields are written flat into the enclosing name object.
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
          // Equality and hashing depend only on the wrapped GLLocalized, so two Fragments with
          // equal localized text are equal.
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

      /**
       * conditionalType is not consulted. Every call maps the current object as GLLocalized, and a
       * null result is rejected before Fragments is built.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final GLLocalized.Mapper gLLocalizedFieldMapper = new GLLocalized.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          GLLocalized gLLocalized = gLLocalizedFieldMapper.map(reader);
           return new Fragments(Utils.checkNotNull(gLLocalized, "gLLocalized == null"));
        }
      }
    }
  }
}
