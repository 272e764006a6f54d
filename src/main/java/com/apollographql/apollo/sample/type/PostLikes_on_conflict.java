package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * on_conflict condition type for table &quot;PostLikes&quot;
 */
public final class PostLikes_on_conflict implements InputType {
  /**
   * Required field with no Input wrapper. It is always written and must be non-null.
   */
  public final PostLikes_constraint constraint;

  public final List<PostLikes_update_column> update_columns;

  public final Input<PostLikes_bool_exp> where;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * No null checks here; build() enforces constraint and update_columns.
   */
  public PostLikes_on_conflict(PostLikes_constraint constraint,
      List<PostLikes_update_column> update_columns, Input<PostLikes_bool_exp> where) {
    this.constraint = constraint;
    this.update_columns = update_columns;
    this.where = where;
  }

  /**
   * unique or primary key constraint
   */
  public PostLikes_constraint constraint() {
    return this.constraint;
  }

  /**
   * column(s) to update if a row with conflicting values are inserted
   */
  public List<PostLikes_update_column> update_columns() {
    return this.update_columns;
  }

  /**
   * filter out the rows for which from updating. This is applicable only when a row with conflict is inserted.
   */
  public PostLikes_bool_exp where() {
    return this.where.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written on every call. A null constraint throws NullPointerException here, and a null
        // update_columns throws in the loop below.
        writer.writeString("constraint", PostLikes_on_conflict.this.constraint.rawValue());
        writer.writeList("update_columns", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (PostLikes_update_column $item : PostLikes_on_conflict.this.update_columns) {
              // A null element is written as a null string, not skipped.
              listItemWriter.writeString($item != null ? $item.rawValue() : null);
            }
          }
        });
        if (PostLikes_on_conflict.this.where.defined) {
          writer.writeObject("where", PostLikes_on_conflict.this.where.value != null ? PostLikes_on_conflict.this.where.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostLikes_on_conflict) {
      PostLikes_on_conflict that = (PostLikes_on_conflict) o;
      // Calls equals on constraint and update_columns directly, so both must be non-null. where is
      // compared as an Input, so absent and null differ.
      return this.constraint.equals(that.constraint)
       && this.update_columns.equals(that.update_columns)
       && this.where.equals(that.where);
    }
    return false;
  }

  /**
   * Same scheme as the other input types. update_columns contributes the List's own hashCode,
   * which depends on element order.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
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

  /**
   * constraint and update_columns start null and must be set before build(). where starts absent.
   */
  public static final class Builder {
    public PostLikes_constraint constraint;

    public List<PostLikes_update_column> update_columns;

    public Input<PostLikes_bool_exp> where = Input.absent();

    /**
     * unique or primary key constraint
     */
    public Builder constraint(PostLikes_constraint constraint) {
      this.constraint = constraint;
      return this;
    }

    /**
     * column(s) to update if a row with conflicting values are inserted
     */
    public Builder update_columns(List<PostLikes_update_column> update_columns) {
      // The list is stored by reference. Later changes to it show up when marshalling and in
      // equals, but not in a hash that has already been cached.
      this.update_columns = update_columns;
      return this;
    }

    /**
     * filter out the rows for which from updating. This is applicable only when a row with conflict is inserted.
     */
    public Builder where(PostLikes_bool_exp where) {
      this.where = Input.fromNullable(where);
      return this;
    }

    /**
     * filter out the rows for which from updating. This is applicable only when a row with conflict is inserted.
     */
    public Builder whereInput(Input<PostLikes_bool_exp> where) {
      this.where = Utils.checkNotNull(where, "where == null");
      return this;
    }

    /**
     * Only the two required fields are checked. An empty update_columns list passes and is written
     * as an empty list.
     */
    public PostLikes_on_conflict build() {
      Utils.checkNotNull(constraint, "constraint == null");
      Utils.checkNotNull(update_columns, "update_columns == null");
      return new PostLikes_on_conflict(constraint, update_columns, where);
    }
  }
}
