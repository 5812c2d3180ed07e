/*
 * A mutable key/value pair of strings with public fields.
 */
package app.media;

public class NamePair {
    public String key;
    public String value;

    public NamePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
