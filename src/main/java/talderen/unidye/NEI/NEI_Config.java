/*
 * Hooks the mod into NEI: loadConfig creates a WoolDyerRecipeHandler, whose constructor registers
 * itself, and the other two methods return fixed labels.
 */
package talderen.unidye.NEI;

import codechicken.nei.api.IConfigureNEI;

public class NEI_Config
implements IConfigureNEI {

    @Override
    public void loadConfig()
    {
        new WoolDyerRecipeHandler();
    }

    @Override
    public String getName()
    {
        return "Unidye NEI Plugin";
    }

    @Override
    public String getVersion()
    {
        return "0.5 -> 1.1";
    }
}
