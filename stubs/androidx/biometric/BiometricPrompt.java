// Stand-in for AndroidX biometric's BiometricPrompt (an AAR; the prompt is a device this machine lacks): authenticate reports, on the given executor, the outcome that a test or the start chose in nextOutcome.
package androidx.biometric;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public class BiometricPrompt {
    public static final int ERROR_CANCELED = 5;
    public static final int ERROR_USER_CANCELED = 10;
    public static final int ERROR_NEGATIVE_BUTTON = 13;
    /** Not in the library: the outcome value that reports success. */
    public static final int SUCCEEDED = -1;
    /** The outcome of the next authenticate: SUCCEEDED or an error code. */
    public static volatile int nextOutcome = ERROR_USER_CANCELED;

    private final Executor executor;
    private final AuthenticationCallback callback;

    public BiometricPrompt(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void authenticate(PromptInfo info) {
        authenticate(info, null);
    }

    /** The crypto object's cipher is usable once the outcome is success (the key store does not check). */
    public void authenticate(PromptInfo info, CryptoObject crypto) {
        int outcome = nextOutcome;
        executor.execute(() -> {
            if (outcome == SUCCEEDED) {
                callback.onAuthenticationSucceeded(new AuthenticationResult(crypto));
            } else {
                callback.onAuthenticationError(outcome, "Authentication error " + outcome);
            }
        });
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }
    }

    public static class AuthenticationResult {
        private final CryptoObject crypto;

        AuthenticationResult(CryptoObject crypto) {
            this.crypto = crypto;
        }

        public CryptoObject getCryptoObject() {
            return crypto;
        }
    }

    public static class CryptoObject {
        private final javax.crypto.Cipher cipher;

        public CryptoObject(javax.crypto.Cipher cipher) {
            this.cipher = cipher;
        }

        public javax.crypto.Cipher getCipher() {
            return cipher;
        }
    }

    public static class PromptInfo {
        public static class Builder {
            public Builder setTitle(CharSequence title) {
                return this;
            }

            public Builder setAllowedAuthenticators(int authenticators) {
                return this;
            }

            public Builder setNegativeButtonText(CharSequence text) {
                return this;
            }

            public PromptInfo build() {
                return new PromptInfo();
            }
        }
    }
}
