// Stand-in for NEI plugins (NEI): register their recipe handlers when NEI configures them.
package codechicken.nei.api;

public interface IConfigureNEI {
    void loadConfig();

    String getName();

    String getVersion();
}
