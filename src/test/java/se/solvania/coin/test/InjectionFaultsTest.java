/*
 * Checks how the injector and StandardSource behave on bad input: an absent key injects null, an
 * unreadable file raises UncheckedIOException naming the path, and construction or field-type
 * problems come out of getInstance as IllegalStateException.
 */
package se.solvania.coin.test;

import java.io.UncheckedIOException;

import org.junit.Assert;
import org.junit.Test;

import se.solvania.coin.Coin;
import se.solvania.coin.ConfigurationInjector;
import se.solvania.coin.annotations.InjectConfiguration;
import se.solvania.coin.source.StandardSource;

/**
 * Faults on the injection paths: a missing key, a missing file, a class
 * without a no-argument constructor and a field that is not a String.
 */
public class InjectionFaultsTest {

	private static class PartlyConfigured {

		@InjectConfiguration(file = "plainText.txt", key = "key1")
		private String key1;

		/**
		 * StandardSource returns whatever its map holds, so a key the file lacks yields null
		 * rather than an error.
		 */
		@InjectConfiguration(file = "plainText.txt", key = "absent")
		private String absent;
	}

	private static class NoDefaultConstructor {

		/**
		 * This is the only constructor and it takes an argument.
		 */
		NoDefaultConstructor(final String value) {
		}
	}

	private static class NotAString {

		/**
		 * Same file and key as the passing case, so only the Integer type differs.
		 */
		@InjectConfiguration(file = "plainText.txt", key = "key1")
		private Integer key1;
	}

	@Test
	public void keyMissingFromFileInjectsNull() {
		final PartlyConfigured unit = Coin.createInjector(new StandardSource())
				.getInstance(PartlyConfigured.class);
		Assert.assertEquals("value1", unit.key1);
		Assert.assertNull(unit.absent);
	}

	@Test
	public void missingFileFailsNamingTheFile() {
		try {
			// StandardSource wraps the IOException from FileInputStream and puts the file name in
			// the message.
			new StandardSource().getValue("noSuchFile.txt", "key1");
			Assert.fail("expected an unchecked failure");
		} catch (UncheckedIOException e) {
			Assert.assertTrue(e.getMessage().contains("noSuchFile.txt"));
		}
	}

	@Test
	public void injectionFailuresReachTheCaller() {
		final ConfigurationInjector injector = Coin.createInjector(new StandardSource());
		Assert.assertThrows(IllegalStateException.class,
				() -> injector.getInstance(NoDefaultConstructor.class));
		Assert.assertThrows(IllegalStateException.class,
				() -> injector.getInstance(NotAString.class));
	}
}
