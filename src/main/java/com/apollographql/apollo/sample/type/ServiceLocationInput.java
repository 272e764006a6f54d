/*
 * Carries five optional string fields for a service location and writes them as a GraphQL input
 * object. A Builder starts every field absent, its setters replace fields, and build() hands the
 * wrappers to the constructor. marshaller() writes only fields whose Input is defined, in
 * declaration order. equals and hashCode both cover all five wrappers, with the hash cached after
 * first use.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ServiceLocationInput implements InputType {
  public final Input<String> code;

  public final Input<String> contactName;

  public final Input<String> contactPhone;

  public final Input<String> name;

  public final Input<String> user_id;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true; it is transient, so it is recomputed
   * after deserialization.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Takes the wrappers as given; building through Builder ensures none is null, since its fields
   * default to Input.absent().
   */
  public ServiceLocationInput(Input<String> code, Input<String> contactName, Input<String> contactPhone,
      Input<String> name, Input<String> user_id) {
    this.code = code;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.name = name;
    this.user_id = user_id;
  }

  /**
   * Returns null both for an absent field and for a defined null; check code.defined to tell the
   * two apart.
   */
  public String code() {
    return this.code.value;
  }

  public String contactName() {
    return this.contactName.value;
  }

  public String contactPhone() {
    return this.contactPhone.value;
  }

  public String name() {
    return this.name.value;
  }

  public String user_id() {
    return this.user_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An undefined field is left out of the output rather than written as null, so the server
        // treats it as not supplied.
        if (ServiceLocationInput.this.code.defined) {
          writer.writeString("code", ServiceLocationInput.this.code.value);
        }
        if (ServiceLocationInput.this.contactName.defined) {
          writer.writeString("contactName", ServiceLocationInput.this.contactName.value);
        }
        if (ServiceLocationInput.this.contactPhone.defined) {
          writer.writeString("contactPhone", ServiceLocationInput.this.contactPhone.value);
        }
        if (ServiceLocationInput.this.name.defined) {
          writer.writeString("name", ServiceLocationInput.this.name.value);
        }
        if (ServiceLocationInput.this.user_id.defined) {
          writer.writeString("user_id", ServiceLocationInput.this.user_id.value);
        }
      }
    };
  }

  /**
   * Equal only to another ServiceLocationInput whose five wrappers are each equal by Input.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceLocationInput) {
      ServiceLocationInput that = (ServiceLocationInput) o;
      return this.code.equals(that.code)
       && this.contactName.equals(that.contactName)
       && this.contactPhone.equals(that.contactPhone)
       && this.name.equals(that.name)
       && this.user_id.equals(that.user_id);
    }
    return false;
  }

  /**
   * Same scheme as the other input type: h starts at 1, and for each field it is multiplied by
   * 1000003 and then XORed with that field's hash. The first step gives 1000003 ^ code.hashCode().
   * Field order matters, and overflow wraps.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= contactName.hashCode();
      h *= 1000003;
      h ^= contactPhone.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      // The hash is stored before the flag is set, so a reader that sees the flag true also sees
      // this value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields start absent, setters return the builder for chaining, and build() can be called more
   * than once.
   */
  public static final class Builder {
    public Input<String> code = Input.absent();

    public Input<String> contactName = Input.absent();

    public Input<String> contactPhone = Input.absent();

    public Input<String> name = Input.absent();

    public Input<String> user_id = Input.absent();

    /**
     * Input.fromNullable marks the field defined even for null, so code(null) sends an explicit
     * null.
     */
    public Builder code(String code) {
      this.code = Input.fromNullable(code);
      return this;
    }

    /**
     * Pass Input.absent() to unset the field; a null wrapper is rejected by checkNotNull.
     */
    public Builder codeInput(Input<String> code) {
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder contactName(String contactName) {
      this.contactName = Input.fromNullable(contactName);
      return this;
    }

    public Builder contactNameInput(Input<String> contactName) {
      this.contactName = Utils.checkNotNull(contactName, "contactName == null");
      return this;
    }

    public Builder contactPhone(String contactPhone) {
      this.contactPhone = Input.fromNullable(contactPhone);
      return this;
    }

    public Builder contactPhoneInput(Input<String> contactPhone) {
      this.contactPhone = Utils.checkNotNull(contactPhone, "contactPhone == null");
      return this;
    }

    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder nameInput(Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }

    /**
     * Argument order must match the constructor: all five parameters are Strings, so a swap would
     * still compile.
     */
    public ServiceLocationInput build() {
      return new ServiceLocationInput(code, contactName, contactPhone, name, user_id);
    }
  }
}
