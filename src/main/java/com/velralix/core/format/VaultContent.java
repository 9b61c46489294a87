package com.velralix.core.format;

import support.SerialUtils;

import serializers.DeviceRecordListSerializer;
import serializers.PasskeyEntryListSerializer;
import serializers.TombstoneListSerializer;

import runtime.Lazy;
import runtime.LazyMode;
import runtime.Lazies;
import runtime.Serializer;

import collections.EmptyList;

import intrinsics.Intrinsics;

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
import internal.TypeParameterSerializers;

/**
 * Vault payload holding passkey entries, tombstones, device records and the signing private key.
 * In the encoded form the three lists may be absent and then become empty lists, but the key is
 * always required.
 */
@Serializable
public final class VaultContent {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position: 0 entries, 1 tombstones, 2 devices, 3 key. The key slot is null
     * because the string element uses StringSerializer directly. Each list serializer is built on
     * first use.
     */
    public static final Lazy<KSerializer<Object>>[] fieldSerializers = new Lazy[]{Lazies.create(LazyMode.PUBLICATION, new PasskeyEntryListSerializer(0)), Lazies.create(LazyMode.PUBLICATION, new TombstoneListSerializer()), Lazies.create(LazyMode.PUBLICATION, new DeviceRecordListSerializer()), null};
    public final List<PasskeyEntry> entries;
    public final List<DeviceRecord> devices;
    public final List<Tombstone> tombstones;
    public final String signingPrivateKey;

    public static final class Companion {
        public final KSerializer<VaultContent> serializer() {
            return VaultContent.$serializer.INSTANCE;
        }
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer<VaultContent> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final void serialize(Encoder encoder, VaultContent vaultContent) {
            Intrinsics.checkNotNullParameter("encoder", encoder);
            Intrinsics.checkNotNullParameter("value", vaultContent);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] lazyArr = VaultContent.fieldSerializers;
            // Lists equal to the empty default are only written when defaults must be encoded
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual((Object) vaultContent.entries, (Object) EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 0, lazyArr[0].getValue(), vaultContent.entries);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual((Object) vaultContent.tombstones, (Object) EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, lazyArr[1].getValue(), vaultContent.tombstones);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual((Object) vaultContent.devices, (Object) EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, lazyArr[2].getValue(), vaultContent.devices);
            }
            // The key has no default, so it is written every time, unlike the three lists above.
            beginStructure.encodeStringElement(serialDescriptor, 3, vaultContent.signingPrivateKey);
            beginStructure.endStructure(serialDescriptor);
        }

        static {
            // This element order fixes the indices used in serialize, deserialize,
            // fieldSerializers and the constructor's bit mask, so reordering one of them without
            // the others shifts fields. The true flag marks each list as optional, so a missing
            // list is not an error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.velralix.core.format.VaultContent", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("entries", true);
            pluginGeneratedSerialDescriptor.addElement("tombstones", true);
            pluginGeneratedSerialDescriptor.addElement("devices", true);
            pluginGeneratedSerialDescriptor.addElement("signingPrivateKey", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy<KSerializer<Object>>[] lazyArr = VaultContent.fieldSerializers;
            // Same order as the descriptor, with the string key last.
            return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue(), (KSerializer) lazyArr[2].getValue(), StringSerializer.INSTANCE};
        }

        private $serializer() {
        }

        @Override
        public final VaultContent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter("decoder", decoder);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] lazyArr = VaultContent.fieldSerializers;
            CompositeDecoder.Companion companion = CompositeDecoder.Companion;
            int i = 0;
            boolean z = true;
            // A list left null here has its presence bit clear, so the constructor replaces it
            // with an empty list.
            List list = null;
            List list2 = null;
            List list3 = null;
            String str = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The earlier value is passed back in, so a key seen twice is handed the first
                    // decoded list instead of null.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, lazyArr[0].getValue(), list);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, lazyArr[1].getValue(), list2);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    list3 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, lazyArr[2].getValue(), list3);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                } else {
                    // Any index past 3 is an element this class does not declare.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new VaultContent(i, list, list2, list3, str);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return TypeParameterSerializers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; the bit mask tells which fields were present, absent lists default to empty
    public VaultContent(int i, List list, List list2, List list3, String str) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Bit 8 is the key, and without it construction fails with a missing-field error. For
        // example, mask 9 (1 | 8) takes entries from the input and leaves tombstones and devices
        // empty.
        if (8 != (i & 8)) {
            SerialUtils.throwMissingField(i, 8, $serializer.INSTANCE.getDescriptor());
            // If reached, throw null raises NullPointerException. It also ends the branch, so the
            // final fields need no value there.
            throw null;
        } else if ((i & 1) == 0) {
            this.entries = emptyList;
        } else {
            this.entries = list;
        }
        if ((i & 2) == 0) {
            this.tombstones = emptyList;
        } else {
            this.tombstones = list2;
        }
        if ((i & 4) == 0) {
            this.devices = emptyList;
        } else {
            this.devices = list3;
        }
        this.signingPrivateKey = str;
    }

    /**
     * The parameter order differs from the field order: key first, then entries, tombstones,
     * devices. A null in any of the four is rejected.
     */
    public VaultContent(String str, List<PasskeyEntry> list, List<Tombstone> list2, List<DeviceRecord> list3) {
        Intrinsics.checkNotNullParameter("entries", list);
        Intrinsics.checkNotNullParameter("tombstones", list2);
        Intrinsics.checkNotNullParameter("devices", list3);
        Intrinsics.checkNotNullParameter("signingPrivateKey", str);
        this.entries = list;
        this.tombstones = list2;
        this.devices = list3;
        this.signingPrivateKey = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaultContent)) {
            return false;
        }
        VaultContent vaultContent = (VaultContent) obj;
        // Compares the same four fields that hashCode uses, so equal instances hash alike.
        return Intrinsics.areEqual((Object) this.entries, (Object) vaultContent.entries) && Intrinsics.areEqual((Object) this.tombstones, (Object) vaultContent.tombstones) && Intrinsics.areEqual((Object) this.devices, (Object) vaultContent.devices) && Intrinsics.areEqual((Object) this.signingPrivateKey, (Object) vaultContent.signingPrivateKey);
    }

    @Override
    public final int hashCode() {
        // Folds fields in the order entries, tombstones, devices, key, multiplying by 31 at each
        // step. With hashes 1, 2, 3, 4: ((1*31+2)*31+3)*31+4 = 31810. Larger values wrap on int
        // overflow.
        return this.signingPrivateKey.hashCode() + ((this.devices.hashCode() + ((this.tombstones.hashCode() + (this.entries.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VaultContent(entries=" + this.entries + ", tombstones=" + this.tombstones + ", devices=" + this.devices + ", signingPrivateKey=" + this.signingPrivateKey + ")";
    }
}
