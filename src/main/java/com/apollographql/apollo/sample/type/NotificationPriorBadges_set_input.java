/*
 * Carries up to six integer badge counts as a GraphQL input object for the Apollo runtime. Builder
 * starts every field as Input.absent(), and each setter replaces exactly one field. build() then
 * copies all six wrappers into the immutable instance. marshaller writes only the fields whose
 * Input is defined. As a result, an untouched field is left out of the output, while a field set
 * to null is written as null. equals and hashCode compare the Input wrappers themselves, not the
 * unwrapped values.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationPriorBadges_set_input implements InputType {
  private final Input<Integer> chat;

  private final Input<Integer> communityInvite;

  private final Input<Integer> friendRequest;

  private final Input<Integer> notification;

  private final Input<Integer> transactionGive;

  private final Input<Integer> transactionTake;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so instances come from Builder. Every Builder field starts as an Input and
   * the *Input setters reject null, so built instances hold no null wrappers.
   */
  NotificationPriorBadges_set_input(Input<Integer> chat, Input<Integer> communityInvite,
      Input<Integer> friendRequest, Input<Integer> notification, Input<Integer> transactionGive,
      Input<Integer> transactionTake) {
    this.chat = chat;
    this.communityInvite = communityInvite;
    this.friendRequest = friendRequest;
    this.notification = notification;
    this.transactionGive = transactionGive;
    this.transactionTake = transactionTake;
  }

  /**
   * Unwraps the value, so an absent field and a field set to null both read as null here; only the
   * marshaller's defined check tells them apart.
   */
  public @Nullable Integer chat() {
    return this.chat.value;
  }

  public @Nullable Integer communityInvite() {
    return this.communityInvite.value;
  }

  public @Nullable Integer friendRequest() {
    return this.friendRequest.value;
  }

  public @Nullable Integer notification() {
    return this.notification.value;
  }

  public @Nullable Integer transactionGive() {
    return this.transactionGive.value;
  }

  public @Nullable Integer transactionTake() {
    return this.transactionTake.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A field set through chat(null) is still defined, so writeInt is called with a null
        // value; a field never set is skipped entirely.
        if (chat.defined) {
          writer.writeInt("chat", chat.value);
        }
        if (communityInvite.defined) {
          writer.writeInt("communityInvite", communityInvite.value);
        }
        if (friendRequest.defined) {
          writer.writeInt("friendRequest", friendRequest.value);
        }
        if (notification.defined) {
          writer.writeInt("notification", notification.value);
        }
        if (transactionGive.defined) {
          writer.writeInt("transactionGive", transactionGive.value);
        }
        if (transactionTake.defined) {
          writer.writeInt("transactionTake", transactionTake.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Mixes the six wrappers in declaration order, multiplying by 1000003 before each XOR;
    // overflow wraps, and the result is stored once and then reused.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= chat.hashCode();
      h *= 1000003;
      h ^= communityInvite.hashCode();
      h *= 1000003;
      h ^= friendRequest.hashCode();
      h *= 1000003;
      h ^= notification.hashCode();
      h *= 1000003;
      h ^= transactionGive.hashCode();
      h *= 1000003;
      h ^= transactionTake.hashCode();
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
    if (o instanceof NotificationPriorBadges_set_input) {
      NotificationPriorBadges_set_input that = (NotificationPriorBadges_set_input) o;
      return this.chat.equals(that.chat)
       && this.communityInvite.equals(that.communityInvite)
       && this.friendRequest.equals(that.friendRequest)
       && this.notification.equals(that.notification)
       && this.transactionGive.equals(that.transactionGive)
       && this.transactionTake.equals(that.transactionTake);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every field starts absent, so any field no setter touched is left out when the built object
     * is marshalled.
     */
    private Input<Integer> chat = Input.absent();

    private Input<Integer> communityInvite = Input.absent();

    private Input<Integer> friendRequest = Input.absent();

    private Input<Integer> notification = Input.absent();

    private Input<Integer> transactionGive = Input.absent();

    private Input<Integer> transactionTake = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so chat(null) makes the
     * marshaller write chat as an explicit null.
     */
    public Builder chat(@Nullable Integer chat) {
      this.chat = Input.fromNullable(chat);
      return this;
    }

    public Builder communityInvite(@Nullable Integer communityInvite) {
      this.communityInvite = Input.fromNullable(communityInvite);
      return this;
    }

    public Builder friendRequest(@Nullable Integer friendRequest) {
      this.friendRequest = Input.fromNullable(friendRequest);
      return this;
    }

    public Builder notification(@Nullable Integer notification) {
      this.notification = Input.fromNullable(notification);
      return this;
    }

    public Builder transactionGive(@Nullable Integer transactionGive) {
      this.transactionGive = Input.fromNullable(transactionGive);
      return this;
    }

    public Builder transactionTake(@Nullable Integer transactionTake) {
      this.transactionTake = Input.fromNullable(transactionTake);
      return this;
    }

    /**
     * Takes a ready-made Input, which also allows setting a field back to Input.absent(). A null
     * Input itself is rejected.
     */
    public Builder chatInput(@NotNull Input<Integer> chat) {
      this.chat = Utils.checkNotNull(chat, "chat == null");
      return this;
    }

    public Builder communityInviteInput(@NotNull Input<Integer> communityInvite) {
      this.communityInvite = Utils.checkNotNull(communityInvite, "communityInvite == null");
      return this;
    }

    public Builder friendRequestInput(@NotNull Input<Integer> friendRequest) {
      this.friendRequest = Utils.checkNotNull(friendRequest, "friendRequest == null");
      return this;
    }

    public Builder notificationInput(@NotNull Input<Integer> notification) {
      this.notification = Utils.checkNotNull(notification, "notification == null");
      return this;
    }

    public Builder transactionGiveInput(@NotNull Input<Integer> transactionGive) {
      this.transactionGive = Utils.checkNotNull(transactionGive, "transactionGive == null");
      return this;
    }

    public Builder transactionTakeInput(@NotNull Input<Integer> transactionTake) {
      this.transactionTake = Utils.checkNotNull(transactionTake, "transactionTake == null");
      return this;
    }

    /**
     * Needs no checks because every field already has an Input. The builder stays usable, and each
     * call reads the current values.
     */
    public NotificationPriorBadges_set_input build() {
      return new NotificationPriorBadges_set_input(chat, communityInvite, friendRequest, notification, transactionGive, transactionTake);
    }
  }
}
