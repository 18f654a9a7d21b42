package se.solvania.coin.source;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Reads plain-text key=value files, resolved against the working directory.
 * A file is read when a key not yet in memory is asked for, and its values
 * are kept in memory by key.
 */
public class StandardSource implements ConfigurationSource {

	private final Map<String, String> memory = new HashMap<String, String>();

	@Override
	public boolean isValueInMemory(final String key) {
		return memory.containsKey(key);
	}

	@Override
	public String getValue(final String file, final String key) {
		if (!isValueInMemory(key)) {
			final Properties properties = new Properties();
			try (InputStream in = new FileInputStream(file)) {
				properties.load(in);
			} catch (IOException e) {
				throw new UncheckedIOException("Cannot read configuration file " + file, e);
			}
			for (String name : properties.stringPropertyNames()) {
				memory.put(name, properties.getProperty(name));
			}
		}
		return memory.get(key);
	}
}
