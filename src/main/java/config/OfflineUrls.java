package config;

/**
 * The built-in download-site addresses that SolveActivity lists when the server gave none
 * ("SP_OFFLINE_URL", saved by SplashModel.saveOfflineUrl). The tree does not hold the published
 * addresses, so the built-in list is empty and only the server's address is shown.
 */
public final class OfflineUrls {

    public static final String[] OFFLINE_URL = new String[0];

    private OfflineUrls() {
    }
}
