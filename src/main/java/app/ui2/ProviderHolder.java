/*
 * Holds six ProviderSwitch references in public fields; nothing in this class assigns them, so
 * each starts as null.
 */
package app.ui2;

public final class ProviderHolder implements Q5.e_2, S5.a_2 {

    public ProviderSwitch authProvider;
    public ProviderSwitch userProvider;
    public ProviderSwitch storeProvider;
    public ProviderSwitch cacheProvider;
    public ProviderSwitch sessionProvider;
    public ProviderSwitch settingsProvider;
}
