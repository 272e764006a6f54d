/*
 * Holds a GraphQL input filter object for the Apollo client in which every field is wrapped in
 * Input, so an unset field, a field set to null and a field set to a value stay distinct.
 * Instances are put together through the nested Builder, which starts every field as absent and
 * lets callers set fields one at a time before build() passes them all to the constructor. When a
 * request is serialized, marshaller() walks the fields in declaration order and writes only those
 * whose Input is defined. It recurses into nested filter objects, including the _and, _or and _not
 * fields that hold further instances of this same class. equals and hashCode compare and hash the
 * Input wrappers themselves, and the hash is computed once and cached in two volatile fields.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class Posts_bool_exp implements InputType {
  /**
   * Holds a list of nested filters of this same type. marshal writes it with writeList and
   * marshals each element recursively, so a tree of these objects becomes nested objects in the
   * request. An absent Input leaves the key out entirely, while a defined Input holding a null
   * list writes an explicit null.
   */
  public final Input<List<Posts_bool_exp>> _and;

  /**
   * Holds one nested filter of this same type rather than a list. marshal hands it to that
   * instance's marshaller, so its defined fields appear as a nested object under the _not key.
   */
  public final Input<Posts_bool_exp> _not;

  /**
   * Handled exactly like _and in marshal, equals and hashCode; only the key it is written under
   * differs.
   */
  public final Input<List<Posts_bool_exp>> _or;

  /**
   * From here on, every field wraps an input type that has its own marshaller. The accessor, the
   * marshal block, the equals term, the hash step and the two Builder setters all follow one
   * pattern per field, so adding a field means touching each of those places plus the constructor
   * and build().
   */
  public final Input<String_comparison_exp> category;

  public final Input<Int_comparison_exp> condition;

  public final Input<Jsonb_comparison_exp> contentCheck;

  public final Input<String_comparison_exp> country;

  public final Input<Timestamptz_comparison_exp> created_at;

  /**
   * Wraps a boolean-expression type rather than a comparison type. Like likes, parentComments and
   * poster, it is written as a nested object by delegating to that type's own marshaller.
   */
  public final Input<DeliveryMethods_bool_exp> deliveryMethodInfos;

  public final Input<Numeric_comparison_exp> estPrice;

  public final Input<Jsonb_comparison_exp> filter;

  public final Input<Jsonb_comparison_exp> hashtags;

  public final Input<Uuid_comparison_exp> id;

  public final Input<Jsonb_comparison_exp> imageURLs;

  public final Input<String_comparison_exp> imageUrl;

  public final Input<String_comparison_exp> ip;

  public final Input<Boolean_comparison_exp> isVisible;

  public final Input<PostLikes_bool_exp> likes;

  public final Input<Jsonb_comparison_exp> methods;

  public final Input<Jsonb_comparison_exp> originalContent;

  public final Input<ParentComments_bool_exp> parentComments;

  public final Input<String_comparison_exp> payer;

  public final Input<Int_comparison_exp> pluralTake;

  public final Input<String_comparison_exp> postDescription;

  public final Input<Users_bool_exp> poster;

  public final Input<String_comparison_exp> poster_id;

  public final Input<Int_comparison_exp> quantity;

  public final Input<String_comparison_exp> redirectUrl;

  public final Input<Boolean_comparison_exp> sponsor;

  public final Input<Int_comparison_exp> state;

  public final Input<String_comparison_exp> status;

  public final Input<String_comparison_exp> subcategory;

  public final Input<Int_comparison_exp> takenCount;

  public final Input<Jsonb_comparison_exp> takenUser;

  public final Input<String_comparison_exp> title;

  public final Input<Timestamptz_comparison_exp> updated_at;

  public final Input<Jsonb_comparison_exp> zones;

  /**
   * Set to true only after $hashCode has been stored, so a thread that reads true here also sees
   * the finished hash. Being transient, it is skipped by Java serialization if an instance is ever
   * serialized.
   */
  public volatile transient boolean $hashCodeMemoized;

  /**
   * Cached result of hashCode. It means something only while $hashCodeMemoized is true, which lets
   * a hash of 0 be cached like any other value.
   */
  public volatile transient int $hashCode;

  /**
   * Stores the given Input references as they are, with no null checks. marshal, equals and
   * hashCode dereference every field, so callers must pass a non-null Input for each parameter,
   * using Input.absent() for fields they want left out. The Builder meets this by starting every
   * field as absent and rejecting null Inputs in its Input setters.
   */
  public Posts_bool_exp(Input<List<Posts_bool_exp>> _and, Input<Posts_bool_exp> _not,
      Input<List<Posts_bool_exp>> _or, Input<String_comparison_exp> category,
      Input<Int_comparison_exp> condition, Input<Jsonb_comparison_exp> contentCheck,
      Input<String_comparison_exp> country, Input<Timestamptz_comparison_exp> created_at,
      Input<DeliveryMethods_bool_exp> deliveryMethodInfos, Input<Numeric_comparison_exp> estPrice,
      Input<Jsonb_comparison_exp> filter, Input<Jsonb_comparison_exp> hashtags,
      Input<Uuid_comparison_exp> id, Input<Jsonb_comparison_exp> imageURLs,
      Input<String_comparison_exp> imageUrl, Input<String_comparison_exp> ip,
      Input<Boolean_comparison_exp> isVisible, Input<PostLikes_bool_exp> likes,
      Input<Jsonb_comparison_exp> methods, Input<Jsonb_comparison_exp> originalContent,
      Input<ParentComments_bool_exp> parentComments, Input<String_comparison_exp> payer,
      Input<Int_comparison_exp> pluralTake, Input<String_comparison_exp> postDescription,
      Input<Users_bool_exp> poster, Input<String_comparison_exp> poster_id,
      Input<Int_comparison_exp> quantity, Input<String_comparison_exp> redirectUrl,
      Input<Boolean_comparison_exp> sponsor, Input<Int_comparison_exp> state,
      Input<String_comparison_exp> status, Input<String_comparison_exp> subcategory,
      Input<Int_comparison_exp> takenCount, Input<Jsonb_comparison_exp> takenUser,
      Input<String_comparison_exp> title, Input<Timestamptz_comparison_exp> updated_at,
      Input<Jsonb_comparison_exp> zones) {
    // Assignments follow the parameter order, and build() passes its fields positionally.
    // Reordering parameters here without changing build() would still compile but would swap
    // fields of the same Input type, such as the many String comparison fields.
    this._and = _and;
    this._not = _not;
    this._or = _or;
    this.category = category;
    this.condition = condition;
    this.contentCheck = contentCheck;
    this.country = country;
    this.created_at = created_at;
    this.deliveryMethodInfos = deliveryMethodInfos;
    this.estPrice = estPrice;
    this.filter = filter;
    this.hashtags = hashtags;
    this.id = id;
    this.imageURLs = imageURLs;
    this.imageUrl = imageUrl;
    this.ip = ip;
    this.isVisible = isVisible;
    this.likes = likes;
    this.methods = methods;
    this.originalContent = originalContent;
    this.parentComments = parentComments;
    this.payer = payer;
    this.pluralTake = pluralTake;
    this.postDescription = postDescription;
    this.poster = poster;
    this.poster_id = poster_id;
    this.quantity = quantity;
    this.redirectUrl = redirectUrl;
    this.sponsor = sponsor;
    this.state = state;
    this.status = status;
    this.subcategory = subcategory;
    this.takenCount = takenCount;
    this.takenUser = takenUser;
    this.title = title;
    this.updated_at = updated_at;
    this.zones = zones;
  }

  /**
   * Returns the wrapped value, which is null both when the field was never set and when it was
   * explicitly set to null. Callers who need to tell those apart must read the public field and
   * check its defined flag, as marshal does.
   */
  public List<Posts_bool_exp> _and() {
    return this._and.value;
  }

  /**
   * Returns the nested instance directly, so callers can walk the filter tree. A null result here
   * says nothing about whether _not will be written; that depends on the defined flag.
   */
  public Posts_bool_exp _not() {
    return this._not.value;
  }

  /**
   * Same as _and(): the list comes back as held in the Input, or null when absent or explicitly
   * null.
   */
  public List<Posts_bool_exp> _or() {
    return this._or.value;
  }

  public String_comparison_exp category() {
    return this.category.value;
  }

  public Int_comparison_exp condition() {
    return this.condition.value;
  }

  public Jsonb_comparison_exp contentCheck() {
    return this.contentCheck.value;
  }

  public String_comparison_exp country() {
    return this.country.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public DeliveryMethods_bool_exp deliveryMethodInfos() {
    return this.deliveryMethodInfos.value;
  }

  public Numeric_comparison_exp estPrice() {
    return this.estPrice.value;
  }

  public Jsonb_comparison_exp filter() {
    return this.filter.value;
  }

  public Jsonb_comparison_exp hashtags() {
    return this.hashtags.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public Jsonb_comparison_exp imageURLs() {
    return this.imageURLs.value;
  }

  public String_comparison_exp imageUrl() {
    return this.imageUrl.value;
  }

  public String_comparison_exp ip() {
    return this.ip.value;
  }

  public Boolean_comparison_exp isVisible() {
    return this.isVisible.value;
  }

  public PostLikes_bool_exp likes() {
    return this.likes.value;
  }

  public Jsonb_comparison_exp methods() {
    return this.methods.value;
  }

  public Jsonb_comparison_exp originalContent() {
    return this.originalContent.value;
  }

  public ParentComments_bool_exp parentComments() {
    return this.parentComments.value;
  }

  public String_comparison_exp payer() {
    return this.payer.value;
  }

  public Int_comparison_exp pluralTake() {
    return this.pluralTake.value;
  }

  public String_comparison_exp postDescription() {
    return this.postDescription.value;
  }

  public Users_bool_exp poster() {
    return this.poster.value;
  }

  public String_comparison_exp poster_id() {
    return this.poster_id.value;
  }

  public Int_comparison_exp quantity() {
    return this.quantity.value;
  }

  public String_comparison_exp redirectUrl() {
    return this.redirectUrl.value;
  }

  public Boolean_comparison_exp sponsor() {
    return this.sponsor.value;
  }

  public Int_comparison_exp state() {
    return this.state.value;
  }

  public String_comparison_exp status() {
    return this.status.value;
  }

  public String_comparison_exp subcategory() {
    return this.subcategory.value;
  }

  public Int_comparison_exp takenCount() {
    return this.takenCount.value;
  }

  public Jsonb_comparison_exp takenUser() {
    return this.takenUser.value;
  }

  public String_comparison_exp title() {
    return this.title.value;
  }

  public Timestamptz_comparison_exp updated_at() {
    return this.updated_at.value;
  }

  /**
   * Like every accessor above, this reads .value without checking defined, so it returns null for
   * an absent zones input.
   */
  public Jsonb_comparison_exp zones() {
    return this.zones.value;
  }

  /**
   * Returns a new marshaller on each call. It reads this instance's fields when marshal runs, not
   * when marshaller() is called, so the output depends on the Inputs given at construction and on
   * what they hold at write time.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    // The anonymous class reaches the fields through Posts_bool_exp.this, so it keeps the
    // enclosing instance reachable for as long as the marshaller is held.
    return new InputFieldMarshaller() {
      // Writes fields in declaration order, with one if-block per field. A field whose Input is
      // not defined is skipped and its key is missing from the output, while a defined Input
      // holding null is still written with a null value. For example, a Builder that only called
      // title(x) yields a single title entry, and one that called title(null) yields a title entry
      // set to null.
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The list is written through a ListWriter callback rather than eagerly: the writer
        // invokes write() to emit the elements. A null list skips the callback and writes a null
        // list value instead.
        if (Posts_bool_exp.this._and.defined) {
          writer.writeList("_and", Posts_bool_exp.this._and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Iterates the list held in the Input at the moment the writer calls back. An empty
              // list therefore writes an empty list rather than being omitted.
              for (Posts_bool_exp _andItem : Posts_bool_exp.this._and.value) {
                // A null element is written as a null object instead of failing, and a non-null
                // element contributes its own marshaller, so the nesting depth of the output
                // follows the depth of the filter tree.
                listItemWriter.writeObject(_andItem != null ? _andItem.marshaller() : null);
              }
            }
          } : null);
        }
        // Written as an object, not a list, because _not holds a single instance; recursion goes
        // through that instance's marshaller.
        if (Posts_bool_exp.this._not.defined) {
          writer.writeObject("_not", Posts_bool_exp.this._not.value != null ? Posts_bool_exp.this._not.value.marshaller() : null);
        }
        // Same shape as the _and block with the loop variable renamed; the two must stay in step
        // if the list handling changes.
        if (Posts_bool_exp.this._or.defined) {
          writer.writeList("_or", Posts_bool_exp.this._or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // An _or list with a null mixed in, such as [a, null, b], writes three entries: a's
              // fields, a null object, then b's fields.
              for (Posts_bool_exp _orItem : Posts_bool_exp.this._or.value) {
                listItemWriter.writeObject(_orItem != null ? _orItem.marshaller() : null);
              }
            }
          } : null);
        }
        // The remaining blocks share one form: check defined, then pass the value's marshaller, or
        // null when the value is null, to writeObject under the field's key. The key is a string
        // literal separate from the Java field name, so renaming a field leaves the written key
        // unchanged unless the literal is edited too.
        if (Posts_bool_exp.this.category.defined) {
          writer.writeObject("category", Posts_bool_exp.this.category.value != null ? Posts_bool_exp.this.category.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.condition.defined) {
          writer.writeObject("condition", Posts_bool_exp.this.condition.value != null ? Posts_bool_exp.this.condition.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.contentCheck.defined) {
          writer.writeObject("contentCheck", Posts_bool_exp.this.contentCheck.value != null ? Posts_bool_exp.this.contentCheck.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.country.defined) {
          writer.writeObject("country", Posts_bool_exp.this.country.value != null ? Posts_bool_exp.this.country.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.created_at.defined) {
          writer.writeObject("created_at", Posts_bool_exp.this.created_at.value != null ? Posts_bool_exp.this.created_at.value.marshaller() : null);
        }
        // Nested filter types such as this one are written the same way as comparison types; their
        // own marshallers decide which of their inner fields appear.
        if (Posts_bool_exp.this.deliveryMethodInfos.defined) {
          writer.writeObject("deliveryMethodInfos", Posts_bool_exp.this.deliveryMethodInfos.value != null ? Posts_bool_exp.this.deliveryMethodInfos.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.estPrice.defined) {
          writer.writeObject("estPrice", Posts_bool_exp.this.estPrice.value != null ? Posts_bool_exp.this.estPrice.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.filter.defined) {
          writer.writeObject("filter", Posts_bool_exp.this.filter.value != null ? Posts_bool_exp.this.filter.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.hashtags.defined) {
          writer.writeObject("hashtags", Posts_bool_exp.this.hashtags.value != null ? Posts_bool_exp.this.hashtags.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.id.defined) {
          writer.writeObject("id", Posts_bool_exp.this.id.value != null ? Posts_bool_exp.this.id.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.imageURLs.defined) {
          writer.writeObject("imageURLs", Posts_bool_exp.this.imageURLs.value != null ? Posts_bool_exp.this.imageURLs.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.imageUrl.defined) {
          writer.writeObject("imageUrl", Posts_bool_exp.this.imageUrl.value != null ? Posts_bool_exp.this.imageUrl.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.ip.defined) {
          writer.writeObject("ip", Posts_bool_exp.this.ip.value != null ? Posts_bool_exp.this.ip.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.isVisible.defined) {
          writer.writeObject("isVisible", Posts_bool_exp.this.isVisible.value != null ? Posts_bool_exp.this.isVisible.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.likes.defined) {
          writer.writeObject("likes", Posts_bool_exp.this.likes.value != null ? Posts_bool_exp.this.likes.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.methods.defined) {
          writer.writeObject("methods", Posts_bool_exp.this.methods.value != null ? Posts_bool_exp.this.methods.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.originalContent.defined) {
          writer.writeObject("originalContent", Posts_bool_exp.this.originalContent.value != null ? Posts_bool_exp.this.originalContent.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.parentComments.defined) {
          writer.writeObject("parentComments", Posts_bool_exp.this.parentComments.value != null ? Posts_bool_exp.this.parentComments.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.payer.defined) {
          writer.writeObject("payer", Posts_bool_exp.this.payer.value != null ? Posts_bool_exp.this.payer.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.pluralTake.defined) {
          writer.writeObject("pluralTake", Posts_bool_exp.this.pluralTake.value != null ? Posts_bool_exp.this.pluralTake.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.postDescription.defined) {
          writer.writeObject("postDescription", Posts_bool_exp.this.postDescription.value != null ? Posts_bool_exp.this.postDescription.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.poster.defined) {
          writer.writeObject("poster", Posts_bool_exp.this.poster.value != null ? Posts_bool_exp.this.poster.value.marshaller() : null);
        }
        // poster and poster_id are separate keys with separate Inputs, so setting one has no
        // effect on whether the other is written.
        if (Posts_bool_exp.this.poster_id.defined) {
          writer.writeObject("poster_id", Posts_bool_exp.this.poster_id.value != null ? Posts_bool_exp.this.poster_id.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.quantity.defined) {
          writer.writeObject("quantity", Posts_bool_exp.this.quantity.value != null ? Posts_bool_exp.this.quantity.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.redirectUrl.defined) {
          writer.writeObject("redirectUrl", Posts_bool_exp.this.redirectUrl.value != null ? Posts_bool_exp.this.redirectUrl.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.sponsor.defined) {
          writer.writeObject("sponsor", Posts_bool_exp.this.sponsor.value != null ? Posts_bool_exp.this.sponsor.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.state.defined) {
          writer.writeObject("state", Posts_bool_exp.this.state.value != null ? Posts_bool_exp.this.state.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.status.defined) {
          writer.writeObject("status", Posts_bool_exp.this.status.value != null ? Posts_bool_exp.this.status.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.subcategory.defined) {
          writer.writeObject("subcategory", Posts_bool_exp.this.subcategory.value != null ? Posts_bool_exp.this.subcategory.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.takenCount.defined) {
          writer.writeObject("takenCount", Posts_bool_exp.this.takenCount.value != null ? Posts_bool_exp.this.takenCount.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.takenUser.defined) {
          writer.writeObject("takenUser", Posts_bool_exp.this.takenUser.value != null ? Posts_bool_exp.this.takenUser.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.title.defined) {
          writer.writeObject("title", Posts_bool_exp.this.title.value != null ? Posts_bool_exp.this.title.value.marshaller() : null);
        }
        if (Posts_bool_exp.this.updated_at.defined) {
          writer.writeObject("updated_at", Posts_bool_exp.this.updated_at.value != null ? Posts_bool_exp.this.updated_at.value.marshaller() : null);
        }
        // Last field written. A field added to the class needs its own block here, or it will
        // never appear in the output.
        if (Posts_bool_exp.this.zones.defined) {
          writer.writeObject("zones", Posts_bool_exp.this.zones.value != null ? Posts_bool_exp.this.zones.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Two instances are equal when every Input wrapper compares equal. This delegates to
   * Input.equals for each field, so whether an absent field equals an explicit null is decided
   * there, not here. Nested filters and lists are compared through their own equals.
   */
  @Override
  public boolean equals(Object o) {
    // The identity check avoids walking every field, and any nested filter tree, when an instance
    // is compared with itself.
    if (o == this) {
      return true;
    }
    // instanceof rejects null and other types. Because the class is final, no subclass can make
    // the comparison asymmetric.
    if (o instanceof Posts_bool_exp) {
      Posts_bool_exp that = (Posts_bool_exp) o;
      // The && chain stops at the first field that differs, so field order affects how much work
      // is done but not the result.
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.category.equals(that.category)
       && this.condition.equals(that.condition)
       && this.contentCheck.equals(that.contentCheck)
       && this.country.equals(that.country)
       && this.created_at.equals(that.created_at)
       && this.deliveryMethodInfos.equals(that.deliveryMethodInfos)
       && this.estPrice.equals(that.estPrice)
       && this.filter.equals(that.filter)
       && this.hashtags.equals(that.hashtags)
       && this.id.equals(that.id)
       && this.imageURLs.equals(that.imageURLs)
       && this.imageUrl.equals(that.imageUrl)
       && this.ip.equals(that.ip)
       && this.isVisible.equals(that.isVisible)
       && this.likes.equals(that.likes)
       && this.methods.equals(that.methods)
       && this.originalContent.equals(that.originalContent)
       && this.parentComments.equals(that.parentComments)
       && this.payer.equals(that.payer)
       && this.pluralTake.equals(that.pluralTake)
       && this.postDescription.equals(that.postDescription)
       && this.poster.equals(that.poster)
       && this.poster_id.equals(that.poster_id)
       && this.quantity.equals(that.quantity)
       && this.redirectUrl.equals(that.redirectUrl)
       && this.sponsor.equals(that.sponsor)
       && this.state.equals(that.state)
       && this.status.equals(that.status)
       && this.subcategory.equals(that.subcategory)
       && this.takenCount.equals(that.takenCount)
       && this.takenUser.equals(that.takenUser)
       && this.title.equals(that.title)
       && this.updated_at.equals(that.updated_at)
       && this.zones.equals(that.zones);
    }
    // Any object that is not a Posts_bool_exp, including null, is unequal.
    return false;
  }

  /**
   * Hashes the same Input wrappers that equals compares, so equal instances produce equal hashes
   * as long as Input keeps that contract itself.
   */
  @Override
  public int hashCode() {
    // The computation runs until one call completes. Two threads racing here both derive the same
    // number from the final fields, so both store the same value.
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field, multiplies by 1000003 before folding in that field's hash
      // with XOR. A field's position therefore changes its influence, and swapping the values of
      // two fields usually changes the result.
      int h = 1;
      // Worked example: the first multiplication turns h from 1 into 1000003, which is then XORed
      // with _and's hash. The next multiplication by 1000003 overflows 32 bits and wraps, as Java
      // int arithmetic does, spreading bits without raising any error.
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
      h *= 1000003;
      h ^= category.hashCode();
      h *= 1000003;
      h ^= condition.hashCode();
      h *= 1000003;
      h ^= contentCheck.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= deliveryMethodInfos.hashCode();
      h *= 1000003;
      h ^= estPrice.hashCode();
      h *= 1000003;
      h ^= filter.hashCode();
      h *= 1000003;
      h ^= hashtags.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= imageURLs.hashCode();
      h *= 1000003;
      h ^= imageUrl.hashCode();
      h *= 1000003;
      h ^= ip.hashCode();
      h *= 1000003;
      h ^= isVisible.hashCode();
      h *= 1000003;
      h ^= likes.hashCode();
      h *= 1000003;
      h ^= methods.hashCode();
      h *= 1000003;
      h ^= originalContent.hashCode();
      h *= 1000003;
      h ^= parentComments.hashCode();
      h *= 1000003;
      h ^= payer.hashCode();
      h *= 1000003;
      h ^= pluralTake.hashCode();
      h *= 1000003;
      h ^= postDescription.hashCode();
      h *= 1000003;
      h ^= poster.hashCode();
      h *= 1000003;
      h ^= poster_id.hashCode();
      h *= 1000003;
      h ^= quantity.hashCode();
      h *= 1000003;
      h ^= redirectUrl.hashCode();
      h *= 1000003;
      h ^= sponsor.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= subcategory.hashCode();
      h *= 1000003;
      h ^= takenCount.hashCode();
      h *= 1000003;
      h ^= takenUser.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      h *= 1000003;
      // Last field hashed. A field added to the class needs its own multiply-and-XOR pair here and
      // a matching term in equals.
      h ^= zones.hashCode();
      // Stores the hash before setting the flag. With both fields volatile, this order means any
      // thread that sees the flag true also sees this value; reversing it could let a reader
      // return 0 before the hash is stored.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    // Later calls skip the computation and return the cached number, so the hash reflects the
    // nested values as they were on the first call.
    return $hashCode;
  }

  /**
   * Entry point for building instances. Each call returns a fresh Builder whose fields all start
   * absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the constructor's arguments. Setters return the same Builder so calls
   * can be chained, and a later setter for a field replaces an earlier one.
   */
  public static final class Builder {
    /**
     * Every field defaults to Input.absent(), so a field the caller never touches is left out of
     * the marshalled output rather than sent as null.
     */
    public Input<List<Posts_bool_exp>> _and = Input.absent();

    public Input<Posts_bool_exp> _not = Input.absent();

    public Input<List<Posts_bool_exp>> _or = Input.absent();

    public Input<String_comparison_exp> category = Input.absent();

    public Input<Int_comparison_exp> condition = Input.absent();

    public Input<Jsonb_comparison_exp> contentCheck = Input.absent();

    public Input<String_comparison_exp> country = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<DeliveryMethods_bool_exp> deliveryMethodInfos = Input.absent();

    public Input<Numeric_comparison_exp> estPrice = Input.absent();

    public Input<Jsonb_comparison_exp> filter = Input.absent();

    public Input<Jsonb_comparison_exp> hashtags = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<Jsonb_comparison_exp> imageURLs = Input.absent();

    public Input<String_comparison_exp> imageUrl = Input.absent();

    public Input<String_comparison_exp> ip = Input.absent();

    public Input<Boolean_comparison_exp> isVisible = Input.absent();

    public Input<PostLikes_bool_exp> likes = Input.absent();

    public Input<Jsonb_comparison_exp> methods = Input.absent();

    public Input<Jsonb_comparison_exp> originalContent = Input.absent();

    public Input<ParentComments_bool_exp> parentComments = Input.absent();

    public Input<String_comparison_exp> payer = Input.absent();

    public Input<Int_comparison_exp> pluralTake = Input.absent();

    public Input<String_comparison_exp> postDescription = Input.absent();

    public Input<Users_bool_exp> poster = Input.absent();

    public Input<String_comparison_exp> poster_id = Input.absent();

    public Input<Int_comparison_exp> quantity = Input.absent();

    public Input<String_comparison_exp> redirectUrl = Input.absent();

    public Input<Boolean_comparison_exp> sponsor = Input.absent();

    public Input<Int_comparison_exp> state = Input.absent();

    public Input<String_comparison_exp> status = Input.absent();

    public Input<String_comparison_exp> subcategory = Input.absent();

    public Input<Int_comparison_exp> takenCount = Input.absent();

    public Input<Jsonb_comparison_exp> takenUser = Input.absent();

    public Input<String_comparison_exp> title = Input.absent();

    public Input<Timestamptz_comparison_exp> updated_at = Input.absent();

    public Input<Jsonb_comparison_exp> zones = Input.absent();

    public Builder() {
    }

    /**
     * Wraps the raw list with Input.fromNullable, which marks the field defined even when the list
     * is null. Passing null therefore sends an explicit null for _and, unlike never calling this
     * method.
     */
    public Builder _and(List<Posts_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * Takes an Input as given, so the caller chooses between absent, explicit null and a value.
     * The Input reference itself must not be null: checkNotNull rejects a null reference with an
     * exception carrying the message shown.
     */
    public Builder _andInput(Input<List<Posts_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    /**
     * Same pattern as _and: a null argument becomes a defined Input holding null, and a non-null
     * instance is nested under _not.
     */
    public Builder _not(Posts_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    /**
     * Lets a caller put _not back to absent with Input.absent(). The plain setter cannot do this,
     * since fromNullable produces a defined Input.
     */
    public Builder _notInput(Input<Posts_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    public Builder _or(List<Posts_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<Posts_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
      return this;
    }

    /**
     * Pattern for every setter pair from here down: the plain setter wraps a possibly null value
     * as a defined Input, and the Input variant accepts any non-null Input, including an absent
     * one.
     */
    public Builder category(String_comparison_exp category) {
      this.category = Input.fromNullable(category);
      return this;
    }

    public Builder categoryInput(Input<String_comparison_exp> category) {
      this.category = Utils.checkNotNull(category, "category == null");
      return this;
    }

    public Builder condition(Int_comparison_exp condition) {
      this.condition = Input.fromNullable(condition);
      return this;
    }

    public Builder conditionInput(Input<Int_comparison_exp> condition) {
      this.condition = Utils.checkNotNull(condition, "condition == null");
      return this;
    }

    public Builder contentCheck(Jsonb_comparison_exp contentCheck) {
      this.contentCheck = Input.fromNullable(contentCheck);
      return this;
    }

    public Builder contentCheckInput(Input<Jsonb_comparison_exp> contentCheck) {
      this.contentCheck = Utils.checkNotNull(contentCheck, "contentCheck == null");
      return this;
    }

    public Builder country(String_comparison_exp country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(Input<String_comparison_exp> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    public Builder created_at(Timestamptz_comparison_exp created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Timestamptz_comparison_exp> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder deliveryMethodInfos(DeliveryMethods_bool_exp deliveryMethodInfos) {
      this.deliveryMethodInfos = Input.fromNullable(deliveryMethodInfos);
      return this;
    }

    public Builder deliveryMethodInfosInput(Input<DeliveryMethods_bool_exp> deliveryMethodInfos) {
      this.deliveryMethodInfos = Utils.checkNotNull(deliveryMethodInfos, "deliveryMethodInfos == null");
      return this;
    }

    public Builder estPrice(Numeric_comparison_exp estPrice) {
      this.estPrice = Input.fromNullable(estPrice);
      return this;
    }

    public Builder estPriceInput(Input<Numeric_comparison_exp> estPrice) {
      this.estPrice = Utils.checkNotNull(estPrice, "estPrice == null");
      return this;
    }

    public Builder filter(Jsonb_comparison_exp filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    public Builder filterInput(Input<Jsonb_comparison_exp> filter) {
      this.filter = Utils.checkNotNull(filter, "filter == null");
      return this;
    }

    public Builder hashtags(Jsonb_comparison_exp hashtags) {
      this.hashtags = Input.fromNullable(hashtags);
      return this;
    }

    public Builder hashtagsInput(Input<Jsonb_comparison_exp> hashtags) {
      this.hashtags = Utils.checkNotNull(hashtags, "hashtags == null");
      return this;
    }

    public Builder id(Uuid_comparison_exp id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Uuid_comparison_exp> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder imageURLs(Jsonb_comparison_exp imageURLs) {
      this.imageURLs = Input.fromNullable(imageURLs);
      return this;
    }

    public Builder imageURLsInput(Input<Jsonb_comparison_exp> imageURLs) {
      this.imageURLs = Utils.checkNotNull(imageURLs, "imageURLs == null");
      return this;
    }

    public Builder imageUrl(String_comparison_exp imageUrl) {
      this.imageUrl = Input.fromNullable(imageUrl);
      return this;
    }

    public Builder imageUrlInput(Input<String_comparison_exp> imageUrl) {
      this.imageUrl = Utils.checkNotNull(imageUrl, "imageUrl == null");
      return this;
    }

    public Builder ip(String_comparison_exp ip) {
      this.ip = Input.fromNullable(ip);
      return this;
    }

    public Builder ipInput(Input<String_comparison_exp> ip) {
      this.ip = Utils.checkNotNull(ip, "ip == null");
      return this;
    }

    public Builder isVisible(Boolean_comparison_exp isVisible) {
      this.isVisible = Input.fromNullable(isVisible);
      return this;
    }

    public Builder isVisibleInput(Input<Boolean_comparison_exp> isVisible) {
      this.isVisible = Utils.checkNotNull(isVisible, "isVisible == null");
      return this;
    }

    public Builder likes(PostLikes_bool_exp likes) {
      this.likes = Input.fromNullable(likes);
      return this;
    }

    public Builder likesInput(Input<PostLikes_bool_exp> likes) {
      this.likes = Utils.checkNotNull(likes, "likes == null");
      return this;
    }

    public Builder methods(Jsonb_comparison_exp methods) {
      this.methods = Input.fromNullable(methods);
      return this;
    }

    public Builder methodsInput(Input<Jsonb_comparison_exp> methods) {
      this.methods = Utils.checkNotNull(methods, "methods == null");
      return this;
    }

    public Builder originalContent(Jsonb_comparison_exp originalContent) {
      this.originalContent = Input.fromNullable(originalContent);
      return this;
    }

    public Builder originalContentInput(Input<Jsonb_comparison_exp> originalContent) {
      this.originalContent = Utils.checkNotNull(originalContent, "originalContent == null");
      return this;
    }

    public Builder parentComments(ParentComments_bool_exp parentComments) {
      this.parentComments = Input.fromNullable(parentComments);
      return this;
    }

    public Builder parentCommentsInput(Input<ParentComments_bool_exp> parentComments) {
      this.parentComments = Utils.checkNotNull(parentComments, "parentComments == null");
      return this;
    }

    public Builder payer(String_comparison_exp payer) {
      this.payer = Input.fromNullable(payer);
      return this;
    }

    public Builder payerInput(Input<String_comparison_exp> payer) {
      this.payer = Utils.checkNotNull(payer, "payer == null");
      return this;
    }

    public Builder pluralTake(Int_comparison_exp pluralTake) {
      this.pluralTake = Input.fromNullable(pluralTake);
      return this;
    }

    public Builder pluralTakeInput(Input<Int_comparison_exp> pluralTake) {
      this.pluralTake = Utils.checkNotNull(pluralTake, "pluralTake == null");
      return this;
    }

    public Builder postDescription(String_comparison_exp postDescription) {
      this.postDescription = Input.fromNullable(postDescription);
      return this;
    }

    public Builder postDescriptionInput(Input<String_comparison_exp> postDescription) {
      this.postDescription = Utils.checkNotNull(postDescription, "postDescription == null");
      return this;
    }

    public Builder poster(Users_bool_exp poster) {
      this.poster = Input.fromNullable(poster);
      return this;
    }

    public Builder posterInput(Input<Users_bool_exp> poster) {
      this.poster = Utils.checkNotNull(poster, "poster == null");
      return this;
    }

    public Builder poster_id(String_comparison_exp poster_id) {
      this.poster_id = Input.fromNullable(poster_id);
      return this;
    }

    public Builder poster_idInput(Input<String_comparison_exp> poster_id) {
      this.poster_id = Utils.checkNotNull(poster_id, "poster_id == null");
      return this;
    }

    public Builder quantity(Int_comparison_exp quantity) {
      this.quantity = Input.fromNullable(quantity);
      return this;
    }

    public Builder quantityInput(Input<Int_comparison_exp> quantity) {
      this.quantity = Utils.checkNotNull(quantity, "quantity == null");
      return this;
    }

    public Builder redirectUrl(String_comparison_exp redirectUrl) {
      this.redirectUrl = Input.fromNullable(redirectUrl);
      return this;
    }

    public Builder redirectUrlInput(Input<String_comparison_exp> redirectUrl) {
      this.redirectUrl = Utils.checkNotNull(redirectUrl, "redirectUrl == null");
      return this;
    }

    public Builder sponsor(Boolean_comparison_exp sponsor) {
      this.sponsor = Input.fromNullable(sponsor);
      return this;
    }

    public Builder sponsorInput(Input<Boolean_comparison_exp> sponsor) {
      this.sponsor = Utils.checkNotNull(sponsor, "sponsor == null");
      return this;
    }

    public Builder state(Int_comparison_exp state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public Builder stateInput(Input<Int_comparison_exp> state) {
      this.state = Utils.checkNotNull(state, "state == null");
      return this;
    }

    public Builder status(String_comparison_exp status) {
      this.status = Input.fromNullable(status);
      return this;
    }

    public Builder statusInput(Input<String_comparison_exp> status) {
      this.status = Utils.checkNotNull(status, "status == null");
      return this;
    }

    public Builder subcategory(String_comparison_exp subcategory) {
      this.subcategory = Input.fromNullable(subcategory);
      return this;
    }

    public Builder subcategoryInput(Input<String_comparison_exp> subcategory) {
      this.subcategory = Utils.checkNotNull(subcategory, "subcategory == null");
      return this;
    }

    public Builder takenCount(Int_comparison_exp takenCount) {
      this.takenCount = Input.fromNullable(takenCount);
      return this;
    }

    public Builder takenCountInput(Input<Int_comparison_exp> takenCount) {
      this.takenCount = Utils.checkNotNull(takenCount, "takenCount == null");
      return this;
    }

    public Builder takenUser(Jsonb_comparison_exp takenUser) {
      this.takenUser = Input.fromNullable(takenUser);
      return this;
    }

    public Builder takenUserInput(Input<Jsonb_comparison_exp> takenUser) {
      this.takenUser = Utils.checkNotNull(takenUser, "takenUser == null");
      return this;
    }

    public Builder title(String_comparison_exp title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    public Builder titleInput(Input<String_comparison_exp> title) {
      this.title = Utils.checkNotNull(title, "title == null");
      return this;
    }

    public Builder updated_at(Timestamptz_comparison_exp updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Timestamptz_comparison_exp> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    /**
     * Like the other plain setters, zones(null) still marks the field defined, so marshal writes a
     * null zones entry.
     */
    public Builder zones(Jsonb_comparison_exp zones) {
      this.zones = Input.fromNullable(zones);
      return this;
    }

    /**
     * Passing Input.absent() here undoes an earlier zones(...) call, leaving the key out of the
     * output again.
     */
    public Builder zonesInput(Input<Jsonb_comparison_exp> zones) {
      this.zones = Utils.checkNotNull(zones, "zones == null");
      return this;
    }

    /**
     * Can be called more than once. Each call builds a new instance from the Builder's current
     * fields, so later setter calls change only instances built afterwards.
     */
    public Posts_bool_exp build() {
      // The arguments are positional and many share a type, so this list must follow the
      // constructor's parameter order exactly; a mismatch compiles but puts values under the wrong
      // keys.
      return new Posts_bool_exp(_and, _not, _or, category, condition, contentCheck, country, created_at, deliveryMethodInfos, estPrice, filter, hashtags, id, imageURLs, imageUrl, ip, isVisible, likes, methods, originalContent, parentComments, payer, pluralTake, postDescription, poster, poster_id, quantity, redirectUrl, sponsor, state, status, subcategory, takenCount, takenUser, title, updated_at, zones);
    }
  }
}
