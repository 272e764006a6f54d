/*
 * Holds a fixed set of optional comparison inputs and writes them out as a GraphQL input object
 * through Apollo's marshalling API; some of those inputs are further instances of this same type
 * under _and, _or and _not. A Builder collects the fields, each starting absent, and build()
 * passes them to the constructor in one fixed order. marshaller() later walks the fields in that
 * same order. It skips absent ones, writes an explicit null for defined-but-null ones and recurses
 * into nested values. equals and hashCode both cover the same 23 fields, and the hash is cached in
 * two volatile fields after its first computation.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Every field is a final Input wrapper rather than a bare value, so each one carries two states
 * the output can tell apart: left out entirely (not defined), or sent with a value that may be
 * null.
 */
public final class Logistics_bool_exp implements InputType {
  /**
   * Recursive branch: each list element is another instance of this class, marshalled in list
   * order; recursion stops at elements whose own _and, _or and _not are absent or null.
   */
  public final Input<List<Logistics_bool_exp>> _and;

  /**
   * A single nested instance rather than a list, so it is written as one object and not through a
   * list writer.
   */
  public final Input<Logistics_bool_exp> _not;

  public final Input<List<Logistics_bool_exp>> _or;

  public final Input<String_comparison_exp> androidSupportVersion;

  public final Input<String_comparison_exp> carrierInfoUrl;

  public final Input<String_comparison_exp> code;

  public final Input<String_comparison_exp> country;

  public final Input<Timestamptz_comparison_exp> created_at;

  public final Input<Boolean_comparison_exp> enabled;

  public final Input<String_comparison_exp> findSiteUrl;

  public final Input<Numeric_comparison_exp> fixedPrice;

  public final Input<Uuid_comparison_exp> id;

  public final Input<String_comparison_exp> iosSupportVersion;

  public final Input<String_comparison_exp> logoUrl;

  /**
   * Unlike most of its siblings, this holds a nested expression of another input type, so its
   * marshaller may itself write further nested objects.
   */
  public final Input<LocalizedText_bool_exp> name;

  public final Input<Uuid_comparison_exp> name_id;

  public final Input<String_comparison_exp> packageDescription;

  public final Input<Int_comparison_exp> paymentFlow;

  public final Input<Int_comparison_exp> paymentProvider;

  public final Input<Jsonb_comparison_exp> paymentSupport;

  public final Input<String_comparison_exp> prefix;

  public final Input<String_comparison_exp> trackUrl;

  public final Input<Timestamptz_comparison_exp> updated_at;

  /**
   * Cached result of hashCode(); meaningful only once $hashCodeMemoized is true, and 0 before
   * then. Being transient, it is left out of Java serialization.
   */
  public volatile transient int $hashCode;

  /**
   * Set only after $hashCode has been written; because both are volatile, a thread that reads true
   * here also sees the stored hash.
   */
  public volatile transient boolean $hashCodeMemoized;

  /**
   * Stores the Inputs as given, with no null check. Callers must pass a non-null Input for every
   * parameter, because marshaller(), equals and hashCode dereference each one. The Builder keeps
   * that rule by starting every field as absent and rejecting null Inputs in its *Input setters.
   */
  public Logistics_bool_exp(Input<List<Logistics_bool_exp>> _and, Input<Logistics_bool_exp> _not,
      Input<List<Logistics_bool_exp>> _or, Input<String_comparison_exp> androidSupportVersion,
      Input<String_comparison_exp> carrierInfoUrl, Input<String_comparison_exp> code,
      Input<String_comparison_exp> country, Input<Timestamptz_comparison_exp> created_at,
      Input<Boolean_comparison_exp> enabled, Input<String_comparison_exp> findSiteUrl,
      Input<Numeric_comparison_exp> fixedPrice, Input<Uuid_comparison_exp> id,
      Input<String_comparison_exp> iosSupportVersion, Input<String_comparison_exp> logoUrl,
      Input<LocalizedText_bool_exp> name, Input<Uuid_comparison_exp> name_id,
      Input<String_comparison_exp> packageDescription, Input<Int_comparison_exp> paymentFlow,
      Input<Int_comparison_exp> paymentProvider, Input<Jsonb_comparison_exp> paymentSupport,
      Input<String_comparison_exp> prefix, Input<String_comparison_exp> trackUrl,
      Input<Timestamptz_comparison_exp> updated_at) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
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
   * Returns the raw value, which is null both when the field is absent and when it was explicitly
   * set to null; read the _and field's defined flag to tell those cases apart. The same holds for
   * every accessor below.
   */
  public List<Logistics_bool_exp> _and() {
    return this._and.value;
  }

  public Logistics_bool_exp _not() {
    return this._not.value;
  }

  public List<Logistics_bool_exp> _or() {
    return this._or.value;
  }

  public String_comparison_exp androidSupportVersion() {
    return this.androidSupportVersion.value;
  }

  public String_comparison_exp carrierInfoUrl() {
    return this.carrierInfoUrl.value;
  }

  public String_comparison_exp code() {
    return this.code.value;
  }

  public String_comparison_exp country() {
    return this.country.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public Boolean_comparison_exp enabled() {
    return this.enabled.value;
  }

  public String_comparison_exp findSiteUrl() {
    return this.findSiteUrl.value;
  }

  public Numeric_comparison_exp fixedPrice() {
    return this.fixedPrice.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public String_comparison_exp iosSupportVersion() {
    return this.iosSupportVersion.value;
  }

  public String_comparison_exp logoUrl() {
    return this.logoUrl.value;
  }

  public LocalizedText_bool_exp name() {
    return this.name.value;
  }

  public Uuid_comparison_exp name_id() {
    return this.name_id.value;
  }

  public String_comparison_exp packageDescription() {
    return this.packageDescription.value;
  }

  public Int_comparison_exp paymentFlow() {
    return this.paymentFlow.value;
  }

  public Int_comparison_exp paymentProvider() {
    return this.paymentProvider.value;
  }

  public Jsonb_comparison_exp paymentSupport() {
    return this.paymentSupport.value;
  }

  public String_comparison_exp prefix() {
    return this.prefix.value;
  }

  public String_comparison_exp trackUrl() {
    return this.trackUrl.value;
  }

  public Timestamptz_comparison_exp updated_at() {
    return this.updated_at.value;
  }

  /**
   * Returns a new anonymous marshaller bound to this instance. It reads the fields only when
   * marshal is called and keeps no state of its own.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An Input that is not defined writes nothing, so its key is left out of the output. A
        // defined Input always writes its key, with null when its value is null.
        if (_and.defined) {
          // For a defined non-null list, a ListWriter is passed that the writer calls back to emit
          // the elements. A defined null list is written as a null value, not as an empty list.
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each element's own marshaller is used, so nested instances write their fields by
              // these same rules, recursively.
              for (Logistics_bool_exp $item : Logistics_bool_exp.this._and.value) {
                // A null element stays a null entry, so the written list keeps the stored length
                // and order; for example, [a, null, b] writes three entries with a null in the
                // middle.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Same absent, defined and null handling as the fields below, but the nested value
        // marshals itself, so a chain of _not values becomes a chain of nested objects.
        if (_not.defined) {
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        // Mirrors the _and branch exactly, only under the "_or" key.
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Logistics_bool_exp $item : Logistics_bool_exp.this._or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // From here on, each comparison field is written as a nested object through its own
        // marshaller, in declaration order. The string literal, not the Java field name, is what
        // appears in the output, so renaming a field leaves its key unchanged.
        if (androidSupportVersion.defined) {
          writer.writeObject("androidSupportVersion", androidSupportVersion.value != null ? androidSupportVersion.value.marshaller() : null);
        }
        if (carrierInfoUrl.defined) {
          writer.writeObject("carrierInfoUrl", carrierInfoUrl.value != null ? carrierInfoUrl.value.marshaller() : null);
        }
        if (code.defined) {
          writer.writeObject("code", code.value != null ? code.value.marshaller() : null);
        }
        if (country.defined) {
          writer.writeObject("country", country.value != null ? country.value.marshaller() : null);
        }
        if (created_at.defined) {
          writer.writeObject("created_at", created_at.value != null ? created_at.value.marshaller() : null);
        }
        if (enabled.defined) {
          writer.writeObject("enabled", enabled.value != null ? enabled.value.marshaller() : null);
        }
        if (findSiteUrl.defined) {
          writer.writeObject("findSiteUrl", findSiteUrl.value != null ? findSiteUrl.value.marshaller() : null);
        }
        if (fixedPrice.defined) {
          writer.writeObject("fixedPrice", fixedPrice.value != null ? fixedPrice.value.marshaller() : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (iosSupportVersion.defined) {
          writer.writeObject("iosSupportVersion", iosSupportVersion.value != null ? iosSupportVersion.value.marshaller() : null);
        }
        if (logoUrl.defined) {
          writer.writeObject("logoUrl", logoUrl.value != null ? logoUrl.value.marshaller() : null);
        }
        // The value here is a nested expression type, so its marshaller can emit a whole subtree
        // rather than a single comparison.
        if (name.defined) {
          writer.writeObject("name", name.value != null ? name.value.marshaller() : null);
        }
        if (name_id.defined) {
          writer.writeObject("name_id", name_id.value != null ? name_id.value.marshaller() : null);
        }
        if (packageDescription.defined) {
          writer.writeObject("packageDescription", packageDescription.value != null ? packageDescription.value.marshaller() : null);
        }
        if (paymentFlow.defined) {
          writer.writeObject("paymentFlow", paymentFlow.value != null ? paymentFlow.value.marshaller() : null);
        }
        if (paymentProvider.defined) {
          writer.writeObject("paymentProvider", paymentProvider.value != null ? paymentProvider.value.marshaller() : null);
        }
        if (paymentSupport.defined) {
          writer.writeObject("paymentSupport", paymentSupport.value != null ? paymentSupport.value.marshaller() : null);
        }
        if (prefix.defined) {
          writer.writeObject("prefix", prefix.value != null ? prefix.value.marshaller() : null);
        }
        if (trackUrl.defined) {
          writer.writeObject("trackUrl", trackUrl.value != null ? trackUrl.value.marshaller() : null);
        }
        // Last key written. A field added to this class also needs a block here, a term in equals
        // and hashCode, a Builder field with both setters, and a place in build(); otherwise it is
        // left out of the output or of comparisons.
        if (updated_at.defined) {
          writer.writeObject("updated_at", updated_at.value != null ? updated_at.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Value equality over all 23 Input fields, each compared with Input.equals; the cached hash
   * fields take no part.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The class is final, so only another instance of this class passes this test. null fails it
    // and falls through to return false.
    if (o instanceof Logistics_bool_exp) {
      Logistics_bool_exp that = (Logistics_bool_exp) o;
      // Stops at the first differing field, checked in declaration order, which is the same order
      // hashCode mixes them in.
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.androidSupportVersion.equals(that.androidSupportVersion)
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

  /**
   * Computed on the first call and then returned from $hashCode. If two threads race on the first
   * call, both compute from the same final fields and store the result.
   */
  @Override
  public int hashCode() {
    // Until some call raises the flag, every call redoes the full mix of 23 fields.
    if (!$hashCodeMemoized) {
      // Start from 1; for each field in declaration order, multiply by 1000003 and then XOR in
      // that field's Input hash, letting int overflow wrap. Worked start: 1 * 1000003 = 1000003,
      // then 1000003 ^ _and.hashCode(); the next multiply spreads those bits before _not is mixed
      // in. Reordering the steps changes the numbers but keeps equal instances hashing equally.
      int h = 1;
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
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
      // The hash is stored before the flag is raised. With the order reversed, another thread
      // could see the flag true and return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Entry point for building an instance. All fields of the returned Builder start absent, so
   * calling build() at once gives an instance whose marshaller writes no keys.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the 23 Inputs; each setter replaces one field and returns this for
   * chaining. Setters reassign fields rather than change an Input in place, so later calls do not
   * alter an instance already built, and build() may be called again for another instance.
   */
  public static final class Builder {
    /**
     * Absent by default, so an unset field is left out of the written object. These fields are
     * public: assigning null to one directly bypasses the setters' check and breaks the
     * constructor's precondition.
     */
    public Input<List<Logistics_bool_exp>> _and = Input.absent();

    public Input<Logistics_bool_exp> _not = Input.absent();

    public Input<List<Logistics_bool_exp>> _or = Input.absent();

    public Input<String_comparison_exp> androidSupportVersion = Input.absent();

    public Input<String_comparison_exp> carrierInfoUrl = Input.absent();

    public Input<String_comparison_exp> code = Input.absent();

    public Input<String_comparison_exp> country = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<Boolean_comparison_exp> enabled = Input.absent();

    public Input<String_comparison_exp> findSiteUrl = Input.absent();

    public Input<Numeric_comparison_exp> fixedPrice = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<String_comparison_exp> iosSupportVersion = Input.absent();

    public Input<String_comparison_exp> logoUrl = Input.absent();

    public Input<LocalizedText_bool_exp> name = Input.absent();

    public Input<Uuid_comparison_exp> name_id = Input.absent();

    public Input<String_comparison_exp> packageDescription = Input.absent();

    public Input<Int_comparison_exp> paymentFlow = Input.absent();

    public Input<Int_comparison_exp> paymentProvider = Input.absent();

    public Input<Jsonb_comparison_exp> paymentSupport = Input.absent();

    public Input<String_comparison_exp> prefix = Input.absent();

    public Input<String_comparison_exp> trackUrl = Input.absent();

    public Input<Timestamptz_comparison_exp> updated_at = Input.absent();

    /**
     * Wraps the argument with Input.fromNullable, so even null marks the field as defined and
     * makes the marshaller write an explicit null for "_and". To leave the key out instead, pass
     * Input.absent() to _andInput. Every plain setter below follows this pattern.
     */
    public Builder _and(List<Logistics_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * Takes a ready-made Input, which also allows resetting the field to absent; a null Input is
     * rejected by Utils.checkNotNull with the given message. Every *Input setter below behaves the
     * same way.
     */
    public Builder _andInput(Input<List<Logistics_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(Logistics_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<Logistics_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<Logistics_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<Logistics_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder androidSupportVersion(String_comparison_exp androidSupportVersion) {
      this.androidSupportVersion = Input.fromNullable(androidSupportVersion);
      return this;
    }

    public Builder androidSupportVersionInput(Input<String_comparison_exp> androidSupportVersion) {
      this.androidSupportVersion = Utils.checkNotNull(androidSupportVersion, "androidSupportVersion == null");
      return this;
    }

    public Builder carrierInfoUrl(String_comparison_exp carrierInfoUrl) {
      this.carrierInfoUrl = Input.fromNullable(carrierInfoUrl);
      return this;
    }

    public Builder carrierInfoUrlInput(Input<String_comparison_exp> carrierInfoUrl) {
      this.carrierInfoUrl = Utils.checkNotNull(carrierInfoUrl, "carrierInfoUrl == null");
      return this;
    }

    public Builder code(String_comparison_exp code) {
      this.code = Input.fromNullable(code);
      return this;
    }

    public Builder codeInput(Input<String_comparison_exp> code) {
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder country(String_comparison_exp country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(Input<String_comparison_exp> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    public Builder created_at(Timestamptz_comparison_exp created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Timestamptz_comparison_exp> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder enabled(Boolean_comparison_exp enabled) {
      this.enabled = Input.fromNullable(enabled);
      return this;
    }

    public Builder enabledInput(Input<Boolean_comparison_exp> enabled) {
      this.enabled = Utils.checkNotNull(enabled, "enabled == null");
      return this;
    }

    public Builder findSiteUrl(String_comparison_exp findSiteUrl) {
      this.findSiteUrl = Input.fromNullable(findSiteUrl);
      return this;
    }

    public Builder findSiteUrlInput(Input<String_comparison_exp> findSiteUrl) {
      this.findSiteUrl = Utils.checkNotNull(findSiteUrl, "findSiteUrl == null");
      return this;
    }

    public Builder fixedPrice(Numeric_comparison_exp fixedPrice) {
      this.fixedPrice = Input.fromNullable(fixedPrice);
      return this;
    }

    public Builder fixedPriceInput(Input<Numeric_comparison_exp> fixedPrice) {
      this.fixedPrice = Utils.checkNotNull(fixedPrice, "fixedPrice == null");
      return this;
    }

    public Builder id(Uuid_comparison_exp id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Uuid_comparison_exp> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder iosSupportVersion(String_comparison_exp iosSupportVersion) {
      this.iosSupportVersion = Input.fromNullable(iosSupportVersion);
      return this;
    }

    public Builder iosSupportVersionInput(Input<String_comparison_exp> iosSupportVersion) {
      this.iosSupportVersion = Utils.checkNotNull(iosSupportVersion, "iosSupportVersion == null");
      return this;
    }

    public Builder logoUrl(String_comparison_exp logoUrl) {
      this.logoUrl = Input.fromNullable(logoUrl);
      return this;
    }

    public Builder logoUrlInput(Input<String_comparison_exp> logoUrl) {
      this.logoUrl = Utils.checkNotNull(logoUrl, "logoUrl == null");
      return this;
    }

    /**
     * Takes the nested expression type rather than a comparison, but is wrapped and checked
     * exactly like the other fields.
     */
    public Builder name(LocalizedText_bool_exp name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder nameInput(Input<LocalizedText_bool_exp> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public Builder name_id(Uuid_comparison_exp name_id) {
      this.name_id = Input.fromNullable(name_id);
      return this;
    }

    public Builder name_idInput(Input<Uuid_comparison_exp> name_id) {
      this.name_id = Utils.checkNotNull(name_id, "name_id == null");
      return this;
    }

    public Builder packageDescription(String_comparison_exp packageDescription) {
      this.packageDescription = Input.fromNullable(packageDescription);
      return this;
    }

    public Builder packageDescriptionInput(Input<String_comparison_exp> packageDescription) {
      this.packageDescription = Utils.checkNotNull(packageDescription, "packageDescription == null");
      return this;
    }

    public Builder paymentFlow(Int_comparison_exp paymentFlow) {
      this.paymentFlow = Input.fromNullable(paymentFlow);
      return this;
    }

    public Builder paymentFlowInput(Input<Int_comparison_exp> paymentFlow) {
      this.paymentFlow = Utils.checkNotNull(paymentFlow, "paymentFlow == null");
      return this;
    }

    public Builder paymentProvider(Int_comparison_exp paymentProvider) {
      this.paymentProvider = Input.fromNullable(paymentProvider);
      return this;
    }

    public Builder paymentProviderInput(Input<Int_comparison_exp> paymentProvider) {
      this.paymentProvider = Utils.checkNotNull(paymentProvider, "paymentProvider == null");
      return this;
    }

    public Builder paymentSupport(Jsonb_comparison_exp paymentSupport) {
      this.paymentSupport = Input.fromNullable(paymentSupport);
      return this;
    }

    public Builder paymentSupportInput(Input<Jsonb_comparison_exp> paymentSupport) {
      this.paymentSupport = Utils.checkNotNull(paymentSupport, "paymentSupport == null");
      return this;
    }

    public Builder prefix(String_comparison_exp prefix) {
      this.prefix = Input.fromNullable(prefix);
      return this;
    }

    public Builder prefixInput(Input<String_comparison_exp> prefix) {
      this.prefix = Utils.checkNotNull(prefix, "prefix == null");
      return this;
    }

    public Builder trackUrl(String_comparison_exp trackUrl) {
      this.trackUrl = Input.fromNullable(trackUrl);
      return this;
    }

    public Builder trackUrlInput(Input<String_comparison_exp> trackUrl) {
      this.trackUrl = Utils.checkNotNull(trackUrl, "trackUrl == null");
      return this;
    }

    public Builder updated_at(Timestamptz_comparison_exp updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Timestamptz_comparison_exp> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    /**
     * Passes the current Inputs by position, so this argument order must stay in step with the
     * constructor's parameters. Many parameters share the type Input<String_comparison_exp>, so a
     * swap would still compile and silently write values under the wrong keys.
     */
    public Logistics_bool_exp build() {
      return new Logistics_bool_exp(_and, _not, _or, androidSupportVersion, carrierInfoUrl, code, country, created_at, enabled, findSiteUrl, fixedPrice, id, iosSupportVersion, logoUrl, name, name_id, packageDescription, paymentFlow, paymentProvider, paymentSupport, prefix, trackUrl, updated_at);
    }
  }
}
