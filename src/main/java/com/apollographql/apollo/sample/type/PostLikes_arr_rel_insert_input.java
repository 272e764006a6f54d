/*
 * Bundles a list of PostLikes_insert_input rows with an optional on-conflict setting as one
 * GraphQL input object. Builder requires data and leaves on_conflict absent unless it is set. The
 * marshaller writes data as a list, handing each row to that row's own marshaller, and writes
 * on_conflict as a nested object only when it is defined. equals and hashCode cover both fields,
 * and the hash is cached after the first call.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostLikes_arr_rel_insert_input implements InputType {
  /**
   * Stored as passed, without copying, so later changes to the caller's list show up in
   * marshalling and in equals, but not in an already cached hash.
   */
  public final @NotNull List<PostLikes_insert_input> data;

  public final @NotNull Input<PostLikes_on_conflict> on_conflict;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public PostLikes_arr_rel_insert_input(@NotNull List<PostLikes_insert_input> data,
      @NotNull Input<PostLikes_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  /**
   * the rows to be inserted
   */
  public @NotNull List<PostLikes_insert_input> data() {
    return this.data;
  }

  /**
   * on conflict condition
   */
  public @Nullable PostLikes_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // data is always written, and an empty list is written as an empty list rather than
        // omitted.
        writer.writeList("data", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (PostLikes_insert_input $item : data) {
              // A null element is written as a null list entry instead of being skipped.
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        // Absent on_conflict is omitted; if it is defined with a null value, writeObject receives
        // null.
        if (on_conflict.defined) {
          writer.writeObject("on_conflict", on_conflict.value != null ? ((PostLikes_on_conflict) on_conflict.value).marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostLikes_arr_rel_insert_input) {
      PostLikes_arr_rel_insert_input that = (PostLikes_arr_rel_insert_input) o;
      return ((this.data.equals(that.data)) && (this.on_conflict.equals(that.on_conflict)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example with empty data: List.hashCode of an empty list is 1, so h = 1000003 ^ 1 = 1000002,
    // then 1000002 * 1000003 wraps to -722379962, which is then XORed with on_conflict's hash.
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
    /**
     * Stays null until data(...) is called; build() rejects a null list but does not inspect its
     * elements.
     */
    public @NotNull List<PostLikes_insert_input> data;

    public @NotNull Input<PostLikes_on_conflict> on_conflict = Input.absent();

    public Builder() {
    }

    /**
     * the rows to be inserted
     */
    public Builder data(@NotNull List<PostLikes_insert_input> data) {
      this.data = data;
      return this;
    }

    /**
     * on conflict condition
     */
    public Builder on_conflict(@Nullable PostLikes_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    /**
     * on conflict condition
     */
    public Builder on_conflictInput(@NotNull Input<PostLikes_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public PostLikes_arr_rel_insert_input build() {
      // Only data needs checking, since on_conflict starts as Input.absent() and on_conflictInput
      // rejects a null wrapper.
      Utils.checkNotNull(data, "data == null");
      return new PostLikes_arr_rel_insert_input(data, on_conflict);
    }
  }
}
