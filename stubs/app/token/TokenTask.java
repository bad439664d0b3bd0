// Stands in for the push SDK's log messages of a token sync (the SDK is not served), built only
// when written: 19 a refresh starts, 20 a sync is already running, any other kind no token found.
package app.token;

import kotlin.jvm.functions.Function0;

public final class TokenTask implements Function0 {
    public final TokenRegistrar registrar;
    public final int kind;

    public TokenTask(TokenRegistrar registrar, int kind) {
        this.registrar = registrar;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                return registrar.tag + " refreshToken() : ";
            case 20:
                return registrar.tag + " refreshToken() : Token sync in progress, will sync later";
            default:
                return registrar.tag + " syncToken() : No push token to register";
        }
    }
}
