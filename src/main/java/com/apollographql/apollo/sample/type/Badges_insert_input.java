/*
 * Holds the column values for inserting one row as six optional fields, each wrapped in Input so
 * that "not set" stays distinct from "set to null". The Builder starts all fields absent, and
 * build() hands the wrappers to the constructor. marshaller() then writes only the defined fields:
 * it uses the writer's scalar methods for the integer and the string, the custom-scalar path for
 * the two identifier fields, and a nested marshaller for the two relation inputs. equals() and
 * hashCode() cover all six wrappers.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting data into table "Badges"
 */
public final class Badges_insert_input implements InputType {
  public final Input<Integer> code;

  public final Input<LocalizedText_obj_rel_insert_input> description;

  /**
   * Typed as Object because it is written through writeCustom under CustomType.UUID, so any stored
   * value must be one that the writer's mapping for that custom scalar can serialize.
   */
  public final Input<Object> description_id;

  public final Input<String> imageUrl;

  public final Input<LocalizedText_obj_rel_insert_input> title;

  public final Input<Object> title_id;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Every argument must be a non-null Input, since the accessors, marshal, equals and hashCode all
   * read each one; the Builder supplies Input.absent() for fields that are never set.
   */
  public Badges_insert_input(Input<Integer> code, Input<LocalizedText_obj_rel_insert_input> description,
      Input<Object> description_id, Input<String> imageUrl,
      Input<LocalizedText_obj_rel_insert_input> title, Input<Object> title_id) {
    this.code = code;
    this.description = description;
    this.description_id = description_id;
    this.imageUrl = imageUrl;
    this.title = title;
    this.title_id = title_id;
  }

  /**
   * Yields null both for an absent field and for an explicit null; check code.defined to tell them
   * apart.
   */
  public Integer code() {
    return this.code.value;
  }

  public LocalizedText_obj_rel_insert_input description() {
    return this.description.value;
  }

  public Object description_id() {
    return this.description_id.value;
  }

  public String imageUrl() {
    return this.imageUrl.value;
  }

  public LocalizedText_obj_rel_insert_input title() {
    return this.title.value;
  }

  public Object title_id() {
    return this.title_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // A defined code is written even when its value is null, so an explicit null reaches the
        // writer as a null int entry, while an absent code is omitted.
        if (code.defined) {
          writer.writeInt("code", code.value);
        }
        if (description.defined) {
          // The relation input supplies its own marshaller, so the nested insert data is written
          // as a sub-object.
          writer.writeObject("description", description.value != null ? description.value.marshaller() : null);
        }
        if (description_id.defined) {
          // The identifier goes to the writer unchanged, together with CustomType.UUID, which
          // leaves conversion to the custom-scalar handling set up for that type.
          writer.writeCustom("description_id", CustomType.UUID, description_id.value != null ? description_id.value : null);
        }
        if (imageUrl.defined) {
          writer.writeString("imageUrl", imageUrl.value);
        }
        if (title.defined) {
          writer.writeObject("title", title.value != null ? title.value.marshaller() : null);
        }
        if (title_id.defined) {
          writer.writeCustom("title_id", CustomType.UUID, title_id.value != null ? title_id.value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Badges_insert_input) {
      Badges_insert_input that = (Badges_insert_input) o;
      return this.code.equals(that.code)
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
    // Same scheme as the other input types. h starts at 1, and for each of the six fields it is
    // multiplied by 1000003 and then XORed with that field's hash, wrapping on overflow. The
    // result is cached after the first call.
    if (!$hashCodeMemoized) {
      int h = 1;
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
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields start absent, so columns that are never set are left out of the insert object. Plain
   * setters wrap with Input.fromNullable, which makes null an explicit null, while the *Input
   * setters accept a ready wrapper and reject a null reference.
   */
  public static final class Builder {
    public Input<Integer> code = Input.absent();

    public Input<LocalizedText_obj_rel_insert_input> description = Input.absent();

    public Input<Object> description_id = Input.absent();

    public Input<String> imageUrl = Input.absent();

    public Input<LocalizedText_obj_rel_insert_input> title = Input.absent();

    public Input<Object> title_id = Input.absent();

    public Builder code(Integer code) {
      this.code = Input.fromNullable(code);
      return this;
    }

    public Builder codeInput(Input<Integer> code) {
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder description(LocalizedText_obj_rel_insert_input description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public Builder descriptionInput(Input<LocalizedText_obj_rel_insert_input> description) {
      this.description = Utils.checkNotNull(description, "description == null");
      return this;
    }

    public Builder description_id(Object description_id) {
      this.description_id = Input.fromNullable(description_id);
      return this;
    }

    public Builder description_idInput(Input<Object> description_id) {
      this.description_id = Utils.checkNotNull(description_id, "description_id == null");
      return this;
    }

    public Builder imageUrl(String imageUrl) {
      this.imageUrl = Input.fromNullable(imageUrl);
      return this;
    }

    public Builder imageUrlInput(Input<String> imageUrl) {
      this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
      return this;
    }

    public Builder title(LocalizedText_obj_rel_insert_input title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public Builder titleInput(Input<LocalizedText_obj_rel_insert_input> title) {
      this.title = Utils.checkNotNull(title, "title == null");
      return this;
    }

    public Builder title_id(Object title_id) {
      this.title_id = Input.fromNullable(title_id);
      return this;
    }

    public Builder title_idInput(Input<Object> title_id) {
      this.title_id = Utils.checkNotNull(title_id, "title_id == null");
      return this;
    }

    /**
     * Nothing is required, so build() succeeds even with every field absent.
     */
    public Badges_insert_input build() {
      return new Badges_insert_input(code, description, description_id, imageUrl, title, title_id);
    }
  }
}
