/*
 * Holds one GraphQL filter input of nine optional fields, three of which nest more expressions of
 * this same type, and turns it into request variables. Each field is an Input wrapper whose
 * defined flag keeps "not set" apart from "set to null". The Builder starts every field absent,
 * and build() hands the wrappers straight to the constructor. marshaller() walks the fields in
 * declaration order, skips absent ones and recurses into nested expressions, while equals() and
 * hashCode() compare the same nine wrappers so that value-equal filters match.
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
 * Boolean expression to filter rows from the table "Badges".
 */
public final class Badges_bool_exp implements InputType {
  /**
   * Nested expressions of this same type. A null element of the list is still written, as a null
   * object, rather than dropped.
   */
  public final Input<List<Badges_bool_exp>> _and;

  /**
   * A single nested expression rather than a list, written by recursing into its own marshaller().
   */
  public final Input<Badges_bool_exp> _not;

  public final Input<List<Badges_bool_exp>> _or;

  public final Input<Int_comparison_exp> code;

  public final Input<LocalizedText_bool_exp> description;

  public final Input<Uuid_comparison_exp> description_id;

  public final Input<String_comparison_exp> imageUrl;

  public final Input<LocalizedText_bool_exp> title;

  public final Input<Uuid_comparison_exp> title_id;

  /**
   * Cached result of hashCode(), valid only once $hashCodeMemoized is true; transient keeps both
   * fields out of Java serialization.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Each argument must be a non-null Input, since every accessor, the marshaller, equals and
   * hashCode read it directly; the Builder meets this by starting every field at Input.absent().
   */
  public Badges_bool_exp(Input<List<Badges_bool_exp>> _and, Input<Badges_bool_exp> _not,
      Input<List<Badges_bool_exp>> _or, Input<Int_comparison_exp> code,
      Input<LocalizedText_bool_exp> description, Input<Uuid_comparison_exp> description_id,
      Input<String_comparison_exp> imageUrl, Input<LocalizedText_bool_exp> title,
      Input<Uuid_comparison_exp> title_id) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.code = code;
    this.description = description;
    this.description_id = description_id;
    this.imageUrl = imageUrl;
    this.title = title;
    this.title_id = title_id;
  }

  /**
   * Returns the wrapped value, which is null both when the field is absent and when it was set to
   * null explicitly; read _and.defined to tell the two apart.
   */
  public List<Badges_bool_exp> _and() {
    return this._and.value;
  }

  public Badges_bool_exp _not() {
    return this._not.value;
  }

  public List<Badges_bool_exp> _or() {
    return this._or.value;
  }

  public Int_comparison_exp code() {
    return this.code.value;
  }

  public LocalizedText_bool_exp description() {
    return this.description.value;
  }

  public Uuid_comparison_exp description_id() {
    return this.description_id.value;
  }

  public String_comparison_exp imageUrl() {
    return this.imageUrl.value;
  }

  public LocalizedText_bool_exp title() {
    return this.title.value;
  }

  public Uuid_comparison_exp title_id() {
    return this.title_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Absent fields are left out of the written object entirely, whereas a defined field with
        // a null value is still written, as null.
        if (_and.defined) {
          // A list that is defined but null is written as a null value; otherwise the ListWriter
          // holds the loop until writeList calls back into write().
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for(Badges_bool_exp _andItem : _and.value) {
                // Each non-null element adds its own marshaller, so a tree such as _and: [ {_not:
                // {...}} ] is written depth-first through repeated marshaller() calls.
                listItemWriter.writeObject(_andItem != null ? _andItem.marshaller() : null);
              }
            }
          } : null);
        }
        if (_not.defined) {
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for(Badges_bool_exp _orItem : _or.value) {
                listItemWriter.writeObject(_orItem != null ? _orItem.marshaller() : null);
              }
            }
          } : null);
        }
        // The remaining six fields follow the same rule, each handing off to the nested value's
        // own marshaller() when it is non-null.
        if (code.defined) {
          writer.writeObject("code", code.value != null ? code.value.marshaller() : null);
        }
        if (description.defined) {
          writer.writeObject("description", description.value != null ? description.value.marshaller() : null);
        }
        if (description_id.defined) {
          writer.writeObject("description_id", description_id.value != null ? description_id.value.marshaller() : null);
        }
        if (imageUrl.defined) {
          writer.writeObject("imageUrl", imageUrl.value != null ? imageUrl.value.marshaller() : null);
        }
        if (title.defined) {
          writer.writeObject("title", title.value != null ? title.value.marshaller() : null);
        }
        if (title_id.defined) {
          writer.writeObject("title_id", title_id.value != null ? title_id.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The class is final, so instanceof matches only this exact type; then all nine wrappers must
    // be equal by Input.equals, checked in declaration order and stopping at the first mismatch.
    if (o instanceof Badges_bool_exp) {
      Badges_bool_exp that = (Badges_bool_exp) o;
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.code.equals(that.code)
       && this.description.equals(that.description)
       && this.description_id.equals(that.description_id)
       && this.imageUrl.equals(that.imageUrl)
       && this.title.equals(that.title)
       && this.title_id.equals(that.title_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once per instance and then cached, so the cache relies on the wrapped values not
    // changing after construction.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, in int arithmetic
      // that wraps on overflow. For example, the first step turns h = 1 into 1000003 before _and's
      // hash is mixed in, so field order affects the result.
      int h = 1;
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= description_id.hashCode();
      h *= 1000003;
      h ^= imageUrl.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= title_id.hashCode();
      // The hash is stored before the flag is set, and both fields are volatile, so a thread that
      // reads the flag as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable accumulator whose fields start absent, so a field that is never set is left out of the
   * marshalled output. build() can be called more than once, and each result shares the Input
   * wrappers held at that moment.
   */
  public static final class Builder {
    public Input<List<Badges_bool_exp>> _and = Input.absent();

    public Input<Badges_bool_exp> _not = Input.absent();

    public Input<List<Badges_bool_exp>> _or = Input.absent();

    public Input<Int_comparison_exp> code = Input.absent();

    public Input<LocalizedText_bool_exp> description = Input.absent();

    public Input<Uuid_comparison_exp> description_id = Input.absent();

    public Input<String_comparison_exp> imageUrl = Input.absent();

    public Input<LocalizedText_bool_exp> title = Input.absent();

    public Input<Uuid_comparison_exp> title_id = Input.absent();

    /**
     * Wraps the argument with Input.fromNullable, so passing null marks the field as explicitly
     * null; it is then written as null instead of being left out.
     */
    public Builder _and(List<Badges_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * Takes a wrapper directly, for example Input.absent() to clear a field that was set earlier;
     * the wrapper itself must not be null, which Utils.checkNotNull enforces.
     */
    public Builder _andInput(Input<List<Badges_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(Badges_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<Badges_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<Badges_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<Badges_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder code(Int_comparison_exp code) {
      this.code = Input.fromNullable(code);
      return this;
    }

    public Builder codeInput(Input<Int_comparison_exp> code) {
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder description(LocalizedText_bool_exp description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public Builder descriptionInput(Input<LocalizedText_bool_exp> description) {
      this.description = Utils.checkNotNull(description, "description == null");
      return this;
    }

    public Builder description_id(Uuid_comparison_exp description_id) {
      this.description_id = Input.fromNullable(description_id);
      return this;
    }

    public Builder description_idInput(Input<Uuid_comparison_exp> description_id) {
      this.description_id = Utils.checkNotNull(description_id, "description_id == null");
      return this;
    }

    public Builder imageUrl(String_comparison_exp imageUrl) {
      this.imageUrl = Input.fromNullable(imageUrl);
      return this;
    }

    public Builder imageUrlInput(Input<String_comparison_exp> imageUrl) {
      this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
      return this;
    }

    public Builder title(LocalizedText_bool_exp title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public Builder titleInput(Input<LocalizedText_bool_exp> title) {
      this.title = Utils.checkNotNull(title, "title == null");
      return this;
    }

    public Builder title_id(Uuid_comparison_exp title_id) {
      this.title_id = Input.fromNullable(title_id);
      return this;
    }

    public Builder title_idInput(Input<Uuid_comparison_exp> title_id) {
      this.title_id = Utils.checkNotNull(title_id, "title_id == null");
      return this;
    }

    /**
     * No field is required, so an expression built with no setter called marshals no fields.
     */
    public Badges_bool_exp build() {
      return new Badges_bool_exp(_and, _not, _or, code, description, description_id, imageUrl, title, title_id);
    }
  }
}
