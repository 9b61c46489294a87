package app.vault.sync;

import java.util.Base64;

import app.sync.WebDavClient;
import app.util.Base64Codec;
import app.util.OneArgAction;
import app.vault.Entries;
import app.vault.sync.AccountRepository.AccountRecord;

import runtime.Checks;

/**
 * Copies each AccountRecord with the payload bytes Base64-encoded, the token name and the payload
 * timestamp set.
 */
public final class EntryCopyMapper implements OneArgAction {

    public final Entries.Entry.Payload source;

    public final WebDavClient.Session.Token settings;

    public EntryCopyMapper(Entries.Entry.Payload entry, WebDavClient.Session.Token settings) {
        this.source = entry;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object it) {
        AccountRecord record = (AccountRecord) it;
        Checks.checkParameter("it", record);
        byte[] source = this.source.bytes;
        Base64.Encoder encoder = Base64Codec.encoder;
        long timestamp = this.source.meta.timestamp;
        // The payload timestamp fills both time slots, and a null token name is stored as "" so
        // the copy never carries a null name.
        return AccountRecord.copy(record, null, null, null, null, Base64Codec.encode(source), null, this.settings.name == null ? "" : this.settings.name, timestamp, timestamp, 0, null, 1583);
    }
}
