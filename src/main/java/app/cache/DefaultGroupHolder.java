/*
 * The shared DEFAULT instance uses kind 0, so its delegate starts as an empty LinkedHashMap.
 */
package app.cache;

public final class DefaultGroupHolder extends ClientWrapper{
    public static final DefaultGroupHolder DEFAULT = new DefaultGroupHolder(0);
    public DefaultGroupHolder(int kind) {
        super(kind);
    }
}
