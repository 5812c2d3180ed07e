package session;

/**
 * Process-wide login flag, set once a phone sign-in, bind or connect succeeds.
 */
public class LoginState
{
    public static boolean loggedIn = false;
}
