/*
 * Function1 that copies an AccountRecord with this payload's bytes Base64-encoded and the vault's
 * version set; the vault is read on each invoke, not when the mapper is built.
 */
package app.vault.sync;

import app.util.Base64Codec;
import kotlin.jvm.functions.Function1;
import app.vault.Entries;
import app.vault.Vault;
import app.vault.sync.AccountRepository.AccountRecord;
import kotlin.jvm.internal.Intrinsics;


public final class ResetEntryMapper implements Function1 {

    public final Entries.Entry.Payload source;

    public final Vault vault;

    public ResetEntryMapper(Entries.Entry.Payload payload, Vault vault) {
        this.source = payload;
        this.vault = vault;
    }

    @Override
    public final Object invoke(Object it) {
        AccountRecord record = (AccountRecord) it;
        // A null record fails here, and any other type fails the cast above, before any copying.
        Intrinsics.checkNotNullParameter(record, "it");
        byte[] source = this.source.bytes;
        // Both string fields become empty and the first version becomes 0, while the next slot
        // takes the vault's version.
        return AccountRecord.copy(record, null, null, null, null, Base64Codec.encode(source), "", "", 0L, vault.version, 0, null, 1551);
    }
}
