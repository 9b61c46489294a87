package com.velralix.core.model;

/**
 * COSE algorithms a passkey can use: id is the COSE number kept in PasskeyEntry.algorithm,
 * displayName the text shown for it.
 */
public enum KeyAlgorithm {
    ES256(-7, "ES256");

    public static final Companion Companion = new Companion();
    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public final int id;
    public final String displayName;

    KeyAlgorithm(int id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public static final class Companion {
    }
}
