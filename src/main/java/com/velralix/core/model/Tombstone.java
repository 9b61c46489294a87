/*
 * Holds a deletion marker made of a credential id string and the deletion time as a long, with
 * value equality and a text form. The nested serializer writes credentialId as element 0 and
 * deletedAt as element 1, and reads them back in any order the decoder yields. Each field read
 * sets one bit in a two-bit mask, and the mask-taking constructor throws a missing-field exception
 * unless both bits are set. Companion returns the one shared serializer instance.
 */
package com.velralix.core.model;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Tombstone {
    public static final Companion Companion = new Companion();
    public final String credentialId;
    public final long deletedAt;

    public Tombstone(String credentialId, long deletedAt) {
        // A null credentialId throws here; deletedAt is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        this.credentialId = credentialId;
        this.deletedAt = deletedAt;
    }

    // Used by the serializer; the mask records which of the two fields were read.
    public Tombstone(int seenFields, long deletedAt, String credentialId) {
        // With only credentialId read the mask is 1, and 1 & 3 = 1 differs from 3, so a
        // missing-field exception naming deletedAt is raised through the descriptor.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.credentialId = credentialId;
        this.deletedAt = deletedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Tombstone tombstone)) return false;
        // Both fields must match; areEqual is null-safe, though the public constructor already
        // rejects a null credentialId.
        if (!Intrinsics.areEqual(this.credentialId, tombstone.credentialId)) return false;
        return this.deletedAt == tombstone.deletedAt;
    }

    @Override
    public final int hashCode() {
        // Computes credentialId.hashCode()*31 + Long.hashCode(deletedAt); for example, a string
        // hash of 2 and deletedAt 7 give 62 + 7 = 69.
        return Long.hashCode(this.deletedAt) + (this.credentialId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Tombstone(credentialId=" + this.credentialId + ", deletedAt=" + this.deletedAt + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<Tombstone> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two required elements; index 0 is credentialId and index 1 is deletedAt, matching
            // the encode and decode calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velralix.core.model.Tombstone", serializer, 2);
            serialDescriptor.addElement("credentialId", false);
            serialDescriptor.addElement("deletedAt", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order follows the descriptor: the string serializer at index 0, the long serializer
            // at index 1.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final Tombstone deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String credentialId = null;
            long deletedAt = 0;
            int seenFields = 0;
            while (reading) {
                // A return of -1 means the structure is finished; 0 and 1 name the element to read
                // next.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    credentialId = input.decodeStringElement(desc, 0);
                    // Bit 1 records credentialId and bit 2 records deletedAt, so a complete read
                    // leaves 3.
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        // An index other than 0 or 1 aborts decoding with an unknown-field error.
                        throw new UnknownFieldException(index);
                    }
                    deletedAt = input.decodeLongElement(desc, 1);
                    seenFields |= 2;
                }
            }
            input.endStructure(desc);
            // The mask-taking constructor expects deletedAt before credentialId, the reverse of
            // the public constructor, so the arguments are passed in that order.
            return new Tombstone(seenFields, deletedAt, credentialId);
        }

        @Override
        public final void serialize(Encoder encoder, Tombstone tombstone) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tombstone, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Written in index order so the encoded layout mirrors the descriptor.
            output.encodeStringElement(desc, 0, tombstone.credentialId);
            output.encodeLongElement(desc, 1, tombstone.deletedAt);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Tombstone is not generic, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<Tombstone> serializer() {
            // Every call returns the same serializer object, which also owns the descriptor.
            return $serializer.INSTANCE;
        }
    }
}
