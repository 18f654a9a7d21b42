/*
 * Builds a StandardSource, wraps it in an injector, and checks that the source holds no value
 * before getInstance runs but holds all three keys afterwards, and that each private field
 * received its expected string.
 */
package se.solvania.coin.test;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

import se.solvania.coin.Coin;
import se.solvania.coin.ConfigurationInjector;
import se.solvania.coin.annotations.InjectConfiguration;
import se.solvania.coin.source.ConfigurationSource;
import se.solvania.coin.source.StandardSource;

/**
 * Testing a standard implementation of configuration injection.
 */
public class StandardSourceTest {

    /**
     * The injector builds this class through its private no-argument constructor and writes its
     * private fields with setAccessible.
     */
    private static class ConfigurableUnit {
	
	@InjectConfiguration(file = "plainText.txt", key = "key1")
	private String key1;

	@InjectConfiguration(file = "plainText.txt", key = "key2")
	private String key2;

	@InjectConfiguration(file = "plainText.txt", key = "key3")
	private String key3;
    }

    @Test
    public void standardSourceTest() {
	System.out.println("Current wd: " + new File("").getAbsolutePath());

	final ConfigurationSource source = new StandardSource();

	final ConfigurationInjector injector = Coin.createInjector(source);

	// we did not call getInstance(ConfigurableUnit.class) yet, thus there
	// should be nothing in memory
	Assert.assertFalse(source.isValueInMemory("key1"));

	final ConfigurableUnit unit = injector
		.getInstance(ConfigurableUnit.class);

	// These checks pass only because getInstance has already requested each key from the source.
	Assert.assertTrue(source.isValueInMemory("key1"));
	Assert.assertTrue(source.isValueInMemory("key2"));
	Assert.assertTrue(source.isValueInMemory("key3"));

	Assert.assertEquals("value1", unit.key1);
	Assert.assertEquals("value2", unit.key2);
	Assert.assertEquals("value3", unit.key3);
    }
}
