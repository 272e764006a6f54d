/*
 * Holds a filter expression for ServiceLocations rows as a GraphQL input object, where each field
 * is an optional comparison and _and, _or and _not nest further expressions of the same type.
 * Values are set through Builder, which starts every field absent, and build() passes them to the
 * constructor. marshaller() later walks the fields in declaration order and writes only the
 * defined ones, recursing into nested expressions through their own marshallers. equals and
 * hashCode cover all eleven Input fields, and the hash is cached after its first computation
 * because the fields are final.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class ServiceLocations_bool_exp implements InputType {
  /**
   * Each field keeps the Input wrapper rather than the bare value so the marshaller can tell an
   * omitted field, which is absent and not written, from one defined as null, which is written as
   * an explicit null.
   */
  public final Input<List<ServiceLocations_bool_exp>> _and;

  public final Input<ServiceLocations_bool_exp> _not;

  public final Input<List<ServiceLocations_bool_exp>> _or;

  public final Input<String_comparison_exp> code;

  public final Input<String_comparison_exp> contactName;

  public final Input<String_comparison_exp> contactPhone;

  public final Input<Timestamptz_comparison_exp> created_at;

  public final Input<Uuid_comparison_exp> id;

  public final Input<String_comparison_exp> name;

  public final Input<Timestamptz_comparison_exp> updated_at;

  public final Input<String_comparison_exp> user_id;

  /**
   * Set to true only after $hashCode has been stored. Because both fields are volatile, a reader
   * that sees true also sees the stored hash. Being transient keeps both out of Java
   * serialization.
   */
  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  /**
   * Stores the wrappers as given, without checks. Every argument must be a non-null Input, since
   * marshal, equals and hashCode dereference each one. Builder meets this by starting each field
   * at Input.absent() and by rejecting null in its *Input setters.
   */
  public ServiceLocations_bool_exp(Input<List<ServiceLocations_bool_exp>> _and,
      Input<ServiceLocations_bool_exp> _not, Input<List<ServiceLocations_bool_exp>> _or,
      Input<String_comparison_exp> code, Input<String_comparison_exp> contactName,
      Input<String_comparison_exp> contactPhone, Input<Timestamptz_comparison_exp> created_at,
      Input<Uuid_comparison_exp> id, Input<String_comparison_exp> name,
      Input<Timestamptz_comparison_exp> updated_at, Input<String_comparison_exp> user_id) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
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
   * Like every accessor below, this returns the wrapped value, which is null both when the field
   * is absent and when it was defined as null. Read the field's defined flag to tell the two
   * apart.
   */
  public List<ServiceLocations_bool_exp> _and() {
    return this._and.value;
  }

  public ServiceLocations_bool_exp _not() {
    return this._not.value;
  }

  public List<ServiceLocations_bool_exp> _or() {
    return this._or.value;
  }

  public String_comparison_exp code() {
    return this.code.value;
  }

  public String_comparison_exp contactName() {
    return this.contactName.value;
  }

  public String_comparison_exp contactPhone() {
    return this.contactPhone.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public String_comparison_exp name() {
    return this.name.value;
  }

  public Timestamptz_comparison_exp updated_at() {
    return this.updated_at.value;
  }

  public String_comparison_exp user_id() {
    return this.user_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (ServiceLocations_bool_exp.this._and.defined) {
          // A list defined as null is written as an explicit null instead of a ListWriter.
          // Otherwise elements are written in list order: a null element as a null object, any
          // other through its own marshaller. Nesting therefore recurses to whatever depth the
          // expression tree has.
          writer.writeList("_and", ServiceLocations_bool_exp.this._and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ServiceLocations_bool_exp $item : ServiceLocations_bool_exp.this._and.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // _not holds a single nested expression rather than a list, so it is written as one
        // object, or as an explicit null when defined as null.
        if (ServiceLocations_bool_exp.this._not.defined) {
          writer.writeObject("_not", ServiceLocations_bool_exp.this._not.value != null ? ServiceLocations_bool_exp.this._not.value.marshaller() : null);
        }
        if (ServiceLocations_bool_exp.this._or.defined) {
          writer.writeList("_or", ServiceLocations_bool_exp.this._or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ServiceLocations_bool_exp $item : ServiceLocations_bool_exp.this._or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // The comparison fields all follow one pattern: skipped when absent, null when defined as
        // null, and otherwise delegated to the comparison object's marshaller. Example:
        // builder().name(x).build() writes only the key name, with x's own fields inside it.
        if (ServiceLocations_bool_exp.this.code.defined) {
          writer.writeObject("code", ServiceLocations_bool_exp.this.code.value != null ? ServiceLocations_bool_exp.this.code.value.marshaller() : null);
        }
        if (ServiceLocations_bool_exp.this.contactName.defined) {
          writer.writeObject("contactName", ServiceLocations_bool_exp.this.contactName.value != null ? ServiceLocations_bool_exp.this.contactName.value.marshaller() : null);
        }
        if (ServiceLocations_bool_exp.this.contactPhone.defined) {
          writer.writeObject("contactPhone", ServiceLocations_bool_exp.this.contactPhone.value != null ? ServiceLocations_bool_exp.this.contactPhone.value.marshaller() : null);
        }
        if (ServiceLocations_bool_exp.this.created_at.defined) {
          writer.writeObject("created_at", ServiceLocations_bool_exp.this.created_at.value != null ? ServiceLocations_bool_exp.this.created_at.value.marshaller() : null);
        }
        if (ServiceLocations_bool_exp.this.id.defined) {
          writer.writeObject("id", ServiceLocations_bool_exp.this.id.value != null ? ServiceLocations_bool_exp.this.id.value.marshaller() : null);
        }
        if (ServiceLocations_bool_exp.this.name.defined) {
          writer.writeObject("name", ServiceLocations_bool_exp.this.name.value != null ? ServiceLocations_bool_exp.this.name.value.marshaller() : null);
        }
        if (ServiceLocations_bool_exp.this.updated_at.defined) {
          writer.writeObject("updated_at", ServiceLocations_bool_exp.this.updated_at.value != null ? ServiceLocations_bool_exp.this.updated_at.value.marshaller() : null);
        }
        if (ServiceLocations_bool_exp.this.user_id.defined) {
          writer.writeObject("user_id", ServiceLocations_bool_exp.this.user_id.value != null ? ServiceLocations_bool_exp.this.user_id.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceLocations_bool_exp) {
      ServiceLocations_bool_exp that = (ServiceLocations_bool_exp) o;
      // All eleven wrappers are compared field by field under Input.equals, so two expressions are
      // equal only when every field matches. The order of the checks affects only where evaluation
      // stops.
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.code.equals(that.code)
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
    // Computed on the first call and then reused. This stays valid because every field is final
    // and is never reassigned after construction.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field hash is folded in a fixed order: multiply the running value by 1000003, then
      // XOR in the next field's hash. If _and hashed to 5, h would become 1000003 ^ 5 = 1000006
      // before the next multiply. Int overflow simply wraps. Reordering the steps changes every
      // resulting hash.
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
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

  /**
   * The returned Builder starts with every field absent, so build() on a fresh one gives an
   * expression whose marshaller writes no fields.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field has two setters. The plain one wraps its argument with Input.fromNullable, so
   * passing null marks the field as defined with a null value. The *Input one takes a ready
   * wrapper, such as Input.absent() to clear a field, and throws NullPointerException through
   * Utils.checkNotNull if given null.
   */
  public static final class Builder {
    public Input<List<ServiceLocations_bool_exp>> _and = Input.absent();

    public Input<ServiceLocations_bool_exp> _not = Input.absent();

    public Input<List<ServiceLocations_bool_exp>> _or = Input.absent();

    public Input<String_comparison_exp> code = Input.absent();

    public Input<String_comparison_exp> contactName = Input.absent();

    public Input<String_comparison_exp> contactPhone = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<String_comparison_exp> name = Input.absent();

    public Input<Timestamptz_comparison_exp> updated_at = Input.absent();

    public Input<String_comparison_exp> user_id = Input.absent();

    public Builder _and(List<ServiceLocations_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    public Builder _andInput(Input<List<ServiceLocations_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(ServiceLocations_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<ServiceLocations_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<ServiceLocations_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<ServiceLocations_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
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

    public Builder contactName(String_comparison_exp contactName) {
      this.contactName = Input.fromNullable(contactName);
      return this;
    }

    public Builder contactNameInput(Input<String_comparison_exp> contactName) {
      this.contactName = Utils.checkNotNull(contactName, "contactName == null");
      return this;
    }

    public Builder contactPhone(String_comparison_exp contactPhone) {
      this.contactPhone = Input.fromNullable(contactPhone);
      return this;
    }

    public Builder contactPhoneInput(Input<String_comparison_exp> contactPhone) {
      this.contactPhone = Utils.checkNotNull(contactPhone, "contactPhone == null");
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

    public Builder id(Uuid_comparison_exp id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Uuid_comparison_exp> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder name(String_comparison_exp name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder nameInput(Input<String_comparison_exp> name) {
      this.name = Utils.checkNotNull(name, "name == null");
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

    public Builder user_id(String_comparison_exp user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String_comparison_exp> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }

    /**
     * Only the current wrapper references are handed over, so the builder can be changed and
     * build() called again, each call producing a new instance from the values held at that
     * moment.
     */
    public ServiceLocations_bool_exp build() {
      return new ServiceLocations_bool_exp(_and, _not, _or, code, contactName, contactPhone, created_at, id, name, updated_at, user_id);
    }
  }
}
