/*
 * Carries the column values for inserting one ServiceLocations row as a GraphQL input object.
 * Builder collects eight optional fields and build() hands them to the constructor. marshaller()
 * writes each defined field under its key: plain strings with writeString, and created_at, id and
 * updated_at as custom scalars tagged TIMESTAMPTZ or UUID. Absent fields are left out of the
 * output. equals and hashCode compare and fold all eight wrappers, and the hash is cached after
 * the first call.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ServiceLocations_insert_input implements InputType {
  public final Input<String> code;

  public final Input<String> contactName;

  public final Input<String> contactPhone;

  /**
   * Typed as Object because the marshaller passes the value unchanged to writeCustom under
   * CustomType.TIMESTAMPTZ, so no type check happens in this class. updated_at is handled the same
   * way.
   */
  public final Input<Object> created_at;

  /**
   * Also an Object, passed unchanged to writeCustom under CustomType.UUID.
   */
  public final Input<Object> id;

  public final Input<String> name;

  public final Input<Object> updated_at;

  public final Input<String> user_id;

  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  /**
   * Stores the wrappers without checks. Each argument must be a non-null Input because marshal,
   * equals and hashCode dereference all of them. Builder guarantees this through its absent
   * defaults and its null-rejecting *Input setters.
   */
  public ServiceLocations_insert_input(Input<String> code, Input<String> contactName,
      Input<String> contactPhone, Input<Object> created_at, Input<Object> id, Input<String> name,
      Input<Object> updated_at, Input<String> user_id) {
    this.code = code;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.created_at = created_at;
    this.id = id;
    this.name = name;
    this.updated_at = updated_at;
    this.user_id = user_id;
  }

  /**
   * Returns null both for an absent field and for one defined as null, as do the other accessors.
   * Only the field's defined flag separates the two cases.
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

  public Object created_at() {
    return this.created_at.value;
  }

  public Object id() {
    return this.id.value;
  }

  public String name() {
    return this.name.value;
  }

  public Object updated_at() {
    return this.updated_at.value;
  }

  public String user_id() {
    return this.user_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A field that is defined with a null value still writes its key, as an explicit null,
        // while an absent field writes nothing. Example: builder().name(null).build() emits name
        // as null and no other key, whereas builder().build() emits no keys at all.
        if (ServiceLocations_insert_input.this.code.defined) {
          writer.writeString("code", ServiceLocations_insert_input.this.code.value);
        }
        if (ServiceLocations_insert_input.this.contactName.defined) {
          writer.writeString("contactName", ServiceLocations_insert_input.this.contactName.value);
        }
        if (ServiceLocations_insert_input.this.contactPhone.defined) {
          writer.writeString("contactPhone", ServiceLocations_insert_input.this.contactPhone.value);
        }
        if (ServiceLocations_insert_input.this.created_at.defined) {
          // Custom scalars go through writeCustom together with their type tag so the writer can
          // convert the Object value. A null value is passed through as null.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, ServiceLocations_insert_input.this.created_at.value != null ? ServiceLocations_insert_input.this.created_at.value : null);
        }
        if (ServiceLocations_insert_input.this.id.defined) {
          writer.writeCustom("id", CustomType.UUID, ServiceLocations_insert_input.this.id.value != null ? ServiceLocations_insert_input.this.id.value : null);
        }
        if (ServiceLocations_insert_input.this.name.defined) {
          writer.writeString("name", ServiceLocations_insert_input.this.name.value);
        }
        if (ServiceLocations_insert_input.this.updated_at.defined) {
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, ServiceLocations_insert_input.this.updated_at.value != null ? ServiceLocations_insert_input.this.updated_at.value : null);
        }
        if (ServiceLocations_insert_input.this.user_id.defined) {
          writer.writeString("user_id", ServiceLocations_insert_input.this.user_id.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceLocations_insert_input) {
      ServiceLocations_insert_input that = (ServiceLocations_insert_input) o;
      // All eight wrappers must match under Input.equals. Checking stops at the first mismatch.
      return this.code.equals(that.code)
       && this.contactName.equals(that.contactName)
       && this.contactPhone.equals(that.contactPhone)
       && this.created_at.equals(that.created_at)
       && this.id.equals(that.id)
       && this.name.equals(that.name)
       && this.updated_at.equals(that.updated_at)
       && this.user_id.equals(that.user_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Cached on first use, which is valid because the fields are final. The hash uses the same
    // multiply-by-1000003 then XOR fold as the other input types, over the eight fields in
    // declaration order, so reordering the lines changes the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= contactName.hashCode();
      h *= 1000003;
      h ^= contactPhone.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields start absent, so anything never set is omitted when marshalled. Plain setters wrap with
   * Input.fromNullable, making null an explicit null. The *Input setters take a wrapper as given
   * and throw NullPointerException if it is null.
   */
  public static final class Builder {
    public Input<String> code = Input.absent();

    public Input<String> contactName = Input.absent();

    public Input<String> contactPhone = Input.absent();

    public Input<Object> created_at = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<String> name = Input.absent();

    public Input<Object> updated_at = Input.absent();

    public Input<String> user_id = Input.absent();

    public Builder code(String code) {
      this.code = Input.fromNullable(code);
      return this;
    }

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

    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Object> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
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

    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder nameInput(Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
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

    public Builder user_id(String user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }

    /**
     * Builds a new instance from the builder's current wrappers. The builder stays usable
     * afterwards, and each call produces a separate object.
     */
    public ServiceLocations_insert_input build() {
      return new ServiceLocations_insert_input(code, contactName, contactPhone, created_at, id, name, updated_at, user_id);
    }
  }
}
