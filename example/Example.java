/*
 * Builds an Example through an injector backed by a StandardSource, which fills the annotated
 * fields from example/example.txt, then prints both values.
 */
import se.solvania.coin.Coin;
import se.solvania.coin.annotations.InjectConfiguration;
import se.solvania.coin.source.StandardSource;

/**
 * Fills two fields from example/example.txt and prints them.
 */
public class Example {

	@InjectConfiguration(file = "example/example.txt", key = "greeting")
	private String greeting;

	@InjectConfiguration(file = "example/example.txt", key = "name")
	private String name;

	public static void main(final String[] args) {
		// StandardSource opens the path relative to the working directory, so run this from the
		// folder that holds example/.
		final Example example = Coin.createInjector(new StandardSource()).getInstance(Example.class);
		System.out.println("greeting = " + example.greeting);
		System.out.println("name = " + example.name);
	}
}
