package se.solvania.coin;

import se.solvania.coin.source.ConfigurationSource;

public final class Coin {

	/**
	 * Creates a Coin injector. The source of injection is decided by the given
	 * source object.
	 * 
	 * @param src
	 *            the source where the configuration values reside.
	 * @return Coin ConfigurationInjector.
	 */
	public static ConfigurationInjector createInjector(ConfigurationSource src) {
		// Each call returns a new injector bound to the given source; nothing is shared.
		return new ConfigurationInjector(src);
	}
}
