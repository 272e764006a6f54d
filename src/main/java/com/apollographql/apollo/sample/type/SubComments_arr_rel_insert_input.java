/*
 * Wraps a list of SubComments_insert_input rows and an optional SubComments_on_conflict as a
 * GraphQL input object. Builder demands data when build() runs, while on_conflict begins as
 * Input.absent(). The marshaller always emits data as a list, marshalling each row itself, and
 * emits on_conflict only when its Input is defined.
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

public final class SubComments_arr_rel_insert_input implements InputType {
  private final @NotNull List<SubComments_insert_input> data;

  private final Input<SubComments_on_conflict> on_conflict;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The list is kept by reference exactly as passed in; marshalling, hashing and equality all use
   * it.
   */
  SubComments_arr_rel_insert_input(@NotNull List<SubComments_insert_input> data,
      Input<SubComments_on_conflict> on_conflict) {
    this.data = data;
    this.on_conflict = on_conflict;
  }

  public @NotNull List<SubComments_insert_input> data() {
    return this.data;
  }

  public @Nullable SubComments_on_conflict on_conflict() {
    return this.on_conflict.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("data", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Null rows become null list entries instead of being dropped, so the length is
            // preserved; an empty list still produces an empty list.
            for (final SubComments_insert_input $item : data) {
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        if (on_conflict.defined) {
          // Setting on_conflict to null still marks it defined, so an explicit null object is
          // emitted.
          writer.writeObject("on_conflict", on_conflict.value != null ? on_conflict.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Two mixing steps: multiply by 1000003, XOR in the data hash, then repeat with the
    // on_conflict hash; overflow wraps and the value is cached.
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

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubComments_arr_rel_insert_input) {
      SubComments_arr_rel_insert_input that = (SubComments_arr_rel_insert_input) o;
      return this.data.equals(that.data)
       && this.on_conflict.equals(that.on_conflict);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull List<SubComments_insert_input> data;

    private Input<SubComments_on_conflict> on_conflict = Input.absent();

    Builder() {
    }

    public Builder data(@NotNull List<SubComments_insert_input> data) {
      this.data = data;
      return this;
    }

    public Builder on_conflict(@Nullable SubComments_on_conflict on_conflict) {
      this.on_conflict = Input.fromNullable(on_conflict);
      return this;
    }

    public Builder on_conflictInput(@NotNull Input<SubComments_on_conflict> on_conflict) {
      this.on_conflict = Utils.checkNotNull(on_conflict, "on_conflict == null");
      return this;
    }

    public SubComments_arr_rel_insert_input build() {
      // Fails when data was never given or was given as null, since it has no default.
      Utils.checkNotNull(data, "data == null");
      return new SubComments_arr_rel_insert_input(data, on_conflict);
    }
  }
}
