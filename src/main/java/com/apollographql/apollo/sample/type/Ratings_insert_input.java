/*
 * Holds the values for one row to insert into the "ratings" table and serializes them as a GraphQL
 * input object. Each column is wrapped in an Input, whose defined flag tells a field that was
 * never set apart from one set to null. Callers fill a Builder, call build(), and hand the result
 * to Apollo, which calls marshaller() to write only the defined fields. Related rows (ratee,
 * rater, transaction) are nested input objects that write themselves through their own
 * marshallers. equals and hashCode compare all fourteen Input wrappers, and the hash is computed
 * once and then cached.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.json.JSONObject;

/**
 * input type for inserting data into table "ratings"
 */
public final class Ratings_insert_input implements InputType {
  /**
   * Every column is an Input rather than a bare value, so a field that is absent is left out of
   * the request, while a defined null is sent as null; created_at, id and transaction_id are typed
   * Object because they are written as custom scalars.
   */
  public final Input<String> content;

  public final Input<Object> created_at;

  public final Input<Object> id;

  public final Input<String> itemTitle;

  public final Input<JSONObject> originalContent;

  public final Input<Boolean> rateComplete;

  public final Input<Users_obj_rel_insert_input> ratee;

  public final Input<String> ratee_id;

  public final Input<Users_obj_rel_insert_input> rater;

  public final Input<String> rater_id;

  public final Input<Boolean> showToUser;

  public final Input<Integer> star;

  public final Input<Transactions_obj_rel_insert_input> transaction;

  public final Input<Object> transaction_id;

  /**
   * Cache for hashCode(): $hashCode is written before $hashCodeMemoized is set, so because both
   * are volatile, a thread that sees the flag as true also sees the finished hash. Both are
   * transient, so the cache is not serialized.
   */
  public transient volatile boolean $hashCodeMemoized;

  public transient volatile int $hashCode;

  /**
   * The constructor stores the wrappers without checking them, so a null Input passed here only
   * fails later in marshal, equals or hashCode; build() avoids this because every Builder field
   * starts as Input.absent() and the *Input setters reject null.
   */
  public Ratings_insert_input(Input<String> content, Input<Object> created_at, Input<Object> id,
      Input<String> itemTitle, Input<JSONObject> originalContent, Input<Boolean> rateComplete,
      Input<Users_obj_rel_insert_input> ratee, Input<String> ratee_id,
      Input<Users_obj_rel_insert_input> rater, Input<String> rater_id,
      Input<Boolean> showToUser, Input<Integer> star,
      Input<Transactions_obj_rel_insert_input> transaction, Input<Object> transaction_id) {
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

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each accessor unwraps the Input and returns null both when the field was never set and when it
   * was set to null; read the public field's defined flag to tell those two cases apart.
   */
  public String content() {
    return this.content.value;
  }

  public Object created_at() {
    return this.created_at.value;
  }

  public Object id() {
    return this.id.value;
  }

  public String itemTitle() {
    return this.itemTitle.value;
  }

  public JSONObject originalContent() {
    return this.originalContent.value;
  }

  public Boolean rateComplete() {
    return this.rateComplete.value;
  }

  public Users_obj_rel_insert_input ratee() {
    return this.ratee.value;
  }

  public String ratee_id() {
    return this.ratee_id.value;
  }

  public Users_obj_rel_insert_input rater() {
    return this.rater.value;
  }

  public String rater_id() {
    return this.rater_id.value;
  }

  public Boolean showToUser() {
    return this.showToUser.value;
  }

  public Integer star() {
    return this.star.value;
  }

  public Transactions_obj_rel_insert_input transaction() {
    return this.transaction.value;
  }

  public Object transaction_id() {
    return this.transaction_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The marshaller reads the final fields only when Apollo calls marshal, so one instance can be
    // marshalled any number of times with the same output.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each write is guarded by defined, so a field left absent in the Builder produces no key
        // at all, while a field set to null writes that key with a null value.
        if (content.defined) {
          writer.writeString("content", content.value);
        }
        if (created_at.defined) {
          // Custom scalars pass the CustomType tag along with the raw value, so the writer can
          // choose how to turn the Object into JSON; created_at uses TIMESTAMPTZ, id and
          // transaction_id use UUID, and originalContent uses JSONB.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
        }
        if (id.defined) {
          writer.writeCustom("id", CustomType.UUID, id.value != null ? id.value : null);
        }
        if (itemTitle.defined) {
          writer.writeString("itemTitle", itemTitle.value);
        }
        if (originalContent.defined) {
          writer.writeCustom("originalContent", CustomType.JSONB, originalContent.value != null ? originalContent.value : null);
        }
        if (rateComplete.defined) {
          writer.writeBoolean("rateComplete", rateComplete.value);
        }
        if (ratee.defined) {
          // A nested relation is written through its own marshaller; a defined null relation
          // writes a null object in its place instead of being skipped.
          writer.writeObject("ratee", ratee.value != null ? ratee.value.marshaller() : null);
        }
        if (ratee_id.defined) {
          writer.writeString("ratee_id", ratee_id.value);
        }
        if (rater.defined) {
          writer.writeObject("rater", rater.value != null ? rater.value.marshaller() : null);
        }
        if (rater_id.defined) {
          writer.writeString("rater_id", rater_id.value);
        }
        if (showToUser.defined) {
          writer.writeBoolean("showToUser", showToUser.value);
        }
        if (star.defined) {
          writer.writeInt("star", star.value);
        }
        if (transaction.defined) {
          writer.writeObject("transaction", transaction.value != null ? transaction.value.marshaller() : null);
        }
        if (transaction_id.defined) {
          writer.writeCustom("transaction_id", CustomType.UUID, transaction_id.value != null ? transaction_id.value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Ratings_insert_input) {
      Ratings_insert_input that = (Ratings_insert_input) o;
      // Two inputs are equal only if all fourteen wrappers are equal, so a field left absent and a
      // field set to null count as different only if Input.equals separates them.
      return this.content.equals(that.content)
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
    // The hash starts at 1, and for each field in declaration order it is multiplied by 1000003
    // and then XORed with that field's hash; int overflow simply wraps around. Because the order
    // is fixed, two equal inputs always get the same result.
    if (!$hashCodeMemoized) {
      int h = 1;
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

  /**
   * The Builder is mutable, and its fields start as Input.absent(), so calling build() right away
   * gives an input that marshals to an empty object.
   */
  public static final class Builder {
    public Input<String> content = Input.absent();

    public Input<Object> created_at = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<String> itemTitle = Input.absent();

    public Input<JSONObject> originalContent = Input.absent();

    public Input<Boolean> rateComplete = Input.absent();

    public Input<Users_obj_rel_insert_input> ratee = Input.absent();

    public Input<String> ratee_id = Input.absent();

    public Input<Users_obj_rel_insert_input> rater = Input.absent();

    public Input<String> rater_id = Input.absent();

    public Input<Boolean> showToUser = Input.absent();

    public Input<Integer> star = Input.absent();

    public Input<Transactions_obj_rel_insert_input> transaction = Input.absent();

    public Input<Object> transaction_id = Input.absent();

    /**
     * The plain setters wrap the argument with Input.fromNullable, which marks the field as
     * defined even when the argument is null. For example, content(null) sends "content": null
     * instead of leaving the key out.
     */
    public Builder content(String content) {
      this.content = Input.fromNullable(content);
      return this;
    }

    /**
     * The *Input setters accept a ready-made Input, which is the way to reset a field to
     * Input.absent(); a null Input itself is rejected by Utils.checkNotNull.
     */
    public Builder contentInput(Input<String> content) {
      this.content = Utils.checkNotNull(content, "content == null");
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

    public Builder id(Object id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Object> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder itemTitle(String itemTitle) {
      this.itemTitle = Input.fromNullable(itemTitle);
      return this;
    }

    public Builder itemTitleInput(Input<String> itemTitle) {
      this.itemTitle = Utils.checkNotNull(itemTitle, "itemTitle == null");
      return this;
    }

    public Builder originalContent(JSONObject originalContent) {
      this.originalContent = Input.fromNullable(originalContent);
      return this;
    }

    public Builder originalContentInput(Input<JSONObject> originalContent) {
      this.originalContent = Utils.checkNotNull(originalContent, "originalContent == null");
      return this;
    }

    public Builder rateComplete(Boolean rateComplete) {
      this.rateComplete = Input.fromNullable(rateComplete);
      return this;
    }

    public Builder rateCompleteInput(Input<Boolean> rateComplete) {
      this.rateComplete = Utils.checkNotNull(rateComplete, "rateComplete == null");
      return this;
    }

    public Builder ratee(Users_obj_rel_insert_input ratee) {
      this.ratee = Input.fromNullable(ratee);
      return this;
    }

    public Builder rateeInput(Input<Users_obj_rel_insert_input> ratee) {
      this.ratee = Utils.checkNotNull(ratee, "ratee == null");
      return this;
    }

    public Builder ratee_id(String ratee_id) {
      this.ratee_id = Input.fromNullable(ratee_id);
      return this;
    }

    public Builder ratee_idInput(Input<String> ratee_id) {
      this.ratee_id = Utils.checkNotNull(ratee_id, "ratee_id == null");
      return this;
    }

    public Builder rater(Users_obj_rel_insert_input rater) {
      this.rater = Input.fromNullable(rater);
      return this;
    }

    public Builder raterInput(Input<Users_obj_rel_insert_input> rater) {
      this.rater = Utils.checkNotNull(rater, "rater == null");
      return this;
    }

    public Builder rater_id(String rater_id) {
      this.rater_id = Input.fromNullable(rater_id);
      return this;
    }

    public Builder rater_idInput(Input<String> rater_id) {
      this.rater_id = Utils.checkNotNull(rater_id, "rater_id == null");
      return this;
    }

    public Builder showToUser(Boolean showToUser) {
      this.showToUser = Input.fromNullable(showToUser);
      return this;
    }

    public Builder showToUserInput(Input<Boolean> showToUser) {
      this.showToUser = Utils.checkNotNull(showToUser, "showToUser == null");
      return this;
    }

    public Builder star(Integer star) {
      this.star = Input.fromNullable(star);
      return this;
    }

    public Builder starInput(Input<Integer> star) {
      this.star = Utils.checkNotNull(star, "star == null");
      return this;
    }

    public Builder transaction(Transactions_obj_rel_insert_input transaction) {
      this.transaction = Input.fromNullable(transaction);
      return this;
    }

    public Builder transactionInput(Input<Transactions_obj_rel_insert_input> transaction) {
      this.transaction = Utils.checkNotNull(transaction, "transaction == null");
      return this;
    }

    public Builder transaction_id(Object transaction_id) {
      this.transaction_id = Input.fromNullable(transaction_id);
      return this;
    }

    public Builder transaction_idInput(Input<Object> transaction_id) {
      this.transaction_id = Utils.checkNotNull(transaction_id, "transaction_id == null");
      return this;
    }

    /**
     * Every column is optional here, so build() makes no checks and may produce an input with no
     * fields defined.
     */
    public Ratings_insert_input build() {
      return new Ratings_insert_input(content, created_at, id, itemTitle, originalContent, rateComplete, ratee, ratee_id, rater, rater_id, showToUser, star, transaction, transaction_id);
    }
  }
}
