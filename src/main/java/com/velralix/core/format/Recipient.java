/*
 * Defines an abstract Recipient with two concrete variants: Device, with six string fields, and
 * Passphrase, with KdfParams plus a wrapped key and nonce. Each variant has value equality, a
 * name=value toString and its own serializer. Each serializer decodes elements in any order into a
 * bitmask and passes it to a mask-checking constructor, which throws when any field is missing,
 * because every field in both variants is required. The base serializer is not built here:
 * RecipientInitializer creates it lazily on the first call to Companion.serializer. Passphrase
 * nests KdfParams through KdfParams' own serializer.
 */
package com.velralix.core.format;

import initializers.RecipientInitializer;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.Objects;


import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public abstract class Recipient {
    public static final Companion Companion = new Companion();
    /**
     * Typed as Object but holds a kotlin Lazy, which Companion.serializer casts back. PUBLICATION
     * mode lets several threads run the initializer at once, yet every caller receives the first
     * value stored.
     */
    public static final Object lazySerializer;

    static {
        RecipientInitializer initializer = new RecipientInitializer();
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public Recipient() {}

    /**
     * Used by the subclasses' decoding constructors; the base class has no fields, so seen is
     * ignored.
     */
    public Recipient(int seen) {}

    public static final class Companion {
        public final KSerializer<Recipient> serializer() {
            // The first call runs RecipientInitializer; later calls return the value the Lazy has
            // already stored.
            return (KSerializer) ((Lazy) Recipient.lazySerializer).getValue();
        }
    }

    /**
     * A variant whose six string fields are all required in serialized form, under the serial name
     * "device".
     */
    @Serializable
    public static final class Device extends Recipient {
        public static final Recipient.Device.Companion Companion = new Recipient.Device.Companion();
        public final String deviceId;
        public final String label;
        public final String kemPublicKey;
        public final String kemCiphertext;
        public final String wrappedKey;
        public final String wrapNonce;

        /**
         * checkNotNullParameter throws if deviceId is null.
         */
        public Device(String deviceId, String label, String kemPublicKey, String kemCiphertext, String wrappedKey, String wrapNonce) {
            super();
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            this.deviceId = deviceId;
            this.label = label;
            this.kemPublicKey = kemPublicKey;
            this.kemCiphertext = kemCiphertext;
            this.wrappedKey = wrappedKey;
            this.wrapNonce = wrapNonce;
        }

        /**
         * Decoding path: bit n of seen marks element n, from deviceId (bit 0) to wrapNonce (bit
         * 5).
         */
        public Device(int seen, String deviceId, String label, String kemPublicKey, String kemCiphertext, String wrappedKey, String wrapNonce) {
            super(0);
            // All six fields are required.
            if (63 != (seen & 0x3f)) {
                // Example: with seen 0x1f (wrapNonce never read), 0x1f & 0x3f is not 63, so
                // MissingFieldException is thrown, built from seen, 63 and this variant's
                // descriptor.
                PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.deviceId = deviceId;
            this.label = label;
            this.kemPublicKey = kemPublicKey;
            this.kemCiphertext = kemCiphertext;
            this.wrappedKey = wrappedKey;
            this.wrapNonce = wrapNonce;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Recipient.Device)) {
                return false;
            }
            Recipient.Device device = (Recipient.Device) o;
            // Compares all six fields in declaration order and stops at the first difference;
            // areEqual handles null.
            if (!Intrinsics.areEqual(deviceId, device.deviceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(label, device.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(kemPublicKey, device.kemPublicKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(kemCiphertext, device.kemCiphertext)) {
                return false;
            }
            if (!Intrinsics.areEqual(wrappedKey, device.wrappedKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(wrapNonce, device.wrapNonce)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A 31-multiplier chain over the six fields in declaration order, the same fields
            // equals compares, so equal Devices hash alike.
            int result = deviceId.hashCode() * 31;
            int withLabel = (result + Objects.hashCode(label)) * 31;
            int withPublicKey = (withLabel + Objects.hashCode(kemPublicKey)) * 31;
            int withCiphertext = (withPublicKey + Objects.hashCode(kemCiphertext)) * 31;
            int withWrappedKey = (withCiphertext + Objects.hashCode(wrappedKey)) * 31;
            return wrapNonce.hashCode() + withWrappedKey;
        }

        @Override
        public final String toString() {
            // Lists each field as name=value in declaration order.
            StringBuilder builder = new StringBuilder("Device(deviceId=");
            builder.append(deviceId);
            builder.append(", label=");
            builder.append(label);
            builder.append(", kemPublicKey=");
            builder.append(kemPublicKey).append(", kemCiphertext=").append(kemCiphertext).append(", wrappedKey=");
            return builder.append(wrappedKey).append(", wrapNonce=").append(wrapNonce).append(")").toString();
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer implements GeneratedSerializer<Recipient.Device> {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                // Serial name "device". Element order sets each field's index and its bit in seen,
                // from deviceId 0 to wrapNonce 5, and all six are required.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("device", INSTANCE, 6);
                serialDescriptor.addElement("deviceId", false);
                serialDescriptor.addElement("label", false);
                serialDescriptor.addElement("kemPublicKey", false);
                serialDescriptor.addElement("kemCiphertext", false);
                serialDescriptor.addElement("wrappedKey", false);
                serialDescriptor.addElement("wrapNonce", false);
                descriptor = serialDescriptor;
            }

            private $serializer() {}

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Six String serializers, one per element index.
                KSerializer[] serializers = new KSerializer[6];
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serializers[0] = stringSerializer;
                serializers[1] = stringSerializer;
                serializers[2] = stringSerializer;
                serializers[3] = stringSerializer;
                serializers[4] = stringSerializer;
                serializers[5] = stringSerializer;
                return serializers;
            }

            @Override
            public final Recipient.Device deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                int seen = 0;
                String deviceId = null;
                String label = null;
                String kemPublicKey = null;
                String kemCiphertext = null;
                String wrappedKey = null;
                String wrapNonce = null;
                int reading = 1;
                while (reading != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    // -1 ends the loop, and indexes 0 to 5 store their field and set bit 1 <<
                    // index. Any other index throws UnknownFieldException. Elements may arrive in
                    // any order, and a repeat overwrites the earlier value.
                    switch (index) {
                        case -1:
                            reading = 0;
                            continue;
                        case 0:
                            deviceId = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            label = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            kemPublicKey = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            kemCiphertext = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            wrappedKey = input.decodeStringElement(descriptor, 4);
                            seen |= 0x10;
                            continue;
                        case 5:
                            wrapNonce = input.decodeStringElement(descriptor, 5);
                            seen |= 0x20;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                // Missing fields are rejected by the mask check in this constructor, not by the
                // loop above.
                return new Recipient.Device(seen, deviceId, label, kemPublicKey, kemCiphertext, wrappedKey, wrapNonce);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Recipient.Device device) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(device, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // All six fields are always written in index order, since none has a default that
                // could be skipped.
                output.encodeStringElement(descriptor, 0, device.deviceId);
                output.encodeStringElement(descriptor, 1, device.label);
                output.encodeStringElement(descriptor, 2, device.kemPublicKey);
                output.encodeStringElement(descriptor, 3, device.kemCiphertext);
                output.encodeStringElement(descriptor, 4, device.wrappedKey);
                output.encodeStringElement(descriptor, 5, device.wrapNonce);
                output.endStructure(descriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // Device has no type parameters, so the array is empty.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public static final class Companion {
            public final KSerializer<Recipient.Device> serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    /**
     * A variant holding KDF settings plus a wrapped key and nonce, under the serial name
     * "passphrase", with all three fields required.
     */
    @Serializable
    public static final class Passphrase extends Recipient {
        public static final Recipient.Passphrase.Companion Companion = new Recipient.Passphrase.Companion();
        public final KdfParams kdf;
        public final String wrappedKey;
        public final String wrapNonce;

        public Passphrase(KdfParams kdf, String wrappedKey, String wrapNonce) {
            this.kdf = kdf;
            this.wrappedKey = wrappedKey;
            this.wrapNonce = wrapNonce;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Recipient.Passphrase)) {
                return false;
            }
            Recipient.Passphrase passphrase = (Recipient.Passphrase) o;
            // kdf goes through KdfParams.equals, so two Passphrases with equal settings held in
            // different KdfParams instances are equal.
            if (!Intrinsics.areEqual(kdf, passphrase.kdf)) {
                return false;
            }
            if (!Intrinsics.areEqual(wrappedKey, passphrase.wrappedKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(wrapNonce, passphrase.wrapNonce)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses KdfParams.hashCode for kdf, matching equals, then continues the 31-multiplier
            // chain over wrappedKey and wrapNonce.
            int result = kdf.hashCode() * 31;
            int withWrappedKey = (result + Objects.hashCode(wrappedKey)) * 31;
            return wrapNonce.hashCode() + withWrappedKey;
        }

        @Override
        public final String toString() {
            // kdf is shown through KdfParams.toString, so its five fields appear nested inside.
            return new StringBuilder("Passphrase(kdf=").append(kdf).append(", wrappedKey=").append(wrappedKey)
                    .append(", wrapNonce=").append(wrapNonce).append(")").toString();
        }

        /**
         * Decoding path: bits 0, 1 and 2 mark kdf, wrappedKey and wrapNonce.
         */
        public Passphrase(int seen, KdfParams kdf, String wrappedKey, String wrapNonce) {
            super(0);
            // All three fields are required.
            if (7 != (seen & 7)) {
                // Example: seen 3 (wrapNonce missing) gives 3 & 7 = 3, not 7, so it throws; seen 7
                // passes.
                PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.kdf = kdf;
            this.wrappedKey = wrappedKey;
            this.wrapNonce = wrapNonce;
        }

        @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
        public static final class $serializer implements GeneratedSerializer<Recipient.Passphrase> {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;

            static {
                // Element order fixes the index and seen bit of each field: kdf 0, wrappedKey 1,
                // wrapNonce 2.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("passphrase", INSTANCE, 3);
                serialDescriptor.addElement("kdf", false);
                serialDescriptor.addElement("wrappedKey", false);
                serialDescriptor.addElement("wrapNonce", false);
                descriptor = serialDescriptor;
            }

            private $serializer() {}

            @Override
            public final KSerializer<?>[] childSerializers() {
                KSerializer[] serializers = new KSerializer[3];
                // Index 0 delegates to KdfParams' serializer, so KdfParams' own default and
                // required-field rules apply inside the nested element; indexes 1 and 2 are
                // strings.
                serializers[0] = KdfParams.$serializer.INSTANCE;
                serializers[2] = serializers[1] = StringSerializer.INSTANCE;
                return serializers;
            }

            @Override
            public final Recipient.Passphrase deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                KdfParams params = null;
                int reading = 1;
                int seen = 0;
                String wrappedKey = null;
                String wrapNonce = null;
                while (reading != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    // -1 ends the loop; indexes 0 to 2 set bits 1, 2 and 4; any other index throws
                    // UnknownFieldException.
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                wrapNonce = input.decodeStringElement(descriptor, 2);
                                seen |= 4;
                                continue;
                            }
                            wrappedKey = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        // KdfParams' serializer reads the nested element and throws if it lacks a
                        // required field. params is passed as the previous value, which is null
                        // unless kdf appeared earlier in the input.
                        params = input.decodeSerializableElement(descriptor, 0, KdfParams.$serializer.INSTANCE, params);
                        seen |= 1;
                        continue;
                    }
                    reading = 0;
                }
                input.endStructure(descriptor);
                return new Recipient.Passphrase(seen, params, wrappedKey, wrapNonce);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Recipient.Passphrase passphrase) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(passphrase, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // kdf is written through KdfParams' serializer, so its algorithm may be left out
                // when it equals the default; the two strings follow in index order.
                output.encodeSerializableElement(descriptor, 0, KdfParams.$serializer.INSTANCE, passphrase.kdf);
                output.encodeStringElement(descriptor, 1, passphrase.wrappedKey);
                output.encodeStringElement(descriptor, 2, passphrase.wrapNonce);
                output.endStructure(descriptor);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public static final class Companion {
            public final KSerializer<Recipient.Passphrase> serializer() {
                return $serializer.INSTANCE;
            }
        }
    }
}
