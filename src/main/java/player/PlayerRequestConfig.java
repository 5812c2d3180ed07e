package player;

/**
 * What the player's stream requests carry, set by the screen before it plays: the player mode
 * ("0" for the sports live player) and the Referer header line.
 */
public class PlayerRequestConfig {

    public static String playerMode = "0";
    public static String refererHeader = "";
}
