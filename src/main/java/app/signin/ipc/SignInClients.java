/*
 * Shares one SignInOptions instance, which is also the only element of clients.
 */
package app.signin.ipc;

import common.SignInOptions;

public final class SignInClients {

    public static final SignInOptions defaultClient = new SignInOptions();

    public static final SignInOptions[] clients = {defaultClient};

}
