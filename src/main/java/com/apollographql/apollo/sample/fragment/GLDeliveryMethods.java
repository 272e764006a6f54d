/*
 * Turns one GraphQL fragment result for a delivery method into an immutable Java value, and writes
 * such a value back out. Mapper.map pulls the twelve top-level fields from a ResponseReader in the
 * order given by $responseFields. It hands the three nested objects to the ToAddress, FromAddress
 * and Package mappers. Each of those reads its own __typename and then a conditional fragment into
 * a Fragments holder that wraps GLAddress or GLPackages. The marshallers walk the same index order
 * in reverse direction, and toString and hashCode are computed once and then cached in transient
 * volatile fields.
 */
package com.apollographql.apollo.sample.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.sample.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Immutable holder for a DeliveryMethods selection; every data field is final and set once in the
 * constructor, which is what lets toString and hashCode cache their results.
 */
public class GLDeliveryMethods
implements GraphqlFragment {
    /**
     * GraphQL text of the fragment. Its field order matches $responseFields, and the nested
     * selections spread GLAddress and GLPackages, which is why the nested classes wrap exactly
     * those types.
     */
    public final static String FRAGMENT_DEFINITION = "fragment GLDeliveryMethods on DeliveryMethods {\n" + "  __typename\n" + "  logistic_id\n" + "  post_id\n" + "  fromAddress_id\n" + "  wish_id\n" + "  toAddress_id\n" + "  toAddress {\n" + "    __typename\n" + "    ...GLAddress\n" + "  }\n" + "  fromAddress {\n" + "    __typename\n" + "    ...GLAddress\n" + "  }\n" + "  serviceType\n" + "  meetupInfo\n" + "  code\n" + "  package {\n" + "    __typename\n" + "    ...GLPackages\n" + "  }\n" + "}";
    /**
     * Positional contract shared by marshal and Mapper.map, both of which address entries by index
     * 0 to 11, so inserting or reordering an entry shifts every later reference. The fourth
     * argument is the optional flag: only __typename, logistic_id and code pass false, matching
     * the three checkNotNull calls in the constructor. Five entries are UUID custom scalars and
     * meetupInfo is JSONB, so they go through readCustomType and writeCustom instead of plain
     * string calls.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("logistic_id", "logistic_id", null, false, CustomType.UUID, Collections.emptyList()), ResponseField.forCustomType("post_id", "post_id", null, true, CustomType.UUID, Collections.emptyList()), ResponseField.forCustomType("fromAddress_id", "fromAddress_id", null, true, CustomType.UUID, Collections.emptyList()), ResponseField.forCustomType("wish_id", "wish_id", null, true, CustomType.UUID, Collections.emptyList()), ResponseField.forCustomType("toAddress_id", "toAddress_id", null, true, CustomType.UUID, Collections.emptyList()), ResponseField.forObject("toAddress", "toAddress", null, true, Collections.emptyList()), ResponseField.forObject("fromAddress", "fromAddress", null, true, Collections.emptyList()), ResponseField.forString("serviceType", "serviceType", null, true, Collections.emptyList()), ResponseField.forCustomType("meetupInfo", "meetupInfo", null, true, CustomType.JSONB, Collections.emptyList()), ResponseField.forString("code", "code", null, false, Collections.emptyList()), ResponseField.forObject("package", "package", null, true, Collections.emptyList())};
    /**
     * The only GraphQL type name this fragment applies to.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("DeliveryMethods"));
    /**
     * Typed Object because the value of a UUID custom scalar is stored exactly as readCustomType
     * returns it, with no cast, unlike meetupInfo.
     */
    public final Object fromAddress_id;
    public final FromAddress fromAddress;
    public final Object wish_id;
    /**
     * Cast to JSONObject when read, so a JSONB adapter that yields a different type fails in
     * Mapper.map with a ClassCastException.
     */
    public final JSONObject meetupInfo;
    public final String code;
    public final Object toAddress_id;
    public final ToAddress toAddress;
    public final String serviceType;
    /**
     * Lazily built toString text; null means not built yet. Two threads racing may both build it,
     * but they produce the same string from the same final fields.
     */
    public transient volatile String $toString = null;
    /**
     * Cached hash, only meaningful once $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;
    /**
     * Separate flag because zero is a legitimate hash value and cannot mark the cache as empty.
     * hashCode writes $hashCode before setting this flag, and both are volatile, so a thread that
     * sees true also sees the hash.
     */
    public transient volatile boolean $hashCodeMemoized;
    public final String __typename;
    public final Object logistic_id;
    /**
     * Trailing underscore because package is a reserved word in Java; the GraphQL field is still
     * named package in $responseFields.
     */
    public final Package package_;
    public final Object post_id;

    /**
     * Parameter order follows $responseFields, which is the order Mapper.map supplies them.
     * __typename, logistic_id and code are rejected when null, with the message passed to
     * checkNotNull. Every other field may be null and is stored as given.
     */
    public GLDeliveryMethods(String __typename, Object logistic_id, Object post_id, Object fromAddress_id, Object wish_id, Object toAddress_id, ToAddress toAddress, FromAddress fromAddress, String serviceType, JSONObject meetupInfo, String code, Package package_) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.logistic_id = Utils.checkNotNull(logistic_id, "logistic_id == null");
        this.post_id = post_id;
        this.fromAddress_id = fromAddress_id;
        this.wish_id = wish_id;
        this.toAddress_id = toAddress_id;
        this.toAddress = toAddress;
        this.fromAddress = fromAddress;
        this.serviceType = serviceType;
        this.meetupInfo = meetupInfo;
        this.code = Utils.checkNotNull(code, "code == null");
        this.package_ = package_;
    }

    public String __typename() {
        return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        // The returned marshaller reads the fields when marshal is called, not when it is created.
        // It writes them in index order, each paired with the ResponseField at the same position.
        return new ResponseFieldMarshaller(){

            @Override
            public void marshal(ResponseWriter responseWriter) {
                // Index 0 pairs with __typename; every later line must keep its value aligned with
                // the same index used in Mapper.map.
                responseWriter.writeString($responseFields[0], GLDeliveryMethods.this.__typename);
                // The casts to CustomTypeField hold only because entries 1 to 5 and 9 were built
                // with forCustomType.
                responseWriter.writeCustom((ResponseField.CustomTypeField)$responseFields[1], GLDeliveryMethods.this.logistic_id);
                responseWriter.writeCustom((ResponseField.CustomTypeField)$responseFields[2], GLDeliveryMethods.this.post_id);
                responseWriter.writeCustom((ResponseField.CustomTypeField)$responseFields[3], GLDeliveryMethods.this.fromAddress_id);
                responseWriter.writeCustom((ResponseField.CustomTypeField)$responseFields[4], GLDeliveryMethods.this.wish_id);
                responseWriter.writeCustom((ResponseField.CustomTypeField)$responseFields[5], GLDeliveryMethods.this.toAddress_id);
                // toAddress is optional, so a null object is written as a null marshaller instead
                // of calling marshaller() on null, which would throw.
                responseWriter.writeObject($responseFields[6], GLDeliveryMethods.this.toAddress != null ? GLDeliveryMethods.this.toAddress.marshaller() : null);
                responseWriter.writeObject($responseFields[7], GLDeliveryMethods.this.fromAddress != null ? GLDeliveryMethods.this.fromAddress.marshaller() : null);
                responseWriter.writeString($responseFields[8], GLDeliveryMethods.this.serviceType);
                // meetupInfo goes through the custom-type path so the writer can apply the JSONB
                // adapter, unlike serviceType and code, which are plain strings.
                responseWriter.writeCustom((ResponseField.CustomTypeField)$responseFields[9], GLDeliveryMethods.this.meetupInfo);
                responseWriter.writeString($responseFields[10], GLDeliveryMethods.this.code);
                // Same null guard as toAddress and fromAddress; package_ is the last of the three
                // optional nested objects.
                responseWriter.writeObject($responseFields[11], GLDeliveryMethods.this.package_ != null ? GLDeliveryMethods.this.package_.marshaller() : null);
            }
        };
    }

    public Object logistic_id() {
        return this.logistic_id;
    }

    public Object post_id() {
        return this.post_id;
    }

    public Object fromAddress_id() {
        return this.fromAddress_id;
    }

    public Object wish_id() {
        return this.wish_id;
    }

    public Object toAddress_id() {
        return this.toAddress_id;
    }

    public ToAddress toAddress() {
        return this.toAddress;
    }

    public FromAddress fromAddress() {
        return this.fromAddress;
    }

    public String serviceType() {
        return this.serviceType;
    }

    public JSONObject meetupInfo() {
        return this.meetupInfo;
    }

    public String code() {
        return this.code;
    }

    public Package package_() {
        return this.package_;
    }

    public String toString() {
        // Built once; for example, a value with only the required fields set prints post_id=null
        // and the other optional fields as null through string concatenation, which tolerates null
        // operands.
        if (this.$toString == null) {
            this.$toString = "GLDeliveryMethods{__typename=" + this.__typename + ", " + "logistic_id=" + this.logistic_id + ", " + "post_id=" + this.post_id + ", " + "fromAddress_id=" + this.fromAddress_id + ", " + "wish_id=" + this.wish_id + ", " + "toAddress_id=" + this.toAddress_id + ", " + "toAddress=" + this.toAddress + ", " + "fromAddress=" + this.fromAddress + ", " + "serviceType=" + this.serviceType + ", " + "meetupInfo=" + this.meetupInfo + ", " + "code=" + this.code + ", " + "package_=" + this.package_ + "}";
        }
        return this.$toString;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof GLDeliveryMethods) {
            GLDeliveryMethods gLDeliveryMethods = (GLDeliveryMethods)object;
            // The required fields are compared with a direct equals call because the constructor
            // guarantees they are non-null. Every optional field uses the null-safe pattern, where
            // two nulls count as equal. Nested objects compare through their own equals, which
            // recurses down to the GLAddress or GLPackages fragment.
            return this.__typename.equals(gLDeliveryMethods.__typename) && this.logistic_id.equals(gLDeliveryMethods.logistic_id) && (this.post_id == null ? gLDeliveryMethods.post_id == null : this.post_id.equals(gLDeliveryMethods.post_id)) && (this.fromAddress_id == null ? gLDeliveryMethods.fromAddress_id == null : this.fromAddress_id.equals(gLDeliveryMethods.fromAddress_id)) && (this.wish_id == null ? gLDeliveryMethods.wish_id == null : this.wish_id.equals(gLDeliveryMethods.wish_id)) && (this.toAddress_id == null ? gLDeliveryMethods.toAddress_id == null : this.toAddress_id.equals(gLDeliveryMethods.toAddress_id)) && (this.toAddress == null ? gLDeliveryMethods.toAddress == null : this.toAddress.equals(gLDeliveryMethods.toAddress)) && (this.fromAddress == null ? gLDeliveryMethods.fromAddress == null : this.fromAddress.equals(gLDeliveryMethods.fromAddress)) && (this.serviceType == null ? gLDeliveryMethods.serviceType == null : this.serviceType.equals(gLDeliveryMethods.serviceType)) && (this.meetupInfo == null ? gLDeliveryMethods.meetupInfo == null : this.meetupInfo.equals(gLDeliveryMethods.meetupInfo)) && this.code.equals(gLDeliveryMethods.code) && (this.package_ == null ? gLDeliveryMethods.package_ == null : this.package_.equals(gLDeliveryMethods.package_));
        }
        return false;
    }

    public int hashCode() {
        // Computed once. Nothing invalidates the cache, which is consistent only because the
        // referenced fields are final.
        if (!this.$hashCodeMemoized) {
            // Starts at 1, and each field multiplies the running value by 1000003 and XORs in the
            // field's hash. Int overflow wraps silently, which is harmless for hashing.
            int n = 1;
            // Example: if __typename hashed to 5, n becomes 1 * 1000003 ^ 5 = 1000006.
            n = n * 1000003 ^ this.__typename.hashCode();
            n = n * 1000003 ^ this.logistic_id.hashCode();
            // A null optional field contributes 0 but still triggers the multiply, so the same
            // value placed under a different field gives a different hash.
            n = n * 1000003 ^ (this.post_id == null ? 0 : this.post_id.hashCode());
            n = n * 1000003 ^ (this.fromAddress_id == null ? 0 : this.fromAddress_id.hashCode());
            n = n * 1000003 ^ (this.wish_id == null ? 0 : this.wish_id.hashCode());
            n = n * 1000003 ^ (this.toAddress_id == null ? 0 : this.toAddress_id.hashCode());
            n = n * 1000003 ^ (this.toAddress == null ? 0 : this.toAddress.hashCode());
            n = n * 1000003 ^ (this.fromAddress == null ? 0 : this.fromAddress.hashCode());
            n = n * 1000003 ^ (this.serviceType == null ? 0 : this.serviceType.hashCode());
            n = n * 1000003 ^ (this.meetupInfo == null ? 0 : this.meetupInfo.hashCode());
            n = n * 1000003 ^ this.code.hashCode();
            // The last step stores the result into the cache before the flag is set below.
            this.$hashCode = n = n * 1000003 ^ (this.package_ == null ? 0 : this.package_.hashCode());
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Turns a reader positioned on a DeliveryMethods object into a GLDeliveryMethods. It holds one
     * child mapper per nested object, created once and reused on every map call.
     */
    public static final class Mapper
    implements ResponseFieldMapper<GLDeliveryMethods> {
        public final ToAddress.Mapper toAddressFieldMapper = new ToAddress.Mapper();
        public final FromAddress.Mapper fromAddressFieldMapper = new FromAddress.Mapper();
        public final Package.Mapper packageFieldMapper = new Package.Mapper();

        public GLDeliveryMethods map(ResponseReader responseReader) {
            // Java evaluates constructor arguments left to right, so the reader is consulted in
            // index order 0 to 11. After all reads finish, the constructor enforces the non-null
            // rule on __typename, logistic_id and code. The anonymous ObjectReaders route each
            // nested object to the matching child mapper held by this Mapper.
            return new GLDeliveryMethods(responseReader.readString($responseFields[0]), responseReader.readCustomType((ResponseField.CustomTypeField)$responseFields[1]), responseReader.readCustomType((ResponseField.CustomTypeField)$responseFields[2]), responseReader.readCustomType((ResponseField.CustomTypeField)$responseFields[3]), responseReader.readCustomType((ResponseField.CustomTypeField)$responseFields[4]), responseReader.readCustomType((ResponseField.CustomTypeField)$responseFields[5]), responseReader.readObject($responseFields[6], new ResponseReader.ObjectReader<ToAddress>(){

                @Override
                public ToAddress read(ResponseReader responseReader) {
                    // Uses the mapper instance from the enclosing Mapper instead of creating a new
                    // one for each object.
                    return Mapper.this.toAddressFieldMapper.map(responseReader);
                }
            }), responseReader.readObject($responseFields[7], new ResponseReader.ObjectReader<FromAddress>(){

                @Override
                public FromAddress read(ResponseReader responseReader) {
                    return Mapper.this.fromAddressFieldMapper.map(responseReader);
                }
            }), responseReader.readString($responseFields[8]), (JSONObject)responseReader.readCustomType((ResponseField.CustomTypeField)$responseFields[9]), responseReader.readString($responseFields[10]), responseReader.readObject($responseFields[11], new ResponseReader.ObjectReader<Package>(){

                @Override
                public Package read(ResponseReader responseReader) {
                    return Mapper.this.packageFieldMapper.map(responseReader);
                }
            }));
        }
    }

    /**
     * Wrapper for the nested package object: its __typename plus a Fragments holder carrying the
     * GLPackages fragment. Both are required.
     */
    public static class Package {
        /**
         * Entry 0 reads __typename. Entry 1 is a fragment condition listing Packages as its type,
         * and Mapper reads it through readConditional into a Fragments.
         */
        public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Packages"))};
        public final Fragments fragments;
        public transient volatile String $toString = null;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;

        /**
         * Both arguments are required; a null fragments fails here, so marshaller, equals and
         * hashCode can dereference it without checks.
         */
        public Package(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        /**
         * Called from the outer marshal only when package_ is non-null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller(){

                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], Package.this.__typename);
                    // The fragment marshals into the same writer, so the GLPackages fields are
                    // written beside __typename at this level, not as a further nested object.
                    Package.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Package{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Package) {
                Package package_ = (Package)object;
                // Equal only when both the typename and the wrapped fragment are equal.
                return this.__typename.equals(package_.__typename) && this.fragments.equals(package_.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int n = 1;
                // Same multiply-and-XOR scheme as the outer class, over two fields.
                n = n * 1000003 ^ this.__typename.hashCode();
                this.$hashCode = n = n * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper
        implements ResponseFieldMapper<Package> {
            /**
             * Created once per Package.Mapper and reused for each conditional read.
             */
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Package map(ResponseReader responseReader) {
                // __typename is read first. readConditional then calls the reader below with the
                // conditional type and the same ResponseReader, and its result becomes the
                // fragments argument.
                return new Package(responseReader.readString($responseFields[0]), responseReader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>(){

                    @Override
                    public Fragments read(String conditionalType, ResponseReader responseReader) {
                        // Forwards both the conditional type and the reader to Fragments.Mapper.
                        return Mapper.this.fragmentsFieldMapper.map(responseReader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Holds the single fragment spread inside package, the GLPackages value, which must be
         * non-null.
         */
        public static class Fragments {
            public final GLPackages gLPackages;
            public transient volatile String $toString = null;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            public Fragments(GLPackages gLPackages) {
                this.gLPackages = Utils.checkNotNull(gLPackages, "gLPackages == null");
            }

            public GLPackages gLPackages() {
                return this.gLPackages;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller(){

                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Copies the field to a local before the null test and then marshals
                        // GLPackages into the caller's writer.
                        GLPackages gLPackages = Fragments.this.gLPackages;
                        if (gLPackages != null) {
                            gLPackages.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{gLPackages=" + this.gLPackages + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof Fragments) {
                    Fragments fragments = (Fragments)object;
                    // Direct dereference relies on the constructor having rejected a null
                    // gLPackages.
                    return this.gLPackages.equals(fragments.gLPackages);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int n = 1;
                    // A single step: 1 * 1000003 XORed with the GLPackages hash.
                    this.$hashCode = n = n * 1000003 ^ this.gLPackages.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper
            implements FragmentResponseFieldMapper<Fragments> {
                public final GLPackages.Mapper gLPackagesFieldMapper = new GLPackages.Mapper();

                /**
                 * Maps the current reader with the GLPackages mapper. checkNotNull turns a null
                 * result into a failure with a clear message before the constructor runs its own
                 * check.
                 */
                public Fragments map(ResponseReader responseReader, String conditionalType) {
                    GLPackages gLPackages = this.gLPackagesFieldMapper.map(responseReader);
                    return new Fragments(Utils.checkNotNull(gLPackages, "gLPackages == null"));
                }
            }
        }
    }

    /**
     * Wrapper for the fromAddress object. It has the same shape as Package, but the fragment
     * condition is Addresses and Fragments carries GLAddress.
     */
    public static class FromAddress {
        /**
         * Entry 1 applies the GLAddress fragment when the conditional read runs, under the type
         * name Addresses.
         */
        public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Addresses"))};
        public final Fragments fragments;
        public transient volatile String $toString = null;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;

        /**
         * Both parts are required, so a fromAddress that is present always carries a GLAddress.
         */
        public FromAddress(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller(){

                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], FromAddress.this.__typename);
                    // Writes the GLAddress fields flat into the same writer, directly after
                    // __typename.
                    FromAddress.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "FromAddress{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof FromAddress) {
                FromAddress fromAddress = (FromAddress)object;
                // Compares the typename and then the GLAddress fragment through Fragments.equals.
                return this.__typename.equals(fromAddress.__typename) && this.fragments.equals(fromAddress.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int n = 1;
                n = n * 1000003 ^ this.__typename.hashCode();
                // Two-step hash, combining the typename hash with the fragment hash.
                this.$hashCode = n = n * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper
        implements ResponseFieldMapper<FromAddress> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * Reads __typename, then the conditional fragment. The fragments argument is whatever
             * Fragments.Mapper builds from the same reader.
             */
            public FromAddress map(ResponseReader responseReader) {
                return new FromAddress(responseReader.readString($responseFields[0]), responseReader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>(){

                    @Override
                    public Fragments read(String conditionalType, ResponseReader responseReader) {
                        return Mapper.this.fragmentsFieldMapper.map(responseReader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Holder for the GLAddress spread inside fromAddress.
         */
        public static class Fragments {
            public final GLAddress gLAddress;
            public transient volatile String $toString = null;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            public Fragments(GLAddress gLAddress) {
                // Rejects a null GLAddress, which equals and hashCode below depend on.
                this.gLAddress = Utils.checkNotNull(gLAddress, "gLAddress == null");
            }

            public GLAddress gLAddress() {
                return this.gLAddress;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller(){

                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Local copy and null test before delegating to the GLAddress marshaller
                        // with the shared writer.
                        GLAddress gLAddress = Fragments.this.gLAddress;
                        if (gLAddress != null) {
                            gLAddress.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{gLAddress=" + this.gLAddress + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof Fragments) {
                    Fragments fragments = (Fragments)object;
                    return this.gLAddress.equals(fragments.gLAddress);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int n = 1;
                    // Single-step hash over the wrapped GLAddress.
                    this.$hashCode = n = n * 1000003 ^ this.gLAddress.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper
            implements FragmentResponseFieldMapper<Fragments> {
                public final GLAddress.Mapper gLAddressFieldMapper = new GLAddress.Mapper();

                /**
                 * The conditional type is passed in but not consulted; the reader is always mapped
                 * as a GLAddress.
                 */
                public Fragments map(ResponseReader responseReader, String conditionalType) {
                    GLAddress gLAddress = this.gLAddressFieldMapper.map(responseReader);
                    return new Fragments(Utils.checkNotNull(gLAddress, "gLAddress == null"));
                }
            }
        }
    }

    /**
     * Wrapper for the toAddress object with the same structure as FromAddress. It is a separate
     * class, so the toAddress and fromAddress fields have distinct Java types and mappers.
     */
    public static class ToAddress {
        /**
         * Same two entries as FromAddress: a required __typename and an Addresses fragment
         * condition.
         */
        public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Addresses"))};
        public final Fragments fragments;
        public transient volatile String $toString = null;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String __typename;

        /**
         * Both parts are required, as in FromAddress.
         */
        public ToAddress(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller(){

                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], ToAddress.this.__typename);
                    // The fragment writes into this writer, so the address fields sit beside
                    // __typename.
                    ToAddress.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ToAddress{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof ToAddress) {
                ToAddress toAddress = (ToAddress)object;
                // A ToAddress never equals a FromAddress, even with identical content, because the
                // instanceof check is on ToAddress.
                return this.__typename.equals(toAddress.__typename) && this.fragments.equals(toAddress.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int n = 1;
                n = n * 1000003 ^ this.__typename.hashCode();
                // Same two-step scheme as FromAddress.hashCode.
                this.$hashCode = n = n * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper
        implements ResponseFieldMapper<ToAddress> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public ToAddress map(ResponseReader responseReader) {
                // The typename is read before the conditional fragment, following the order of
                // $responseFields.
                return new ToAddress(responseReader.readString($responseFields[0]), responseReader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>(){

                    @Override
                    public Fragments read(String conditionalType, ResponseReader responseReader) {
                        return Mapper.this.fragmentsFieldMapper.map(responseReader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Holder for the GLAddress spread inside toAddress.
         */
        public static class Fragments {
            public final GLAddress gLAddress;
            public transient volatile String $toString = null;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            public Fragments(GLAddress gLAddress) {
                this.gLAddress = Utils.checkNotNull(gLAddress, "gLAddress == null");
            }

            public GLAddress gLAddress() {
                return this.gLAddress;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller(){

                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        // Marshals GLAddress into the caller's writer after the enclosing
                        // ToAddress has written __typename.
                        GLAddress gLAddress = Fragments.this.gLAddress;
                        if (gLAddress != null) {
                            gLAddress.marshaller().marshal(responseWriter);
                        }
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{gLAddress=" + this.gLAddress + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof Fragments) {
                    Fragments fragments = (Fragments)object;
                    // Safe dereference only because the constructor forbids a null gLAddress.
                    return this.gLAddress.equals(fragments.gLAddress);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int n = 1;
                    // Single-step hash over the wrapped GLAddress.
                    this.$hashCode = n = n * 1000003 ^ this.gLAddress.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper
            implements FragmentResponseFieldMapper<Fragments> {
                public final GLAddress.Mapper gLAddressFieldMapper = new GLAddress.Mapper();

                /**
                 * Maps the reader as GLAddress and rejects a null result with a named message
                 * before constructing the holder.
                 */
                public Fragments map(ResponseReader responseReader, String conditionalType) {
                    GLAddress gLAddress = this.gLAddressFieldMapper.map(responseReader);
                    return new Fragments(Utils.checkNotNull(gLAddress, "gLAddress == null"));
                }
            }
        }
    }
}
