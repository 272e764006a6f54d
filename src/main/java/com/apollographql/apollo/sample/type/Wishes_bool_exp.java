/*
 * Holds a boolean filter expression whose slots are comparison conditions or nested filters, and
 * turns it into fields for an InputFieldWriter when a GraphQL client sends it as an input object.
 * Each slot is an Input that records whether it was set at all as well as its value. The Builder
 * starts every slot absent, its setters mark slots defined, and build() hands all slots
 * positionally to the constructor. marshaller() then walks the slots in declaration order, writes
 * only the defined ones, and recurses into nested filters through _and, _or and _not. equals and
 * hashCode cover every slot, and the hash is cached after its first computation.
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

/**
 * Every slot is final, so the only state that changes after construction is the cached hash pair
 * at the end of the field list.
 */
public final class Wishes_bool_exp implements InputType {
  /**
   * _and and _or hold lists of filters of this same type, so a filter can nest to any depth;
   * marshalling recurses through each element's own marshaller.
   */
  public final @NotNull Input<List<Wishes_bool_exp>> _and;

  /**
   * _not holds a single nested filter and is written as one object rather than a list.
   */
  public final @NotNull Input<Wishes_bool_exp> _not;

  public final @NotNull Input<List<Wishes_bool_exp>> _or;

  /**
   * Each remaining slot holds either a comparison condition on one value or an object of another
   * filter type; an absent slot is left out of the written object entirely.
   */
  public final @NotNull Input<WishBackground_bool_exp> background;

  public final @NotNull Input<String_comparison_exp> backgroundId;

  public final @NotNull Input<Int_comparison_exp> condition;

  public final @NotNull Input<Jsonb_comparison_exp> contentCheck;

  public final @NotNull Input<String_comparison_exp> country;

  public final @NotNull Input<Timestamptz_comparison_exp> created_at;

  public final @NotNull Input<DeliveryMethods_bool_exp> deliveryMethodInfos;

  public final @NotNull Input<Jsonb_comparison_exp> filter;

  public final @NotNull Input<Jsonb_comparison_exp> hashtags;

  public final @NotNull Input<Uuid_comparison_exp> id;

  public final @NotNull Input<Jsonb_comparison_exp> imageURLs;

  public final @NotNull Input<Boolean_comparison_exp> isVisible;

  public final @NotNull Input<WishLikes_bool_exp> likes;

  public final @NotNull Input<Jsonb_comparison_exp> methods;

  public final @NotNull Input<Boolean_comparison_exp> npo;

  public final @NotNull Input<Jsonb_comparison_exp> originalContent;

  public final @NotNull Input<ParentComments_bool_exp> parentComments;

  public final @NotNull Input<String_comparison_exp> payer;

  public final @NotNull Input<Users_bool_exp> poster;

  public final @NotNull Input<String_comparison_exp> poster_id;

  public final @NotNull Input<Int_comparison_exp> quantity;

  public final @NotNull Input<Int_comparison_exp> state;

  public final @NotNull Input<String_comparison_exp> status;

  public final @NotNull Input<Int_comparison_exp> takenCount;

  public final @NotNull Input<Jsonb_comparison_exp> takenUser;

  public final @NotNull Input<String_comparison_exp> title;

  public final @NotNull Input<Timestamptz_comparison_exp> updated_at;

  public final @NotNull Input<String_comparison_exp> wishDescription;

  /**
   * Cached result of hashCode(), meaningful only once $hashCodeMemoized is true; volatile so a
   * hash stored by one thread is visible to the others.
   */
  public transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been written; hashCode explains why that order matters.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Takes every slot positionally in declaration order and stores it without checks. Each argument
   * must be a non-null Input, because marshal, equals and hashCode dereference every slot; absence
   * is expressed with Input.absent(), not null. Seven parameters are String_comparison_exp, seven
   * are Jsonb_comparison_exp and four are Int_comparison_exp, so swapping two of the same type
   * still compiles; keep build() in step with this order.
   */
  public Wishes_bool_exp(@NotNull Input<List<Wishes_bool_exp>> _and,
      @NotNull Input<Wishes_bool_exp> _not, @NotNull Input<List<Wishes_bool_exp>> _or,
      @NotNull Input<WishBackground_bool_exp> background,
      @NotNull Input<String_comparison_exp> backgroundId,
      @NotNull Input<Int_comparison_exp> condition,
      @NotNull Input<Jsonb_comparison_exp> contentCheck,
      @NotNull Input<String_comparison_exp> country,
      @NotNull Input<Timestamptz_comparison_exp> created_at,
      @NotNull Input<DeliveryMethods_bool_exp> deliveryMethodInfos,
      @NotNull Input<Jsonb_comparison_exp> filter, @NotNull Input<Jsonb_comparison_exp> hashtags,
      @NotNull Input<Uuid_comparison_exp> id, @NotNull Input<Jsonb_comparison_exp> imageURLs,
      @NotNull Input<Boolean_comparison_exp> isVisible, @NotNull Input<WishLikes_bool_exp> likes,
      @NotNull Input<Jsonb_comparison_exp> methods, @NotNull Input<Boolean_comparison_exp> npo,
      @NotNull Input<Jsonb_comparison_exp> originalContent,
      @NotNull Input<ParentComments_bool_exp> parentComments, @NotNull Input<String_comparison_exp> payer,
      @NotNull Input<Users_bool_exp> poster, @NotNull Input<String_comparison_exp> poster_id,
      @NotNull Input<Int_comparison_exp> quantity, @NotNull Input<Int_comparison_exp> state,
      @NotNull Input<String_comparison_exp> status, @NotNull Input<Int_comparison_exp> takenCount,
      @NotNull Input<Jsonb_comparison_exp> takenUser, @NotNull Input<String_comparison_exp> title,
      @NotNull Input<Timestamptz_comparison_exp> updated_at,
      @NotNull Input<String_comparison_exp> wishDescription) {
    // Slots are stored as given. Builder setters replace a slot rather than changing it, so later
    // calls on the Builder do not reach a filter already built.
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.background = background;
    this.backgroundId = backgroundId;
    this.condition = condition;
    this.contentCheck = contentCheck;
    this.country = country;
    this.created_at = created_at;
    this.deliveryMethodInfos = deliveryMethodInfos;
    this.filter = filter;
    this.hashtags = hashtags;
    this.id = id;
    this.imageURLs = imageURLs;
    this.isVisible = isVisible;
    this.likes = likes;
    this.methods = methods;
    this.npo = npo;
    this.originalContent = originalContent;
    this.parentComments = parentComments;
    this.payer = payer;
    this.poster = poster;
    this.poster_id = poster_id;
    this.quantity = quantity;
    this.state = state;
    this.status = status;
    this.takenCount = takenCount;
    this.takenUser = takenUser;
    this.title = title;
    this.updated_at = updated_at;
    this.wishDescription = wishDescription;
  }

  /**
   * Returns the wrapped list, or null both when the slot is absent and when it was set to an
   * explicit null; read the _and field's defined flag to tell those two cases apart.
   */
  public @Nullable List<Wishes_bool_exp> _and() {
    return this._and.value;
  }

  /**
   * Same null rule as _and(): null means either absent or explicitly null.
   */
  public @Nullable Wishes_bool_exp _not() {
    return this._not.value;
  }

  public @Nullable List<Wishes_bool_exp> _or() {
    return this._or.value;
  }

  /**
   * This accessor and all the ones below unwrap their slot the same way and never report whether
   * the slot was defined.
   */
  public @Nullable WishBackground_bool_exp background() {
    return this.background.value;
  }

  public @Nullable String_comparison_exp backgroundId() {
    return this.backgroundId.value;
  }

  public @Nullable Int_comparison_exp condition() {
    return this.condition.value;
  }

  public @Nullable Jsonb_comparison_exp contentCheck() {
    return this.contentCheck.value;
  }

  public @Nullable String_comparison_exp country() {
    return this.country.value;
  }

  public @Nullable Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public @Nullable DeliveryMethods_bool_exp deliveryMethodInfos() {
    return this.deliveryMethodInfos.value;
  }

  public @Nullable Jsonb_comparison_exp filter() {
    return this.filter.value;
  }

  public @Nullable Jsonb_comparison_exp hashtags() {
    return this.hashtags.value;
  }

  public @Nullable Uuid_comparison_exp id() {
    return this.id.value;
  }

  public @Nullable Jsonb_comparison_exp imageURLs() {
    return this.imageURLs.value;
  }

  public @Nullable Boolean_comparison_exp isVisible() {
    return this.isVisible.value;
  }

  public @Nullable WishLikes_bool_exp likes() {
    return this.likes.value;
  }

  public @Nullable Jsonb_comparison_exp methods() {
    return this.methods.value;
  }

  public @Nullable Boolean_comparison_exp npo() {
    return this.npo.value;
  }

  public @Nullable Jsonb_comparison_exp originalContent() {
    return this.originalContent.value;
  }

  public @Nullable ParentComments_bool_exp parentComments() {
    return this.parentComments.value;
  }

  public @Nullable String_comparison_exp payer() {
    return this.payer.value;
  }

  public @Nullable Users_bool_exp poster() {
    return this.poster.value;
  }

  public @Nullable String_comparison_exp poster_id() {
    return this.poster_id.value;
  }

  public @Nullable Int_comparison_exp quantity() {
    return this.quantity.value;
  }

  public @Nullable Int_comparison_exp state() {
    return this.state.value;
  }

  public @Nullable String_comparison_exp status() {
    return this.status.value;
  }

  public @Nullable Int_comparison_exp takenCount() {
    return this.takenCount.value;
  }

  public @Nullable Jsonb_comparison_exp takenUser() {
    return this.takenUser.value;
  }

  public @Nullable String_comparison_exp title() {
    return this.title.value;
  }

  public @Nullable Timestamptz_comparison_exp updated_at() {
    return this.updated_at.value;
  }

  public @Nullable String_comparison_exp wishDescription() {
    return this.wishDescription.value;
  }

  /**
   * The returned callback reads this instance's slots when marshal runs, not when marshaller() is
   * called; the slots are final, so both moments see the same values. Nested filters supply their
   * own marshallers, so a tree built from _and, _or and _not is written recursively.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The defined flag decides presence: an absent slot writes nothing, while a defined slot
        // with a null value writes its key with null. Example: a Builder on which only _and(null)
        // was called emits _and as null and omits every other key.
        if (_and.defined) {
          // A null list becomes a null ListWriter, so the key still appears, with a null value
          // rather than an empty list.
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The list is iterated at marshal time. An empty list writes an empty list, and a
              // null element is written as a null object rather than skipped, so positions are
              // kept.
              for (Wishes_bool_exp _item : _and.value) {
                listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
              }
            }
          } : null);
        }
        // Recurses into the nested filter's marshaller; a null value writes _not as null.
        if (_not.defined) {
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        // Mirrors _and, with the same handling for a null list and for null elements.
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Wishes_bool_exp _item : _or.value) {
                listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
              }
            }
          } : null);
        }
        // Each remaining slot follows one pattern: the key string, then the value's marshaller or
        // null. The key is a literal string, not the Java field name, so renaming a field leaves
        // the written key unchanged. A new slot needs its own block here, or it is never written.
        if (background.defined) {
          writer.writeObject("background", background.value != null ? background.value.marshaller() : null);
        }
        if (backgroundId.defined) {
          writer.writeObject("backgroundId", backgroundId.value != null ? backgroundId.value.marshaller() : null);
        }
        if (condition.defined) {
          writer.writeObject("condition", condition.value != null ? condition.value.marshaller() : null);
        }
        if (contentCheck.defined) {
          writer.writeObject("contentCheck", contentCheck.value != null ? contentCheck.value.marshaller() : null);
        }
        if (country.defined) {
          writer.writeObject("country", country.value != null ? country.value.marshaller() : null);
        }
        if (created_at.defined) {
          writer.writeObject("created_at", created_at.value != null ? created_at.value.marshaller() : null);
        }
        if (deliveryMethodInfos.defined) {
          writer.writeObject("deliveryMethodInfos", deliveryMethodInfos.value != null ? deliveryMethodInfos.value.marshaller() : null);
        }
        if (filter.defined) {
          writer.writeObject("filter", filter.value != null ? filter.value.marshaller() : null);
        }
        if (hashtags.defined) {
          writer.writeObject("hashtags", hashtags.value != null ? hashtags.value.marshaller() : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (imageURLs.defined) {
          writer.writeObject("imageURLs", imageURLs.value != null ? imageURLs.value.marshaller() : null);
        }
        if (isVisible.defined) {
          writer.writeObject("isVisible", isVisible.value != null ? isVisible.value.marshaller() : null);
        }
        // likes, parentComments and poster hold objects of other filter types; their own
        // marshallers write them nested under these keys.
        if (likes.defined) {
          writer.writeObject("likes", likes.value != null ? likes.value.marshaller() : null);
        }
        if (methods.defined) {
          writer.writeObject("methods", methods.value != null ? methods.value.marshaller() : null);
        }
        if (npo.defined) {
          writer.writeObject("npo", npo.value != null ? npo.value.marshaller() : null);
        }
        if (originalContent.defined) {
          writer.writeObject("originalContent", originalContent.value != null ? originalContent.value.marshaller() : null);
        }
        if (parentComments.defined) {
          writer.writeObject("parentComments", parentComments.value != null ? parentComments.value.marshaller() : null);
        }
        if (payer.defined) {
          writer.writeObject("payer", payer.value != null ? payer.value.marshaller() : null);
        }
        if (poster.defined) {
          writer.writeObject("poster", poster.value != null ? poster.value.marshaller() : null);
        }
        if (poster_id.defined) {
          writer.writeObject("poster_id", poster_id.value != null ? poster_id.value.marshaller() : null);
        }
        if (quantity.defined) {
          writer.writeObject("quantity", quantity.value != null ? quantity.value.marshaller() : null);
        }
        if (state.defined) {
          writer.writeObject("state", state.value != null ? state.value.marshaller() : null);
        }
        if (status.defined) {
          writer.writeObject("status", status.value != null ? status.value.marshaller() : null);
        }
        if (takenCount.defined) {
          writer.writeObject("takenCount", takenCount.value != null ? takenCount.value.marshaller() : null);
        }
        if (takenUser.defined) {
          writer.writeObject("takenUser", takenUser.value != null ? takenUser.value.marshaller() : null);
        }
        if (title.defined) {
          writer.writeObject("title", title.value != null ? title.value.marshaller() : null);
        }
        if (updated_at.defined) {
          writer.writeObject("updated_at", updated_at.value != null ? updated_at.value.marshaller() : null);
        }
        // Last slot. Write order follows declaration order and only fixes the sequence of calls
        // made on the writer.
        if (wishDescription.defined) {
          writer.writeObject("wishDescription", wishDescription.value != null ? wishDescription.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Two filters are equal when every slot is equal under Input.equals. The comparison runs in
   * declaration order and stops at the first slot that differs.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false without a separate
    // check.
    if (o instanceof Wishes_bool_exp) {
      Wishes_bool_exp that = (Wishes_bool_exp) o;
      return  this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.background.equals(that.background)
       && this.backgroundId.equals(that.backgroundId)
       && this.condition.equals(that.condition)
       && this.contentCheck.equals(that.contentCheck)
       && this.country.equals(that.country)
       && this.created_at.equals(that.created_at)
       && this.deliveryMethodInfos.equals(that.deliveryMethodInfos)
       && this.filter.equals(that.filter)
       && this.hashtags.equals(that.hashtags)
       && this.id.equals(that.id)
       && this.imageURLs.equals(that.imageURLs)
       && this.isVisible.equals(that.isVisible)
       && this.likes.equals(that.likes)
       && this.methods.equals(that.methods)
       && this.npo.equals(that.npo)
       && this.originalContent.equals(that.originalContent)
       && this.parentComments.equals(that.parentComments)
       && this.payer.equals(that.payer)
       && this.poster.equals(that.poster)
       && this.poster_id.equals(that.poster_id)
       && this.quantity.equals(that.quantity)
       && this.state.equals(that.state)
       && this.status.equals(that.status)
       && this.takenCount.equals(that.takenCount)
       && this.takenUser.equals(that.takenUser)
       && this.title.equals(that.title)
       && this.updated_at.equals(that.updated_at)
       && this.wishDescription.equals(that.wishDescription);
    }
    return false;
  }

  /**
   * Mixes the slot hashes in the same declaration order that equals compares, so equal filters
   * give equal hashes.
   */
  @Override
  public int hashCode() {
    // The slots are visited only on the first call; later calls return the cached value. Two
    // threads may both see the flag false and compute at the same time, and both get the same
    // value from the same final slots.
    if (!$hashCodeMemoized) {
      // Starts at 1. Before each slot it multiplies by 1000003, then XORs in that slot's hash, and
      // int overflow wraps silently as part of the mixing. Example: with _and hashing to 0, h is
      // 1000003 after the first step; the next multiply gives 1000006000009, which wraps to
      // -721379959 before _not's hash is XORed in.
      int h = 1;
      h *= 1000003;
      h ^= this._and.hashCode();
      h *= 1000003;
      h ^= this._not.hashCode();
      h *= 1000003;
      h ^= this._or.hashCode();
      h *= 1000003;
      h ^= this.background.hashCode();
      h *= 1000003;
      h ^= this.backgroundId.hashCode();
      h *= 1000003;
      h ^= this.condition.hashCode();
      h *= 1000003;
      h ^= this.contentCheck.hashCode();
      h *= 1000003;
      h ^= this.country.hashCode();
      h *= 1000003;
      h ^= this.created_at.hashCode();
      h *= 1000003;
      h ^= this.deliveryMethodInfos.hashCode();
      h *= 1000003;
      h ^= this.filter.hashCode();
      h *= 1000003;
      h ^= this.hashtags.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.imageURLs.hashCode();
      h *= 1000003;
      h ^= this.isVisible.hashCode();
      h *= 1000003;
      h ^= this.likes.hashCode();
      h *= 1000003;
      h ^= this.methods.hashCode();
      h *= 1000003;
      h ^= this.npo.hashCode();
      h *= 1000003;
      h ^= this.originalContent.hashCode();
      h *= 1000003;
      h ^= this.parentComments.hashCode();
      h *= 1000003;
      h ^= this.payer.hashCode();
      h *= 1000003;
      h ^= this.poster.hashCode();
      h *= 1000003;
      h ^= this.poster_id.hashCode();
      h *= 1000003;
      h ^= this.quantity.hashCode();
      h *= 1000003;
      h ^= this.state.hashCode();
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      h ^= this.takenCount.hashCode();
      h *= 1000003;
      h ^= this.takenUser.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.updated_at.hashCode();
      h *= 1000003;
      h ^= this.wishDescription.hashCode();
      // The hash is stored before the flag is set. Because both fields are volatile, a thread that
      // reads the flag as true also sees the stored hash. Setting the flag first could let another
      // thread return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Starting point for building a filter; every slot of the new Builder is absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects slots through chained setters and hands them to the constructor in build(). The
   * fields are public, so a caller can also assign an Input directly, which skips the null check
   * done by the Input setters.
   */
  public static final class Builder {
    /**
     * Defaulting to Input.absent() rather than null means an unset slot is left out when
     * marshalled and still meets the constructor's non-null requirement.
     */
    public @NotNull Input<List<Wishes_bool_exp>> _and = Input.absent();

    public @NotNull Input<Wishes_bool_exp> _not = Input.absent();

    public @NotNull Input<List<Wishes_bool_exp>> _or = Input.absent();

    public @NotNull Input<WishBackground_bool_exp> background = Input.absent();

    public @NotNull Input<String_comparison_exp> backgroundId = Input.absent();

    public @NotNull Input<Int_comparison_exp> condition = Input.absent();

    public @NotNull Input<Jsonb_comparison_exp> contentCheck = Input.absent();

    public @NotNull Input<String_comparison_exp> country = Input.absent();

    public @NotNull Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public @NotNull Input<DeliveryMethods_bool_exp> deliveryMethodInfos = Input.absent();

    public @NotNull Input<Jsonb_comparison_exp> filter = Input.absent();

    public @NotNull Input<Jsonb_comparison_exp> hashtags = Input.absent();

    public @NotNull Input<Uuid_comparison_exp> id = Input.absent();

    public @NotNull Input<Jsonb_comparison_exp> imageURLs = Input.absent();

    public @NotNull Input<Boolean_comparison_exp> isVisible = Input.absent();

    public @NotNull Input<WishLikes_bool_exp> likes = Input.absent();

    public @NotNull Input<Jsonb_comparison_exp> methods = Input.absent();

    public @NotNull Input<Boolean_comparison_exp> npo = Input.absent();

    public @NotNull Input<Jsonb_comparison_exp> originalContent = Input.absent();

    public @NotNull Input<ParentComments_bool_exp> parentComments = Input.absent();

    public @NotNull Input<String_comparison_exp> payer = Input.absent();

    public @NotNull Input<Users_bool_exp> poster = Input.absent();

    public @NotNull Input<String_comparison_exp> poster_id = Input.absent();

    public @NotNull Input<Int_comparison_exp> quantity = Input.absent();

    public @NotNull Input<Int_comparison_exp> state = Input.absent();

    public @NotNull Input<String_comparison_exp> status = Input.absent();

    public @NotNull Input<Int_comparison_exp> takenCount = Input.absent();

    public @NotNull Input<Jsonb_comparison_exp> takenUser = Input.absent();

    public @NotNull Input<String_comparison_exp> title = Input.absent();

    public @NotNull Input<Timestamptz_comparison_exp> updated_at = Input.absent();

    public @NotNull Input<String_comparison_exp> wishDescription = Input.absent();

    public Builder() {
    }

    /**
     * Plain setters wrap the value with Input.fromNullable, which marks the slot defined even for
     * null, so passing null sends an explicit null instead of leaving the key out. To unset a slot
     * again, pass Input.absent() to the matching Input setter.
     */
    public @NotNull Builder _and(@Nullable List<Wishes_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * Input setters take the slot as given, so the slot can be absent, defined null or defined
     * with a value. A Java null is rejected through Utils.checkNotNull with the message shown, so
     * this path never hands null to the constructor.
     */
    public @NotNull Builder _andInput(@NotNull Input<List<Wishes_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    /**
     * Takes one nested filter, usually made by a separate Builder, which is how filters nest.
     */
    public @NotNull Builder _not(@Nullable Wishes_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public @NotNull Builder _notInput(@NotNull Input<Wishes_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    /**
     * Same rules as _and: null sends an explicit null list, and an empty list sends an empty one.
     */
    public @NotNull Builder _or(@Nullable List<Wishes_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public @NotNull Builder _orInput(@NotNull Input<List<Wishes_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
      return this;
    }

    /**
     * Each slot from here on has the same pair of setters, with the same null rules as _and and
     * _andInput.
     */
    public @NotNull Builder background(@Nullable WishBackground_bool_exp background) {
      this.background = Input.fromNullable(background);
      return this;
    }

    public @NotNull Builder backgroundInput(@NotNull Input<WishBackground_bool_exp> background) {
      this.background = Utils.checkNotNull(background, "background == null");
      return this;
    }

    public @NotNull Builder backgroundId(@Nullable String_comparison_exp backgroundId) {
      this.backgroundId = Input.fromNullable(backgroundId);
      return this;
    }

    public @NotNull Builder backgroundIdInput(@NotNull Input<String_comparison_exp> backgroundId) {
      this.backgroundId = Utils.checkNotNull(backgroundId, "backgroundId == null");
      return this;
    }

    public @NotNull Builder condition(@Nullable Int_comparison_exp condition) {
      this.condition = Input.fromNullable(condition);
      return this;
    }

    public @NotNull Builder conditionInput(@NotNull Input<Int_comparison_exp> condition) {
      this.condition = Utils.checkNotNull(condition, "condition == null");
      return this;
    }

    public @NotNull Builder contentCheck(@Nullable Jsonb_comparison_exp contentCheck) {
      this.contentCheck = Input.fromNullable(contentCheck);
      return this;
    }

    public @NotNull Builder contentCheckInput(@NotNull Input<Jsonb_comparison_exp> contentCheck) {
      this.contentCheck = Utils.checkNotNull(contentCheck, "contentCheck == null");
      return this;
    }

    public @NotNull Builder country(@Nullable String_comparison_exp country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public @NotNull Builder countryInput(@NotNull Input<String_comparison_exp> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    public @NotNull Builder created_at(@Nullable Timestamptz_comparison_exp created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public @NotNull Builder created_atInput(@NotNull Input<Timestamptz_comparison_exp> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public @NotNull Builder deliveryMethodInfos(@Nullable DeliveryMethods_bool_exp deliveryMethodInfos) {
      this.deliveryMethodInfos = Input.fromNullable(deliveryMethodInfos);
      return this;
    }

    public @NotNull Builder deliveryMethodInfosInput(
        @NotNull Input<DeliveryMethods_bool_exp> deliveryMethodInfos) {
      this.deliveryMethodInfos = Utils.checkNotNull(deliveryMethodInfos, "deliveryMethodInfos == null");
      return this;
    }

    public @NotNull Builder filter(@Nullable Jsonb_comparison_exp filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    public @NotNull Builder filterInput(@NotNull Input<Jsonb_comparison_exp> filter) {
      this.filter = Utils.checkNotNull(filter, "filter == null");
      return this;
    }

    public @NotNull Builder hashtags(@Nullable Jsonb_comparison_exp hashtags) {
      this.hashtags = Input.fromNullable(hashtags);
      return this;
    }

    public @NotNull Builder hashtagsInput(@NotNull Input<Jsonb_comparison_exp> hashtags) {
      this.hashtags = Utils.checkNotNull(hashtags, "hashtags == null");
      return this;
    }

    public @NotNull Builder id(@Nullable Uuid_comparison_exp id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public @NotNull Builder idInput(@NotNull Input<Uuid_comparison_exp> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public @NotNull Builder imageURLs(@Nullable Jsonb_comparison_exp imageURLs) {
      this.imageURLs = Input.fromNullable(imageURLs);
      return this;
    }

    public @NotNull Builder imageURLsInput(@NotNull Input<Jsonb_comparison_exp> imageURLs) {
      this.imageURLs = Utils.checkNotNull(imageURLs, "imageURLs == null");
      return this;
    }

    public @NotNull Builder isVisible(@Nullable Boolean_comparison_exp isVisible) {
      this.isVisible = Input.fromNullable(isVisible);
      return this;
    }

    public @NotNull Builder isVisibleInput(@NotNull Input<Boolean_comparison_exp> isVisible) {
      this.isVisible = Utils.checkNotNull(isVisible, "isVisible == null");
      return this;
    }

    public @NotNull Builder likes(@Nullable WishLikes_bool_exp likes) {
      this.likes = Input.fromNullable(likes);
      return this;
    }

    public @NotNull Builder likesInput(@NotNull Input<WishLikes_bool_exp> likes) {
      this.likes = Utils.checkNotNull(likes, "likes == null");
      return this;
    }

    public @NotNull Builder methods(@Nullable Jsonb_comparison_exp methods) {
      this.methods = Input.fromNullable(methods);
      return this;
    }

    public @NotNull Builder methodsInput(@NotNull Input<Jsonb_comparison_exp> methods) {
      this.methods = Utils.checkNotNull(methods, "methods == null");
      return this;
    }

    public @NotNull Builder npo(@Nullable Boolean_comparison_exp npo) {
      this.npo = Input.fromNullable(npo);
      return this;
    }

    public @NotNull Builder npoInput(@NotNull Input<Boolean_comparison_exp> npo) {
      this.npo = Utils.checkNotNull(npo, "npo == null");
      return this;
    }

    public @NotNull Builder originalContent(@Nullable Jsonb_comparison_exp originalContent) {
      this.originalContent = Input.fromNullable(originalContent);
      return this;
    }

    public @NotNull Builder originalContentInput(
        @NotNull Input<Jsonb_comparison_exp> originalContent) {
      this.originalContent = Utils.checkNotNull(originalContent, "originalContent == null");
      return this;
    }

    public @NotNull Builder parentComments(@Nullable ParentComments_bool_exp parentComments) {
      this.parentComments = Input.fromNullable(parentComments);
      return this;
    }

    public @NotNull Builder parentCommentsInput(
        @NotNull Input<ParentComments_bool_exp> parentComments) {
      this.parentComments = Utils.checkNotNull(parentComments, "parentComments == null");
      return this;
    }

    public @NotNull Builder payer(@Nullable String_comparison_exp payer) {
      this.payer = Input.fromNullable(payer);
      return this;
    }

    public @NotNull Builder payerInput(@NotNull Input<String_comparison_exp> payer) {
      this.payer = Utils.checkNotNull(payer, "payer == null");
      return this;
    }

    public @NotNull Builder poster(@Nullable Users_bool_exp poster) {
      this.poster = Input.fromNullable(poster);
      return this;
    }

    public @NotNull Builder posterInput(@NotNull Input<Users_bool_exp> poster) {
      this.poster = Utils.checkNotNull(poster, "poster == null");
      return this;
    }

    public @NotNull Builder poster_id(@Nullable String_comparison_exp poster_id) {
      this.poster_id = Input.fromNullable(poster_id);
      return this;
    }

    public @NotNull Builder poster_idInput(@NotNull Input<String_comparison_exp> poster_id) {
      this.poster_id = Utils.checkNotNull(poster_id, "poster_id == null");
      return this;
    }

    public @NotNull Builder quantity(@Nullable Int_comparison_exp quantity) {
      this.quantity = Input.fromNullable(quantity);
      return this;
    }

    public @NotNull Builder quantityInput(@NotNull Input<Int_comparison_exp> quantity) {
      this.quantity = Utils.checkNotNull(quantity, "quantity == null");
      return this;
    }

    public @NotNull Builder state(@Nullable Int_comparison_exp state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public @NotNull Builder stateInput(@NotNull Input<Int_comparison_exp> state) {
      this.state = Utils.checkNotNull(state, "state == null");
      return this;
    }

    public @NotNull Builder status(@Nullable String_comparison_exp status) {
      this.status = Input.fromNullable(status);
      return this;
    }

    public @NotNull Builder statusInput(@NotNull Input<String_comparison_exp> status) {
      this.status = Utils.checkNotNull(status, "status == null");
      return this;
    }

    public @NotNull Builder takenCount(@Nullable Int_comparison_exp takenCount) {
      this.takenCount = Input.fromNullable(takenCount);
      return this;
    }

    public @NotNull Builder takenCountInput(@NotNull Input<Int_comparison_exp> takenCount) {
      this.takenCount = Utils.checkNotNull(takenCount, "takenCount == null");
      return this;
    }

    public @NotNull Builder takenUser(@Nullable Jsonb_comparison_exp takenUser) {
      this.takenUser = Input.fromNullable(takenUser);
      return this;
    }

    public @NotNull Builder takenUserInput(@NotNull Input<Jsonb_comparison_exp> takenUser) {
      this.takenUser = Utils.checkNotNull(takenUser, "takenUser == null");
      return this;
    }

    public @NotNull Builder title(@Nullable String_comparison_exp title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public @NotNull Builder titleInput(@NotNull Input<String_comparison_exp> title) {
      this.title = Utils.checkNotNull(title, "title == null");
      return this;
    }

    public @NotNull Builder updated_at(@Nullable Timestamptz_comparison_exp updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public @NotNull Builder updated_atInput(@NotNull Input<Timestamptz_comparison_exp> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    /**
     * Every setter returns this so calls can chain, for example
     * builder().title(t).isVisible(v).build().
     */
    public @NotNull Builder wishDescription(@Nullable String_comparison_exp wishDescription) {
      this.wishDescription = Input.fromNullable(wishDescription);
      return this;
    }

    public @NotNull Builder wishDescriptionInput(
        @NotNull Input<String_comparison_exp> wishDescription) {
      this.wishDescription = Utils.checkNotNull(wishDescription, "wishDescription == null");
      return this;
    }

    /**
     * Passes every slot in the constructor's order. Calling build() again gives a new filter equal
     * to the first, and later setter calls leave filters already built unchanged, because setters
     * replace a slot rather than changing it.
     */
    public Wishes_bool_exp build() {
      return new Wishes_bool_exp(_and, _not, _or, background, backgroundId, condition, contentCheck, country, created_at, deliveryMethodInfos, filter, hashtags, id, imageURLs, isVisible, likes, methods, npo, originalContent, parentComments, payer, poster, poster_id, quantity, state, status, takenCount, takenUser, title, updated_at, wishDescription);
    }
  }
}
