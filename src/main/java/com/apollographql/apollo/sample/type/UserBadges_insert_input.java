/*
 * Carries the column values for inserting one UserBadges row as an immutable GraphQL input object.
 * Its four Input-wrapped fields are set through the nested Builder, compared and hashed through
 * their wrappers, and written by marshaller only when defined. badge nests another input object,
 * while badge_code, id and user_id are written as scalars, with id going through the UUID custom
 * type.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UserBadges_insert_input implements InputType {
  public final Input<Badges_obj_rel_insert_input> badge;

  public final Input<Integer> badge_code;

  /**
   * Typed as Object because the marshaller passes it to writeCustom with CustomType.UUID instead
   * of writing a fixed Java type.
   */
  public final Input<Object> id;

  public final Input<String> user_id;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the wrappers unchecked; every getter, equals, hashCode and the marshaller dereference
   * them, so each must be non-null.
   */
  public UserBadges_insert_input(Input<Badges_obj_rel_insert_input> badge, Input<Integer> badge_code,
      Input<Object> id, Input<String> user_id) {
    this.badge = badge;
    this.badge_code = badge_code;
    this.id = id;
    this.user_id = user_id;
  }

  public Badges_obj_rel_insert_input badge() {
    return this.badge.value;
  }

  public Integer badge_code() {
    return this.badge_code.value;
  }

  public Object id() {
    return this.id.value;
  }

  public String user_id() {
    return this.user_id.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserBadges_insert_input) {
      UserBadges_insert_input that = (UserBadges_insert_input) o;
      return this.badge.equals(that.badge)
          && this.badge_code.equals(that.badge_code)
          && this.id.equals(that.id)
          && this.user_id.equals(that.user_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and cached, folding the four fields with the multiply-by-1000003-then-XOR
    // step, so swapping two fields changes the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= badge.hashCode();
      h *= 1000003;
      h ^= badge_code.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (badge.defined) {
          writer.writeObject("badge", badge.value != null ? badge.value.marshaller() : null);
        }
        if (badge_code.defined) {
          // writeInt receives the Integer wrapper as is, so a badge_code that is defined but null
          // reaches the writer as null.
          writer.writeInt("badge_code", badge_code.value);
        }
        if (id.defined) {
          // Passes CustomType.UUID so the writer handles the value as that custom type rather than
          // as a plain string.
          writer.writeCustom("id", CustomType.UUID, id.value != null ? id.value : null);
        }
        if (user_id.defined) {
          writer.writeString("user_id", user_id.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Starts every field absent. The plain setters wrap values with Input.fromNullable, and the
   * ...Input setters reject a null wrapper. No field is required, so build always returns an
   * object.
   */
  public static final class Builder {
    public Input<Badges_obj_rel_insert_input> badge = Input.absent();

    public Input<Integer> badge_code = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<String> user_id = Input.absent();

    public Builder badge(Badges_obj_rel_insert_input badge) {
      this.badge = Input.fromNullable(badge);
      return this;
    }

    public Builder badgeInput(Input<Badges_obj_rel_insert_input> badge) {
      this.badge = Utils.<Input<Badges_obj_rel_insert_input>>checkNotNull(badge, "badge == null");
      return this;
    }

    public Builder badge_code(Integer badge_code) {
      this.badge_code = Input.fromNullable(badge_code);
      return this;
    }

    public Builder badge_codeInput(Input<Integer> badge_code) {
      this.badge_code = Utils.<Input<Integer>>checkNotNull(badge_code, "badge_code == null");
      return this;
    }

    public Builder id(Object id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Object> id) {
      this.id = Utils.<Input<Object>>checkNotNull(id, "id == null");
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String> user_id) {
      this.user_id = Utils.<Input<String>>checkNotNull(user_id, "user_id == null");
      return this;
    }

    public UserBadges_insert_input build() {
      return new UserBadges_insert_input(badge, badge_code, id, user_id);
    }
  }
}
