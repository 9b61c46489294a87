/*
 * Holds one device entry (an id, a label, a key string and an enrollment time as a long) with
 * value equality and a readable text form. The nested serializer maps the four fields to
 * kotlinx.serialization elements 0 to 3. It writes them in that order and reads them in whatever
 * order the decoder reports. While decoding, each field read sets one bit in a mask, and the
 * mask-taking constructor refuses to build the record unless all four bits are set. Companion
 * hands out the single shared serializer instance.
 */
package com.velralix.core.model;


import java.util.Objects;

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
public final class DeviceRecord {
    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final String label;
    public final String kemPublicKey;
    public final long enrolledAt;

    public DeviceRecord(String deviceId, String label, String kemPublicKey, long enrolledAt) {
        // Only deviceId is checked here, so a null deviceId throws before any field is assigned;
        // label and kemPublicKey are stored as given.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.deviceId = deviceId;
        this.label = label;
        this.kemPublicKey = kemPublicKey;
        this.enrolledAt = enrolledAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceRecord record)) return false;
        // Intrinsics.areEqual handles nulls on either side, so two records with null labels still
        // compare equal on that field.
        if (!Intrinsics.areEqual(this.deviceId, record.deviceId)) return false;
        if (!Intrinsics.areEqual(this.label, record.label)) return false;
        if (!Intrinsics.areEqual(this.kemPublicKey, record.kemPublicKey)) return false;
        return this.enrolledAt == record.enrolledAt;
    }

    @Override
    public final int hashCode() {
        // Works out to ((h(deviceId)*31 + h(label))*31 + h(kemPublicKey))*31 +
        // Long.hashCode(enrolledAt), with a null label or key hashing to 0; for example, all
        // string hashes 0 and enrolledAt 5 give 5.
        return Long.hashCode(this.enrolledAt) + ((this.deviceId.hashCode() * 31 + Objects.hashCode(this.label)) * 31 + Objects.hashCode(this.kemPublicKey)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceRecord(deviceId=");
        sb.append(this.deviceId);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", kemPublicKey=");
        sb.append(this.kemPublicKey);
        sb.append(", enrolledAt=");
        sb.append(this.enrolledAt);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<DeviceRecord> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element order here fixes the indices that serialize, deserialize and
            // childSerializers all rely on; the false flag marks each of the four elements as
            // required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velralix.core.model.DeviceRecord", serializer, 4);
            serialDescriptor.addElement("deviceId", false);
            serialDescriptor.addElement("label", false);
            serialDescriptor.addElement("kemPublicKey", false);
            serialDescriptor.addElement("enrolledAt", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Array positions must line up with the descriptor indices: three strings, then the
            // long at index 3.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final DeviceRecord deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String deviceId = null;
            String label = null;
            String kemPublicKey = null;
            long enrolledAt = 0;
            // Bits 1, 2, 4 and 8 stand for indices 0 to 3, so a complete read leaves 15.
            int seenFields = 0;
            while (reading) {
                // The decoder returns -1 once the structure has no more elements; any other value
                // is the index of the next element to read.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    deviceId = input.decodeStringElement(desc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    label = input.decodeStringElement(desc, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    kemPublicKey = input.decodeStringElement(desc, 2);
                    seenFields |= 4;
                } else {
                    if (index != 3) {
                        // Any index outside 0 to 3 aborts decoding rather than being skipped.
                        throw new UnknownFieldException(index);
                    }
                    enrolledAt = input.decodeLongElement(desc, 3);
                    seenFields |= 8;
                }
            }
            // The structure is closed before the record is built, so a missing-field failure in
            // the constructor comes after all input has been consumed.
            input.endStructure(desc);
            // If enrolledAt never appeared, the mask is 1|2|4 = 7 and the constructor throws a
            // missing-field exception.
            return new DeviceRecord(seenFields, deviceId, label, kemPublicKey, enrolledAt);
        }

        @Override
        public final void serialize(Encoder encoder, DeviceRecord deviceRecord) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(deviceRecord, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Fields are written in descriptor index order, 0 through 3.
            output.encodeStringElement(desc, 0, deviceRecord.deviceId);
            output.encodeStringElement(desc, 1, deviceRecord.label);
            output.encodeStringElement(desc, 2, deviceRecord.kemPublicKey);
            output.encodeLongElement(desc, 3, deviceRecord.enrolledAt);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // DeviceRecord has no type parameters, so there are no parameter serializers to
            // supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<DeviceRecord> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; the mask records which of the four fields were read.
    public DeviceRecord(int seenFields, String deviceId, String label, String kemPublicKey, long enrolledAt) {
        // Masking with 15 ignores any higher bits; for example, a mask of 11 (no kemPublicKey)
        // gives 11 != 15 and throws, reporting the missing element through the descriptor.
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.label = label;
        this.kemPublicKey = kemPublicKey;
        this.enrolledAt = enrolledAt;
    }
}
