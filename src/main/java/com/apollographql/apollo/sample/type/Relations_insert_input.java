/*
 * Holds the column values for inserting one Relations row and writes them through Apollo's
 * input-field writer. Each field is an Input wrapper, and marshal emits only the defined ones,
 * using the writer method that matches the field: strings, an Int, a nested object for
 * relatedUser, and a custom timestamptz value for the two timestamps. Builder starts every field
 * absent, and equality and the cached hash are both taken from the wrappers.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting data into table "Relations"
 */
public final class Relations_insert_input implements InputType {
  /**
   * Cached hash, valid only after $hashCodeMemoized turns true; it is stored before the flag is
   * set, so a thread that sees the flag also sees this value.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public final Input<String> actionUserId;

  /**
   * Typed as Object because the value is handed to writeCustom under CustomType.TIMESTAMPTZ; the
   * writer decides how it is serialized, and this class applies no check of its own.
   */
  public final Input<Object> created_at;

  /**
   * Nested insert for the related user, written as an object through its own marshaller.
   */
  public final Input<Users_obj_rel_insert_input> relatedUser;

  public final Input<String> relatedUserId;

  public final Input<Integer> type;

  public final Input<Object> updated_at;

  public final Input<String> userId;

  /**
   * No null checks here: every argument must be a non-null Input, because marshal, equals and
   * hashCode dereference each one.
   */
  public Relations_insert_input(Input<String> actionUserId, Input<Object> created_at,
      Input<Users_obj_rel_insert_input> relatedUser, Input<String> relatedUserId,
      Input<Integer> type, Input<Object> updated_at, Input<String> userId) {
    this.actionUserId = actionUserId;
    this.created_at = created_at;
    this.relatedUser = relatedUser;
    this.relatedUserId = relatedUserId;
    this.type = type;
    this.updated_at = updated_at;
    this.userId = userId;
  }

  /**
   * Returns null both for an absent field and for one set to null; read the public field's defined
   * flag to distinguish them.
   */
  public String actionUserId() {
    return this.actionUserId.value;
  }

  public Object created_at() {
    return this.created_at.value;
  }

  public Users_obj_rel_insert_input relatedUser() {
    return this.relatedUser.value;
  }

  public String relatedUserId() {
    return this.relatedUserId.value;
  }

  public Integer type() {
    return this.type.value;
  }

  public Object updated_at() {
    return this.updated_at.value;
  }

  public String userId() {
    return this.userId.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written only when defined, in this fixed order, and a defined field with a
        // null value reaches the writer as null.
        if (Relations_insert_input.this.actionUserId.defined) {
          writer.writeString("actionUserId", Relations_insert_input.this.actionUserId.value);
        }
        if (Relations_insert_input.this.created_at.defined) {
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, Relations_insert_input.this.created_at.value != null ? Relations_insert_input.this.created_at.value : null);
        }
        if (Relations_insert_input.this.relatedUser.defined) {
          writer.writeObject("relatedUser", Relations_insert_input.this.relatedUser.value != null ? Relations_insert_input.this.relatedUser.value.marshaller() : null);
        }
        if (Relations_insert_input.this.relatedUserId.defined) {
          writer.writeString("relatedUserId", Relations_insert_input.this.relatedUserId.value);
        }
        if (Relations_insert_input.this.type.defined) {
          // type.value is an Integer and is null when type was set to null; it is passed to
          // writeInt unchanged.
          writer.writeInt("type", Relations_insert_input.this.type.value);
        }
        if (Relations_insert_input.this.updated_at.defined) {
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, Relations_insert_input.this.updated_at.value != null ? Relations_insert_input.this.updated_at.value : null);
        }
        if (Relations_insert_input.this.userId.defined) {
          writer.writeString("userId", Relations_insert_input.this.userId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Relations_insert_input) {
      Relations_insert_input that = (Relations_insert_input) o;
      return this.actionUserId.equals(that.actionUserId)
       && this.created_at.equals(that.created_at)
       && this.relatedUser.equals(that.relatedUser)
       && this.relatedUserId.equals(that.relatedUserId)
       && this.type.equals(that.type)
       && this.updated_at.equals(that.updated_at)
       && this.userId.equals(that.userId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that wrapper's hash; after the first step h is 1000003 ^ actionUserId.hashCode(). Overflow
    // wraps, and the result is cached for all later calls.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= actionUserId.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= relatedUser.hashCode();
      h *= 1000003;
      h ^= relatedUserId.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every field starts absent. The plain setters wrap with Input.fromNullable, so null becomes an
   * explicit null in the output, while the ...Input setters accept a prepared wrapper such as
   * Input.absent() and reject a null one through Utils.checkNotNull.
   */
  public static final class Builder {
    public Input<String> actionUserId = Input.absent();

    public Input<Object> created_at = Input.absent();

    public Input<Users_obj_rel_insert_input> relatedUser = Input.absent();

    public Input<String> relatedUserId = Input.absent();

    public Input<Integer> type = Input.absent();

    public Input<Object> updated_at = Input.absent();

    public Input<String> userId = Input.absent();

    public Builder actionUserId(String actionUserId) {
      this.actionUserId = Input.fromNullable(actionUserId);
      return this;
    }

    public Builder actionUserIdInput(Input<String> actionUserId) {
      this.actionUserId = Utils.checkNotNull(actionUserId, "actionUserId == null");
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

    public Builder relatedUser(Users_obj_rel_insert_input relatedUser) {
      this.relatedUser = Input.fromNullable(relatedUser);
      return this;
    }

    public Builder relatedUserInput(Input<Users_obj_rel_insert_input> relatedUser) {
      this.relatedUser = Utils.checkNotNull(relatedUser, "relatedUser == null");
      return this;
    }

    public Builder relatedUserId(String relatedUserId) {
      this.relatedUserId = Input.fromNullable(relatedUserId);
      return this;
    }

    public Builder relatedUserIdInput(Input<String> relatedUserId) {
      this.relatedUserId = Utils.checkNotNull(relatedUserId, "relatedUserId == null");
      return this;
    }

    public Builder type(Integer type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder typeInput(Input<Integer> type) {
      this.type = Utils.checkNotNull(type, "type == null");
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

    public Builder userId(String userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public Builder userIdInput(Input<String> userId) {
      this.userId = Utils.checkNotNull(userId, "userId == null");
      return this;
    }

    /**
     * No field is required, so an untouched builder yields an input whose marshaller writes no
     * keys.
     */
    public Relations_insert_input build() {
      return new Relations_insert_input(actionUserId, created_at, relatedUser, relatedUserId, type, updated_at, userId);
    }
  }
}
