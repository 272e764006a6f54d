/*
 * Carries the input for inserting a list of related UserBadges rows together with an optional
 * upsert clause that applies to them. The Builder requires the list and leaves on_conflict absent
 * unless it is set. marshaller() writes every row through that row's own marshaller, then writes
 * on_conflict only if it is defined. equals and a cached hashCode compare the list and the Input
 * wrapper.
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
 * input type for inserting array relation for remote table "UserBadges"
 */
public final class UserBadges_arr_rel_insert_input implements InputType {
  /**
   * Required by build(); the list itself may be empty, in which case an empty "data" list is
   * written.
   */
  public final List<UserBadges_insert_input> data;

  public final Input<UserBadges_on_conflict> on_conflict;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public UserBadges_arr_rel_insert_input(List<UserBadges_insert_input> data,
      Input<UserBadges_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public List<UserBadges_insert_input> data() {
    return this.data;
  }

  /**
   * upsert condition
   */
  public UserBadges_on_conflict on_conflict() {
    // null covers both an unset clause and one set to null; on_conflict.defined tells them apart.
    return this.on_conflict.value;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("data", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Rows are written in list order, and a null row becomes a null item rather than being
            // dropped.
            for (UserBadges_insert_input $item : data) {
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        // An absent clause leaves no "on_conflict" key in the written input.
        if (on_conflict.defined) {
          writer.writeObject("on_conflict", on_conflict.value != null ? on_conflict.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserBadges_arr_rel_insert_input) {
      UserBadges_arr_rel_insert_input that = (UserBadges_arr_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 * 1000003, XORs in data.hashCode(), multiplies by 1000003 again and XORs in
    // on_conflict.hashCode(). Since List.hashCode depends on element order, the same rows in a
    // different order usually hash differently.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= data.hashCode();
      h *= 1000003;
      h ^= on_conflict.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public List<UserBadges_insert_input> data;

    /**
     * Absent unless on_conflict() or on_conflictInput() is called.
     */
    public Input<UserBadges_on_conflict> on_conflict = Input.absent();

    public Builder() {
    }

    public Builder data(List<UserBadges_insert_input> data) {
      this.data = data;
      return this;
    }

    /**
     * upsert condition
     */
    public Builder on_conflict(UserBadges_on_conflict on_conflict) {
      // A null argument is kept as a defined, null clause and is therefore sent as an explicit
      // null.
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    /**
     * upsert condition
     */
    public Builder on_conflictInput(Input<UserBadges_on_conflict> on_conflict) {
      // Accepts a ready-made Input, such as Input.absent() to clear the clause; a null wrapper is
      // rejected.
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public UserBadges_arr_rel_insert_input build() {
      // Only data is checked; on_conflict may stay absent.
      Utils.checkNotNull(data, "data == null");
      return new UserBadges_arr_rel_insert_input(data, on_conflict);
    }
  }
}
