/*
 * Holds a vault header (format version, vault version, content nonce, signing public key and
 * recipient list) together with its kotlinx.serialization serializer. The serializer uses element
 * order formatVersion 0, vaultVersion 1, contentNonce 2, signingPublicKey 3, recipients 4. The
 * descriptor, serialize, deserialize, childSerializers and fieldSerializers all share that order.
 * Only formatVersion is optional and falls back to 1; the other four elements must all be present,
 * or the mask constructor throws.
 */
package com.velralix.core.format;

import kotlinx.serialization.internal.PluginExceptionsKt;

import serializers.RecipientListSerializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import java.util.Objects;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class VaultHeader {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 4 holds a serializer. The int, long and string elements are written and read with
     * dedicated element calls and built-in serializers, so slots 0 to 3 are never read.
     */
    public static final Lazy<KSerializer<Object>>[] fieldSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RecipientListSerializer())};
    public final String contentNonce;
    public final int formatVersion;
    public final List<Recipient> recipients;
    public final String signingPublicKey;
    public final long vaultVersion;

    public static final class Companion {
        public final KSerializer<VaultHeader> serializer() {
            return VaultHeader.$serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<VaultHeader> {
        /**
         * Must stay declared before the static block, because static initializers run in textual
         * order and the descriptor is built around INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final void serialize(Encoder encoder, VaultHeader vaultHeader) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(vaultHeader, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] serializers = VaultHeader.fieldSerializers;
            // The default format version 1 is only written when defaults must be encoded
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || vaultHeader.formatVersion != 1) {
                output.encodeIntElement(serialDescriptor, 0, vaultHeader.formatVersion);
            }
            // Elements 1 to 4 have no default, so they are written every time, in index order.
            output.encodeLongElement(serialDescriptor, 1, vaultHeader.vaultVersion);
            output.encodeStringElement(serialDescriptor, 2, vaultHeader.contentNonce);
            output.encodeStringElement(serialDescriptor, 3, vaultHeader.signingPublicKey);
            output.encodeSerializableElement(serialDescriptor, 4, serializers[4].getValue(), vaultHeader.recipients);
            output.endStructure(serialDescriptor);
        }

        static {
            // The count 5 must match the number of addElement calls. Only formatVersion is flagged
            // optional, which is why the mask constructor requires the other four bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velralix.core.format.VaultHeader", INSTANCE, 5);
            serialDescriptor.addElement("formatVersion", true);
            serialDescriptor.addElement("vaultVersion", false);
            serialDescriptor.addElement("contentNonce", false);
            serialDescriptor.addElement("signingPublicKey", false);
            serialDescriptor.addElement("recipients", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy<KSerializer<Object>>[] serializers = VaultHeader.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer instance serves both string elements; the array order must
            // match the element indices.
            return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, stringSerializer, serializers[4].getValue()};
        }

        private $serializer() {
        }

        @Override
        public final VaultHeader deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] serializers = VaultHeader.fieldSerializers;
            String contentNonce = null;
            List recipients = null;
            String signingPublicKey = null;
            // The primitive locals start at 0, so an absent formatVersion reads as 0 here, and the
            // mask constructor then replaces it with 1.
            long vaultVersion = 0;
            int formatVersion = 0;
            boolean reading = true;
            // Bit 1 formatVersion, 2 vaultVersion, 4 contentNonce, 8 signingPublicKey, 16
            // recipients.
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    formatVersion = input.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    vaultVersion = input.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    contentNonce = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    signingPublicKey = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    // The recipients read so far are handed to the decoder as the earlier value in
                    // case the element repeats.
                    recipients = (List) input.decodeSerializableElement(serialDescriptor, 4, serializers[4].getValue(), recipients);
                    seen |= 16;
                } else {
                    // Any index other than 0 to 4 or -1 aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The mask goes along with the raw values so the constructor can tell a missing
            // formatVersion from a decoded one.
            return new VaultHeader(seen, formatVersion, vaultVersion, contentNonce, signingPublicKey, recipients);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; the bit mask tells which fields were present, an absent format version defaults to 1
    public VaultHeader(int seen, int formatVersion, long vaultVersion, String contentNonce, String signingPublicKey, List recipients) {
        // 30 is 2|4|8|16. With every element present except formatVersion, seen is 30 and the
        // check passes; without recipients, seen is 15, 15 & 30 is 14, and the missing field is
        // reported.
        if (30 != (seen & 30)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 30, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 clear means the input had no formatVersion, so the default 1 is used; an explicit
        // value, even 1 or 0, is kept as read.
        if ((seen & 1) == 0) {
            this.formatVersion = 1;
        } else {
            this.formatVersion = formatVersion;
        }
        this.vaultVersion = vaultVersion;
        this.contentNonce = contentNonce;
        this.signingPublicKey = signingPublicKey;
        this.recipients = recipients;
    }

    /**
     * Always sets formatVersion to 1 and stores the four arguments without null checks.
     */
    public VaultHeader(long vaultVersion, String contentNonce, String signingPublicKey, List<Recipient> recipients) {
        this.formatVersion = 1;
        this.vaultVersion = vaultVersion;
        this.contentNonce = contentNonce;
        this.signingPublicKey = signingPublicKey;
        this.recipients = recipients;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VaultHeader)) {
            return false;
        }
        VaultHeader header = (VaultHeader) other;
        // Compares the primitives by value and the remaining fields with equals, in serial element
        // order.
        return this.formatVersion == header.formatVersion && this.vaultVersion == header.vaultVersion && Intrinsics.areEqual(this.contentNonce, header.contentNonce) && Intrinsics.areEqual(this.signingPublicKey, header.signingPublicKey) && Intrinsics.areEqual(this.recipients, header.recipients);
    }

    @Override
    public final int hashCode() {
        // Mixes formatVersion, vaultVersion, nonce and public key with factor 31 and then adds the
        // recipients hash. Objects.hashCode makes a null nonce or key hash as 0.
        return this.recipients.hashCode() + (((Integer.hashCode(this.formatVersion) * 31 + Long.hashCode(this.vaultVersion)) * 31 + Objects.hashCode(this.contentNonce)) * 31 + Objects.hashCode(this.signingPublicKey)) * 31;
    }

    @Override
    public final String toString() {
        // Lists every field in serial element order, including the full signingPublicKey string.
        StringBuilder sb = new StringBuilder("VaultHeader(formatVersion=");
        sb.append(this.formatVersion);
        sb.append(", vaultVersion=");
        sb.append(this.vaultVersion);
        sb.append(", contentNonce=");
        sb.append(this.contentNonce);
        sb.append(", signingPublicKey=");
        sb.append(this.signingPublicKey);
        sb.append(", recipients=");
        return sb.append(this.recipients).append(")").toString();
    }

    // Not meant to be called; always throws
    public VaultHeader() {
        throw null;
    }
}
