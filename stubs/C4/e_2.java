// Stands in for okhttp3.internal.connection.RealCall; hands on to the real one.
package C4;

import java.io.IOException;

import okhttp3.internal.connection.RealCall;

import y4.s_2;
import y4.u_2;
import y4.x_2;

public final class e_2 {
    private final RealCall call;

    public e_2(s_2 client, u_2 request, boolean forWebSocket) {
        this.call = new RealCall(client.client, request.request, forWebSocket);
    }

    // execute
    public x_2 f() throws IOException {
        return new x_2(call.execute());
    }
}
