package app.vault;

/**
 * Encoded vault files as the repository keeps them.
 */
public final class Entries {
    public static final class Entry {
        /**
         * The bytes of an encoded vault and, in meta, the vault version they hold.
         */
        public static final class Payload {
            public final byte[] bytes;
            public final Meta meta;

            public Payload(byte[] bytes, Meta meta) {
                this.bytes = bytes;
                this.meta = meta;
            }
        }

        public static final class Meta {
            public final long version;

            public Meta(long version) {
                this.version = version;
            }
        }
    }
}
