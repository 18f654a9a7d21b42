package se.solvania.coin;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import se.solvania.coin.annotations.InjectConfiguration;
import se.solvania.coin.source.ConfigurationSource;

public class ConfigurationInjector {

	private final ConfigurationSource source;

	public ConfigurationInjector(final ConfigurationSource src) {
		this.source = src;
	}

	/**
	 * Returns a fully injected instance of the given class.
	 * 
	 * @param clazz
	 *            the class where configuration occurs
	 * @return a fully injected configurable object of type T
	 * @throws IllegalStateException
	 *             if the instance cannot be created or a field cannot be set
	 */
	public <T> T getInstance(final Class<T> clazz) {
		T instance = null;
		try {
			instance = createInstance(clazz);
			// Only fields declared on clazz itself; inherited annotated fields are not injected.
			for (Field candidate : clazz.getDeclaredFields()) {
				if (candidate.isAnnotationPresent(InjectConfiguration.class)) {
					final String file = candidate.getAnnotation(
							InjectConfiguration.class).file();
					final String key = candidate
							.getAnnotation(InjectConfiguration.class).key();

					final String value = source.getValue(file, key);
					boolean wasAccessible = candidate.isAccessible();
					try {
						candidate.setAccessible(true);
						// The value is set as a String, so a field of another type throws here.
						candidate.set(instance, value);
					} finally {
						// Restores the field's earlier accessibility.
						candidate.setAccessible(wasAccessible);
					}
				}
			}
		} catch (Exception e) {
			// A failure reaches the caller instead of a null or partly injected instance.
			throw new IllegalStateException("Cannot inject " + clazz.getName(), e);
		}
		return instance;
	}

	private <T> T createInstance(final Class<T> clazz) throws Exception {
		// Requires a no-argument constructor, which may be private.
		final Constructor<T> ctor = clazz.getDeclaredConstructor();
		T instance;
		final boolean wasAccessible = ctor.isAccessible();
		try {
			ctor.setAccessible(true);
			instance = ctor.newInstance();
		} finally {
			ctor.setAccessible(wasAccessible);
		}

		return instance;
	}
}
