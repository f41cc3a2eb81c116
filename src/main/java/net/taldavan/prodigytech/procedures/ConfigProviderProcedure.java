/*
 * Maps a string key to one configured machine setting and returns that setting as a double, so
 * callers can look values up by name.
 */
package net.taldavan.prodigytech.procedures;

import net.taldavan.prodigytech.configuration.ConfigConfiguration;

public class ConfigProviderProcedure {
	public static double execute(String key) {
		if (key == null)
			return 0;
		// A key that matches no branch leaves this at 0.0, so an unknown key gives the same result
		// as a null key.
		double config = 0.0;
		if ("atomic_reshaper_time".equals(key)) {
			config = ConfigConfiguration.ATOMIC_RESHAPER_TIME.get();
		} else if ("atomic_reshaper_heat".equals(key)) {
			config = ConfigConfiguration.ATOMIC_RESHAPER_HEAT.get();
		} else if ("atomic_reshaper_primordium".equals(key)) {
			config = ConfigConfiguration.ATOMIC_RESHAPER_PRIMORDIUM.get();
		}
		// Each machine has its own if chain, but the keys are distinct literals, so at most one
		// branch across all the chains assigns config.
		if ("rotary_grinder_time".equals(key)) {
			config = ConfigConfiguration.ROTARY_GRINDER_TIME.get();
		} else if ("rotary_grinder_heat".equals(key)) {
			config = ConfigConfiguration.ROTARY_GRINDER_HEAT.get();
		}
		if ("magnetic_reassembler_time".equals(key)) {
			config = ConfigConfiguration.MAGNETIC_REASSEMBLER_TIME.get();
		} else if ("magnetic_reassembler_heat".equals(key)) {
			config = ConfigConfiguration.MAGNETIC_REASSEMBLER_HEAT.get();
		}
		if ("ore_refinery_time".equals(key)) {
			config = ConfigConfiguration.ORE_REFINERY_TIME.get();
		} else if ("ore_refinery_heat".equals(key)) {
			config = ConfigConfiguration.ORE_REFINERY_HEAT.get();
		}
		if ("heat_sawmill_time".equals(key)) {
			config = ConfigConfiguration.HEAT_SAWMILL_TIME.get();
		} else if ("heat_sawmill_heat".equals(key)) {
			config = ConfigConfiguration.HEAT_SAWMILL_HEAT.get();
		}
		if ("solderer_time".equals(key)) {
			config = ConfigConfiguration.SOLDERER_TIME.get();
		} else if ("solderer_heat".equals(key)) {
			config = ConfigConfiguration.SOLDERER_HEAT.get();
		}
		return config;
	}
}
