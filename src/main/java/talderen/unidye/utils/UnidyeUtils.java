package talderen.unidye.utils;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

public class UnidyeUtils {

	/**
	 * The fluid's registry name, or with localized set the name players see.
	 */
	public static String getFluidName(Fluid fluid, boolean localized) {
		return localized ? fluid.getLocalizedName(new FluidStack(fluid, 1)) : fluid.getName();
	}
}
