/*
 * Holds one filter object whose thirteen fields are each wrapped in an Input, which keeps "never
 * set" apart from "set to null". The nested Builder starts every field absent, and its setters
 * replace single fields. build() hands all the fields to the constructor in declaration order. The
 * marshaller writes only the fields marked defined, and it recurses into nested filters under
 * "_and", "_or" and "_not" through their own marshallers. equals and hashCode work on the Input
 * wrappers, and the hash is computed once and then cached on the instance.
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
 * Boolean expression to filter rows from the table "UserNotificationSettings". All fields are combined with a logical 'AND'.
 **/
public final class UserNotificationSettings_bool_exp implements InputType {
  /**
   * Nested filters written under "_and"; the marshaller walks this list and marshals each element
   * recursively, writing null for null elements.
   */
  public final Input<List<UserNotificationSettings_bool_exp>> _and;

  /**
   * A single nested filter written under "_not" through its own marshaller.
   */
  public final Input<UserNotificationSettings_bool_exp> _not;

  public final Input<List<UserNotificationSettings_bool_exp>> _or;

  /**
   * This and the fields below hold per-column comparison objects; each is written as a nested
   * object when defined.
   */
  public final Input<String_comparison_exp> id;

  public final Input<Boolean_comparison_exp> newsEmail;

  public final Input<Boolean_comparison_exp> newsPush;

  public final Input<Boolean_comparison_exp> socialEmail;

  public final Input<String_comparison_exp> socialFriendRequestFrom;

  public final Input<Timestamptz_comparison_exp> socialFriendRequestSentAt;

  public final Input<Timestamptz_comparison_exp> socialLastChatSentAt;

  public final Input<Timestamptz_comparison_exp> socialLastCommentSentAt;

  public final Input<Boolean_comparison_exp> socialPush;

  public final Input<Boolean_comparison_exp> transactionEmail;

  /**
   * Cached result of hashCode(); it is only meaningful once $hashCodeMemoized is true, because
   * zero can be a real hash value.
   */
  public transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored. Because both fields are volatile, a thread that sees true
   * here also sees the finished hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the wrappers as given, without null checks. Every argument must be a non-null Input,
   * because the accessors, marshaller, equals and hashCode all dereference these fields. The
   * Builder always supplies non-null wrappers.
   */
  public UserNotificationSettings_bool_exp(Input<List<UserNotificationSettings_bool_exp>> _and,
      Input<UserNotificationSettings_bool_exp> _not, Input<List<UserNotificationSettings_bool_exp>> _or,
      Input<String_comparison_exp> id, Input<Boolean_comparison_exp> newsEmail,
      Input<Boolean_comparison_exp> newsPush, Input<Boolean_comparison_exp> socialEmail,
      Input<String_comparison_exp> socialFriendRequestFrom,
      Input<Timestamptz_comparison_exp> socialFriendRequestSentAt,
      Input<Timestamptz_comparison_exp> socialLastChatSentAt,
      Input<Timestamptz_comparison_exp> socialLastCommentSentAt, Input<Boolean_comparison_exp> socialPush,
      Input<Boolean_comparison_exp> transactionEmail) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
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
   * Returns the unwrapped value, which is null both when the field is absent and when it was set
   * to null. Read the field's defined flag to tell the two apart.
   */
  public List<UserNotificationSettings_bool_exp> _and() {
    return this._and.value;
  }

  public UserNotificationSettings_bool_exp _not() {
    return this._not.value;
  }

  public List<UserNotificationSettings_bool_exp> _or() {
    return this._or.value;
  }

  public String_comparison_exp id() {
    return this.id.value;
  }

  public Boolean_comparison_exp newsEmail() {
    return this.newsEmail.value;
  }

  public Boolean_comparison_exp newsPush() {
    return this.newsPush.value;
  }

  public Boolean_comparison_exp socialEmail() {
    return this.socialEmail.value;
  }

  public String_comparison_exp socialFriendRequestFrom() {
    return this.socialFriendRequestFrom.value;
  }

  public Timestamptz_comparison_exp socialFriendRequestSentAt() {
    return this.socialFriendRequestSentAt.value;
  }

  public Timestamptz_comparison_exp socialLastChatSentAt() {
    return this.socialLastChatSentAt.value;
  }

  public Timestamptz_comparison_exp socialLastCommentSentAt() {
    return this.socialLastCommentSentAt.value;
  }

  public Boolean_comparison_exp socialPush() {
    return this.socialPush.value;
  }

  public Boolean_comparison_exp transactionEmail() {
    return this.transactionEmail.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Returns a new marshaller on every call. It reads this object's final fields when marshal
    // runs, so several marshal runs produce the same output.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are skipped entirely, so the writer never sees them. A field that is
        // defined but null is still written, with a null value, so the receiver gets an explicit
        // null instead of a missing key.
        if (_and.defined) {
          // A null list is passed to writeList as a null ListWriter, which writes the key with a
          // null value instead of an empty list.
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each non-null element contributes its own marshaller, so a filter nested n levels
              // deep is written by n levels of recursion.
              for (UserNotificationSettings_bool_exp $item : _and.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (_not.defined) {
          // Same defined/null rule as for the lists, applied to a single nested filter.
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        if (_or.defined) {
          // Mirrors the "_and" handling, under the key "_or".
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (UserNotificationSettings_bool_exp $item : _or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Each comparison field follows one pattern: skip if absent, write null if defined as
        // null, and otherwise delegate to the comparison object's own marshaller.
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (newsEmail.defined) {
          writer.writeObject("newsEmail", newsEmail.value != null ? newsEmail.value.marshaller() : null);
        }
        if (newsPush.defined) {
          writer.writeObject("newsPush", newsPush.value != null ? newsPush.value.marshaller() : null);
        }
        if (socialEmail.defined) {
          writer.writeObject("socialEmail", socialEmail.value != null ? socialEmail.value.marshaller() : null);
        }
        if (socialFriendRequestFrom.defined) {
          writer.writeObject("socialFriendRequestFrom", socialFriendRequestFrom.value != null ? socialFriendRequestFrom.value.marshaller() : null);
        }
        if (socialFriendRequestSentAt.defined) {
          writer.writeObject("socialFriendRequestSentAt", socialFriendRequestSentAt.value != null ? socialFriendRequestSentAt.value.marshaller() : null);
        }
        if (socialLastChatSentAt.defined) {
          writer.writeObject("socialLastChatSentAt", socialLastChatSentAt.value != null ? socialLastChatSentAt.value.marshaller() : null);
        }
        if (socialLastCommentSentAt.defined) {
          writer.writeObject("socialLastCommentSentAt", socialLastCommentSentAt.value != null ? socialLastCommentSentAt.value.marshaller() : null);
        }
        if (socialPush.defined) {
          writer.writeObject("socialPush", socialPush.value != null ? socialPush.value.marshaller() : null);
        }
        if (transactionEmail.defined) {
          writer.writeObject("transactionEmail", transactionEmail.value != null ? transactionEmail.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut; it also makes an object equal to itself without comparing any fields.
    if (o == this) {
      return true;
    }
    // The instanceof check also yields false for null. The fields are compared as Input wrappers,
    // not as unwrapped values, so field equality is decided by Input.equals.
    if (o instanceof UserNotificationSettings_bool_exp) {
      UserNotificationSettings_bool_exp that = (UserNotificationSettings_bool_exp) o;
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.id.equals(that.id)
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
    // The first call computes the hash and later calls return the cached value. If two threads
    // race, both compute the same number from the same final fields, so either write is harmless.
    if (!$hashCodeMemoized) {
      // Start at 1, then for each field multiply by 1000003 and XOR in that field's hash. For
      // example, the first step gives 1 * 1000003 = 1000003, which is then XORed with
      // _and.hashCode(). Int overflow simply wraps around. Field order matters: swapping two
      // fields changes the result.
      int h = 1;
      h *= 1000003;
      h ^= this._and.hashCode();
      h *= 1000003;
      h ^= this._not.hashCode();
      h *= 1000003;
      h ^= this._or.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.newsEmail.hashCode();
      h *= 1000003;
      h ^= this.newsPush.hashCode();
      h *= 1000003;
      h ^= this.socialEmail.hashCode();
      h *= 1000003;
      h ^= this.socialFriendRequestFrom.hashCode();
      h *= 1000003;
      h ^= this.socialFriendRequestSentAt.hashCode();
      h *= 1000003;
      h ^= this.socialLastChatSentAt.hashCode();
      h *= 1000003;
      h ^= this.socialLastCommentSentAt.hashCode();
      h *= 1000003;
      h ^= this.socialPush.hashCode();
      h *= 1000003;
      h ^= this.transactionEmail.hashCode();
      // The hash is stored before the flag is set, so a reader that sees the flag never gets an
      // unset zero.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Each call returns a new Builder with every field absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging area for the thirteen wrappers. Every field starts as Input.absent(), so a
   * filter built with no setter calls marshals to an empty object.
   */
  public static final class Builder {
    public Input<List<UserNotificationSettings_bool_exp>> _and = Input.absent();

    public Input<UserNotificationSettings_bool_exp> _not = Input.absent();

    public Input<List<UserNotificationSettings_bool_exp>> _or = Input.absent();

    public Input<String_comparison_exp> id = Input.absent();

    public Input<Boolean_comparison_exp> newsEmail = Input.absent();

    public Input<Boolean_comparison_exp> newsPush = Input.absent();

    public Input<Boolean_comparison_exp> socialEmail = Input.absent();

    public Input<String_comparison_exp> socialFriendRequestFrom = Input.absent();

    public Input<Timestamptz_comparison_exp> socialFriendRequestSentAt = Input.absent();

    public Input<Timestamptz_comparison_exp> socialLastChatSentAt = Input.absent();

    public Input<Timestamptz_comparison_exp> socialLastCommentSentAt = Input.absent();

    public Input<Boolean_comparison_exp> socialPush = Input.absent();

    public Input<Boolean_comparison_exp> transactionEmail = Input.absent();

    /**
     * Input.fromNullable marks the field defined even when the argument is null. Passing null here
     * therefore sends an explicit null, unlike never calling the setter.
     */
    public Builder _and(List<UserNotificationSettings_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * Takes the wrapper as given, which allows passing Input.absent() to undo an earlier setter. A
     * null wrapper is rejected with a NullPointerException carrying "_and == null".
     */
    public Builder _andInput(Input<List<UserNotificationSettings_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    /**
     * Same defined-even-if-null rule as _and(), for the single nested filter.
     */
    public Builder _not(UserNotificationSettings_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    /**
     * Wrapper variant for "_not"; it rejects a null wrapper, so the built object never holds one.
     */
    public Builder _notInput(Input<UserNotificationSettings_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    /**
     * Explicit-null behaviour matches _and().
     */
    public Builder _or(List<UserNotificationSettings_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<UserNotificationSettings_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
      return this;
    }

    /**
     * The setter/Input pairs from here on repeat the same two rules: the plain setter always marks
     * the field defined, and the Input variant stores the wrapper unchanged after a null check.
     */
    public Builder id(String_comparison_exp id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<String_comparison_exp> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder newsEmail(Boolean_comparison_exp newsEmail) {
      this.newsEmail = Input.fromNullable(newsEmail);
      return this;
    }

    public Builder newsEmailInput(Input<Boolean_comparison_exp> newsEmail) {
      this.newsEmail = Utils.checkNotNull(newsEmail, "newsEmail == null");
      return this;
    }

    public Builder newsPush(Boolean_comparison_exp newsPush) {
      this.newsPush = Input.fromNullable(newsPush);
      return this;
    }

    public Builder newsPushInput(Input<Boolean_comparison_exp> newsPush) {
      this.newsPush = Utils.checkNotNull(newsPush, "newsPush == null");
      return this;
    }

    public Builder socialEmail(Boolean_comparison_exp socialEmail) {
      this.socialEmail = Input.fromNullable(socialEmail);
      return this;
    }

    public Builder socialEmailInput(Input<Boolean_comparison_exp> socialEmail) {
      this.socialEmail = Utils.checkNotNull(socialEmail, "socialEmail == null");
      return this;
    }

    public Builder socialFriendRequestFrom(String_comparison_exp socialFriendRequestFrom) {
      this.socialFriendRequestFrom = Input.fromNullable(socialFriendRequestFrom);
      return this;
    }

    public Builder socialFriendRequestFromInput(Input<String_comparison_exp> socialFriendRequestFrom) {
      this.socialFriendRequestFrom = Utils.checkNotNull(socialFriendRequestFrom, "socialFriendRequestFrom == null");
      return this;
    }

    public Builder socialFriendRequestSentAt(Timestamptz_comparison_exp socialFriendRequestSentAt) {
      this.socialFriendRequestSentAt = Input.fromNullable(socialFriendRequestSentAt);
      return this;
    }

    public Builder socialFriendRequestSentAtInput(Input<Timestamptz_comparison_exp> socialFriendRequestSentAt) {
      this.socialFriendRequestSentAt = Utils.checkNotNull(socialFriendRequestSentAt, "socialFriendRequestSentAt == null");
      return this;
    }

    public Builder socialLastChatSentAt(Timestamptz_comparison_exp socialLastChatSentAt) {
      this.socialLastChatSentAt = Input.fromNullable(socialLastChatSentAt);
      return this;
    }

    public Builder socialLastChatSentAtInput(Input<Timestamptz_comparison_exp> socialLastChatSentAt) {
      this.socialLastChatSentAt = Utils.checkNotNull(socialLastChatSentAt, "socialLastChatSentAt == null");
      return this;
    }

    public Builder socialLastCommentSentAt(Timestamptz_comparison_exp socialLastCommentSentAt) {
      this.socialLastCommentSentAt = Input.fromNullable(socialLastCommentSentAt);
      return this;
    }

    public Builder socialLastCommentSentAtInput(Input<Timestamptz_comparison_exp> socialLastCommentSentAt) {
      this.socialLastCommentSentAt = Utils.checkNotNull(socialLastCommentSentAt, "socialLastCommentSentAt == null");
      return this;
    }

    public Builder socialPush(Boolean_comparison_exp socialPush) {
      this.socialPush = Input.fromNullable(socialPush);
      return this;
    }

    public Builder socialPushInput(Input<Boolean_comparison_exp> socialPush) {
      this.socialPush = Utils.checkNotNull(socialPush, "socialPush == null");
      return this;
    }

    public Builder transactionEmail(Boolean_comparison_exp transactionEmail) {
      this.transactionEmail = Input.fromNullable(transactionEmail);
      return this;
    }

    public Builder transactionEmailInput(Input<Boolean_comparison_exp> transactionEmail) {
      this.transactionEmail = Utils.checkNotNull(transactionEmail, "transactionEmail == null");
      return this;
    }

    /**
     * Passes the current wrappers in constructor parameter order. The Builder stays usable
     * afterwards, and later setter calls replace its own fields without touching filters already
     * built.
     */
    public UserNotificationSettings_bool_exp build() {
      return new UserNotificationSettings_bool_exp(_and, _not, _or, id, newsEmail, newsPush, socialEmail, socialFriendRequestFrom, socialFriendRequestSentAt, socialLastChatSentAt, socialLastCommentSentAt, socialPush, transactionEmail);
    }
  }
}
