/*
 * Holds key-derivation settings: an algorithm name defaulting to "argon2id", memory in KiB,
 * iteration and parallelism counts and a salt string, with value equality over all five. Decoding
 * goes through the nested serializer, which accepts elements in any order, records each one as a
 * bit in a mask and passes that mask to the mask-checking constructor. That constructor rejects
 * any missing required field and fills in the default algorithm. Encoding writes the fields in
 * index order and leaves out the algorithm when it equals the default, unless the format asks for
 * defaults.
 */
package com.velralix.core.format;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;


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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class KdfParams {
    public static final Companion Companion = new Companion();
    public final String algorithm;
    public final int memoryKib;
    public final int iterations;
    public final int parallelism;
    public final String salt;

    /**
     * Decoding path: bit n of seen is set when element n was read, from algorithm (bit 0) through
     * memoryKib, iterations and parallelism to salt (bit 4).
     */
    public KdfParams(int seen, String algorithm, int memoryKib, int iterations, int parallelism, String salt) {
        // Every field except the algorithm must have been read.
        if (30 != (seen & 0x1e)) {
            // Example: with seen 0x0e (salt never read), 0x0e & 0x1e is not 30, so
            // MissingFieldException is thrown, built from seen, the required mask 30 and the
            // descriptor. throw null only ends the branch so the final fields need no assignment
            // here.
            PluginExceptionsKt.throwMissingFieldException(seen, 30, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit 0 means the input had no algorithm; seen 0x1e, for instance, gets
        // "argon2id".
        if ((seen & 1) == 0) {
            this.algorithm = "argon2id";
        } else {
            this.algorithm = algorithm;
        }
        this.memoryKib = memoryKib;
        this.iterations = iterations;
        this.parallelism = parallelism;
        this.salt = salt;
    }

    /**
     * Direct constructor: the algorithm is always "argon2id" here, and only the decoding path can
     * carry another one.
     */
    public KdfParams(int memoryKib, int iterations, int parallelism, String salt) {
        this.algorithm = "argon2id";
        this.memoryKib = memoryKib;
        this.iterations = iterations;
        this.parallelism = parallelism;
        this.salt = salt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KdfParams)) {
            return false;
        }
        KdfParams params = (KdfParams) o;
        // areEqual tolerates null on either side; the three ints are compared directly.
        if (!Intrinsics.areEqual(algorithm, params.algorithm)) {
            return false;
        }
        if (memoryKib != params.memoryKib) {
            return false;
        }
        if (iterations != params.iterations) {
            return false;
        }
        if (parallelism != params.parallelism) {
            return false;
        }
        if (!Intrinsics.areEqual(salt, params.salt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order, (((algorithm*31 + memoryKib)*31 + iterations)*31 +
        // parallelism)*31 + salt, with int overflow wrapping silently. It uses the same five
        // fields as equals, so equal objects hash alike.
        int result = algorithm.hashCode() * 31;
        int withMemory = (result + Integer.hashCode(memoryKib)) * 31;
        int withIterations = (withMemory + Integer.hashCode(iterations)) * 31;
        int withParallelism = (withIterations + Integer.hashCode(parallelism)) * 31;
        return salt.hashCode() + withParallelism;
    }

    @Override
    public final String toString() {
        return new StringBuilder("KdfParams(algorithm=").append(algorithm).append(", memoryKib=").append(memoryKib)
                .append(", iterations=").append(iterations).append(", parallelism=").append(parallelism).append(", salt=").append(salt).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<KdfParams> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes each field's index (algorithm 0 to salt 4), and that index is
            // also its bit in seen. Only algorithm is marked optional, matching the required mask
            // 0x1e that leaves bit 0 out.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.velralix.core.format.KdfParams", INSTANCE, 5);
            serialDescriptor.addElement("algorithm", true);
            serialDescriptor.addElement("memoryKib", false);
            serialDescriptor.addElement("iterations", false);
            serialDescriptor.addElement("parallelism", false);
            serialDescriptor.addElement("salt", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Per-index serializers in descriptor order: String, three Int, String.
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = (StringSerializer) (serializers[0] = StringSerializer.INSTANCE);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            serializers[3] = intSerializer;
            serializers[4] = stringSerializer;
            return serializers;
        }

        @Override
        public final KdfParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Ints start at 0 and strings at null until read; the constructor's mask check, not
            // these defaults, decides whether a required field is missing.
            int seen = 0;
            int memoryKib = 0;
            int iterations = 0;
            int parallelism = 0;
            String algorithm = null;
            String salt = null;
            int reading = 1;
            while (reading != 0) {
                // Indexes arrive in input order, not field order. -1 ends the loop, an index above
                // 4 throws UnknownFieldException, and a repeated element simply overwrites the
                // earlier value.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    salt = input.decodeStringElement(descriptor, 4);
                                    seen |= 0x10;
                                    continue;
                                }
                                parallelism = input.decodeIntElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            iterations = input.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        memoryKib = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    algorithm = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new KdfParams(seen, algorithm, memoryKib, iterations, parallelism, salt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, KdfParams params) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(params, "value");
            String algorithm = params.algorithm;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The default algorithm is only written when defaults are encoded.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(algorithm, "argon2id")) {
                output.encodeStringElement(descriptor, 0, algorithm);
            }
            // The four required fields are always written, in index order.
            output.encodeIntElement(descriptor, 1, params.memoryKib);
            output.encodeIntElement(descriptor, 2, params.iterations);
            output.encodeIntElement(descriptor, 3, params.parallelism);
            output.encodeStringElement(descriptor, 4, params.salt);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // KdfParams has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared instance, which Recipient.Passphrase also uses for its kdf
         * element.
         */
        public final KSerializer<KdfParams> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
