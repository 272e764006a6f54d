package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import javax.annotation.Generated;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Boolean expression to filter rows from the table "Ratings".
 */
@Generated("Apollo GraphQL")
public final class Ratings_bool_exp implements InputType {
  public final @NotNull Input<List<Ratings_bool_exp>> _and;

  public final @NotNull Input<Ratings_bool_exp> _not;

  public final @NotNull Input<List<Ratings_bool_exp>> _or;

  public final @NotNull Input<String_comparison_exp> content;

  public final @NotNull Input<Timestamptz_comparison_exp> created_at;

  public final @NotNull Input<Uuid_comparison_exp> id;

  public final @NotNull Input<String_comparison_exp> itemTitle;

  public final @NotNull Input<Jsonb_comparison_exp> originalContent;

  public final @NotNull Input<Boolean_comparison_exp> rateComplete;

  public final @NotNull Input<Users_bool_exp> ratee;

  public final @NotNull Input<String_comparison_exp> ratee_id;

  public final @NotNull Input<Users_bool_exp> rater;

  public final @NotNull Input<String_comparison_exp> rater_id;

  public final @NotNull Input<Boolean_comparison_exp> showToUser;

  public final @NotNull Input<Int_comparison_exp> star;

  public final @NotNull Input<Transactions_bool_exp> transaction;

  public final @NotNull Input<Uuid_comparison_exp> transaction_id;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public Ratings_bool_exp(@NotNull Input<List<Ratings_bool_exp>> _and, @NotNull Input<Ratings_bool_exp> _not,
      @NotNull Input<List<Ratings_bool_exp>> _or, @NotNull Input<String_comparison_exp> content,
      @NotNull Input<Timestamptz_comparison_exp> created_at, @NotNull Input<Uuid_comparison_exp> id,
      @NotNull Input<String_comparison_exp> itemTitle,
      @NotNull Input<Jsonb_comparison_exp> originalContent,
      @NotNull Input<Boolean_comparison_exp> rateComplete, @NotNull Input<Users_bool_exp> ratee,
      @NotNull Input<String_comparison_exp> ratee_id, @NotNull Input<Users_bool_exp> rater,
      @NotNull Input<String_comparison_exp> rater_id,
      @NotNull Input<Boolean_comparison_exp> showToUser, @NotNull Input<Int_comparison_exp> star,
      @NotNull Input<Transactions_bool_exp> transaction,
      @NotNull Input<Uuid_comparison_exp> transaction_id) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.content = content;
    this.created_at = created_at;
    this.id = id;
    this.itemTitle = itemTitle;
    this.originalContent = originalContent;
    this.rateComplete = rateComplete;
    this.ratee = ratee;
    this.ratee_id = ratee_id;
    this.rater = rater;
    this.rater_id = rater_id;
    this.showToUser = showToUser;
    this.star = star;
    this.transaction = transaction;
    this.transaction_id = transaction_id;
  }

  public List<Ratings_bool_exp> _and() {
    return this._and.value;
  }

  public Ratings_bool_exp _not() {
    return this._not.value;
  }

  public List<Ratings_bool_exp> _or() {
    return this._or.value;
  }

  public String_comparison_exp content() {
    return this.content.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public String_comparison_exp itemTitle() {
    return this.itemTitle.value;
  }

  public Jsonb_comparison_exp originalContent() {
    return this.originalContent.value;
  }

  public Boolean_comparison_exp rateComplete() {
    return this.rateComplete.value;
  }

  public Users_bool_exp ratee() {
    return this.ratee.value;
  }

  public String_comparison_exp ratee_id() {
    return this.ratee_id.value;
  }

  public Users_bool_exp rater() {
    return this.rater.value;
  }

  public String_comparison_exp rater_id() {
    return this.rater_id.value;
  }

  public Boolean_comparison_exp showToUser() {
    return this.showToUser.value;
  }

  public Int_comparison_exp star() {
    return this.star.value;
  }

  public Transactions_bool_exp transaction() {
    return this.transaction.value;
  }

  public Uuid_comparison_exp transaction_id() {
    return this.transaction_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (_and.defined) {
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Ratings_bool_exp _and : (List<Ratings_bool_exp>)_and.value) {
                listItemWriter.writeObject(_and != null ? _and.marshaller() : null);
              }
            }
          } : null);
        }
        if (_not.defined) {
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Ratings_bool_exp _or : (List<Ratings_bool_exp>)_or.value) {
                listItemWriter.writeObject(_or != null ? _or.marshaller() : null);
              }
            }
          } : null);
        }
        if (content.defined) {
          writer.writeObject("content", content.value != null ? content.value.marshaller() : null);
        }
        if (created_at.defined) {
          writer.writeObject("created_at", created_at.value != null ? created_at.value.marshaller() : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (itemTitle.defined) {
          writer.writeObject("itemTitle", itemTitle.value != null ? itemTitle.value.marshaller() : null);
        }
        if (originalContent.defined) {
          writer.writeObject("originalContent", originalContent.value != null ? originalContent.value.marshaller() : null);
        }
        if (rateComplete.defined) {
          writer.writeObject("rateComplete", rateComplete.value != null ? rateComplete.value.marshaller() : null);
        }
        if (ratee.defined) {
          writer.writeObject("ratee", ratee.value != null ? ratee.value.marshaller() : null);
        }
        if (ratee_id.defined) {
          writer.writeObject("ratee_id", ratee_id.value != null ? ratee_id.value.marshaller() : null);
        }
        if (rater.defined) {
          writer.writeObject("rater", rater.value != null ? rater.value.marshaller() : null);
        }
        if (rater_id.defined) {
          writer.writeObject("rater_id", rater_id.value != null ? rater_id.value.marshaller() : null);
        }
        if (showToUser.defined) {
          writer.writeObject("showToUser", showToUser.value != null ? showToUser.value.marshaller() : null);
        }
        if (star.defined) {
          writer.writeObject("star", star.value != null ? star.value.marshaller() : null);
        }
        if (transaction.defined) {
          writer.writeObject("transaction", transaction.value != null ? transaction.value.marshaller() : null);
        }
        if (transaction_id.defined) {
          writer.writeObject("transaction_id", transaction_id.value != null ? transaction_id.value.marshaller() : null);
        }
      }
    };
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Ratings_bool_exp) {
      Ratings_bool_exp that = (Ratings_bool_exp) o;
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.content.equals(that.content)
       && this.created_at.equals(that.created_at)
       && this.id.equals(that.id)
       && this.itemTitle.equals(that.itemTitle)
       && this.originalContent.equals(that.originalContent)
       && this.rateComplete.equals(that.rateComplete)
       && this.ratee.equals(that.ratee)
       && this.ratee_id.equals(that.ratee_id)
       && this.rater.equals(that.rater)
       && this.rater_id.equals(that.rater_id)
       && this.showToUser.equals(that.showToUser)
       && this.star.equals(that.star)
       && this.transaction.equals(that.transaction)
       && this.transaction_id.equals(that.transaction_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
      h *= 1000003;
      h ^= content.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= itemTitle.hashCode();
      h *= 1000003;
      h ^= originalContent.hashCode();
      h *= 1000003;
      h ^= rateComplete.hashCode();
      h *= 1000003;
      h ^= ratee.hashCode();
      h *= 1000003;
      h ^= ratee_id.hashCode();
      h *= 1000003;
      h ^= rater.hashCode();
      h *= 1000003;
      h ^= rater_id.hashCode();
      h *= 1000003;
      h ^= showToUser.hashCode();
      h *= 1000003;
      h ^= star.hashCode();
      h *= 1000003;
      h ^= transaction.hashCode();
      h *= 1000003;
      h ^= transaction_id.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @NotNull Input<List<Ratings_bool_exp>> _and = Input.absent();

    public @NotNull Input<Ratings_bool_exp> _not = Input.absent();

    public @NotNull Input<List<Ratings_bool_exp>> _or = Input.absent();

    public @NotNull Input<String_comparison_exp> content = Input.absent();

    public @NotNull Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public @NotNull Input<Uuid_comparison_exp> id = Input.absent();

    public @NotNull Input<String_comparison_exp> itemTitle = Input.absent();

    public @NotNull Input<Jsonb_comparison_exp> originalContent = Input.absent();

    public @NotNull Input<Boolean_comparison_exp> rateComplete = Input.absent();

    public @NotNull Input<Users_bool_exp> ratee = Input.absent();

    public @NotNull Input<String_comparison_exp> ratee_id = Input.absent();

    public @NotNull Input<Users_bool_exp> rater = Input.absent();

    public @NotNull Input<String_comparison_exp> rater_id = Input.absent();

    public @NotNull Input<Boolean_comparison_exp> showToUser = Input.absent();

    public @NotNull Input<Int_comparison_exp> star = Input.absent();

    public @NotNull Input<Transactions_bool_exp> transaction = Input.absent();

    public @NotNull Input<Uuid_comparison_exp> transaction_id = Input.absent();

    public Builder() {
    }

    public Builder _and(@Nullable List<Ratings_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    public Builder _andInput(@NotNull Input<List<Ratings_bool_exp>> _and) {
      this._and = Utils.<Input<List<Ratings_bool_exp>>>checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(@Nullable Ratings_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(@NotNull Input<Ratings_bool_exp> _not) {
      this._not = Utils.<Input<Ratings_bool_exp>>checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(@Nullable List<Ratings_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(@NotNull Input<List<Ratings_bool_exp>> _or) {
      this._or = Utils.<Input<List<Ratings_bool_exp>>>checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder content(@Nullable String_comparison_exp content) {
      this.content = Input.fromNullable(content);
      return this;
    }

    public Builder contentInput(@NotNull Input<String_comparison_exp> content) {
      this.content = Utils.<Input<String_comparison_exp>>checkNotNull(content, "content == null");
      return this;
    }

    public Builder created_at(@Nullable Timestamptz_comparison_exp created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(@NotNull Input<Timestamptz_comparison_exp> created_at) {
      this.created_at = Utils.<Input<Timestamptz_comparison_exp>>checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder id(@Nullable Uuid_comparison_exp id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(@NotNull Input<Uuid_comparison_exp> id) {
      this.id = Utils.<Input<Uuid_comparison_exp>>checkNotNull(id, "id == null");
      return this;
    }

    public Builder itemTitle(@Nullable String_comparison_exp itemTitle) {
      this.itemTitle = Input.fromNullable(itemTitle);
      return this;
    }

    public Builder itemTitleInput(@NotNull Input<String_comparison_exp> itemTitle) {
      this.itemTitle = Utils.<Input<String_comparison_exp>>checkNotNull(itemTitle, "itemTitle == null");
      return this;
    }

    public Builder originalContent(@Nullable Jsonb_comparison_exp originalContent) {
      this.originalContent = Input.fromNullable(originalContent);
      return this;
    }

    public Builder originalContentInput(@NotNull Input<Jsonb_comparison_exp> originalContent) {
      this.originalContent = Utils.<Input<Jsonb_comparison_exp>>checkNotNull(originalContent, "originalContent == null");
      return this;
    }

    public Builder rateComplete(@Nullable Boolean_comparison_exp rateComplete) {
      this.rateComplete = Input.fromNullable(rateComplete);
      return this;
    }

    public Builder rateCompleteInput(@NotNull Input<Boolean_comparison_exp> rateComplete) {
      this.rateComplete = Utils.<Input<Boolean_comparison_exp>>checkNotNull(rateComplete, "rateComplete == null");
      return this;
    }

    public Builder ratee(@Nullable Users_bool_exp ratee) {
      this.ratee = Input.fromNullable(ratee);
      return this;
    }

    public Builder rateeInput(@NotNull Input<Users_bool_exp> ratee) {
      this.ratee = Utils.<Input<Users_bool_exp>>checkNotNull(ratee, "ratee == null");
      return this;
    }

    public Builder ratee_id(@Nullable String_comparison_exp ratee_id) {
      this.ratee_id = Input.fromNullable(ratee_id);
      return this;
    }

    public Builder ratee_idInput(@NotNull Input<String_comparison_exp> ratee_id) {
      this.ratee_id = Utils.<Input<String_comparison_exp>>checkNotNull(ratee_id, "ratee_id == null");
      return this;
    }

    public Builder rater(@Nullable Users_bool_exp rater) {
      this.rater = Input.fromNullable(rater);
      return this;
    }

    public Builder raterInput(@NotNull Input<Users_bool_exp> rater) {
      this.rater = Utils.<Input<Users_bool_exp>>checkNotNull(rater, "rater == null");
      return this;
    }

    public Builder rater_id(@Nullable String_comparison_exp rater_id) {
      this.rater_id = Input.fromNullable(rater_id);
      return this;
    }

    public Builder rater_idInput(@NotNull Input<String_comparison_exp> rater_id) {
      this.rater_id = Utils.<Input<String_comparison_exp>>checkNotNull(rater_id, "rater_id == null");
      return this;
    }

    public Builder showToUser(@Nullable Boolean_comparison_exp showToUser) {
      this.showToUser = Input.fromNullable(showToUser);
      return this;
    }

    public Builder showToUserInput(@NotNull Input<Boolean_comparison_exp> showToUser) {
      this.showToUser = Utils.<Input<Boolean_comparison_exp>>checkNotNull(showToUser, "showToUser == null");
      return this;
    }

    public Builder star(@Nullable Int_comparison_exp star) {
      this.star = Input.fromNullable(star);
      return this;
    }

    public Builder starInput(@NotNull Input<Int_comparison_exp> star) {
      this.star = Utils.<Input<Int_comparison_exp>>checkNotNull(star, "star == null");
      return this;
    }

    public Builder transaction(@Nullable Transactions_bool_exp transaction) {
      this.transaction = Input.fromNullable(transaction);
      return this;
    }

    public Builder transactionInput(@NotNull Input<Transactions_bool_exp> transaction) {
      this.transaction = Utils.<Input<Transactions_bool_exp>>checkNotNull(transaction, "transaction == null");
      return this;
    }

    public Builder transaction_id(@Nullable Uuid_comparison_exp transaction_id) {
      this.transaction_id = Input.fromNullable(transaction_id);
      return this;
    }

    public Builder transaction_idInput(@NotNull Input<Uuid_comparison_exp> transaction_id) {
      this.transaction_id = Utils.<Input<Uuid_comparison_exp>>checkNotNull(transaction_id, "transaction_id == null");
      return this;
    }

    public Ratings_bool_exp build() {
      return new Ratings_bool_exp(_and, _not, _or, content, created_at, id, itemTitle, originalContent, rateComplete, ratee, ratee_id, rater, rater_id, showToUser, star, transaction, transaction_id);
    }
  }
}
