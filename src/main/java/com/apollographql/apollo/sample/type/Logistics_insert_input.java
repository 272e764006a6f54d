/*
 * Carries the optional column values for inserting one Logistics row as a GraphQL input object.
 * Each value is wrapped in Input, so "not given" stays distinct from "given as null". The Builder
 * starts every field absent and its setters mark fields defined. build() checks nothing, so an
 * untouched builder gives an object that writes no fields. marshaller() writes only the defined
 * fields, in a fixed order, picking the writer call by type, with custom scalars and the nested
 * name input handled separately. equals and hashCode cover all twenty fields, and the hash is
 * cached after first use.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.json.JSONObject;

/**
 * input type for inserting data into table "Logistics"
 */
public final class Logistics_insert_input implements InputType {
  /**
   * Each field is an Input that is either defined with a value, defined with null, or absent; only
   * defined fields reach the request.
   */
  public final Input<String> androidSupportVersion;

  public final Input<String> carrierInfoUrl;

  public final Input<String> code;

  public final Input<String> country;

  /**
   * Typed as Object because the value goes to the writer as the TIMESTAMPTZ custom scalar rather
   * than as a Java type known here.
   */
  public final Input<Object> created_at;

  public final Input<Boolean> enabled;

  public final Input<String> findSiteUrl;

  /**
   * Held as a Double but written as the NUMERIC custom scalar, not as a plain number.
   */
  public final Input<Double> fixedPrice;

  /**
   * Any object is accepted here; marshal writes it as the UUID custom scalar. The same holds for
   * name_id.
   */
  public final Input<Object> id;

  public final Input<String> iosSupportVersion;

  public final Input<String> logoUrl;

  /**
   * Nested input for the related name, written through its own marshaller inside the name entry.
   */
  public final Input<LocalizedText_obj_rel_insert_input> name;

  public final Input<Object> name_id;

  public final Input<String> packageDescription;

  public final Input<Integer> paymentFlow;

  public final Input<Integer> paymentProvider;

  /**
   * Written as the JSONB custom scalar. The JSONObject is held by reference, so changes made to it
   * before marshalling show up in the request.
   */
  public final Input<JSONObject> paymentSupport;

  public final Input<String> prefix;

  public final Input<String> trackUrl;

  public final Input<Object> updated_at;

  /**
   * Cached result of hashCode; it only counts once $hashCodeMemoized is true.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Every argument must be a non-null Input, with Input.absent() for an unset field, because
   * marshal, equals and hashCode dereference each one without a check.
   */
  public Logistics_insert_input(Input<String> androidSupportVersion,
      Input<String> carrierInfoUrl, Input<String> code,
      Input<String> country, Input<Object> created_at,
      Input<Boolean> enabled, Input<String> findSiteUrl,
      Input<Double> fixedPrice, Input<Object> id,
      Input<String> iosSupportVersion, Input<String> logoUrl,
      Input<LocalizedText_obj_rel_insert_input> name, Input<Object> name_id,
      Input<String> packageDescription, Input<Integer> paymentFlow,
      Input<Integer> paymentProvider, Input<JSONObject> paymentSupport,
      Input<String> prefix, Input<String> trackUrl,
      Input<Object> updated_at) {
    this.androidSupportVersion = androidSupportVersion;
    this.carrierInfoUrl = carrierInfoUrl;
    this.code = code;
    this.country = country;
    this.created_at = created_at;
    this.enabled = enabled;
    this.findSiteUrl = findSiteUrl;
    this.fixedPrice = fixedPrice;
    this.id = id;
    this.iosSupportVersion = iosSupportVersion;
    this.logoUrl = logoUrl;
    this.name = name;
    this.name_id = name_id;
    this.packageDescription = packageDescription;
    this.paymentFlow = paymentFlow;
    this.paymentProvider = paymentProvider;
    this.paymentSupport = paymentSupport;
    this.prefix = prefix;
    this.trackUrl = trackUrl;
    this.updated_at = updated_at;
  }

  /**
   * Like every getter below, this unwraps the value, so it returns null for both an absent field
   * and an explicit null. Read the field's defined flag to tell them apart.
   */
  public String androidSupportVersion() {
    return this.androidSupportVersion.value;
  }

  public String carrierInfoUrl() {
    return this.carrierInfoUrl.value;
  }

  public String code() {
    return this.code.value;
  }

  public String country() {
    return this.country.value;
  }

  public Object created_at() {
    return this.created_at.value;
  }

  public Boolean enabled() {
    return this.enabled.value;
  }

  public String findSiteUrl() {
    return this.findSiteUrl.value;
  }

  public Double fixedPrice() {
    return this.fixedPrice.value;
  }

  public Object id() {
    return this.id.value;
  }

  public String iosSupportVersion() {
    return this.iosSupportVersion.value;
  }

  public String logoUrl() {
    return this.logoUrl.value;
  }

  public LocalizedText_obj_rel_insert_input name() {
    return this.name.value;
  }

  public Object name_id() {
    return this.name_id.value;
  }

  public String packageDescription() {
    return this.packageDescription.value;
  }

  public Integer paymentFlow() {
    return this.paymentFlow.value;
  }

  public Integer paymentProvider() {
    return this.paymentProvider.value;
  }

  public JSONObject paymentSupport() {
    return this.paymentSupport.value;
  }

  public String prefix() {
    return this.prefix.value;
  }

  public String trackUrl() {
    return this.trackUrl.value;
  }

  public Object updated_at() {
    return this.updated_at.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Testing defined first means an absent field writes no key at all, while a defined null
        // writes the key with a null value. For example, a builder with only code("X") set
        // produces just the code entry.
        if (androidSupportVersion.defined) {
          writer.writeString("androidSupportVersion", androidSupportVersion.value);
        }
        if (carrierInfoUrl.defined) {
          writer.writeString("carrierInfoUrl", carrierInfoUrl.value);
        }
        if (code.defined) {
          writer.writeString("code", code.value);
        }
        if (country.defined) {
          writer.writeString("country", country.value);
        }
        if (created_at.defined) {
          // The writer converts the value using what it has for CustomType.TIMESTAMPTZ.
          // fixedPrice, id, name_id, paymentSupport and updated_at below take the same path with
          // their own scalar types.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
        }
        if (enabled.defined) {
          // The value is a Boolean and can be null when the field was set to null explicitly.
          writer.writeBoolean("enabled", enabled.value);
        }
        if (findSiteUrl.defined) {
          writer.writeString("findSiteUrl", findSiteUrl.value);
        }
        if (fixedPrice.defined) {
          writer.writeCustom("fixedPrice", CustomType.NUMERIC, fixedPrice.value != null ? fixedPrice.value : null);
        }
        if (id.defined) {
          writer.writeCustom("id", CustomType.UUID, id.value != null ? id.value : null);
        }
        if (iosSupportVersion.defined) {
          writer.writeString("iosSupportVersion", iosSupportVersion.value);
        }
        if (logoUrl.defined) {
          writer.writeString("logoUrl", logoUrl.value);
        }
        if (name.defined) {
          // A defined null writes a null object. Otherwise the nested input's marshaller writes
          // its fields under the name key.
          writer.writeObject("name", name.value != null ? name.value.marshaller() : null);
        }
        if (name_id.defined) {
          // name and name_id are written independently; if both are defined, both keys appear.
          writer.writeCustom("name_id", CustomType.UUID, name_id.value != null ? name_id.value : null);
        }
        if (packageDescription.defined) {
          writer.writeString("packageDescription", packageDescription.value);
        }
        if (paymentFlow.defined) {
          // paymentFlow and paymentProvider go through writeInt as Integers, which may be null
          // when set explicitly to null.
          writer.writeInt("paymentFlow", paymentFlow.value);
        }
        if (paymentProvider.defined) {
          writer.writeInt("paymentProvider", paymentProvider.value);
        }
        if (paymentSupport.defined) {
          writer.writeCustom("paymentSupport", CustomType.JSONB, paymentSupport.value != null ? paymentSupport.value : null);
        }
        if (prefix.defined) {
          writer.writeString("prefix", prefix.value);
        }
        if (trackUrl.defined) {
          writer.writeString("trackUrl", trackUrl.value);
        }
        if (updated_at.defined) {
          // updated_at is the last key written; the order of the if blocks is the order of keys in
          // the output.
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, updated_at.value != null ? updated_at.value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    // Compares the field wrappers in declaration order and stops at the first mismatch. Any object
    // of another type, including null, is unequal.
    if (o == this) {
      return true;
    }
    if (o instanceof Logistics_insert_input) {
      Logistics_insert_input that = (Logistics_insert_input) o;
      return this.androidSupportVersion.equals(that.androidSupportVersion)
       && this.carrierInfoUrl.equals(that.carrierInfoUrl)
       && this.code.equals(that.code)
       && this.country.equals(that.country)
       && this.created_at.equals(that.created_at)
       && this.enabled.equals(that.enabled)
       && this.findSiteUrl.equals(that.findSiteUrl)
       && this.fixedPrice.equals(that.fixedPrice)
       && this.id.equals(that.id)
       && this.iosSupportVersion.equals(that.iosSupportVersion)
       && this.logoUrl.equals(that.logoUrl)
       && this.name.equals(that.name)
       && this.name_id.equals(that.name_id)
       && this.packageDescription.equals(that.packageDescription)
       && this.paymentFlow.equals(that.paymentFlow)
       && this.paymentProvider.equals(that.paymentProvider)
       && this.paymentSupport.equals(that.paymentSupport)
       && this.prefix.equals(that.prefix)
       && this.trackUrl.equals(that.trackUrl)
       && this.updated_at.equals(that.updated_at);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Folds the twenty field hashes in declaration order, multiplying by 1000003 and XORing,
      // with int overflow wrapping. Starting from 1, the first multiply gives 1000003 before
      // androidSupportVersion's hash is XORed in.
      int h = 1;
      h *= 1000003;
      h ^= androidSupportVersion.hashCode();
      h *= 1000003;
      h ^= carrierInfoUrl.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= enabled.hashCode();
      h *= 1000003;
      h ^= findSiteUrl.hashCode();
      h *= 1000003;
      h ^= fixedPrice.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= iosSupportVersion.hashCode();
      h *= 1000003;
      h ^= logoUrl.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= name_id.hashCode();
      h *= 1000003;
      h ^= packageDescription.hashCode();
      h *= 1000003;
      h ^= paymentFlow.hashCode();
      h *= 1000003;
      h ^= paymentProvider.hashCode();
      h *= 1000003;
      h ^= paymentSupport.hashCode();
      h *= 1000003;
      h ^= prefix.hashCode();
      h *= 1000003;
      h ^= trackUrl.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      // $hashCode is stored before the volatile flag is set, so a reader that sees the flag sees
      // the value. Threads racing here just compute the same number. Later changes to a mutable
      // value such as paymentSupport are not reflected in the cached hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every builder field starts absent, so a field whose setter is never called is left out of
     * the request.
     */
    public Input<String> androidSupportVersion = Input.absent();

    public Input<String> carrierInfoUrl = Input.absent();

    public Input<String> code = Input.absent();

    public Input<String> country = Input.absent();

    public Input<Object> created_at = Input.absent();

    public Input<Boolean> enabled = Input.absent();

    public Input<String> findSiteUrl = Input.absent();

    public Input<Double> fixedPrice = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<String> iosSupportVersion = Input.absent();

    public Input<String> logoUrl = Input.absent();

    public Input<LocalizedText_obj_rel_insert_input> name = Input.absent();

    public Input<Object> name_id = Input.absent();

    public Input<String> packageDescription = Input.absent();

    public Input<Integer> paymentFlow = Input.absent();

    public Input<Integer> paymentProvider = Input.absent();

    public Input<JSONObject> paymentSupport = Input.absent();

    public Input<String> prefix = Input.absent();

    public Input<String> trackUrl = Input.absent();

    public Input<Object> updated_at = Input.absent();

    /**
     * The plain setter wraps the value with Input.fromNullable, so passing null still marks the
     * field defined and sends an explicit null.
     */
    public Builder androidSupportVersion(String androidSupportVersion) {
      this.androidSupportVersion = Input.fromNullable(androidSupportVersion);
      return this;
    }

    /**
     * The Input setter stores the given wrapper as it is. This is how a field goes back to
     * Input.absent(); a null wrapper is rejected at once with the quoted message.
     */
    public Builder androidSupportVersionInput(Input<String> androidSupportVersion) {
      this.androidSupportVersion = Utils.checkNotNull(androidSupportVersion, "androidSupportVersion == null");
      return this;
    }

    public Builder carrierInfoUrl(String carrierInfoUrl) {
      this.carrierInfoUrl = Input.fromNullable(carrierInfoUrl);
      return this;
    }

    public Builder carrierInfoUrlInput(Input<String> carrierInfoUrl) {
      this.carrierInfoUrl = Utils.checkNotNull(carrierInfoUrl, "carrierInfoUrl == null");
      return this;
    }

    public Builder code(String code) {
      this.code = Input.fromNullable(code);
      return this;
    }

    public Builder codeInput(Input<String> code) {
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder country(String country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(Input<String> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    /**
     * No type check happens here; the object is passed unchanged to the TIMESTAMPTZ conversion
     * when the request is marshalled.
     */
    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Object> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = Input.fromNullable(enabled);
      return this;
    }

    public Builder enabledInput(Input<Boolean> enabled) {
      this.enabled = Utils.checkNotNull(enabled, "enabled == null");
      return this;
    }

    public Builder findSiteUrl(String findSiteUrl) {
      this.findSiteUrl = Input.fromNullable(findSiteUrl);
      return this;
    }

    public Builder findSiteUrlInput(Input<String> findSiteUrl) {
      this.findSiteUrl = Utils.checkNotNull(findSiteUrl, "findSiteUrl == null");
      return this;
    }

    /**
     * Any Double is accepted, including null through this setter; it is written through NUMERIC
     * later, not range-checked here.
     */
    public Builder fixedPrice(Double fixedPrice) {
      this.fixedPrice = Input.fromNullable(fixedPrice);
      return this;
    }

    public Builder fixedPriceInput(Input<Double> fixedPrice) {
      this.fixedPrice = Utils.checkNotNull(fixedPrice, "fixedPrice == null");
      return this;
    }

    public Builder id(Object id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Object> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder iosSupportVersion(String iosSupportVersion) {
      this.iosSupportVersion = Input.fromNullable(iosSupportVersion);
      return this;
    }

    public Builder iosSupportVersionInput(Input<String> iosSupportVersion) {
      this.iosSupportVersion = Utils.checkNotNull(iosSupportVersion, "iosSupportVersion == null");
      return this;
    }

    public Builder logoUrl(String logoUrl) {
      this.logoUrl = Input.fromNullable(logoUrl);
      return this;
    }

    public Builder logoUrlInput(Input<String> logoUrl) {
      this.logoUrl = Utils.checkNotNull(logoUrl, "logoUrl == null");
      return this;
    }

    public Builder name(LocalizedText_obj_rel_insert_input name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    /**
     * Pass Input.absent() to drop the nested name again after name(...) was called.
     */
    public Builder nameInput(Input<LocalizedText_obj_rel_insert_input> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public Builder name_id(Object name_id) {
      this.name_id = Input.fromNullable(name_id);
      return this;
    }

    public Builder name_idInput(Input<Object> name_id) {
      this.name_id = Utils.checkNotNull(name_id, "name_id == null");
      return this;
    }

    public Builder packageDescription(String packageDescription) {
      this.packageDescription = Input.fromNullable(packageDescription);
      return this;
    }

    public Builder packageDescriptionInput(Input<String> packageDescription) {
      this.packageDescription = Utils.checkNotNull(packageDescription, "packageDescription == null");
      return this;
    }

    public Builder paymentFlow(Integer paymentFlow) {
      this.paymentFlow = Input.fromNullable(paymentFlow);
      return this;
    }

    public Builder paymentFlowInput(Input<Integer> paymentFlow) {
      this.paymentFlow = Utils.checkNotNull(paymentFlow, "paymentFlow == null");
      return this;
    }

    public Builder paymentProvider(Integer paymentProvider) {
      this.paymentProvider = Input.fromNullable(paymentProvider);
      return this;
    }

    public Builder paymentProviderInput(Input<Integer> paymentProvider) {
      this.paymentProvider = Utils.checkNotNull(paymentProvider, "paymentProvider == null");
      return this;
    }

    /**
     * The JSONObject is stored by reference, so the same object may still be changed by the caller
     * before build() or marshalling.
     */
    public Builder paymentSupport(JSONObject paymentSupport) {
      this.paymentSupport = Input.fromNullable(paymentSupport);
      return this;
    }

    public Builder paymentSupportInput(Input<JSONObject> paymentSupport) {
      this.paymentSupport = Utils.checkNotNull(paymentSupport, "paymentSupport == null");
      return this;
    }

    public Builder prefix(String prefix) {
      this.prefix = Input.fromNullable(prefix);
      return this;
    }

    public Builder prefixInput(Input<String> prefix) {
      this.prefix = Utils.checkNotNull(prefix, "prefix == null");
      return this;
    }

    public Builder trackUrl(String trackUrl) {
      this.trackUrl = Input.fromNullable(trackUrl);
      return this;
    }

    public Builder trackUrlInput(Input<String> trackUrl) {
      this.trackUrl = Utils.checkNotNull(trackUrl, "trackUrl == null");
      return this;
    }

    public Builder updated_at(Object updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Object> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    /**
     * No field is required, so build() never throws. The builder's current Input wrappers go
     * straight to the constructor in the order it declares, and they are never null because each
     * Input setter rejects null.
     */
    public Logistics_insert_input build() {
      return new Logistics_insert_input(androidSupportVersion, carrierInfoUrl, code, country, created_at, enabled, findSiteUrl, fixedPrice, id, iosSupportVersion, logoUrl, name, name_id, packageDescription, paymentFlow, paymentProvider, paymentSupport, prefix, trackUrl, updated_at);
    }
  }
}
