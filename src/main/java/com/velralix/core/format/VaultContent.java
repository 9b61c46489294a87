/*
 * Holds a vault's contents (passkey entries, tombstones, device records and a signing private key)
 * together with the kotlinx.serialization serializer that maps it to and from any supported
 * format. The nested serializer uses one fixed element order: entries 0, tombstones 1, devices 2,
 * signingPrivateKey 3. The descriptor, fieldSerializers, serialize, deserialize and
 * childSerializers all share that order, so changing it in one place means changing it in all.
 * When decoding, which elements were seen is gathered in a bit mask and passed to the mask
 * constructor. That constructor fills absent lists with the empty list and fails when the key is
 * absent.
 */
package com.velralix.core.format;

import kotlinx.serialization.internal.PluginExceptionsKt;

import serializers.DeviceRecordListSerializer;
import serializers.PasskeyEntryListSerializer;
import serializers.TombstoneListSerializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.collections.EmptyList;


import com.velralix.core.model.DeviceRecord;
import com.velralix.core.model.PasskeyEntry;
import com.velralix.core.model.Tombstone;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class VaultContent {
    /**
     * Entry point for code that needs the serializer; serializer() hands back the single shared
     * $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * List serializers indexed like the descriptor elements. Slot 3 stays null because the key
     * string goes through StringSerializer directly and nothing reads that slot. Each lazy is
     * built on its first getValue; in PUBLICATION mode, concurrent first calls may each build one,
     * but all callers then see the same published value.
     */
    public static final Lazy<KSerializer<Object>>[] fieldSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new PasskeyEntryListSerializer(0)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new TombstoneListSerializer()), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DeviceRecordListSerializer()), null};
    public final List<PasskeyEntry> entries;
    public final List<DeviceRecord> devices;
    public final List<Tombstone> tombstones;
    /**
     * Has no default, so serialize always writes it and decoding requires it.
     */
    public final String signingPrivateKey;

    public static final class Companion {
        public final KSerializer<VaultContent> serializer() {
            return VaultContent.$serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<VaultContent> {
        /**
         * Must stay declared before the static block, because static initializers run in textual
         * order and the descriptor is built around INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        /**
         * Writes the elements in index order between beginStructure and endStructure. The three
         * lists are written through their lazy serializers and the key through
         * encodeStringElement.
         */
        @Override
        public final void serialize(Encoder encoder, VaultContent vaultContent) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(vaultContent, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] serializers = VaultContent.fieldSerializers;
            // Lists equal to the empty default are only written when defaults must be encoded
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(vaultContent.entries, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 0, serializers[0].getValue(), vaultContent.entries);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(vaultContent.tombstones, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 1, serializers[1].getValue(), vaultContent.tombstones);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(vaultContent.devices, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 2, serializers[2].getValue(), vaultContent.devices);
            }
            output.encodeStringElement(serialDescriptor, 3, vaultContent.signingPrivateKey);
            output.endStructure(serialDescriptor);
        }

        static {
            // The count 4 must match the number of addElement calls. Each call's position becomes
            // the element index used by serialize and deserialize, and its flag marks the element
            // as optional (true) or required (false).
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velralix.core.format.VaultContent", INSTANCE, 4);
            serialDescriptor.addElement("entries", true);
            serialDescriptor.addElement("tombstones", true);
            serialDescriptor.addElement("devices", true);
            serialDescriptor.addElement("signingPrivateKey", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns one serializer per element in index order. Calling getValue here forces each
         * lazy list serializer to be built.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy<KSerializer<Object>>[] serializers = VaultContent.fieldSerializers;
            return new KSerializer[]{serializers[0].getValue(), serializers[1].getValue(), serializers[2].getValue(), StringSerializer.INSTANCE};
        }

        private $serializer() {
        }

        @Override
        public final VaultContent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] serializers = VaultContent.fieldSerializers;
            // Bit 1 entries, 2 tombstones, 4 devices, 8 signingPrivateKey; a bit is set once that
            // element has been read.
            int seen = 0;
            boolean reading = true;
            List entries = null;
            List tombstones = null;
            List devices = null;
            String signingPrivateKey = null;
            while (reading) {
                // Elements may arrive in any order and each is dispatched by its index; -1 means
                // the decoder has no more elements.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed as the earlier value, so if this element
                    // repeats the decoder receives what was already read.
                    entries = (List) input.decodeSerializableElement(serialDescriptor, 0, serializers[0].getValue(), entries);
                    seen |= 1;
                } else if (index == 1) {
                    tombstones = (List) input.decodeSerializableElement(serialDescriptor, 1, serializers[1].getValue(), tombstones);
                    seen |= 2;
                } else if (index == 2) {
                    devices = (List) input.decodeSerializableElement(serialDescriptor, 2, serializers[2].getValue(), devices);
                    seen |= 4;
                } else if (index == 3) {
                    signingPrivateKey = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    // Any other index, including negative codes other than -1, stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // For input holding only entries and the key, seen is 1|8 = 9, so tombstones and
            // devices come out as empty lists.
            return new VaultContent(seen, entries, tombstones, devices, signingPrivateKey);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; the bit mask tells which fields were present, absent lists default to empty
    public VaultContent(int seen, List entries, List tombstones, List devices, String signingPrivateKey) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // For input without the key, seen is at most 7; 7 & 8 is 0, so throwMissingFieldException
        // reports the field using the descriptor.
        if (8 != (seen & 8)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else if ((seen & 1) == 0) {
            this.entries = emptyList;
        } else {
            this.entries = entries;
        }
        if ((seen & 2) == 0) {
            this.tombstones = emptyList;
        } else {
            this.tombstones = tombstones;
        }
        if ((seen & 4) == 0) {
            this.devices = emptyList;
        } else {
            this.devices = devices;
        }
        this.signingPrivateKey = signingPrivateKey;
    }

    /**
     * Unlike the mask constructor, all four arguments must be non-null and no list falls back to
     * empty. The key comes first here but last in the serial order.
     */
    public VaultContent(String signingPrivateKey, List<PasskeyEntry> entries, List<Tombstone> tombstones, List<DeviceRecord> devices) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(tombstones, "tombstones");
        Intrinsics.checkNotNullParameter(devices, "devices");
        Intrinsics.checkNotNullParameter(signingPrivateKey, "signingPrivateKey");
        this.entries = entries;
        this.tombstones = tombstones;
        this.devices = devices;
        this.signingPrivateKey = signingPrivateKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VaultContent)) {
            return false;
        }
        VaultContent content = (VaultContent) other;
        // Compares all four fields with equals, so lists compare element by element and two
        // contents are equal regardless of the concrete list classes.
        return Intrinsics.areEqual(this.entries, content.entries) && Intrinsics.areEqual(this.tombstones, content.tombstones) && Intrinsics.areEqual(this.devices, content.devices) && Intrinsics.areEqual(this.signingPrivateKey, content.signingPrivateKey);
    }

    @Override
    public final int hashCode() {
        // Equals ((entries·31 + tombstones)·31 + devices)·31 + key hash, mixing the fields in the
        // same order equals checks them.
        return this.signingPrivateKey.hashCode() + ((this.devices.hashCode() + ((this.tombstones.hashCode() + (this.entries.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VaultContent(entries=" + this.entries + ", tombstones=" + this.tombstones + ", devices=" + this.devices + ", signingPrivateKey=" + this.signingPrivateKey + ")";
    }
}
