package encrypt;

/**
 * Whether the downloaded video being played is stored encrypted ("1") or plain, as the download
 * list passes it to the local player.
 */
public class EncryptConfig {

    public static String isEncrypted;
}
