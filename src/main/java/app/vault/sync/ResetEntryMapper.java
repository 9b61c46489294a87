package app.vault.sync;

import java.util.Base64;

import app.util.Base64Codec;
import app.util.OneArgAction;
import app.vault.Entries;
import app.vault.Vault;
import app.vault.sync.AccountRepository.AccountRecord;

import runtime.Checks;

public final class ResetEntryMapper implements OneArgAction {

    public final Entries.Entry.Payload source;

    public final Vault settings;

    public ResetEntryMapper(Entries.Entry.Payload summary, Vault settings) {
        this.source = summary;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object it) {
        AccountRecord record = (AccountRecord) it;
        Checks.checkParameter("it", record);
        byte[] source = this.source.bytes;
        Base64.Encoder encoder = Base64Codec.encoder;
        // Both string fields become empty and the first timestamp becomes 0, while the next slot
        // takes the vault's version.
        return AccountRecord.copy(record, null, null, null, null, Base64Codec.encode(source), "", "", 0L, settings.version, 0, null, 1551);
    }
}
