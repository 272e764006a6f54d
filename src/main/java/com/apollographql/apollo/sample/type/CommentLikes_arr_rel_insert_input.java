/*
 * Carries a batch of CommentLikes rows to insert as an array relation, plus an optional conflict
 * rule. build requires the row list, and on_conflict starts absent. The marshaller writes data as
 * a list whose items delegate to each row's own marshaller, and then writes on_conflict only when
 * it is defined. equals and the cached hash both depend on the list and the conflict wrapper.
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
 * input type for inserting array relation for table "CommentLikes"
 */
public final class CommentLikes_arr_rel_insert_input implements InputType {
  public final  List<CommentLikes_insert_input> data;

  public final  Input<CommentLikes_on_conflict> on_conflict;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public CommentLikes_arr_rel_insert_input(List<CommentLikes_insert_input> data,
      Input<CommentLikes_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public List<CommentLikes_insert_input> data() {
    return data;
  }

  public CommentLikes_on_conflict on_conflict() {
    return on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("data", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {

            // Items are written in list order. A null element becomes a null entry, and an empty
            // list is written as an empty list.
            for (CommentLikes_insert_input $item : data) {
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        if (on_conflict.defined) {
          // Only a defined on_conflict is written. One set to null is sent as an explicit null
          // object.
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
    if (o instanceof CommentLikes_arr_rel_insert_input) {
      CommentLikes_arr_rel_insert_input that = (CommentLikes_arr_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Same scheme as the other input types: start at 1, multiply by 1000003 before XORing in
      // each field's hash, and cache the result in $hashCode.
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
    public  List<CommentLikes_insert_input> data;

    public  Input<CommentLikes_on_conflict> on_conflict = Input.absent();

    public Builder data(List<CommentLikes_insert_input> data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(CommentLikes_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(Input<CommentLikes_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public CommentLikes_arr_rel_insert_input build() {
      // data has no default, so build rejects a Builder whose data was never set. An empty list
      // passes.
      Utils.checkNotNull(data, "data == null");
      return new CommentLikes_arr_rel_insert_input(data, on_conflict);
    }
  }
}
