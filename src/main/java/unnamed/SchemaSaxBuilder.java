package unnamed;

import java.io.File;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.validation.SchemaFactory;

import org.jdom2.JDOMException;
import org.jdom2.input.sax.AbstractReaderXSDFactory;

/**
 * Builder whose parser is W3C XML Schema aware. It takes schemas as strings, URLs, files or
 * Sources. Each pair of constructors differs only in how the SAXParserFactory is obtained.
 */
public class SchemaSaxBuilder extends AbstractReaderXSDFactory {
	/**
	 * One provider is shared by every instance. It keeps a separate SchemaFactory per thread
	 * because SchemaFactory is not thread-safe.
	 */
	private static final SchemaFactoryProvider SCHEMA_FACTORY_PROVIDER = new SchemaFactoryProvider() {
		private final ThreadLocal<SchemaFactory> factoryThreadLocal = new ThreadLocal<SchemaFactory>();

		/**
		 * {@inheritDoc}
		 */
		@Override
		public SchemaFactory getSchemaFactory() {
			SchemaFactory factory = factoryThreadLocal.get();
			// Created lazily on the first call in each thread and then reused for the rest of that
			// thread's life.
			if (factory == null) {
				factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
				factoryThreadLocal.set(factory);
			}
			return factory;
		}
	};
	/**
	 * Creates a W3C XML schema aware parser with the specified schemas.
	 * 
	 * @param schemas
	 *            Schemas to use
	 */

	public SchemaSaxBuilder(String... schemas) throws JDOMException {
		// Uses the standard JAXP lookup for the default SAXParserFactory.
		super(SAXParserFactory.newInstance(), SCHEMA_FACTORY_PROVIDER, schemas);
	}

	/**
	 * Creates a W3C XML schema aware parser with the specified schemas from the
	 * specific SAX parser provider.
	 * 
	 * @param schemas
	 *            Schemas to use
	 * @param factoryClassName
	 *            SAX parser factory class to use
	 * @param classLoader
	 *            class loader used to load the factory class
	 */
	public SchemaSaxBuilder(String factoryClassName, ClassLoader classLoader, String... schemas) throws JDOMException {
		// Loads the named factory class through the given class loader; a null loader means the
		// thread context class loader. A class that can't be found or instantiated raises
		// FactoryConfigurationError.
		super(SAXParserFactory.newInstance(factoryClassName, classLoader), SCHEMA_FACTORY_PROVIDER, schemas);
	}

	/**
	 * Creates a W3C XML schema aware parser with the specified schemas.
	 * 
	 * @param schemas
	 *            Schemas to use
	 */

	public SchemaSaxBuilder(URL... schemas) throws JDOMException {
		super(SAXParserFactory.newInstance(), SCHEMA_FACTORY_PROVIDER, schemas);
	}

	/**
	 * Creates a W3C XML schema aware parser with the specified schemas from the
	 * specific SAX parser provider.
	 * 
	 * @param schemas
	 *            Schemas to use
	 * @param factoryClassName
	 *            SAX parser factory class to use
	 * @param classLoader
	 *            class loader used to load the factory class
	 */
	public SchemaSaxBuilder(String factoryClassName, ClassLoader classLoader, URL... schemas) throws JDOMException {
		super(SAXParserFactory.newInstance(factoryClassName, classLoader), SCHEMA_FACTORY_PROVIDER, schemas);
	}

	/**
	 * Creates a W3C XML schema aware parser with the specified schemas.
	 * 
	 * @param schemas
	 *            Schemas to use
	 */

	public SchemaSaxBuilder(File... schemas) throws JDOMException {
		super(SAXParserFactory.newInstance(), SCHEMA_FACTORY_PROVIDER, schemas);
	}

	/**
	 * Creates a W3C XML schema aware parser with the specified schemas from the
	 * specific SAX parser provider.
	 * 
	 * @param schemas
	 *            Schemas to use
	 * @param factoryClassName
	 *            SAX parser factory class to use
	 * @param classLoader
	 *            class loader used to load the factory class
	 */
	public SchemaSaxBuilder(String factoryClassName, ClassLoader classLoader, File... schemas) throws JDOMException {
		super(SAXParserFactory.newInstance(factoryClassName, classLoader), SCHEMA_FACTORY_PROVIDER, schemas);
	}

	/**
	 * Creates a W3C XML schema aware parser with the specified schemas.
	 * 
	 * @param schemas
	 *            Schemas to use
	 */

	public SchemaSaxBuilder(Source... schemas) throws JDOMException {
		super(SAXParserFactory.newInstance(), SCHEMA_FACTORY_PROVIDER, schemas);
	}

	/**
	 * Creates a W3C XML schema aware parser with the specified schemas from the
	 * specific SAX parser provider.
	 * 
	 * @param schemas
	 *            Schemas to use
	 * @param factoryClassName
	 *            SAX parser factory class to use
	 * @param classLoader
	 *            class loader used to load the factory class
	 */
	public SchemaSaxBuilder(String factoryClassName, ClassLoader classLoader, Source... schemas) throws JDOMException {
		super(SAXParserFactory.newInstance(factoryClassName, classLoader), SCHEMA_FACTORY_PROVIDER, schemas);
	}
}
