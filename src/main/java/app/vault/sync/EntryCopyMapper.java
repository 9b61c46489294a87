package app.vault.sync;

import app.sync.WebDavClient;
import app.util.Base64Codec;
import kotlin.jvm.functions.Function1;
import app.vault.Entries;
import app.vault.sync.AccountRepository.AccountRecord;
import kotlin.jvm.internal.Intrinsics;


/**
 * Copies each AccountRecord with the payload bytes Base64-encoded, the token's ETag and the payload
 * version set.
 */
public final class EntryCopyMapper implements Function1 {

    public final Entries.Entry.Payload source;

    public final WebDavClient.Session.Token token;

    public EntryCopyMapper(Entries.Entry.Payload payload, WebDavClient.Session.Token token) {
        this.source = payload;
        this.token = token;
    }

    @Override
    public final Object invoke(Object it) {
        AccountRecord record = (AccountRecord) it;
        Intrinsics.checkNotNullParameter(record, "it");
        byte[] source = this.source.bytes;
        long version = this.source.meta.version;
        // The payload version fills both version slots, and a null token ETag is stored as "" so
        // the copy never carries a null ETag.
        return AccountRecord.copy(record, null, null, null, null, Base64Codec.encode(source), null, this.token.etag == null ? "" : this.token.etag, version, version, 0, null, 1583);
    }
}
