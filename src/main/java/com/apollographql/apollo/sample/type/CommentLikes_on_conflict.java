/*
 * Holds the on-conflict clause for a CommentLikes insert input: a required constraint, a required
 * list of columns to update, and an optional where filter. Callers fill a Builder, whose build
 * checks the two required parts. marshaller then writes the fields through an InputFieldWriter.
 * The where filter sits in an Input wrapper, so leaving it out and sending null stay distinct.
 * equals and hashCode compare all three parts, and the hash is cached after its first use.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class CommentLikes_on_conflict implements InputType {
  public final CommentLikes_constraint constraint;

  public final List<CommentLikes_update_column> update_columns;

  /**
   * Optional part; where.defined decides whether marshal writes the key at all.
   */
  public final Input<CommentLikes_bool_exp> where;

  public transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored; both are volatile, so a thread that reads true here also
   * reads the finished hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  public CommentLikes_on_conflict(CommentLikes_constraint constraint,
      List<CommentLikes_update_column> update_columns, Input<CommentLikes_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  public CommentLikes_constraint constraint() {
    return this.constraint;
  }

  public List<CommentLikes_update_column> update_columns() {
    return this.update_columns;
  }

  /**
   * Returns null both when where was left absent and when it was set to null; read where.defined
   * to tell the two apart.
   */
  public CommentLikes_bool_exp where() {
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // constraint and update_columns are used here with no null check, so they must be
        // non-null; build enforces this for both.
        writer.writeString("constraint", constraint.rawValue());
        writer.writeList("update_columns",  new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (CommentLikes_update_column $item : update_columns) {
              // A null list entry is written as a null item rather than skipped.
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        // An absent where is left out entirely; a defined but null where writes an explicit null
        // object.
        if (where.defined) {
          writer.writeObject("where", where.value != null ? where.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentLikes_on_conflict) {
      CommentLikes_on_conflict that = (CommentLikes_on_conflict) o;
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each field is folded in by multiply then XOR: h starts at 1, becomes 1000003 after the
      // first multiply, is XORed with the constraint's hash, then repeats for update_columns and
      // where.
      int h = 1;
      h *= 1000003;
      h ^= constraint.hashCode();
      h *= 1000003;
      h ^= update_columns.hashCode();
      h *= 1000003;
      h ^= where.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public CommentLikes_constraint constraint;

    public List<CommentLikes_update_column> update_columns;

    public Input<CommentLikes_bool_exp> where = Input.absent();

    public Builder constraint(CommentLikes_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    public Builder update_columns(List<CommentLikes_update_column> update_columns) {
      this.update_columns = update_columns;
      return this;
    }

    public Builder where(CommentLikes_bool_exp where) {
      // fromNullable marks where as defined even for a null argument, so passing null sends an
      // explicit null rather than omitting the key.
      this.where = Input.fromNullable(where);
      return this;
    }

    public Builder whereInput(Input<CommentLikes_bool_exp> where) {
      // Takes the Input as given, so Input.absent() can clear where; only a null wrapper is
      // rejected.
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    public CommentLikes_on_conflict build() {
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new CommentLikes_on_conflict(constraint, update_columns, where);
    }
  }
}
