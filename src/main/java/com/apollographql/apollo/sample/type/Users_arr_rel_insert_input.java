/*
 * Carries a list of Users rows to insert as an array relation under a parent insert, with an
 * optional conflict rule. The Builder requires data, checked in build(), and starts on_conflict
 * absent. marshaller() writes "data" as a list with one nested object per row, each written
 * through that row's own marshaller. It then adds "on_conflict" only when that field is defined.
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
 * input type for inserting array relation for remote table "Users"
 */
public final class Users_arr_rel_insert_input implements InputType {
  /**
   * Required list, kept by reference. An empty list is allowed and marshals as an empty array.
   */
  public final List<Users_insert_input> data;

  public final Input<Users_on_conflict> on_conflict;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Users_arr_rel_insert_input(List<Users_insert_input> data, Input<Users_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public List<Users_insert_input> data() {
    return this.data;
  }

  public Users_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("data", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // A null element is written as a null entry rather than skipped, so the written array
            // has exactly data.size() entries.
            for (Users_insert_input $item : data) {
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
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
    if (o instanceof Users_arr_rel_insert_input) {
      Users_arr_rel_insert_input that = (Users_arr_rel_insert_input) o;
      // List.equals compares rows in order, so the same rows in a different order are unequal.
      return this.data.equals(that.data)
          && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // List.hashCode depends on element order, which matches the ordered equality above.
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
    public List<Users_insert_input> data;

    public Input<Users_on_conflict> on_conflict = Input.absent();

    public Builder data(List<Users_insert_input> data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(Users_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<Users_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    /**
     * Only data is checked, because on_conflict defaults to absent and on_conflictInput rejects a
     * null wrapper.
     */
    public Users_arr_rel_insert_input build() {
      Utils.checkNotNull(data, "data == null");
      return new Users_arr_rel_insert_input(data, on_conflict);
    }
  }
}
