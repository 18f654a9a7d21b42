package se.solvania.coin.source;

/**
 * Interface for configuration sources. Implement getValue() to fit your needs.
 */
public interface ConfigurationSource {

	/**
	 * Takes only a key, so the check does not depend on the file.
	 */
	public boolean isValueInMemory(String key);
	
	public String getValue(String file, String key);
}
