/*
 * Holds the optional column values for inserting one UserNotificationSettings row and serializes
 * them as a GraphQL input object. Callers fill a Builder, whose fields all start absent, and
 * build() passes them into the immutable outer instance. marshaller() walks the ten Input fields
 * in a fixed order and writes only those marked defined. An untouched field is therefore left out
 * of the request, while a field set to null is sent as an explicit null. equals and hashCode
 * compare the same ten Inputs, and the hash is cached after it is first computed.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * input type for inserting UserNotificationSettings data
 */
public final class UserNotificationSettings_insert_input implements InputType {
  /**
   * Each field wraps its value in an Input so that "not given" (defined false) differs from a
   * given value, including a given null; none of the ten fields is required.
   */
  public final Input<String> id;

  public final Input<Boolean> newsEmail;

  public final Input<Boolean> newsPush;

  public final Input<Boolean> socialEmail;

  public final Input<String> socialFriendRequestFrom;

  /**
   * The three SentAt fields are typed Object because marshal writes them as the TIMESTAMPTZ custom
   * scalar; whatever object is stored here is handed to the writer unchanged.
   */
  public final Input<Object> socialFriendRequestSentAt;

  public final Input<Object> socialLastChatSentAt;

  public final Input<Object> socialLastCommentSentAt;

  public final Input<Boolean> socialPush;

  public final Input<Boolean> transactionEmail;

  /**
   * Cache for hashCode, written only there together with the flag below; transient keeps it out of
   * Java serialization and volatile makes the stored value visible to other threads.
   */
  public volatile transient int $hashCode;

  /**
   * Becomes true once $hashCode holds the computed hash; until then, hashCode computes it.
   */
  public volatile transient boolean $hashCodeMemoized;

  /**
   * Stores the Inputs as given, with no null checks. marshal, equals and hashCode dereference
   * every one, so direct callers must pass Input.absent() rather than null for unused fields, as
   * the Builder does.
   */
  public UserNotificationSettings_insert_input(Input<String> id, Input<Boolean> newsEmail,
      Input<Boolean> newsPush, Input<Boolean> socialEmail, Input<String> socialFriendRequestFrom,
      Input<Object> socialFriendRequestSentAt, Input<Object> socialLastChatSentAt,
      Input<Object> socialLastCommentSentAt, Input<Boolean> socialPush,
      Input<Boolean> transactionEmail) {
    this.id = id;
    this.newsEmail = newsEmail;
    this.newsPush = newsPush;
    this.socialEmail = socialEmail;
    this.socialFriendRequestFrom = socialFriendRequestFrom;
    this.socialFriendRequestSentAt = socialFriendRequestSentAt;
    this.socialLastChatSentAt = socialLastChatSentAt;
    this.socialLastCommentSentAt = socialLastCommentSentAt;
    this.socialPush = socialPush;
    this.transactionEmail = transactionEmail;
  }

  /**
   * Unwraps the Input, so it returns null both when the field was never set and when it was
   * explicitly set to null; read the id field itself to tell the two apart.
   */
  public String id() {
    return this.id.value;
  }

  public Boolean newsEmail() {
    return this.newsEmail.value;
  }

  public Boolean newsPush() {
    return this.newsPush.value;
  }

  public Boolean socialEmail() {
    return this.socialEmail.value;
  }

  public String socialFriendRequestFrom() {
    return this.socialFriendRequestFrom.value;
  }

  public Object socialFriendRequestSentAt() {
    return this.socialFriendRequestSentAt.value;
  }

  public Object socialLastChatSentAt() {
    return this.socialLastChatSentAt.value;
  }

  public Object socialLastCommentSentAt() {
    return this.socialLastCommentSentAt.value;
  }

  public Boolean socialPush() {
    return this.socialPush.value;
  }

  public Boolean transactionEmail() {
    return this.transactionEmail.value;
  }

  /**
   * Returns a new marshaller on each call; it reads the final fields when marshal runs, so it can
   * be used repeatedly and yields the same output.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Undefined fields are skipped, so the server never sees them instead of receiving null;
        // for example, a builder that set only newsPush(true) produces a single newsPush entry.
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        if (newsEmail.defined) {
          writer.writeBoolean("newsEmail", newsEmail.value);
        }
        if (newsPush.defined) {
          writer.writeBoolean("newsPush", newsPush.value);
        }
        if (socialEmail.defined) {
          writer.writeBoolean("socialEmail", socialEmail.value);
        }
        if (socialFriendRequestFrom.defined) {
          writer.writeString("socialFriendRequestFrom", socialFriendRequestFrom.value);
        }
        // Timestamps go through writeCustom tagged with CustomType.TIMESTAMPTZ instead of
        // writeString, so the writer chooses how the stored object is encoded; a defined null is
        // still written.
        if (socialFriendRequestSentAt.defined) {
          writer.writeCustom("socialFriendRequestSentAt", CustomType.TIMESTAMPTZ, socialFriendRequestSentAt.value != null ? socialFriendRequestSentAt.value : null);
        }
        if (socialLastChatSentAt.defined) {
          writer.writeCustom("socialLastChatSentAt", CustomType.TIMESTAMPTZ, socialLastChatSentAt.value != null ? socialLastChatSentAt.value : null);
        }
        if (socialLastCommentSentAt.defined) {
          writer.writeCustom("socialLastCommentSentAt", CustomType.TIMESTAMPTZ, socialLastCommentSentAt.value != null ? socialLastCommentSentAt.value : null);
        }
        if (socialPush.defined) {
          writer.writeBoolean("socialPush", socialPush.value);
        }
        if (transactionEmail.defined) {
          writer.writeBoolean("transactionEmail", transactionEmail.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserNotificationSettings_insert_input) {
      UserNotificationSettings_insert_input that = (UserNotificationSettings_insert_input) o;
      // Compares the fields in the same order that hashCode mixes them; a field added to one
      // method must be added to the other, or equal objects could hash differently.
      return this.id.equals(that.id)
       && this.newsEmail.equals(that.newsEmail)
       && this.newsPush.equals(that.newsPush)
       && this.socialEmail.equals(that.socialEmail)
       && this.socialFriendRequestFrom.equals(that.socialFriendRequestFrom)
       && this.socialFriendRequestSentAt.equals(that.socialFriendRequestSentAt)
       && this.socialLastChatSentAt.equals(that.socialLastChatSentAt)
       && this.socialLastCommentSentAt.equals(that.socialLastCommentSentAt)
       && this.socialPush.equals(that.socialPush)
       && this.transactionEmail.equals(that.transactionEmail);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on the first call only; later calls return the cached $hashCode without touching
    // the fields again.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies the running hash by 1000003 and then XORs in the next field's hash,
      // with int overflow wrapping. After the first two steps, h is 1000003 ^ id.hashCode(), so
      // swapping the values of two fields changes the result.
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= newsEmail.hashCode();
      h *= 1000003;
      h ^= newsPush.hashCode();
      h *= 1000003;
      h ^= socialEmail.hashCode();
      h *= 1000003;
      h ^= socialFriendRequestFrom.hashCode();
      h *= 1000003;
      h ^= socialFriendRequestSentAt.hashCode();
      h *= 1000003;
      h ^= socialLastChatSentAt.hashCode();
      h *= 1000003;
      h ^= socialLastCommentSentAt.hashCode();
      h *= 1000003;
      h ^= socialPush.hashCode();
      h *= 1000003;
      h ^= transactionEmail.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Starts a Builder with every field absent; chain the setters, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the ten Inputs; its public fields can also be assigned directly.
   */
  public static final class Builder {
    public Input<String> id = Input.absent();

    public Input<Boolean> newsEmail = Input.absent();

    public Input<Boolean> newsPush = Input.absent();

    public Input<Boolean> socialEmail = Input.absent();

    public Input<String> socialFriendRequestFrom = Input.absent();

    public Input<Object> socialFriendRequestSentAt = Input.absent();

    public Input<Object> socialLastChatSentAt = Input.absent();

    public Input<Object> socialLastCommentSentAt = Input.absent();

    public Input<Boolean> socialPush = Input.absent();

    public Input<Boolean> transactionEmail = Input.absent();

    /**
     * The plain setter wraps its argument with Input.fromNullable, so passing null marks the field
     * as defined with a null value, and it is sent as an explicit null.
     */
    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * The Input setter takes a ready Input, which lets callers pass Input.absent() to clear a
     * field; a null Input is rejected by checkNotNull rather than stored.
     */
    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder newsEmail(Boolean newsEmail) {
      this.newsEmail = Input.fromNullable(newsEmail);
      return this;
    }

    public Builder newsEmailInput(Input<Boolean> newsEmail) {
      this.newsEmail = Utils.checkNotNull(newsEmail, "newsEmail == null");
      return this;
    }

    public Builder newsPush(Boolean newsPush) {
      this.newsPush = Input.fromNullable(newsPush);
      return this;
    }

    public Builder newsPushInput(Input<Boolean> newsPush) {
      this.newsPush = Utils.checkNotNull(newsPush, "newsPush == null");
      return this;
    }

    public Builder socialEmail(Boolean socialEmail) {
      this.socialEmail = Input.fromNullable(socialEmail);
      return this;
    }

    public Builder socialEmailInput(Input<Boolean> socialEmail) {
      this.socialEmail = Utils.checkNotNull(socialEmail, "socialEmail == null");
      return this;
    }

    public Builder socialFriendRequestFrom(String socialFriendRequestFrom) {
      this.socialFriendRequestFrom = Input.fromNullable(socialFriendRequestFrom);
      return this;
    }

    public Builder socialFriendRequestFromInput(
        Input<String> socialFriendRequestFrom) {
      this.socialFriendRequestFrom = Utils.checkNotNull(socialFriendRequestFrom, "socialFriendRequestFrom == null");
      return this;
    }

    public Builder socialFriendRequestSentAt(
        Object socialFriendRequestSentAt) {
      this.socialFriendRequestSentAt = Input.fromNullable(socialFriendRequestSentAt);
      return this;
    }

    public Builder socialFriendRequestSentAtInput(
        Input<Object> socialFriendRequestSentAt) {
      this.socialFriendRequestSentAt = Utils.checkNotNull(socialFriendRequestSentAt, "socialFriendRequestSentAt == null");
      return this;
    }

    public Builder socialLastChatSentAt(Object socialLastChatSentAt) {
      this.socialLastChatSentAt = Input.fromNullable(socialLastChatSentAt);
      return this;
    }

    public Builder socialLastChatSentAtInput(Input<Object> socialLastChatSentAt) {
      this.socialLastChatSentAt = Utils.checkNotNull(socialLastChatSentAt, "socialLastChatSentAt == null");
      return this;
    }

    public Builder socialLastCommentSentAt(Object socialLastCommentSentAt) {
      this.socialLastCommentSentAt = Input.fromNullable(socialLastCommentSentAt);
      return this;
    }

    public Builder socialLastCommentSentAtInput(
        Input<Object> socialLastCommentSentAt) {
      this.socialLastCommentSentAt = Utils.checkNotNull(socialLastCommentSentAt, "socialLastCommentSentAt == null");
      return this;
    }

    public Builder socialPush(Boolean socialPush) {
      this.socialPush = Input.fromNullable(socialPush);
      return this;
    }

    public Builder socialPushInput(Input<Boolean> socialPush) {
      this.socialPush = Utils.checkNotNull(socialPush, "socialPush == null");
      return this;
    }

    public Builder transactionEmail(Boolean transactionEmail) {
      this.transactionEmail = Input.fromNullable(transactionEmail);
      return this;
    }

    public Builder transactionEmailInput(Input<Boolean> transactionEmail) {
      this.transactionEmail = Utils.checkNotNull(transactionEmail, "transactionEmail == null");
      return this;
    }

    /**
     * No field is required, so build() performs no checks; calling it on a fresh builder yields an
     * instance that marshals no fields.
     */
    public UserNotificationSettings_insert_input build() {
      return new UserNotificationSettings_insert_input(id, newsEmail, newsPush, socialEmail, socialFriendRequestFrom, socialFriendRequestSentAt, socialLastChatSentAt, socialLastCommentSentAt, socialPush, transactionEmail);
    }
  }
}
