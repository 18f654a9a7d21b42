package se.solvania.coin.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * This annotation allows developers to mark a field to be automatically
 * injected with the correct configuration parameter specified in the source.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectConfiguration {

	/**
	 * 
	 * @return file name which this parameter resides in
	 */
	String file();

	/**
	 * @return which key in the file we should inject
	 */
	String key();
}
